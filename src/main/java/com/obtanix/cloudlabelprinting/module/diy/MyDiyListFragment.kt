/*
 * Shows a two-column grid of DiyPaperItem entries from MyDiyListViewModel, with paging and
 * load-more turned off. A tap selects the item while the view model's edit mode is on, and opens
 * its detail page otherwise. onViewReady binds this fragment and the view model to the layout,
 * sets up the grid and the list observer, then asks for a refresh. Each paperList emission
 * replaces the adapter's list. Deleting asks for confirmation only when at least one item is
 * selected.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyListBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseListFragment
import com.obtanix.cloudlabelprinting.util.showHintDialog
import util.DisplayUtils
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import pagestate.PageStateManager
import app.util2.shortToastFromFragment

class MyDiyListFragment : MYBaseListFragment<FragmentDiyListBinding, MyDiyListViewModel, DiyPaperItem>() {

    override val viewModel: MyDiyListViewModel by viewModel()

    /**
     * Passes editMode to every item binding as selectedViewModel. The click lambda reads
     * editMode.value with !!, so editMode must hold a value before any tap.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<DiyPaperItem>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            BR.onItemClickListener,
            viewModels = mapOf(BR.selectedViewModel to viewModel.editMode),
            onItemClick = OnItemClickListener<DiyPaperItem> { _, _, item, _ ->
                val isEditMode: Boolean = viewModel.editMode.value!!
                /**
                 * In edit mode a tap flips the item's selectStatus, for example false becomes
                 * true. Outside edit mode the tap opens DiyInfoFragment with that item.
                 */
                if (isEditMode) {
                    // 如果当前处于编辑模式，点击作为选中操作
                    item.selectStatus.value = !item.selectStatus.value!!
                } else {
                    // 正常跳转到详情页面
                    DiyInfoFragment.launch(this@MyDiyListFragment, item)
                }
            }
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
            }

            // Every row uses item_diy, whatever the viewType.
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_diy
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        // Ties LiveData bindings to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        setupListViews()

        // Runs each time a view is created, so returning to the page reloads the list.
        viewModel.refresh()
    }

    /**
     * Left empty because taps are handled by the adapter's own onItemClick lambda.
     */
    override fun onItemClick(itemView: View, view: View, item: DiyPaperItem, position: Int) {
    }

    override fun buildStateConfig(): PageStateManager.Builder {
        return super.buildStateConfig().apply {
             // Replaces the default empty-state layout with item_diy_empty.
             layoutEmptyId = R.layout.item_diy_empty
        }
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    /**
     * With paging off and no load-more, the whole list arrives in one load.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The span count of 2 matches the column count given to GridSpacingItemDecoration, so
        // changing one means changing both.
        return GridLayoutManager(requireContext(), 2)
    }

    override val adapter: CommonAdapter<DiyPaperItem> get() = mAdapter

    /** RecyclerView设置 */
    fun setupListViews(){
        // The context is taken from the Koin global container and is used only to convert 15 dp to
        // pixels.
        val context : Context = GlobalContext.get().get()
        val spacing = DisplayUtils.dp2px(context, 15)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spacing, true))


        // Submits a mutable copy of each emission. An empty list hides the RecyclerView.
        viewModel.paperList.observe(viewLifecycleOwner){
            (binding.recyclerView.adapter as CommonAdapter<DiyPaperItem>).submitList(it.toMutableList())
            binding.recyclerView.isVisible = it.isNotEmpty()
        }
    }

    /** 编辑删除点击事件 */
    fun onRefreshClick(v: View){
        // Switches edit mode on or off.
        viewModel.toggleEditMode()
    }
    /** 删除按钮点击事件 */
    fun onDeleteClick(v: View){
        if(viewModel.isAnySelected()){
            // The first dialog callback does nothing, and the second deletes the selected items.
            showHintDialog(requireActivity(), "删除提示", "确定删除选中的图片吗?", { }, {viewModel.deleteSelected()})
        }else{
            shortToastFromFragment("请先选择要删除的图片")
        }
    }
    companion object Launcher {
        fun create(fragmentManager: FragmentManager): Fragment {
            // Builds the fragment through the manager's fragmentFactory so that any custom factory
            // is used, and gives it an empty arguments Bundle.
            return fragmentManager.fragmentFactory.instantiate(
                MyDiyListFragment::class.java.classLoader!!,
                MyDiyListFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
        }

        fun navigate(any: Any) {
            IntentStarter.create(any).startFragment(MyDiyListFragment::class.java)
        }
    }
}
