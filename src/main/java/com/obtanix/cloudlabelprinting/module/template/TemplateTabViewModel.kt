/*
 * Holds the fixed, ordered tab labels shared by the navigation list and the pager. The first tab
 * starts selected, and each tab's index is used as its template type.
 */
package com.obtanix.cloudlabelprinting.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtanix.cloudlabelprinting.data.bean.ChildData
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class TemplateTabViewModel(app: Application) : MYBaseViewModel(app) {
    val tabs: List<ChildData> = listOf(
        ChildData("免费", MutableLiveData(true)),
            ChildData("学习"),
        ChildData("音乐"),
        ChildData("书法"),
        ChildData("手账"),
        ChildData("记忆"),
        ChildData("设计图"),
        ChildData("计划"),
            ChildData("请假条")
    )

}
