/*
 * Holds home-screen state: the activity registered as action callback and a selected-tab LiveData
 * that starts at tab 0.
 */
package com.obtanix.cloudlabelprinting.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    private var action: ActionCallback? = null
    /**
     * Starts at 0, matching TabPagerAdapter's default initial tab index.
     */
    private val selectedTab = MutableLiveData(0)

    fun setAction(action: ActionCallback) {
        this.action = action
    }

    fun getSelectedTab() = selectedTab

    fun isSwipeEnabled(): Boolean = true

    @Subscribe
    fun onEvent(str: String?) {
    }

    /**
     * Action操作接口
     */
    interface ActionCallback
}
