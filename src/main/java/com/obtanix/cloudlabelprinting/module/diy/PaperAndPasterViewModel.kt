/*
 * Holds the two fixed tab items for PaperAndPasterFragment. The first starts selected with a
 * LiveData of true, while the second keeps ChildData's default selectStatus.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtanix.cloudlabelprinting.data.bean.ChildData
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class PaperAndPasterViewModel(app: Application) : MYBaseViewModel(app) {

    val items: List<ChildData> = listOf(
        ChildData("纸张", MutableLiveData<Boolean>(true)),
        ChildData("贴纸")
    )
}
