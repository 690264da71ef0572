/*
 * Supplies the DIY paper item for the info screen. It takes the item from the arguments bundle, or
 * creates a blank one when no item was passed.
 */
package com.obtanix.cloudlabelprinting.module.diy

import app.constants.IntentKeys
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.util.getTodayMillis
import java.util.Date

class DiyInfoViewModel(app: Application, bundle: Bundle): MYBaseViewModel(app) {

    /**
     * Fallback item: id is the current epoch time in milliseconds, time comes from getTodayMillis,
     * and the name is empty.
     */
    val diyPaperItem = bundle.getParcelable<DiyPaperItem>(IntentKeys.DIY_PAPER_DATA_KEY) ?: DiyPaperItem(
        id = Date().time,
        time = getTodayMillis(),
        name = "",
    )

    fun saveImage(context: Context, isSave: Boolean, success: (String) -> Unit) {
        var imagePath = ""
        execute { }.onSuccess {
            success(imagePath)
        }
    }

}
