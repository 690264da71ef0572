package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The mine page's view model: the signed-in user, null while nobody is signed in.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    private val oUser = MutableLiveData<User?>(null)

    fun Q(): LiveData<User?> = oUser
}
