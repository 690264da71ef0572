/*
 * Backs the DIY screen. It looks up template drawables by name, reads the current DIY name and
 * inserts items through the database's DIY paper DAO. Saving runs inside execute, and the outcome
 * is reported through an optional callback.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.data.net.MyApi
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.util.TemplateProvider
import com.rainy.ktx.getString

class DiyViewModel(app: Application, val myApi: MyApi) : MYBaseViewModel(app) {

    val diyPaperDao = MyDatabase.getDatabase(app).diyPaperDao()

    val resultLiveData = MutableLiveData(false)

    fun getResIdByName(diyPaperName: String): Int {
        // Takes the first template whose name matches exactly; an unknown or empty name falls back
        // to R.drawable.diy_1.
        return TemplateProvider.getDiyTemplates().find {
            it.name == diyPaperName
        }?.resId ?: R.drawable.diy_1
    }

    fun getDiyName() = getString("diy_name","DIY1")

    /**
     * The callback receives true after a successful insert and false on error; if cb is null, the
     * outcome is dropped.
     */
    fun saveDiyPaper(diyPaperItem: DiyPaperItem, cb: ((Boolean) -> Unit)? = null) {
        execute { diyPaperDao.insert(diyPaperItem) }.onSuccess {
            cb?.invoke(true)
        }.onError {
            cb?.invoke(false)
        }
    }

}
