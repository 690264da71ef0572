/*
 * Tests the word-file screen that is reached from the more-print tab. With no matching documents,
 * the screen shows its empty layout. With documents on external storage, it lists them and shares
 * the tapped one through a chooser. setUp grants camera and storage permissions and calls
 * freshFileProvider before the test. The scan runs off the main thread, so scanned() waits until
 * an adapter is set.
 */
package com.obtanix.cloudlabelprinting.module.word

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.freshFileProvider
import com.obtanix.cloudlabelprinting.module.id.PrintScreens
import com.obtanix.cloudlabelprinting.module.id.PrintScreens.app
import com.obtanix.cloudlabelprinting.module.print.MorePrintFragment
import com.obtanix.cloudlabelprinting.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WordFileTest {

    @Before
    fun setUp() {
        PrintScreens.grantCameraAndStorage()
        freshFileProvider()
    }

    /** Waits for the scan, which runs off the main thread. */
    private fun scanned(screen: WordFileActivity) = screen.also { waitFor { it.adapter != null } }

    @Test
    fun wordFilesShowTheEmptyViewOrListTheDocumentsAndShareTheTappedOne() {
        val more = PrintScreens.tab<MorePrintFragment>(1)
        ((more.binding.root as ViewGroup).getChildAt(3) as ViewGroup).getChildAt(0).performClick()
        closeAd()
        val none = scanned(PrintScreens.next(more.requireActivity()))
        // Nothing has been written to storage yet, so the empty layout shows and the list stays
        // gone.
        assertEquals(View.VISIBLE, none.binding.emptyLayout.visibility)
        assertEquals(View.GONE, none.binding.recycleView.visibility)

        val storage = Environment.getExternalStorageDirectory()
        File(storage, "school").mkdirs()
        File(storage, "school/plan.docx").writeText("plan")
        File(storage, "notes.txt").writeText("notes")
        WordFileActivity.launch(app)
        val list = scanned(Robolectric.buildActivity(WordFileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        // Of the two files written, exactly one is listed.
        assertEquals(1, list.adapter!!.itemCount)
        File(storage, "marks.xlsx").writeText("marks")
        list.viewModel.loadFiles() // as a rotation's new screen does, while this list shows the last scan
        Thread.sleep(500)
        // Half a second after the reload, the adapter still holds one item. The count reaches two
        // only when the new scan delivers.
        assertEquals(1, list.adapter!!.itemCount)
        waitFor { list.adapter!!.itemCount == 2 }
        // The name of the first visible row is kept so that the shared content can be checked
        // against it.
        val row = list.binding.recycleView.getChildAt(0)
        val name = row.findViewById<TextView>(R.id.app_name).text.toString()
        row.findViewById<View>(R.id.tv_print).performClick()
        // Tapping print on the row is gated by a reward ad, which must be passed before the share
        // starts.
        PrintScreens.passGateByReward()

        val chooser = shadowOf(list).nextStartedActivity
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The share intent sits inside the chooser's EXTRA_INTENT. Every file written here
        // contains its own name without the extension, so reading the shared URI names the tapped
        // file.
        assertEquals(name.substringBefore('.'), list.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
