/*
 * Room queries on t_statistics, where rows with status 1 are pending; callers read, update,
 * insert, delete or trim rows by id.
 */
package app.statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    /**
     * No ORDER BY, so SQLite picks which pending rows fill the limit.
     */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPendingLimit(count: Int): List<StatisticsEntity>

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun findPendingByName(name: String): List<StatisticsEntity>

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    /**
     * Rows match by primary key; returns how many were updated.
     */
    @Update
    suspend fun updateStatistics(entities: List<StatisticsEntity>): Int

    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    /**
     * The lowest id counts as oldest; an empty table deletes nothing.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()

    @Query("delete from t_statistics")
    suspend fun deleteAll()

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int
}
