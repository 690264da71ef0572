/*
 * Hosts a template browser made of a left navigation list and a ViewPager, both built from the
 * view model's fixed tabs list. Tapping a nav item moves the pager. The page-change listener
 * updates each tab's selectStatus after a swipe, so either path leaves exactly one tab marked.
 * Each page is a TemplateItemFragment whose template type is its position. currentFragment follows
 * the page the pager treats as primary.
 */
package com.obtanix.cloudlabelprinting.module.template

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.ChildData
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateTabBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.mine.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemplateTabFragment : MYBaseFragment<FragmentTemplateTabBinding, TemplateTabViewModel>() {

    override val viewModel: TemplateTabViewModel by viewModel()
    /**
     * Null until the pager adapter first calls setPrimaryItem.
     */
    var currentFragment: Fragment? = null

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initNavList()
        initViewPager()
    }

    fun initNavList() {
        // Clearing every tab before marking the tapped one keeps a single selection. Changing
        // currentItem also fires onPageSelected, which repeats the same update.
        val adapter = object : CommonAdapter<ChildData>(ListHelper.getSimpleItemCallback(), BR.viewModel, onItemClick = { _, _, _, position ->
            viewModel.tabs.forEach { it.selectStatus.value = false }
            viewModel.tabs[position].selectStatus.value = true
            binding.viewPager.currentItem = position
        }) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_template_thumb_nav
            }
        }
        adapter.submitList(viewModel.tabs)
        binding.rvLeftNav.adapter = adapter
    }

    fun initViewPager() {
        // A limit equal to the tab count (9) keeps every page alive off screen, so returning to a
        // tab does not rebuild it and reload its list.
        binding.viewPager.offscreenPageLimit = viewModel.tabs.size
        // Only the visible page reaches the resumed state.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return viewModel.tabs.size
            }

            override fun getItem(position: Int): Fragment {
                // The position doubles as the template type, so reordering tabs in
                // TemplateTabViewModel changes which type each page loads.
                return TemplateItemFragment.newInstance(childFragmentManager, position)
            }

            override fun getPageTitle(position: Int): CharSequence {
                return viewModel.tabs[position].text
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, target: Any) {
                // Recorded before delegating so currentFragment is set by the time the superclass
                // updates the primary item.
                currentFragment = (target as Fragment)
                super.setPrimaryItem(container, position, target)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the nav highlight in step when the page changes by swiping, which does not go
            // through the nav click handler.
            override fun onPageSelected(position: Int) {
                viewModel.tabs.forEach { it.selectStatus.value = false }
                viewModel.tabs[position].selectStatus.value = true
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    fun openMine(view: View) {
        MineFragment.start(this)
    }

    companion object {

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(TemplateTabFragment::class.java)
        }

    }

}
