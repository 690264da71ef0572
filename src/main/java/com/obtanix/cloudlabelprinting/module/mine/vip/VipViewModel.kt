/*
 * Adds a settable listener of the empty ViewModelAction type to the base VIP view model.
 */
package com.obtanix.cloudlabelprinting.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    interface ViewModelAction {

    }

    private var actionListener: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.actionListener = viewModelAction
    }

}
