/*
 * newInstance builds the fragment through the given FragmentManager's fragmentFactory, so any
 * factory installed there controls construction. onViewReady binds the layout, then fills the list
 * from PaperListViewModel. The adapter is created lazily by AdapterFactory, which holds no
 * reference to the fragment, so item clicks can only post events.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.databinding.FragmentPaperListBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import event.SelectPaperEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the DIY templates. Tapping one announces the choice on the EventBus instead of calling
 * back into the host.
 */
class PaperListFragment :
    MYBaseFragment<FragmentPaperListBinding, PaperListViewModel>() {

    companion object {

        /**
         * Builds the fragment from its class name through fragmentFactory.instantiate, the same
         * route the FragmentManager uses when it recreates fragments.
         */
        fun newInstance(fragmentManager: FragmentManager): Fragment =
            fragmentManager.fragmentFactory.instantiate(
                PaperListFragment::class.java.classLoader!!, PaperListFragment::class.java.name
            )

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(PaperListFragment::class.java)
        }
    }

    override val viewModel  by viewModel<PaperListViewModel>()

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewReady(view, savedInstanceState)

        binding.apply {
            viewModel = this@PaperListFragment.viewModel
            page = this@PaperListFragment
            lifecycleOwner = viewLifecycleOwner
        }
        initRecyclerView()
    }

    /**
     * lazy calls AdapterFactory.invoke once, on first access in initRecyclerView, and reuses that
     * adapter afterwards. Each fragment instance gets its own adapter.
     */
    private val adapter: CommonAdapter<TemplateData> by lazy(AdapterFactory)

    /**
     * As a singleton object implementing () -> CommonAdapter, this cannot reach the fragment's
     * binding or view model.
     */
    private object AdapterFactory : (() -> CommonAdapter<TemplateData>) {

        private fun onItemClick(
            itemView: View,
            view: View,
            item: TemplateData,
            position: Int
        ) {
            // Subscribers to SelectPaperEvent (the editor) receive the tapped paper.
            EventBus.getDefault().post(SelectPaperEvent(item))
        }

        // The item_paper layout receives each template through BR.bean and the click handler
        // through BR.onItemClick.
        override fun invoke(): CommonAdapter<TemplateData> {
            return object : CommonAdapter<TemplateData>(
                ListHelper.getSimpleItemCallback(), BR.bean, BR.onItemClick,
                onItemClick = this::onItemClick
            ) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_paper
                }
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = binding.recyclerView

        // The items getter asks TemplateProvider on every access. This line reads it once and
        // submits that snapshot.
        adapter.submitList(viewModel.items)
        recyclerView.setAdapter(adapter)
    }
}
