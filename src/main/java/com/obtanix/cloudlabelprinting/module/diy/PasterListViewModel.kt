/*
 * Turns the JSON array passed in the fragment arguments into the sticker list. loadData reads only
 * that string and never calls myApi, so each refresh yields the same items.
 */
package com.obtanix.cloudlabelprinting.module.diy

import app.constants.IntentKeys
import android.app.Application
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel
import com.obtanix.cloudlabelprinting.data.net.MyApi
import com.obtanix.cloudlabelprinting.module.base.MYBaseListViewModel

import java.lang.reflect.Type

class PasterListViewModel(
    app: Application,
    val myApi: MyApi,
    bundle: Bundle,
) : MYBaseListViewModel<ResourcesItemModel>(app) {
    val list = bundle.getString(IntentKeys.LIST_KEY)

    override suspend fun loadData(): List<ResourcesItemModel> {
        // The anonymous TypeToken subclass keeps the generic element type that Gson needs, which a
        // plain List class literal would lose.
        val listType: Type = object : TypeToken<List<ResourcesItemModel>>() {}.type
        val gson = Gson()
        return gson.fromJson(list, listType)
    }

}
