/*
 * Shows one page of templates as a list, for the template type index stored in the fragment's
 * arguments. Koin builds the list view model with those arguments. The list is loaded as soon as
 * the view is ready. Tapping an item shows a reward ad first and then opens that template's
 * details.
 */
package com.obtanix.cloudlabelprinting.module.template

import app.constants.IntentKeys
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.obtanix.cloudlabelprinting.BR
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateItemBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseListFragment
import com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateListViewModel
import com.obtanix.cloudlabelprinting.util.showRewardAdFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TemplateItemFragment : MYBaseListFragment<FragmentTemplateItemBinding, TemplateListViewModel, TemplateData>() {

    override val adapter: CommonAdapter<TemplateData> = createAdapter(BR.viewModel, R.layout.item_template, BR.onItemClickListener)

    /**
     * The whole arguments bundle, including the type written by newInstance, goes to the view
     * model as a Koin parameter, so pages must be created through newInstance for the type to
     * arrive.
     */
    override val viewModel: TemplateListViewModel by viewModel { parametersOf(arguments) }

    override fun isTitleBarEnabled(): Boolean = false

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so a page whose view is rebuilt loads its list again.
        viewModel.refresh()
    }

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, item: TemplateData, position: Int) {
        // The details screen opens only from this callback, so it depends on showRewardAdFragment
        // invoking it.
        showRewardAdFragment("common_reward_ad") {
            TemplateInfoFragment.start(this, item)
        }
    }

    companion object {
        /**
         * Created through the manager's FragmentFactory instead of a constructor. The caller
         * passes a tab position, so tab 0 yields templateType 0.
         */
        fun newInstance(fragmentManager: FragmentManager, templateType: Int): Fragment {
            return fragmentManager.fragmentFactory.instantiate(TemplateItemFragment::class.java.classLoader,
                    TemplateItemFragment::class.java.name).apply {
                val arg = Bundle()
                arg.putInt(
                        IntentKeys.SHOW_TEMPLATE_TYPE_KEY, templateType
                )
                arguments = arg
            }
        }
    }

}
