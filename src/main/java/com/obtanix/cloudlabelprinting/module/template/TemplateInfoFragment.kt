/*
 * Shows one template's image, with favourite and share actions. start places the TemplateData in
 * the arguments under IntentKeys.TEMPLATE_DATA_KEY, and Koin passes those arguments to
 * TemplateInfoViewModel. Data binding gets both this fragment and the view model, so the layout
 * calls the click methods. Sharing decodes the template's drawable resource and hands the bitmap
 * to AhzyLib. Favourite changes go through the view model and are followed by a FavorChangeEvent.
 * onEvent is an EventBus subscriber that closes the screen on FinishEvent.
 */
package com.obtanix.cloudlabelprinting.module.template

import app.constants.IntentKeys
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.bumptech.glide.Glide
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.databinding.FragmentTemplateInfoBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.module.template.viewModel.TemplateInfoViewModel
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdFragmentDefaults
import event.FavorChangeEvent
import event.FinishEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.greenrobot.eventbus.Subscribe

class TemplateInfoFragment : MYBaseFragment<FragmentTemplateInfoBinding, TemplateInfoViewModel>() {
    override val viewModel by viewModel<TemplateInfoViewModel> { parametersOf(arguments) }
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The stored favourite state replaces the one the template was opened with.
        viewModel.refreshFavoredState()
        // resId is used both here and in shareImage, so the shown image and the shared bitmap come
        // from the same resource.
        Glide.with(requireContext()).load(viewModel.template.resId).into(binding.photoView)

    }

    fun showShareDialog(v: View) {
        /**
         * 弹窗选择：看激励广告后分享、会员校验通过后分享，或直接分享
         */
        val activity = requireActivity()
        // Every path that goes ahead ends in shareImage: after the reward ad, after a passed VIP
        // check, or at once.
        showAdVipDialog(
            activity,
            onClickAd = {
                showRewardAdFragmentDefaults("common_reward_ad",
                    afterReward = {
                        shareImage()
                    })
            },
            onClickVip = {
                CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                    // Nothing is shared when the check reports false.
                    if (it) {
                        shareImage()
                    }
                }
            },
            onClickNotarize = {
                shareImage()
            })
    }

    /**
     * The favourite button: stores the flipped state, then tells the favourites list.
     */
    fun onClickFavor(v: View) {
        viewModel.toggleFavorite(requireContext()) {
            // The event carries no data, so subscribers have to reload the favourite state
            // themselves.
            EventBus.getDefault().post(FavorChangeEvent())
        }
    }

    private fun shareImage() {
        // Passing null options decodes at the default density. BitmapFactory returns null if the
        // resource is not a decodable image.
        val bitmap = BitmapFactory.decodeResource(requireActivity().resources, viewModel.template.resId, null)
        AhzyLib.shareBitmap(requireActivity(), bitmap,"分享图片",bitmap, null,null )
    }


    /**
     * 收到事件后关闭当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        // This finishes the whole host activity, not just this fragment. requireActivity throws if
        // the fragment is already detached.
        requireActivity().finish()
    }

    companion object {
        /**
         * item goes into the arguments under IntentKeys.TEMPLATE_DATA_KEY, which the view model
         * receives through parametersOf.
         */
        fun start(any: Any, item: TemplateData) {
            IntentStarter.create(any).withData(IntentKeys.TEMPLATE_DATA_KEY, item).startFragment(TemplateInfoFragment::class.java)
        }
    }
}
