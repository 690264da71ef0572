/*
 * Lets the user pick or photograph one business-licence image, show it as the front image and
 * share it after an ad or VIP gate. onClickFront sets side to 0 and opens the picker, asking for
 * permissions first if needed. onActivityResult sends the chosen image to
 * PrintPictureSureActivity. A PathEvent posted on EventBus then fills imagePath and the preview.
 * onClickPrint refuses to go on until imagePath is non-empty. The activity is registered on
 * EventBus in initView and unregistered in onDestroy, so PathEvent and FinishEvent only arrive
 * between those two calls.
 */
package com.obtanix.cloudlabelprinting.module.yyzz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.permission.PermissionHelper
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintYyzzBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.id.PrintPictureSureActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import engine.PickerImageEngine

import event.FinishEvent
import event.PathEvent

import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import permissions.PermissionRequests

import app.util2.shortToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PrintIdYyzzActivity : MYBaseActivity<ActivityPrintYyzzBinding, PrintIYyzzViewModel>() {

    override val viewModel: PrintIYyzzViewModel by viewModel()
    /**
     * Same code is passed to forResult and checked in onActivityResult; the two must stay equal or
     * the picked image is ignored.
     */
    private val imageRequestCode = 19
    private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Stays empty until a PathEvent sets it, and onClickPrint blocks printing while it is empty.
     */
    private var imagePath: String = ""
    /**
     * 0 为正面
     */
    private var side: Int = 0

    override val isSwipeBackEnabled: Boolean
        get() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this

        EventBus.getDefault().register(this)
    }

    /**
     * At most one image can be selected, and camera capture is offered; the result returns through
     * onActivityResult under imageRequestCode.
     */
    fun openImagePicker() {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.obtanix.cloudlabelprinting.fileProvider"))
            .countable(true)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(PickerImageEngine())
            .forResult(imageRequestCode)
    }

    fun shareImage() {
        val sourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher, null)
        // decodeFile returns null for an empty or undecodable path, and in that case the launcher
        // icon is shared instead.
        val localBitmap = BitmapFactory.decodeFile(imagePath)
        if (localBitmap == null) AhzyLib.shareBitmap(this, sourceBitmap, "分享图片", sourceBitmap, null, null)
        else AhzyLib.shareBitmap(this, localBitmap, "分享图片", localBitmap, null, null)
    }

    private fun openPickerFor(activity: PrintIdYyzzActivity) {
        activity.openImagePicker()
    }

    private fun shareImageFor(activity: PrintIdYyzzActivity) {
        activity.shareImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Must equal the value passed to .forResult when the picker opens.
            if (requestCode == imageRequestCode) { // 选取一张图片
                // Only the first uri is used, which matches the limit of one selectable image.
                val uris = Matisse.obtainResult(data)
                if (uris.size > 0) {
                    val uri = Uri.parse(uris[0].toString())
                    // The image path is not stored here; it comes back later as a PathEvent
                    // handled by onMessageEvent.
                    PrintPictureSureActivity.start(this, uri.toString(), "1")
                }
            }
        }
    }

    fun onClickFront(view: View) {
        // Set before picking so the later PathEvent is applied to the front image.
        side = 0

        // When every permission is already granted the picker opens at once; otherwise the lambda
        // passed to requestPermissionsFromActivity opens it.
        if (PermissionRequests.isGranted(this, *permissions)) {
            openImagePicker()
        } else {
            with(PermissionHelper) {
                this@PrintIdYyzzActivity.requestPermissionsFromActivity(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    ).toList(),
                    "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                    "获取权限失败",
                ) {
                    openPickerFor(this@PrintIdYyzzActivity)
                }
            }
        }
    }

    fun onClickPrint(view: View) {
        if (TextUtils.isEmpty(imagePath)) {
            shortToast("请上传营业执照正面照片")
            return
        }
        // Three lambdas are passed: one shows the reward ad and then shares, one shares only when
        // the login/VIP check reports true, and one shares directly.
        showAdVipDialog(
            this,
            {
                showRewardAdActivity("common_reward_ad") {
                    shareImageFor(this)
                }
            },
            {
                CheckLoginAndVip.check(this, VipFragment::class.java) {
                    // it is the result of the login/VIP check; false means nothing is shared.
                    if (it) shareImageFor(this)
                }
            },
            {
                shareImageFor(this)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        // Lets another screen close this activity by posting a FinishEvent.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PathEvent) {
        // Events are applied only while side is 0. A null path becomes "", so onClickPrint still
        // shows its toast, and the preview is cleared because decodeFile returns null.
        if (side == 0) {
            imagePath = event.path.orEmpty()
            binding.idCardFront.setImageBitmap(
                BitmapFactory.decodeFile(
                    event.path
                )
            )
        }
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * any is passed unchanged to IntentStarter.create, which starts this activity.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(PrintIdYyzzActivity::class.java)
        }
    }
}
