/*
 * Room entity row for the template_data table, keyed by name, that can also travel between
 * components as a Parcelable.
 */
package com.obtanix.cloudlabelprinting.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "template_data")
data class TemplateData(
    var thumbResId: Int,
    var resId: Int,
    @PrimaryKey
    var name:String="",
    var favored:Boolean = false,
): Parcelable
