/*
 * Supplies TabHostHelper with the home screen's tab setup: the content container id, highlight
 * color, and each tab's fragment class, icons and title. Tab position indexes every array, so
 * position 0 is CertificateFragment with the ic_tab_1 icons and the tab1 title.
 */
package com.obtanix.cloudlabelprinting.module.home

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.module.certificate.CertificateFragment
import com.obtanix.cloudlabelprinting.module.print.MorePrintFragment
import com.obtanix.cloudlabelprinting.module.template.TemplateTabFragment
import tab.TabHostHelper

class TabPagerAdapter(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context, initTabIndex: Int = 0) :
    TabHostHelper(tabHost, fragmentManager, context, initTabIndex) {

    private val tabContentId: Int = R.id.tab_content

    /**
     * Read once at construction; getTabColor returns this stored value.
     */
    private val tabColor: Int = context.getColor(R.color.blue)

    /**
     * This order fixes tab positions, and the icon and title arrays below are read by the same
     * position, so reordering one without the others mismatches icons and titles.
     */
    private val tabClasses: Array<Class<out Any>> =
        mutableListOf<Class<out Any>>(
            CertificateFragment::class.java,
            MorePrintFragment::class.java,
            TemplateTabFragment::class.java
        ).toTypedArray()

    /**
     * Entry i pairs with selectedIcons[i] and tabTitles[i]; adding a tab means extending all four
     * arrays together.
     */
    private val unselectedIcons: Array<Int> =
        arrayOf(R.drawable.ic_tab_1_uns, R.drawable.ic_tab_2_uns, R.drawable.ic_tab_3_uns)

    private val selectedIcons: Array<Int> =
        arrayOf(R.drawable.ic_tab_1_sel, R.drawable.ic_tab_2_sel, R.drawable.ic_tab_3_sel)

    private val tabTitles: Array<Int> =
        arrayOf(R.string.tab1, R.string.tab2, R.string.tab3)

    override fun getTabContentId(): Int = tabContentId

    override fun getTabColor(): Int {
        return tabColor
    }

    override fun getTabClasses(): Array<Class<out Any>> = tabClasses

    override fun getUnselectedIcons(): Array<Int> = unselectedIcons

    override fun getSelectedIcons(): Array<Int> = selectedIcons

    override fun getTabTitles(): Array<Int> = tabTitles

    override fun isKeepAlive(): Boolean = true
}
