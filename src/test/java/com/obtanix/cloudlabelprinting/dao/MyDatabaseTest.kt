/*
 * Exercises the MyDatabase DAOs against a fresh in-memory Room database for each test: templates
 * by favourite flag, DIY papers by photo path, print records by generated id, and the statistics
 * queue by pending status.
 */
package com.obtanix.cloudlabelprinting.dao

import androidx.room.Room
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.data.bean.PrintRecord
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.welsalia.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {
    /**
     * Main-thread queries are allowed because the tests call the DAOs directly; JUnit makes a new
     * instance, and so a new empty database, for every test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun templateFavouriteIsStoredReplacedAndDeleted() {
        val dao = db.templateDao()
        val template = TemplateData(1, 2, "t1", favored = true)
        dao.insert(template)
        dao.insert(TemplateData(3, 4, "t2"))
        assertEquals(listOf(template), dao.getFavored())
        // Un-favouriting writes the same name again, which replaces the row.
        dao.insert(template.copy(favored = false))
        assertEquals(emptyList<TemplateData>(), dao.getFavored())
        // Names are sorted so the check does not depend on the order in which the query returns
        // rows.
        assertEquals(listOf("t1", "t2"), dao.getUnfavored()!!.map { it.name }.sorted())
        dao.delete(template)
        assertEquals(listOf("t2"), dao.getAll()!!.map { it.name })
    }

    @Test
    fun diyPapersAreListedAndDeletedByPhotoUrl() {
        val dao = db.diyPaperDao()
        dao.insert(DiyPaperItem(1L, 10L, "/p/1.jpg"))
        dao.insert(DiyPaperItem(2L, 10L, "/p/2.jpg"))
        assertEquals(listOf("/p/1.jpg", "/p/2.jpg"), dao.getAll()!!.map { it.photoUrl })
        dao.deleteByPhotoUrl("/p/1.jpg")
        // Deleting by path removes only the matching row and leaves the other row whole.
        assertEquals(listOf(DiyPaperItem(2L, 10L, "/p/2.jpg")), dao.getAll())
        dao.deleteAll()
        assertEquals(emptyList<DiyPaperItem>(), dao.getAll())
    }

    @Test
    fun printRecordsAreListed() {
        db.printRecordDao().insert(PrintRecord())
        db.printRecordDao().insert(PrintRecord())
        // Both records leave the id to the database, which numbers them 1 and 2 in insert order.
        assertEquals(listOf(1L, 2L), db.printRecordDao().getAll()!!.map { it.id })
    }

    @Test
    fun statisticsQueueKeepsPendingRows() = runBlocking {
        val dao = db.statisticsDao()
        val first = dao.insert(StatisticsEntity(name = "open", status = 1))
        dao.insert(StatisticsEntity(name = "share", status = 1))
        dao.insert(StatisticsEntity(name = "open", status = 0))
        // Only the two rows with status 1 count as pending; the status-0 open row does not.
        assertEquals(2, dao.countPending())
        assertEquals(1, dao.getPendingLimit(1).size)
        assertEquals(listOf(first), dao.findPendingByName("open").map { it.id })
        // Removing the oldest row drops the first open, which leaves share as the only pending
        // row.
        dao.deleteOldest()
        assertEquals(listOf("share"), dao.getPendingLimit(10).map { it.name })
        // Marking a row sent takes it out of the queue.
        assertEquals(1, dao.updateStatistics(listOf(StatisticsEntity(first + 1, "share", 0))))
        assertEquals(0, dao.countPending())
        // insert returns the new row's id, and delete takes that id directly.
        dao.delete(dao.insert(StatisticsEntity(name = "a", status = 1)))
        dao.insert(StatisticsEntity(name = "b", status = 1))
        assertEquals(listOf("b"), dao.getPendingLimit(10).map { it.name })
        dao.deleteAll()
        assertEquals(0, dao.countPending())
    }
}
