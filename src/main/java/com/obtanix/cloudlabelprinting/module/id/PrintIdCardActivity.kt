/*
 * Lets the user pick or photograph both sides of an ID card and then share them stacked into one
 * picture. Tapping a side records it in currentSide and opens the image picker, first asking for
 * storage and camera permission if needed. A picked path goes to PrintSureActivity, and a later
 * PathEvent on EventBus stores a path for the side last tapped and shows it. Printing needs both
 * paths and offers an ad, VIP or confirm choice, each of which can lead to sharing. EventBus
 * registration in initView is undone in onDestroy, and a FinishEvent closes the screen.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.permission.PermissionHelper
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintIdcardBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.BitmapUtils
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showRewardAdActivity
import com.obtanix.cloudlabelprinting.util.showAdVipDialog

import app.util2.shortToast

import event.FinishEvent
import event.PathEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import permissions.PermissionRequests

import picker.ImagePicker

class PrintIdCardActivity : MYBaseActivity<ActivityPrintIdcardBinding, PrintIdCardViewModel>() {
    override val viewModel by viewModel<PrintIdCardViewModel>()
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    /**
     * This must be set before the picker opens, because onMessageEvent uses it rather than the
     * request code to choose the side.
     */
    private var currentSide = 0// 0 表示正面 1 表示反面
    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        // Without this registration, neither subscriber below receives any events, so no photo
        // would ever be stored.
        EventBus.getDefault().register(this)
    }

    fun shareImage() {
        // The launcher icon is decoded on every call, even when the stacked picture is the one
        // shared.
        var defaultImage =
            BitmapFactory.decodeResource(resources, com.obtanix.cloudlabelprinting.R.drawable.ic_launcher, null)
        // Both sides go on one picture. decodeFile gives null for an empty or unreadable path, and
        // the launcher icon is shared when neither side decodes.
        var stackedImage: Bitmap? = BitmapUtils.stack(BitmapFactory.decodeFile(frontImagePath), BitmapFactory.decodeFile(backImagePath))
        if (stackedImage == null) {
            AhzyLib.shareBitmap(this, defaultImage, "分享图片", defaultImage, null, null)
        } else {
            AhzyLib.shareBitmap(this, stackedImage, "分享图片", stackedImage, null, null)
        }

    }

    /**
     * These stay empty until a PathEvent arrives, and onClickPrint treats an empty string as not
     * uploaded.
     */
    private var frontImagePath: String = ""
    private var backImagePath: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 17 from the picker is handled, and any other result code is ignored.
        if (resultCode == 17) {
            val imagePath = ImagePicker.obtainPath(data)
            // An empty path is ignored. A side counts as uploaded only once its photo is confirmed
            // (onMessageEvent), which onClickPrint checks.
            if (!TextUtils.isEmpty(imagePath)) {
                // Both request codes open the same confirm screen, and codes other than
                // REQUEST_FRONT and REQUEST_BACK do nothing.
                when (requestCode) {
                    REQUEST_FRONT -> {
                        PrintSureActivity.start(this, imagePath)
                    }
                    REQUEST_BACK -> {
                        PrintSureActivity.start(this, imagePath)
                    }
                }

            }
        }

    }

    /**
     * The three permissions are checked together, so if any one is missing all three are requested
     * before the picker opens.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    fun onClickFront(view: View) {
        currentSide = 0
        // When the permissions are granted, the picker opens at once; otherwise it opens only from
        // the callback after the request.
        if (PermissionRequests.isGranted(this, *permissions)) {
            ImagePicker.with(this).forResult(REQUEST_FRONT)
        } else {
            with(PermissionHelper) {
                this@PrintIdCardActivity.requestPermissionsFromActivity(
                    listOf(*permissions),
                    "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                    "获取权限失败"
                ) {
                    ImagePicker.with(this@PrintIdCardActivity).forResult(REQUEST_FRONT)
                }
            }
        }
    }

    /**
     * This works like onClickFront, but with currentSide 1 and REQUEST_BACK.
     */
    fun onClickIdBack(view: View) {
        currentSide = 1
        if (PermissionRequests.isGranted(this, *permissions)) {
            ImagePicker.with(this).forResult(REQUEST_BACK)
        } else {
            with(PermissionHelper) {
                this@PrintIdCardActivity.requestPermissionsFromActivity(
                    listOf(*permissions),
                    "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                    "获取权限失败"
                ) {
                    ImagePicker.with(this@PrintIdCardActivity).forResult(REQUEST_BACK)
                }
            }
        }
    }

    fun onClickPrint(view: View) {
        // The front is checked first, so when both sides are missing only the front toast appears.
        if (TextUtils.isEmpty(frontImagePath)) {
            shortToast("请上传身份证人像页")
            return
        }
        if (TextUtils.isEmpty(backImagePath)) {
            shortToast("请上传身份证国徽页")
            return
        }
        // Each choice ends in startShare: the ad after the reward succeeds, VIP only when isAuth
        // is true, and confirm right away.
        showAdVipDialog(this, onClickAd = {
            showRewardAdActivity(
                adOption = "common_reward_ad",
                successAction = { startShare(this) })

        }, onClickVip = {
            CheckLoginAndVip.check(
                this,
                VipFragment::class.java
            ) { isAuth ->
                if (isAuth) {
                    startShare(this)
                }
            }
        }, onClickNotarize = {
            startShare(this)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PathEvent) {
        // currentSide holds the side tapped last, so each confirmed photo goes to that side; any
        // other value updates neither image.
        when (currentSide) {
            0 -> {
                frontImagePath = event.path
                binding.idCardFront.setImageBitmap(BitmapFactory.decodeFile(event.path))
            }
            1 -> {
                backImagePath = event.path
                binding.idCardBack.setImageBitmap(BitmapFactory.decodeFile(event.path))
            }
        }
    }

    /**
     * These are instance properties set during construction, so they already hold 1 and 2 before
     * any click or result uses them.
     */
    private val REQUEST_FRONT = 1
    private val REQUEST_BACK = 2

    /**
     * Back closes the screen through finish without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun startShare(activity: PrintIdCardActivity) {
        activity.shareImage()
    }

    companion object {

        /**
         * any is passed to IntentStarter.create to launch this screen.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(PrintIdCardActivity::class.java)
        }
    }
}
