/*
 * Parcelable holder for one nullable text value, used as the payload of getLiveIconData.
 */
package com.obtanix.cloudlabelprinting.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(var text: String? = null) : Parcelable
