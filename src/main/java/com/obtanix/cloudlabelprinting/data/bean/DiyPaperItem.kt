package com.obtanix.cloudlabelprinting.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A saved DIY label sheet: the JPEG at photoUrl. selectStatus is the edit-mode pick of My DIY.
 */
@Parcelize
@Entity(tableName = "diy_paper")
data class DiyPaperItem(
    @PrimaryKey
    var id: Long,
    var time: Long,
    var photoUrl: String = "",
    var name: String = "",
) : Parcelable {
    /**
     * Neither stored nor parcelled, so every loaded or unparcelled item starts unselected.
     */
    @Ignore
    @IgnoredOnParcel
    val selectStatus = MutableLiveData(false)
}
