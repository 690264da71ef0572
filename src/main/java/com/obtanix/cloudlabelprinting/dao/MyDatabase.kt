/*
 * Room database over the template, DIY paper, print record and statistics tables, with one DAO for
 * each. It is opened once per process through a double-checked lazy singleton.
 */
package com.obtanix.cloudlabelprinting.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.DiyPaperDao
import app.data.dao.PrintRecordDao
import app.data.dao.TemplateDataDao
import app.statistics.dao.StatisticsDao
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.data.bean.PrintRecord
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.welsalia.statistics.db.entity.StatisticsEntity

@Database(
    entities = [TemplateData::class, DiyPaperItem::class, PrintRecord::class, StatisticsEntity::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {

    abstract fun templateDao(): TemplateDataDao

    abstract fun diyPaperDao(): DiyPaperDao

    abstract fun printRecordDao(): PrintRecordDao

    abstract fun statisticsDao(): StatisticsDao

    companion object {
        /**
         * Makes a write done inside the lock visible to the unlocked first read in other threads.
         */
        @Volatile
        private var instance: MyDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from building
         * two databases. The application context is used, so no Activity is held.
         */
        fun getInstance(context: Context): MyDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "my_database.db")
                .build().also { instance = it }
        }

        fun getDatabase(context: Context): MyDatabase = getInstance(context)
    }
}
