/*
 * Holds one template passed in through the screen's extras and keeps its favored flag in step with
 * the database. If the bundle has no template, a blank TemplateData(0, 0) is used so the property
 * is never null. toggleFavorite flips the flag, publishes it and saves the whole template, then
 * reports the new state. refreshFavoredState reloads the flag from the stored favorites. Both
 * methods update the template object and favoredLiveData together.
 */
package com.obtanix.cloudlabelprinting.module.template.viewModel

import app.constants.IntentKeys
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.data.dao.TemplateDataDao
import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class TemplateInfoViewModel(application: Application, extras: Bundle) : MYBaseViewModel(application) {
    val templateDao: TemplateDataDao = MyDatabase.getInstance(application).templateDao()

    // 真正的数据源，始终指向合法对象
    val template: TemplateData = extras.getParcelable<TemplateData>(IntentKeys.TEMPLATE_DATA_KEY) ?: TemplateData(0, 0)

    /**
     * Holds only the value at construction, so every later change to template.favored must also be
     * posted here, as both methods do.
     */
    val favoredLiveData = MutableLiveData(template.favored)

    fun toggleFavorite(
        context: Context, cb: (Boolean) -> Unit
    ) {

        execute {
            val newState = !template.favored

            template.favored = newState
            favoredLiveData.postValue(newState)
            // The whole template is saved, not just the flag.
            templateDao.insert(template)


            newState
        }.onSuccess {
            it?.let { favored -> cb(favored) }
        }.onError {
            it.printStackTrace()
        }

    }

    fun refreshFavoredState() {
        execute {
            // Matches by name, not id; if nothing matches, the local flag and LiveData stay as
            // they are.
            val result = templateDao.getFavored()?.find { it.name == template.name }
            result?.let {
                template.favored = it.favored
                favoredLiveData.postValue(it.favored)
            }
        }
    }
}
