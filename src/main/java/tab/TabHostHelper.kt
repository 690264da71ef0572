/*
 * Sets up tabs in a fixed order: first the host and its container, then one spec per fragment
 * class, the change listener and finally the first tab. Keep-alive tabs get empty placeholder
 * content, and showTab manages their fragments itself; otherwise the host swaps in the fragment
 * class. The title and icon arrays are read by tab index and must have as many entries as
 * getTabClasses().
 */
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Builds the tabs of a StableFragmentTabHost: tab i has the id "i", an icon over its title, and
 * the fragment getTabClasses()[i] in the getTabContentId() container. The selected tab shows its
 * selected icon and its title in getTabColor(). With isKeepAlive() a tab's fragment is only hidden
 * when another is chosen, so it keeps its view and state; otherwise the host detaches it.
 */
abstract class TabHostHelper(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val initTabIndex: Int = 0
) {
    abstract fun getTabContentId(): Int

    abstract fun getTabColor(): Int

    abstract fun getTabClasses(): Array<Class<out Any>>

    abstract fun getUnselectedIcons(): Array<Int>

    abstract fun getSelectedIcons(): Array<Int>

    abstract fun getTabTitles(): Array<Int>

    abstract fun isKeepAlive(): Boolean

    private var onTabChanged: ((String?) -> Unit)? = null

    /** Called with the new tab's id on every switch after setup. */
    fun setOnTabChangedListener(listener: (String?) -> Unit) {
        onTabChanged = listener
    }

    fun setup() {
        tabHost.setup(context, fragmentManager, getTabContentId())
        getTabClasses().forEachIndexed { index, clazz ->
            val spec = tabHost.newTabSpec(index.toString()).setIndicator(createIndicator(index))
            @Suppress("UNCHECKED_CAST")
            if (isKeepAlive()) tabHost.addTab(spec.setContent { View(context) })
            else tabHost.addTab(spec, clazz as Class<out Fragment>, null)
        }
        tabHost.setOnTabChangedListener { tabId ->
            if (isKeepAlive()) showTab(tabId)
            updateIndicators()
            onTabChanged?.invoke(tabId)
        }
        tabHost.currentTab = initTabIndex
        // These two steps set up the first tab even if setting currentTab raised no change event.
        if (isKeepAlive()) showTab(tabHost.currentTabTag)
        updateIndicators()
    }

    /** The fragment of tab index, or null while that tab has not been shown. */
    fun getFragment(index: Int): Fragment? = fragmentManager.findFragmentByTag(index.toString())

    /**
     * One transaction hides every created fragment except the chosen one, then shows the chosen
     * one or adds it on its first visit; commitNow applies this at once, so getFragment sees it.
     */
    private fun showTab(tabId: String) {
        val transaction = fragmentManager.beginTransaction()
        getTabClasses().forEachIndexed { index, clazz ->
            val tag = index.toString()
            val fragment = fragmentManager.findFragmentByTag(tag)
            when {
                // A tab never shown has no fragment and nothing to hide.
                tag != tabId -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(getTabContentId(),
                    fragmentManager.fragmentFactory.instantiate(context.classLoader, clazz.name), tag)
            }
        }
        transaction.commitNow()
    }

    private fun createIndicator(index: Int): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // This is 6 dp in pixels; at density 3 it is 18 px.
        val padding = (6 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        // The icon must be child 0 and the title child 1, because updateIndicators reads them by
        // position; the icon stays empty until that first runs.
        addView(ImageView(context))
        addView(TextView(context).apply {
            setText(getTabTitles()[index])
            textSize = 12f
            gravity = Gravity.CENTER
        })
    }

    private fun updateIndicators() {
        for (index in getTabClasses().indices) {
            val indicator = tabHost.tabWidget.getChildTabViewAt(index) as LinearLayout
            val selected = index == tabHost.currentTab
            (indicator.getChildAt(0) as ImageView).setImageResource(
                if (selected) getSelectedIcons()[index] else getUnselectedIcons()[index])
            (indicator.getChildAt(1) as TextView).setTextColor(if (selected) getTabColor() else UNSELECTED_COLOR)
        }
    }

    private companion object {
        /**
         * The title color of every tab except the selected one.
         */
        val UNSELECTED_COLOR = Color.parseColor("#999999")
    }
}
