/*
 * Shows resource categories as a left-hand list beside a pager with one page per category, and
 * keeps the two in step. onViewReady asks the view model for the categories and builds both the
 * list and the pager from that same list. Tapping a row marks it selected and moves the pager.
 * Swiping marks the matching entry of viewModel.classifyTypes. Each page is a PasterListFragment
 * built from its category's resources as JSON, and currentFragment tracks the visible page.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.SResClassifyModel
import com.obtanix.cloudlabelprinting.databinding.FragmentDecalTabBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.squareup.moshi.Moshi
import koin.GlobalKoinContext
import util.DisplayUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class DecalTabFragment : MYBaseFragment<FragmentDecalTabBinding, DecalTabViewModel>() {

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Both views are built inside the callback, so nothing appears until the categories load.
        // initRv runs first, and its click handler drives the pager that initTab then fills.
        viewModel.loadClassifyTypes {
            initRv(it)
            initTab(it)
        }
    }

    private fun initTab(list: List<SResClassifyModel>) {
        // The off-screen limit equals the category count, so every page is kept once created; for
        // 5 categories the limit is 5.
        binding.viewPager.offscreenPageLimit = list.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stay started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // The page's resources are handed over as a JSON string
                return PasterListFragment.newInstance(
                    childFragmentManager,
                    KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(list[position].appResourceVoList)
                )
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                // Stores the page the adapter makes primary, which is how currentFragment follows
                // the visible page.
                currentFragment = item as Fragment
                super.setPrimaryItem(container, position, item)
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return list[position].label.toString()
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // This indexes viewModel.classifyTypes by pager position. That list must have the
                // same order and size as the loaded list, or the call throws or marks the wrong
                // entry.
                viewModel.classifyTypes.forEach {
                    // Every flag is cleared first so that exactly one category stays marked after
                    // the swipe.
                    it.selectStatus.value = false
                }
                viewModel.classifyTypes[position].selectStatus.value = true
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Stays null until the pager adapter first calls setPrimaryItem.
     */
    var currentFragment: Fragment? = null

    private fun initRv(list: List<SResClassifyModel>) {
        binding.rvLeftNav.adapter = object : CommonAdapter<SResClassifyModel>(
            ListHelper.getSimpleItemCallback(),
            onItemClick = { itemView: View, view: View, item: SResClassifyModel, position: Int ->
                list.forEach {
                    // This clears flags on the list passed in, while onPageSelected works on
                    // viewModel.classifyTypes. Moving the pager to a new position makes that
                    // listener repeat the marking there.
                    it.selectStatus.value = false
                }
                list[position].selectStatus.value = true
                binding.viewPager.currentItem = position
            },
            brId = BR.viewModel
        ) {
            override fun getItemLayoutId(viewType: Int) = R.layout.item_paster_classify_nav
        }.apply {
            submitList(list)
        }
        // Spacing is converted from dp using the context held by the global container
        binding.rvLeftNav.addItemDecoration(GridSpacingItemDecoration(6, DisplayUtils.dp2px(GlobalKoinContext.get().get(Context::class, null, null), 2), false))
    }

    override fun isTitleBarEnabled(): Boolean = false

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(DecalTabFragment::class.java)
        }

        fun createInstance(fragmentManager: FragmentManager): Fragment {
            // Creates the fragment through the manager's FragmentFactory, the same path the system
            // uses when it recreates fragments.
            return fragmentManager.fragmentFactory.instantiate(
                DecalTabFragment::class.java.classLoader!!,
                DecalTabFragment::class.java.name
            )
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens in onViewReady.
     */
    override val viewModel: DecalTabViewModel by viewModel()
}
