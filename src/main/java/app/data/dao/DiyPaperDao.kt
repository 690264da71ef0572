package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem

/**
 * 自定义纸张表
 */
@Dao
interface DiyPaperDao : BaseDao<DiyPaperItem> {

    /**
     * 查询所有DiyPaper
     */
    @Query("select * from diy_paper")
    fun getAll(): List<DiyPaperItem>?

    /**
     * 根据照片Url删除DiyPaper
     */
    @Query("delete from diy_paper where photoUrl= :photoUrl")
    fun deleteByPhotoUrl(photoUrl: String)

    /**
     * 删除所有DiyPaperItem
     */
    @Query("delete from diy_paper")
    fun deleteAll()

}
