package com.obtanix.cloudlabelprinting.data.net

import com.welsalia.base.net.convert.ParseResponse
import com.obtanix.cloudlabelprinting.data.bean.ResClassifyTypeModel
import com.obtanix.cloudlabelprinting.data.bean.Test
import wb.f_2
import wb.t_2

/**
 * Every call is a suspend function, so it must run inside a coroutine; each wraps its payload in
 * HttpOuterResult.
 */
interface MyApi {

    //获取一级分类数据
    @ParseResponse
    @f_2("/resourceManage/app/resource_level/first")
    suspend fun getAllType(
        @t_2("type") type: String,
        @t_2("packetSha") packetSha: String
    ): HttpOuterResult<MutableList<ResClassifyTypeModel>>

    //获取二级分类数据

    /**
     *  typeId 一级分类ID
     */
    @ParseResponse
    @f_2("/resourceManage/app/resource_level/seconds")
    suspend fun getSecondsRes(
        @t_2("typeId") type: Long
    ): HttpOuterResult<MutableList<ResClassifyTypeModel>>

    /**
     * size is sent as a String, not a number.
     */
    @ParseResponse
    @f_2("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(
        @t_2("size") size: String
    ): HttpOuterResult<Test>
}
