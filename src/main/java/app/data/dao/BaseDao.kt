package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Data Access Object 规范增删改
 */
@Dao
interface BaseDao<T> {

    /**
     * 直接插入一条新的数据，当出现主键、唯一索引冲突的时候直接抛出异常
     */
    @Insert
    fun add(bean: T)

    /**
     * 更新或插入一条新的数据：
     * 作用：更新或插入一条新的数据。
     * 行为：如果主键（或唯一索引）不存在，则插入一条新的数据；如果主键已存在，则更新该主键对应的数据。
     * 使用场景：适用于需要同时处理数据插入和更新的场景。插入或更新，具体值需由sql语句执行时自动给出
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: T)

    /**
     * 按主键匹配要更新的数据
     */
    @Update
    fun update(bean: T)

    /**
     * 按主键匹配要删除的数据
     */
    @Delete
    fun delete(bean: T)

}
