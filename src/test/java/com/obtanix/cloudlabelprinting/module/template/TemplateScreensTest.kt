/*
 * Tests the template category screen, the template detail screen and the favourites list. Each
 * screen is opened through its start or launch function, which only records an intent. hosted()
 * then builds a FragmentHostActivity from that intent and returns the fragment placed in
 * android.R.id.content. Favourites are read back through the Room DAO, and every test begins with
 * that table emptied. Every host that is built is destroyed after the test. Screens that load data
 * asynchronously are checked through waitFor, and a reward-ad gate is passed with closeAd.
 */
package com.obtanix.cloudlabelprinting.module.template

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.closeAd
import com.obtanix.cloudlabelprinting.dao.MyDatabase
import com.obtanix.cloudlabelprinting.laidOut
import com.obtanix.cloudlabelprinting.module.favor.FavorListFragment
import com.obtanix.cloudlabelprinting.util.TemplateProvider
import com.obtanix.cloudlabelprinting.waitFor
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The DAO comes from the database instance for the test application, and the favourite checks
     * below compare its rows with what the screens stored.
     */
    private val dao = MyDatabase.getInstance(app).templateDao()

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Deletes each stored row one by one on a worker thread. orEmpty treats a null result from
     * getAll as no rows, so an empty database is fine.
     */
    @Before
    fun clearFavourites() = io { dao.getAll().orEmpty().forEach { dao.delete(it) } }

    /**
     * Collects every built host so that closeScreens can destroy all of them, even when a test
     * opens several screens.
     */
    private val hosts = mutableListOf<ActivityController<FragmentHostActivity>>()

    /** The screens leave the event bus. */
    @After
    fun closeScreens() = hosts.forEach { it.destroy() }

    /** The fragment that the last IntentStarter.startFragment asked for, in its host activity. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> hosted(): F {
        // Takes the intent recorded by the application's shadow and removes it, so each call must
        // follow exactly one start or launch call.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        hosts += host
        // Lets the host commit its fragment before the lookup in the content container.
        ShadowLooper.idleMainLooper()
        return host.get().supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /**
     * The list is laid out 4000 pixels tall first, because findViewHolderForAdapterPosition finds
     * no holder for rows that have not been laid out.
     */
    private fun RecyclerView.click(position: Int) = laidOut(height = 4000).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Picks the pager child whose view model has the given type. first throws if no such page
     * exists.
     */
    private fun page(tab: TemplateTabFragment, type: Int) = tab.childFragmentManager.fragments
        .filterIsInstance<TemplateItemFragment>().first { it.viewModel.type == type }

    /**
     * Reaches the favourite button by child index, so it depends on the order of views in the
     * detail layout.
     */
    private fun TemplateInfoFragment.favourButton() = (((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0)

    @Test
    fun tabShowsNineCategoriesAndNavAndPagerMoveTogether() {
        TemplateTabFragment.start(app)
        val tab = hosted<TemplateTabFragment>()
        val nav = tab.binding.rvLeftNav.laidOut(height = 4000)
        // Gives the indices of all tabs whose selectStatus is true. Exactly one index is expected
        // each time.
        val selected = { tab.viewModel.tabs.indices.filter { tab.viewModel.tabs[it].selectStatus.value == true } }
        // There are nine categories, and both the left navigation list and the pager have the same
        // count.
        assertEquals(9, nav.adapter!!.itemCount)
        assertEquals(9, tab.binding.viewPager.adapter!!.count)
        assertEquals("免费", (nav.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(2).let { (it as TextView).text })
        assertEquals(listOf(0), selected())

        // Tapping navigation row 3 moves the pager to page 3 and leaves only tab 3 selected.
        nav.click(3)
        assertEquals(3, tab.binding.viewPager.currentItem)
        assertEquals(listOf(3), selected())
        // The highlight bar follows the selection.
        ShadowLooper.idleMainLooper()
        // Child 0 of each navigation row is the highlight bar, and only row 3 shows it.
        assertEquals(listOf(3), (0 until 9).filter { (nav.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(0).isVisible })
        // Setting the pager directly moves the selection as well, so navigation and pager stay in
        // step in both directions.
        tab.binding.viewPager.currentItem = 6
        assertEquals(listOf(6), selected())
    }

    @Test
    fun aCategoryListsItsTemplates() {
        TemplateTabFragment.start(app)
        // Type 1 must list the same 14 templates, in the same order, that TemplateProvider returns
        // for that type.
        val learning = page(hosted(), 1)
        waitFor { learning.adapter.itemCount > 0 }
        assertEquals(TemplateProvider.getTemplatesByType(1), learning.adapter.currentList)
        assertEquals(14, learning.adapter.itemCount)
    }

    @Test
    fun openingATemplatePassesTheRewardAdAndShowsIt() {
        TemplateTabFragment.start(app)
        val free = page(hosted(), 0)
        waitFor { free.adapter.itemCount > 0 }
        free.binding.recyclerView.click(2)
        // Six simulated seconds after tapping row 2, no activity has been started yet. The detail
        // screen opens only once closeAd ends the ad.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertNull(shadowOf(app).peekNextStartedActivity())
        closeAd()

        val info = hosted<TemplateInfoFragment>()
        // The detail screen holds the template from row 2 of type 0.
        assertEquals(TemplateProvider.getTemplatesByType(0)[2], info.viewModel.template)
        assertEquals(View.VISIBLE, info.binding.photoView.visibility)
    }

    @Test
    fun aFavouriteSurvivesAReopenAndIsListedUntilUnfavoured() {
        val item = TemplateProvider.getTemplatesByType(3)[1]
        TemplateInfoFragment.start(app, item)
        val info = hosted<TemplateInfoFragment>()
        assertFalse(info.favourButton().isSelected)
        info.favourButton().performClick()
        // Waits until the button shows as selected and the DAO holds exactly one favourite, with
        // this item's name.
        waitFor { info.favourButton().isSelected && io { dao.getFavored()!!.map { it.name } } == listOf(item.name) }

        // The second screen is a new fragment, so its selected button must come from the stored
        // favourite and not from the first screen's state.
        TemplateInfoFragment.start(app, TemplateProvider.getTemplatesByType(3)[1])
        val reopened = hosted<TemplateInfoFragment>()
        waitFor { reopened.favourButton().isSelected }

        FavorListFragment.launch(app)
        val favourites = hosted<FavorListFragment>()
        waitFor { favourites.adapter.itemCount == 1 }
        // The single favourite row carries the same drawable resource as the item that was
        // favoured.
        assertEquals(item.resId, favourites.adapter.currentList[0].resId)

        favourites.binding.recyclerView.click(0)
        val fromList = hosted<TemplateInfoFragment>()
        assertTrue(fromList.favourButton().isSelected)
        // Unfavouring from a detail screen opened from the list empties the list, which is still
        // open, and hides its recycler.
        fromList.favourButton().performClick()
        waitFor { favourites.adapter.itemCount == 0 }
        assertFalse(favourites.binding.recyclerView.isShown)
    }

    @Test
    fun noFavouritesShowsTheEmptyView() {
        FavorListFragment.launch(app)
        val favourites = hosted<FavorListFragment>()
        // The empty view appears only after loading, so the test waits for it to exist before
        // reading its text.
        waitFor { favourites.view!!.findViewById<View>(R.id.tv_result_empty) != null }
        assertEquals("还没有收藏的模板", favourites.view!!.findViewById<TextView>(R.id.tv_result_empty).text.toString())
        assertFalse(favourites.binding.recyclerView.isShown)
    }
}
