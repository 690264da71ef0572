/*
 * Shows one DIY paper item and lets the user share its photo. Koin builds the view model from the
 * fragment's arguments bundle. The binding gets both the view model and the fragment, so the
 * layout can reach the item and call showShareDialog. Each of the three callbacks given to
 * showAdVipDialog ends in shareImage; the second one shares only after CheckLoginAndVip reports
 * true. Launcher.launch puts the item into those arguments before it starts the fragment.
 */
package com.obtanix.cloudlabelprinting.module.diy

import app.constants.IntentKeys
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.obtanix.cloudlabelprinting.data.bean.DiyPaperItem
import com.obtanix.cloudlabelprinting.databinding.FragmentDiyInfoBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiyInfoFragment : MYBaseFragment<FragmentDiyInfoBinding, DiyInfoViewModel>() {

    override fun isTitleBarEnabled() = false

    /**
     * The arguments bundle becomes the Bundle constructor parameter of DiyInfoViewModel, so the
     * item is read once when the view model is created.
     */
    override val viewModel by viewModel<DiyInfoViewModel> { parametersOf(arguments) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Uses the view's lifecycle instead of the fragment's, so bound LiveData stops updating
        // views once they are destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The View parameter is not read.
     */
    fun showShareDialog(v: View) {
        val activity = requireActivity()
        showAdVipDialog(
            activity,
            {
                showRewardAdFragment (
                    adOption = "common_reward_ad",
                    successAction = {
                        shareImage()
                    },
                )
            },
            {
                // If the check reports false, nothing is shared and no other feedback is given
                // here.
                CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                    if (it) {
                        shareImage()
                    }
                }
            },
            {
                shareImage()
            },
        )
   }

    fun shareImage() {
        // BitmapFactory.decodeFile returns null when the path is missing or is not a decodable
        // image, and that null is passed on unchanged.
        val bitmap = BitmapFactory.decodeFile(viewModel.diyPaperItem.photoUrl)
        AhzyLib.shareBitmap(
            requireActivity(),
            bitmap,
            "分享图片",
            bitmap,
            null,
            null,
        )
    }

    companion object Launcher {

        fun launch(any: Any, item: DiyPaperItem) {
            // DiyInfoViewModel reads the item under the same key; without it the
            // view model falls back to a blank item.
            IntentStarter.create(any).withData(IntentKeys.DIY_PAPER_DATA_KEY, item).startFragment(DiyInfoFragment::class.java)
        }
    }

}
