/*
 * Room access to the print table: inherited add, replace, update and delete, plus a read of every
 * row.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.obtanix.cloudlabelprinting.data.bean.PrintRecord

/**
 * 打印记录
 */
@Dao
interface PrintRecordDao : BaseDao<PrintRecord> {

    @Query("select * from print")
    fun getAll(): List<PrintRecord>?

}
