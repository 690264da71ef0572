/*
 * Base list screen, plus an adapter factory for it. When the view is ready, the fragment connects
 * the layout's recyclerView to the subclass's adapter. It then pushes each list the view model
 * publishes into that adapter, and the error overlay's retry calls refresh. createAdapter builds a
 * CommonAdapter with equality diffing whose clicks call the fragment's onItemClick.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener
import pagestate.PageStateManager

/**
 * A list page: the view's recyclerView shows adapter, which gets every list the view model loads;
 * the error view's retry loads again. The subclass starts the first load.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract val adapter: CommonAdapter<T>

    abstract fun onItemClick(itemView: View, view: View, item: T, position: Int)

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * Whether the list is loaded page by page; loadData returns the whole list, so it is not.
     */
    open fun isPagingEnabled(): Boolean = false

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // The layout must contain a RecyclerView with id recyclerView, or requireViewById throws.
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        // submitList diffs against the current list, so only the rows that changed are rebound.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun buildStateConfig(): PageStateManager.Builder = super.buildStateConfig().apply {
        // Replaces the base's empty retry action. buildStateConfig runs for every new view, so
        // each overlay gets this listener.
        onRetryClickListener = View.OnClickListener { viewModel.refresh() }
    }
}

/**
 * An adapter of item layout layoutId whose item clicks reach this fragment's onItemClick.
 */
fun <T : Any> BaseListFragment<*, *, T>.createAdapter(brId: Int, layoutId: Int, clickVariableId: Int): CommonAdapter<T> {
    val fragment = this
    return object : CommonAdapter<T>(
        ListHelper.getSimpleItemCallback(), brId, clickVariableId, onItemClick = OnItemClickListener(fragment::onItemClick)
    ) {
        /**
         * Every view type uses the same layout.
         */
        override fun getItemLayoutId(viewType: Int): Int = layoutId
    }
}
