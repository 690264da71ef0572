package com.obtanix.cloudlabelprinting.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 打印记录
 */
@Entity(tableName = "print")
data class PrintRecord(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
)
