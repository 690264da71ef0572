/*
 * Lets the user pick a photo of a card's front, preview it, and share it as a bitmap. Tapping the
 * front area checks permissions and opens ImagePicker with request code 3. A picked path goes to
 * PrintSureActivity, but the preview and imagePath are only filled when a PathEvent arrives over
 * EventBus. Sharing passes through an ad-or-VIP dialog whose branches lead to shareImage.
 */
package com.obtanix.cloudlabelprinting.module.bank

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.permission.PermissionHelper
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintBankCardBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.id.PrintSureActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdActivityDefaults
import event.FinishEvent
import event.PathEvent
import picker.ImagePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequests
import app.util2.shortToast

/**
 *   PrintIdBankCardActivity:打印银行卡
 */
class PrintIdBankCardActivity :
    MYBaseActivity<ActivityPrintBankCardBinding, PrintIdBankCardViewModel>() {
    override val viewModel by viewModel<PrintIdBankCardViewModel>()
    /**
     * Which card side the current pick is for. Only 0 is ever assigned, and both the result
     * handler and the PathEvent handler act only when it is 0.
     */
    private var cardSide = 0

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(PrintIdBankCardActivity::class.java)
        }
    }

    /**
     * All three are checked together before the picker opens. If any one is missing, the same
     * three are requested through PermissionHelper.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        // Registration here is paired with unregister in onDestroy, so the two Subscribe handlers
        // only fire while this activity is alive.
        EventBus.getDefault().register(this)
    }

    /**
     * Stays empty until a photo is confirmed, and onClickPrint refuses to share while it is
     * empty.
     */
    private var imagePath = ""

    private fun shareImage() {
        // The launcher icon is the share thumbnail in both branches, and it also becomes the
        // shared image when imagePath cannot be decoded.
        val defaultImage = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher, null)
        // decodeFile returns null for a missing or undecodable file rather than throwing, and a
        // null result selects the fallback branch.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        if (bitmap == null) {
            AhzyLib.shareBitmap(
                this,
                defaultImage,
                "分享图片",
                defaultImage,
                null,
                null,
            )
        } else {
            AhzyLib.shareBitmap(
                this,
                bitmap,
                "分享图片",
                defaultImage,
                null,
                null,
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /**
         * 获取图片
         */
        if (resultCode == 17) {
            // Only result code 17 with a non-empty path is handled, and only for request code 3,
            // which matches forResult in onClickFront.
            val pickedPath = ImagePicker.obtainPath(data)
            if (!TextUtils.isEmpty(pickedPath)) {
                when (requestCode) {
                    3 -> {
                        if (cardSide == 0) {
                            // The path is kept for sharing once the confirm screen confirms it.
                            PrintSureActivity.start(this, pickedPath)
                        }
                    }
                }
            }
        }
    }

    fun onClickFront(view: View) {
        cardSide = 0
        if (PermissionRequests.isGranted(this, *permissions)) {
            ImagePicker.with(this).forResult(3)
        } else {
            // The picker call is handed to requestPermissionsFromActivity as a lambda, so the
            // picker opens from there instead of directly.
            with(PermissionHelper) {
                this@PrintIdBankCardActivity.requestPermissionsFromActivity(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).toList(),
                    "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                    "获取权限失败"
                ) {
                    ImagePicker.with(this@PrintIdBankCardActivity).forResult(3)
                }
            }
        }
    }

    //分享
    fun onClickPrint(view: View) {
        if(TextUtils.isEmpty(imagePath)){
            shortToast("请上传银行卡正面照片")
            return
        }
        // showAdVipDialog takes three lambdas. The first shares from the callback of
        // showRewardAdActivityDefaults. The second shares only when CheckLoginAndVip reports true.
        // The trailing one shares directly.
        showAdVipDialog(this,{
            showRewardAdActivityDefaults("common_reward_ad") {
                shareImage()
            }

        },{
            CheckLoginAndVip.check(this, VipFragment::class.java){
                if (it){
                    shareImage()
                }
            }
        }){
            shareImage()
        }

    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * Back always finishes this activity without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any FinishEvent that is posted closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PathEvent) {
        // The stored path is what shareImage decodes later, and the preview decodes the same file
        // here on the main thread.
        if (cardSide == 0) {
            imagePath = event.path
            binding.idCardFront.setImageBitmap(BitmapFactory.decodeFile(event.path))
        }
    }

}
