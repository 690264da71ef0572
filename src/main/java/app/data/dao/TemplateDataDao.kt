/*
 * Room access to template_data: the inherited writes plus reads of every row, or only of rows
 * whose favored column is 1 or 0.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.obtanix.cloudlabelprinting.data.bean.TemplateData

@Dao
interface TemplateDataDao : BaseDao<TemplateData> {

    @Query("select * from template_data")
    fun getAll(): List<TemplateData>?

    @Query("select * from template_data where favored = 1")
    fun getFavored(): List<TemplateData>?

    @Query("select * from template_data where favored = 0")
    fun getUnfavored(): List<TemplateData>?

}
