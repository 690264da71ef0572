/*
 * Shows a four-column grid of sticker resources whose contents arrive as a JSON string in the
 * fragment arguments. newInstance stores that string under LIST_KEY, the view model receives the
 * arguments through Koin, and onViewReady calls refresh so the string is parsed into the list.
 * Paging and load-more are off because the whole list comes from that one argument. A tap turns
 * the item's url into a BPStickerModel and hands it to other screens over EventBus, not through a
 * return value.
 */
package com.obtanix.cloudlabelprinting.module.diy

import app.constants.IntentKeys
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.ResourcesItemModel
import com.obtanix.cloudlabelprinting.databinding.FragmentPasterListBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseListFragment
import com.xiaopo.flying.sticker.data.BPStickerModel

import event.EditBPImageModelEvent

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PasterListFragment : MYBaseListFragment<FragmentPasterListBinding, PasterListViewModel, ResourcesItemModel>() {
    companion object {
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(PasterListFragment::class.java)
        }

        /**
         * Going through the manager's fragmentFactory means any custom factory set on that manager
         * builds the fragment. The JSON text is the only argument stored.
         */
        fun newInstance(fragmentManager: FragmentManager, list: String): Fragment {
            return fragmentManager.fragmentFactory.instantiate(PasterListFragment::class.java.classLoader!!, PasterListFragment::class.java.name).apply {
                arguments = Bundle().apply {
                    putString(IntentKeys.LIST_KEY, list)
                }
            }
        }
    }

    /**
     * The fragment's arguments are passed as the Bundle constructor parameter of
     * PasterListViewModel, which is how the string from newInstance reaches loadData.
     */
    override val viewModel: PasterListViewModel by viewModel { parametersOf(arguments) }

    /**
     * Each row of item_paster gets its item in the `viewModel` binding variable and the click
     * listener in `onItemClickListener`.
     */
    override val adapter: CommonAdapter<ResourcesItemModel> = createAdapter(BR.viewModel, R.layout.item_paster, BR.onItemClickListener)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        // This runs on every view creation, so a recreated view parses the argument string again.
        viewModel.refresh()
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The span count of 4 sets how many stickers share a row.
        return GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(itemView: View, view: View, t: ResourcesItemModel, position: Int) {
        val model = BPStickerModel()
        // Subscribers receive only this path and the type field, not the whole ResourcesItemModel.
        model.path = t.url
        model.type = 1
        // The tapped item is posted as an EditBPImageModelEvent on the default EventBus, and every
        // registered subscriber gets it. This list itself does not change.
        EventBus.getDefault().post(EditBPImageModelEvent(model))
    }
}
