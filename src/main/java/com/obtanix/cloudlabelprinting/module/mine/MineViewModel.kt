/*
 * Adds the app's version name and the current user's expiry date to the base mine view model.
 */
package com.obtanix.cloudlabelprinting.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.obtanix.cloudlabelprinting.util.getTodayString

class MineViewModel(
    app: Application
) : AhzyMineViewModel(app) {

    override val versionText: String? = app.packageManager.getPackageInfo(app.packageName, 0).versionName

    /**
     * Computed once at construction; later oUser changes show only if loadExpireTime is called
     * again.
     */
    val expireDateYMD = MutableLiveData(loadExpireTime())

    fun loadExpireTime(): String {
        val barcodeBoxUser = oUser.value
        // An expireTime of "X Y" gives "X", and a missing user or expireTime falls back to today.
        val expire = barcodeBoxUser?.expireTime?.split("\\s+".toRegex())?.get(0)
            ?: getTodayString()

        return expire
    }
}
