// Stand-in for the maker's statistics library (com.welsalia.statistics), which no registry serves:
// the row of its event queue, with the columns that app/statistics/dao/StatisticsDao reads.
package com.welsalia.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * status 1 marks a row still pending.
 */
@Entity(tableName = "t_statistics")
data class StatisticsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String,
    var status: Int,
)
