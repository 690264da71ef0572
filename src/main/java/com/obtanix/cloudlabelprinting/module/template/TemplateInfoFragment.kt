package com.obtanix.cloudlabelprinting.module.template

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.Navigator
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
import event.FinishEvent
import nb.b
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.l_2

class TemplateInfoFragment : MYBaseFragment<FragmentTemplateInfoBinding, TemplateInfoViewModel>() {
    override val viewModel by viewModel<TemplateInfoViewModel> { b(arguments) }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // initData runs first because templateData is read on the next line.
        viewModel.initData()
        Glide.with(requireContext()).load(viewModel.templateData.resId).into(mViewBinding.photoView)

    }

    /**
     * Every branch ends in shareImage(), but only after a rewarded ad, a passed membership check,
     * or directly.
     */
    fun showShareDialog(v: View) {
        /**
         * 弹窗选择：看激励广告后分享、会员校验通过后分享，或直接分享
         */
        val activity = requireActivity()
        showAdVipDialog(
            activity,
            success = {
                showRewardAdFragmentDefaults("common_reward_ad",
                    afterReward = {
                        shareImage()
                    })
            },
            vip = {
                CheckLoginAndVip.check(requireActivity(), VipFragment::class.java) {
                    // Shares only on a passed check; on false nothing happens.
                    if (it) {
                        shareImage()
                    }
                }
            },
            share = {
                shareImage()
            })
    }

    private fun shareImage() {
        // decodeResource returns null if resId cannot be decoded as a bitmap.
        val bitmap = BitmapFactory.decodeResource(requireActivity().resources, viewModel.templateData.resId, null)
        AhzyLib.shareBitmap(requireActivity(), bitmap,"分享图片",bitmap, null,null )
    }


    /**
     * 收到事件后关闭当前界面
     */
    @l_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        // Finishes the whole hosting activity, not just this fragment; threadMode MAIN delivers it
        // on the main thread.
        requireActivity().finish()
    }

    companion object {
        fun start(any: Any, item: TemplateData) {
            // These arguments reach TemplateInfoViewModel through the viewModel factory at the top
            // of this class.
            Navigator.from(any).put("template_data", item).startFragment(TemplateInfoFragment::class.java)
        }
    }
}
