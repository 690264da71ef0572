/*
 * Builds a screen with a RecyclerView of tab items and a ViewPager of two pages: a paper list at
 * position 0 and a decal tab fragment at every other position. Tapping an item and swiping the
 * pager both clear selectStatus on every item and set it on the chosen index, so the highlight and
 * the page stay in step. A tap also sets the pager's current item, and the pager's onPageSelected
 * then runs the same reset again. The pager adapter stores whichever page fragment is currently
 * shown in primaryFragment, which other code can read or replace through the getter and setter.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.ChildData
import com.obtanix.cloudlabelprinting.databinding.FragmentPaperAndPasterBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DisplayUtils

class PaperAndPasterFragment :
    MYBaseFragment<FragmentPaperAndPasterBinding, PaperAndPasterViewModel>() {

    companion object {
        /**
         * Hands the caller object to IntentStarter, which opens this fragment.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(PaperAndPasterFragment::class.java)
        }
    }

    override val viewModel by viewModel<PaperAndPasterViewModel>()

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Tab indices and pager pages share positions, so position must be a valid index into
     * viewModel.items before it is used for both.
     */
    private fun onItemClick(
        itemView: View,
        view: View,
        item: ChildData,
        position: Int
    ) {
        viewModel.items.forEach {
            it.selectStatus.value = false
        }
        viewModel.items[position].selectStatus.value = true

        binding.viewPager.currentItem = position
    }

    /**
     * Set by the pager adapter's setPrimaryItem to the page on screen. It stays null until the
     * pager first sets a primary item.
     */
    private var primaryFragment: Fragment? = null
    fun getPrimaryFragment(): Fragment? {
        return primaryFragment
    }

    fun setPrimaryFragment(primaryFragment: Fragment?) {
        this.primaryFragment = primaryFragment
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewReady(view,savedInstanceState)
        // Setting lifecycleOwner to viewLifecycleOwner lets LiveData bindings such as each item's
        // selectStatus refresh while the view exists.
        binding.apply {
            page = this@PaperAndPasterFragment
            viewModel = this@PaperAndPasterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }


        // Both init calls need the binding and its variables set first, so they run after the
        // apply block.
        initRecyclerView()

        initViewPager()

    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = binding.recyclerView

        // Each ChildData is bound to item_paper_type through the BR.viewModel variable, and clicks
        // are routed to onItemClick.
        val adapter: ListAdapter<ChildData, out RecyclerView.ViewHolder> = object :
            CommonAdapter<ChildData>(
                ListHelper.getSimpleItemCallback(),
                BR.viewModel,
                onItemClick = this::onItemClick,
            ) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_paper_type
            }

        }

        adapter.submitList(viewModel.items)
        recyclerView.adapter = adapter

        // Passes 2, 6dp converted to pixels using the Context from Koin's global container, and
        // false.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DisplayUtils.dp2px(GlobalContext.get().get<Context>(),6),
                false
            )
        )
    }

    private fun initViewPager(){
        // With the limit equal to the item count (2), the page that is not shown is kept instead
        // of destroyed. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.viewPager.offscreenPageLimit = viewModel.items.size

        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // FragmentStatePagerAdapter calls getItem only when it has no fragment for that
            // position. Both pages are created through this fragment's childFragmentManager, which
            // is the same manager the adapter uses.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> PaperListFragment.newInstance(this@PaperAndPasterFragment.childFragmentManager)
                else -> DecalTabFragment.createInstance(this@PaperAndPasterFragment.childFragmentManager)
            }

            override fun getPageTitle(position: Int): CharSequence =
                viewModel.items[position].text

            // The cast holds because getItem only returns Fragments. The field is updated before
            // super so readers see the new page.
            override fun setPrimaryItem(
                container: ViewGroup,
                position: Int,
                obj: Any
            ) {
                this@PaperAndPasterFragment.primaryFragment = obj as Fragment
                super.setPrimaryItem(container, position, obj)
            }

            // The page count follows items.size, so an added item would add a page served by the
            // else branch, a DecalTabFragment.
            override fun getCount(): Int {
                return viewModel.items.size
            }

        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Repeats onItemClick's reset so that a swipe also moves the highlight. It then
            // requests a new layout of the pager.
            override fun onPageSelected(position: Int) {
                viewModel.items.forEach {
                    it.selectStatus.value = false
                }
                viewModel.items[position].selectStatus.value = true
                binding.viewPager.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
