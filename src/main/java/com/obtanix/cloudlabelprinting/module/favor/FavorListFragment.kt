/*
 * Shows the user's favorite templates in a two-column grid with 15dp spacing. FavorViewModel reads
 * them from the local database and both returns them to the base list code and posts them on
 * `favorites`. This fragment observes `favorites` to fill the adapter and hide the grid when it is
 * empty. The item_favor_empty layout supplies the empty state. A posted FavorChangeEvent reloads
 * the data, and tapping a template opens TemplateInfoFragment for it.
 */
package com.obtanix.cloudlabelprinting.module.favor

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.databinding.FragmentFavorListBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseListFragment
import com.obtanix.cloudlabelprinting.module.template.TemplateInfoFragment

import event.FavorChangeEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import pagestate.PageStateManager

import util.DisplayUtils

class FavorListFragment : MYBaseListFragment<FragmentFavorListBinding, FavorViewModel, TemplateData>() {

    companion object {

        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(FavorListFragment::class.java)
        }
    }

    //用于提供vm实例，按照你项目习惯的方式进行提供
    override val viewModel: FavorViewModel by viewModel()

    //用于通过vm提供过来的数据创建adapter，按照你项目习惯的方式进行提供
    override val adapter: CommonAdapter<TemplateData> by lazy { createAdapter(BR.viewModel, R.layout.item_favor, BR.onItemClickListener) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        //设置列表
        setupList()

        //开始加载数据
        viewModel.refresh()
    }

    /**
     * Call this only after binding is set up, since it touches binding.recyclerView and observes
     * with viewLifecycleOwner.
     */
    fun setupList() {
        binding.recyclerView.apply {
            // The first argument, 2, must match the span count in createLayoutManager, or the
            // spacing will not line up with the columns. The dp value is converted with the
            // Context held in Koin's global container.
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    DisplayUtils.dp2px(GlobalContext.get().get<Context>(), 15),
                    true
                )
            )
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The cast assumes the RecyclerView's adapter is a CommonAdapter. toMutableList hands
        // submitList a new list instance each time.
        viewModel.favorites.observe(viewLifecycleOwner, Observer {
            (binding.recyclerView.adapter as CommonAdapter<TemplateData>).submitList(it.toMutableList())
            binding.recyclerView.isVisible = it.isNotEmpty()
        })
    }

    override fun onItemClick(itemView: View, view: View, item: TemplateData, position: Int) {
        TemplateInfoFragment.start(this, item)
    }

    /**
     * The base page-state setup is kept, and only the empty-state layout is replaced.
     */
    override fun buildStateConfig(): PageStateManager.Builder {
        return super.buildStateConfig().apply {
            layoutEmptyId = R.layout.item_favor_empty
        }
    }

    /**
     * MAIN delivery makes refresh start on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavorChangeEvent) {
        viewModel.refresh()
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    /**
     * Two columns, matching the span count given to the spacing decoration.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

}
