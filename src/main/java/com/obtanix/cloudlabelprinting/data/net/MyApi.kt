/*
 * Declares suspend Retrofit GET endpoints: two fetch classification lists, where the second level
 * is looked up by a first-level id, and one fetches a random resource. Each result is wrapped in
 * HttpOuterResult, and each endpoint carries ParseResponse.
 */
package com.obtanix.cloudlabelprinting.data.net

import com.welsalia.base.net.convert.ParseResponse
import com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel
import com.obtanix.cloudlabelprinting.data.bean.Test
import retrofit2.http.GET
import retrofit2.http.Query

interface MyApi {

    //获取一级分类数据
    @ParseResponse
    @GET("/resourceManage/app/resource_level/first")
    suspend fun getAllType(
        @Query("type") type: String,
        @Query("packetSha") packetSha: String
    ): HttpOuterResult<MutableList<SResClassifyModel>>

    //获取二级分类数据

    /**
     *  typeId 一级分类ID
     */
    @ParseResponse
    @GET("/resourceManage/app/resource_level/seconds")
    suspend fun getSecondsRes(
        @Query("typeId") typeId: Long
    ): HttpOuterResult<MutableList<SResClassifyModel>>

    /**
     * The size query parameter is sent as a string, and the payload is a single Test object rather
     * than a list.
     */
    @ParseResponse
    @GET("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(
        @Query("size") size: String
    ): HttpOuterResult<Test>
}
