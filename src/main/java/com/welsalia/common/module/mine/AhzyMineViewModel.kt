/*
 * Holds what AhzyMineFragment reads; only versionText is left to subclasses.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.service.UserService

/**
 * The Mine page's state: the signed-in user (null while signed out), whether a newer version
 * waits, and the version text that the subclass gives.
 */
abstract class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The same LiveData object as UserService.user, so sign-in and refresh through UserService
     * show up here without copying.
     */
    val oUser: MutableLiveData<User?> = UserService.user

    /** No update service runs here, so no newer version is known of. */
    val oIsNeedUpdate = MutableLiveData(false)

    abstract val versionText: String?
}
