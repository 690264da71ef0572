package com.obtanix.cloudlabelprinting.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * A tab label and whether its tab is the selected one.
 */
data class ChildData(
    val text: String,
    val selectStatus: MutableLiveData<Boolean> = MutableLiveData(false),
)
