/*
 * Drives the DIY screens end to end. Each test opens a screen through its companion opener and
 * builds the FragmentHostActivity from the started intent. It then waits on the main looper until
 * pictures, database rows or server data arrive. Papers and stickers reach the editor through its
 * panel, sticker categories come from the local resource server, and saved works are files in
 * filesDir/Pictures with their Room rows. The sign-in and VIP flags, the server and every hosted
 * screen are reset after each test.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.freshFileProvider
import com.obtanix.cloudlabelprinting.tapCentre
import com.obtanix.cloudlabelprinting.viewWithText
import com.obtanix.cloudlabelprinting.waitFor
import com.rainy.dialog.BindDialog
import com.rainy.ktx.getString
import com.rainy.ktx.putString
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import provider.BaseServiceProvider
import resourceserver.ResourceServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Runs the DIY screens through their own openers, with the resource server stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class DiyScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<FragmentHostActivity>>()
    /**
     * Port 0 takes any free port, and the base URL set here sends every network call in the tests
     * to this server.
     */
    private val server = ResourceServer.start(0, File("stubs/resourceserver/catalogue.json"))
        .also { BaseServiceProvider.config.baseUrl = it.url() }

    /**
     * Removes saved works left by earlier tests; every database call in this class runs on another
     * thread and is joined.
     */
    @Before
    fun noSavedWorks() = thread { MyDatabase.getDatabase(app).diyPaperDao().deleteAll() }.join()

    @After
    fun tearDown() {
        screens.forEach { it.destroy() }
        server.close()
        // Tests that sign in reset these flags so that later tests start signed out.
        AhzyLib.loggedIn = false
        AhzyLib.vip = false
    }

    /** The screen that open (a companion opener, given the application) started. */
    private inline fun <reified T> screen(open: () -> Unit): T {
        open()
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        screens += host
        // Idling once lets the fragment's posted start-up work run before the fragment is
        // returned.
        ShadowLooper.idleMainLooper()
        return host.get().supportFragmentManager.findFragmentById(android.R.id.content) as T
    }

    private fun editor(): DiyFragment = screen { DiyFragment.start(app) }

    /**
     * Pixel (1, 1) tells which picture is shown; any drawable that is not a bitmap gives null.
     */
    private fun pixel(drawable: Any?) = (drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1)

    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun RecyclerView.pick(position: Int): ImageView = findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_select)

    /**
     * Drawable constant states are compared, so an icon matches the resource it was loaded from.
     */
    private fun ImageView.shows(icon: Int) = drawable.constantState == AppCompatResources.getDrawable(context, icon)!!.constantState

    @Test
    fun editorShowsTheSavedPaperAndSavesTheCanvasOnlyForASignedInUser() {
        // The saved paper name decides which picture the editor opens with, here diy_7.
        putString("diy_name", "DIY7")
        val editor = editor()
        val paper7 = BitmapFactory.decodeResource(app.resources, R.drawable.diy_7).getPixel(1, 1)
        waitFor { pixel(editor.binding.photoView.drawable) == paper7 }
        val pictures = File(app.filesDir, "Pictures")
        val saveButton = editor.requireView().viewWithText(app.getString(R.string.diy_save))
        // When signed out, saving only shows the sign-in toast and writes no file.
        saveButton.performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertTrue(pictures.listFiles().isNullOrEmpty())

        AhzyLib.loggedIn = true
        AhzyLib.vip = true
        Thread.sleep(600) // the save button drops a second click within 500 ms
        saveButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // single() also checks that exactly one JPEG was written; its width must match the sticker
        // view it was drawn from.
        val jpeg = pictures.listFiles()!!.single()
        assertEquals(editor.binding.stickView.width, BitmapFactory.decodeFile(jpeg.path).width)
        var rows = emptyList<String>()
        // The saved work's row holds the JPEG's absolute path.
        thread { rows = MyDatabase.getDatabase(app).diyPaperDao().getAll()!!.map { it.photoUrl } }.join()
        assertEquals(listOf(jpeg.absolutePath), rows)
    }

    @Test
    fun aPaperFromTheListAndAStickerFromTheServerReachTheEditor() {
        editor()
        screens.last().recreate() // a rotation: the editor and its panel come back
        ShadowLooper.idleMainLooper()
        val editor = screens.last().get().supportFragmentManager.findFragmentById(android.R.id.content) as DiyFragment
        // The panel and the paper list are child fragments restored with the recreated editor,
        // exactly one of each.
        val panel = editor.childFragmentManager.fragments.filterIsInstance<PaperAndPasterFragment>().single()
        val papers = panel.childFragmentManager.fragments.filterIsInstance<PaperListFragment>().single()
        assertEquals(34, papers.binding.recyclerView.adapter!!.itemCount)
        // Position 4 is the fifth paper, which is saved as DIY5 and then shown in the editor.
        papers.binding.recyclerView.click(4)
        assertEquals("DIY5", getString("diy_name"))
        val paper5 = BitmapFactory.decodeResource(app.resources, R.drawable.diy_5).getPixel(1, 1)
        waitFor { pixel(editor.binding.photoView.drawable) == paper5 }

        // Item 1 of the panel's tab list turns its pager to the sticker page.
        panel.binding.recyclerView.click(1)
        assertEquals(1, panel.binding.viewPager.currentItem)
        val decals = panel.childFragmentManager.fragments.filterIsInstance<DecalTabFragment>().single()
        // The two categories come from the server's catalogue.
        waitFor { decals.binding.rvLeftNav.adapter?.itemCount == 2 }
        assertEquals(listOf("可爱", "节日"), decals.viewModel.classifyTypes.map { it.label })
        // Idling lets the pager resume the visible category page, so the resumed sticker list is
        // the one on screen.
        ShadowLooper.idleMainLooper()
        val stickers = decals.childFragmentManager.fragments.filterIsInstance<PasterListFragment>()
            .first { it.isResumed }
        waitFor { stickers.adapter.itemCount == 3 }
        assertNull(editor.binding.stickView.handlingSticker)
        stickers.requireView().findViewById<RecyclerView>(R.id.recyclerView).click(1)
        // The tapped sticker arrives asynchronously as the editor's handled sticker.
        waitFor { editor.binding.stickView.handlingSticker != null }
        assertEquals(96, editor.binding.stickView.handlingSticker!!.width)
    }

    /** Two saved works: a red and a blue JPEG with their rows. */
    private fun savedWorks(): List<DiyPaperItem> {
        // Each work is a 30 by 40 JPEG of one solid colour, and its row ids 0 and 1 match the file
        // names.
        val dir = File(app.filesDir, "Pictures").apply { mkdirs() }
        val works = listOf(Color.RED, Color.BLUE).mapIndexed { n, color ->
            val file = File(dir, "$n.jpg")
            file.outputStream().use {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            DiyPaperItem(n.toLong(), n.toLong(), file.absolutePath)
        }
        thread { works.forEach { MyDatabase.getDatabase(app).diyPaperDao().insert(it) } }.join()
        return works
    }

    /**
     * Idling attaches a dialog fragment that is being shown; single() fails unless exactly one
     * BindDialog is present.
     */
    private fun dialogView(activity: FragmentActivity): View {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<BindDialog<*>>().single().requireView()
    }

    @Test
    fun myWorksOpenADetailAndDeleteTheSelectedAfterTheHint() {
        val works = savedWorks()
        val list = screen<MyDiyListFragment> { MyDiyListFragment.navigate(app) }
        val grid = list.binding.recyclerView
        waitFor { grid.adapter!!.itemCount == 2 }
        // Outside edit mode, a tile click opens the detail screen through FragmentHostActivity.
        grid.click(0)
        val detail = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(DiyInfoFragment::class.java.name, detail.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))

        // With nothing selected, delete only shows a hint.
        list.requireView().viewWithText(app.getString(R.string.diy_delete)).performClick()
        assertEquals("请先选择要删除的图片", ShadowToast.getTextOfLatestToast())
        // A finger on 编辑, below the title bar: every tile shows its pick mark, and the tapped one its tick.
        list.requireView().viewWithText(app.getString(R.string.diy_edit)).tapCentre()
        assertEquals(listOf(true, true), (0..1).map { grid.pick(it).isVisible })
        // In edit mode, the click selects the tile instead of opening the detail.
        grid.click(1)
        assertNull(shadowOf(list.requireActivity()).nextStartedActivity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), (0..1).map { grid.pick(it).shows(R.drawable.icon_pickers_s) })
        Thread.sleep(600) // the delete button drops a second click within 500 ms
        list.requireView().viewWithText(app.getString(R.string.diy_delete)).performClick()
        // Confirming the dialog deletes the selected work's file and row, and work 0 stays.
        dialogView(list.requireActivity()).findViewById<View>(R.id.dialog_notarize).performClick()
        waitFor { grid.adapter!!.itemCount == 1 }
        assertEquals(false, File(works[1].photoUrl).exists())
        var rows = emptyList<String>()
        thread { rows = MyDatabase.getDatabase(app).diyPaperDao().getAll()!!.map { it.photoUrl } }.join()
        assertEquals(listOf(works[0].photoUrl), rows)
    }

    @Test
    fun detailShowsTheWorkAndSharesItAfterTheRewardAd() {
        // An earlier test's FileProvider roots point to another data folder, so they are dropped
        // before sharing.
        freshFileProvider()
        val detail = screen<DiyInfoFragment> { DiyInfoFragment.launch(app, savedWorks()[0]) }
        val image = (detail.binding.root as ViewGroup).getChildAt(0) as ImageView
        // JPEG compression shifts the pure red, so the check uses thresholds rather than equality.
        waitFor { pixel(image.drawable)?.let { Color.red(it) > 200 && Color.blue(it) < 60 } == true }

        detail.requireView().viewWithText(app.getString(R.string.diy_share)).performClick()
        // Choosing the ad in the dialog starts it; six seconds then pass the five that a reward
        // needs.
        dialogView(detail.requireActivity()).findViewById<View>(R.id.dialog_ad).performClick()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // Sharing waits for the ad to close: nothing is started before that, and the chooser
        // starts after.
        assertNull(shadowOf(detail.requireActivity()).nextStartedActivity)
        closeAd()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail.requireActivity()).nextStartedActivity.action)
    }

    @Test
    fun anUnreadableOrEmptyCatalogueShowsNoStickerCategories() {
        val data = File(app.cacheDir, "catalogue.json")
        // A second server reads a file in the cache folder, which the first pass leaves unwritten.
        ResourceServer.start(0, data).use { server ->
            BaseServiceProvider.config.baseUrl = server.url()
            // unreadable first (the server answers 500), then read with no levels
            for (catalogue in listOf(null, """{"levels": [], "stickers": []}""")) {
                catalogue?.let { data.writeText(it) }
                val decals = screen<DecalTabFragment> { DecalTabFragment.start(app) }
                // Loading has finished once the view model's scope has no running child jobs.
                waitFor { decals.viewModel.viewModelScope.coroutineContext[Job]!!.children.none() }
                // With no categories, neither the list nor the pager gets an adapter.
                assertNull(decals.binding.rvLeftNav.adapter)
                assertNull(decals.binding.viewPager.adapter)
                assertTrue(decals.viewModel.classifyTypes.isEmpty())
            }
        }
    }
}
