/*
 * Reads favored templates from the template DAO. A null result becomes an empty list. The list is
 * both returned to the base list logic and posted on `favorites`, the LiveData FavorListFragment
 * observes.
 */
package com.obtanix.cloudlabelprinting.module.favor

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.module.base.MYBaseListViewModel

class FavorViewModel(app: Application) : MYBaseListViewModel<TemplateData>(app) {
    val dao = MyDatabase.getInstance(app).templateDao()
    val favorites = MutableLiveData<List<TemplateData>>()
    override suspend fun loadData(): List<TemplateData> {
        val favored = dao.getFavored().orEmpty()
        // postValue is used because a suspend load may run off the main thread.
        favorites.postValue(favored.toMutableList())
        return favored
    }
}
