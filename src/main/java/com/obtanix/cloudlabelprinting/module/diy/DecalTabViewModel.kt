/*
 * Loads the decal tab's categories. It fetches the top-level types, and each type whose label
 * matches a fixed string triggers a request for its sub-categories. That sub-list gets a default
 * selection, is cached in classifyTypes and is passed to the caller's callback.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel
import com.obtanix.cloudlabelprinting.data.net.MyApi
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import logging.AdLogger

class DecalTabViewModel (app: Application, val api: MyApi) : MYBaseViewModel(app) {



    /**
     * 初始化选中第一项
     */
    private fun ensureDefaultSelection(list: List<SResClassifyModel>) {
        if (list.isEmpty()) return
        // The first item is marked only when nothing is selected yet, so an existing choice
        // survives.
        if (list.none { it.selectStatus.value == true }) {
            list[0].selectStatus.value = true
        }
    }

    // 缓存分类类型列表，避免重复请求
    var classifyTypes: List<SResClassifyModel> = ArrayList()

    /**
     * 加载二级资源
     */
    private fun loadSecondsRes(typeId: Long,action: (List<SResClassifyModel>) -> Unit) {
        execute { api.getSecondsRes(typeId) }.onSuccess  {
            val data = it?.data!!
            action(data)
        }
    }
    /**
     * 获取分类类型
     */
    fun loadClassifyTypes(action: (List<SResClassifyModel>) -> Unit) {
        // A non-empty cache answers at once without a request; an empty cache still fetches.
        if (classifyTypes.isNotEmpty()) {
            action(classifyTypes)
            return
        }
        execute { api.getAllType("RESOURCE_POOL", "YOUR_RESOURCE_POOL_KEY") }.onSuccess {
            it?.data?.forEach {
                // Each matching type starts its own request, so with several matches the last
                // reply wins the cache and action runs once per match.
                if (it.label == "贴纸") {
                    loadSecondsRes(it.id) {
                        ensureDefaultSelection(it)
                        AdLogger.instance.log("it.sized = ${it.size} 内容为: $it")
                        // 更新缓存
                        classifyTypes = it
                        action(it)
                    }
                }
            }
        }
    }
}
