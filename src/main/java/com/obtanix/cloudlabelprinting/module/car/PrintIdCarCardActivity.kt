/*
 * Lets the user pick a front photo and a back photo, then share them stacked as one image after an
 * ad, VIP or skip choice. Each click records the side in photoSide and opens the image picker with
 * request code 3, asking for permissions first if any is missing. A picked path goes to
 * PrintSureActivity. The confirmed path comes back as a PathEvent on the EventBus, and photoSide
 * decides whether it fills the front or the back slot.
 */
package com.obtanix.cloudlabelprinting.module.car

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
import com.obtanix.cloudlabelprinting.databinding.ActivityPrintCarCardBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseActivity
import com.obtanix.cloudlabelprinting.module.id.PrintSureActivity
import com.obtanix.cloudlabelprinting.module.mine.vip.VipFragment
import com.obtanix.cloudlabelprinting.util.BitmapUtils
import com.obtanix.cloudlabelprinting.util.CheckLoginAndVip
import com.obtanix.cloudlabelprinting.util.showAdVipDialog
import com.obtanix.cloudlabelprinting.util.showRewardAdActivityDefaults
import event.FinishEvent
import event.PathEvent
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequests
import picker.ImagePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util2.shortToast

class PrintIdCarCardActivity :
    MYBaseActivity<ActivityPrintCarCardBinding, PrintIdCarCardViewModel>() {
    companion object {
        /**
         * Launches this screen through IntentStarter from whatever caller object is given.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startActivity(PrintIdCarCardActivity::class.java)
        }
    }

    //0是身份证正面，1是身份证反面
    private var photoSide = 0

    override val viewModel: PrintIdCarCardViewModel by viewModel()

    /**
     * Checked together before the picker opens. If any one is not granted, the same three are
     * requested along with an explanation text.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Empty until a PathEvent arrives for that side. onClickPrint stops while either one is empty.
     */
    private var frontPhotoPath: String = ""
    private var backPhotoPath: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

    }

    /**
     * Both photos are shared on one picture. If neither can be decoded, for example when the paths
     * are empty, the launcher icon is shared instead. The same bitmap goes in as both image and code.
     */
    fun sharePhoto() {
        val defaultImage = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher, null)
        // BitmapFactory.decodeFile returns null for an empty or unreadable path, so either
        // argument to BitmapUtils.stack may be null.
        val stackedImage = BitmapUtils.stack(BitmapFactory.decodeFile(frontPhotoPath), BitmapFactory.decodeFile(backPhotoPath))
        if (stackedImage != null) {
            AhzyLib.shareBitmap(
                context = this,
                image = stackedImage,
                title = "分享图片",
                code = stackedImage,
                description = null,
                onlyWriteCode = null
            )
        } else {
            AhzyLib.shareBitmap(
                context = this,
                image = defaultImage,
                title = "分享图片",
                code = defaultImage,
                description = null,
                onlyWriteCode = null
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 17 is handled. Any other result, including a cancel, leaves both paths
        // unchanged.
        if (resultCode == 17) {
            // 图片选择结果回调
            val imagePath = ImagePicker.obtainPath(data)
            // Request code 3 is the code both click handlers pass to forResult. An empty path is
            // ignored.
            if (!TextUtils.isEmpty(imagePath) && requestCode == 3) {
                // photoSide was set at click time; onMessageEvent makes the confirmed image the front
                // or the back path.
                if (photoSide == 0) {
                    PrintSureActivity.start(this, imagePath)
                } else if (photoSide == 1) {
                    PrintSureActivity.start(this, imagePath)
                }
            }
        }
    }

    //点击身份证正面
    fun onClickFront(view: View) {
        // Set before the picker or the permission request opens, so the later PathEvent fills the
        // front slot.
        photoSide = 0
        if (PermissionRequests.isGranted(this, *permissions)) {
            ImagePicker.with(this).forResult(3)
        } else {
            with(PermissionHelper) {
                // The lambda repeats the picker call and is passed as the request's callback. The
                // two strings are the explanation text and the failure text.
                this@PrintIdCarCardActivity.requestPermissionsFromActivity(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    """
                            相机权限说明:
                            获取此权限用于打开摄像头存储权限说明:
                            获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。
                            """.trimIndent(),
                    "获取权限失败"
                ) { ImagePicker.with(this@PrintIdCarCardActivity).forResult(3) }
            }
        }
    }

    //点击身份证反面
    fun onClickIDBack(view: View) {
        // Same flow as onClickFront, except it marks the back side so the returned path fills
        // backPhotoPath.
        photoSide = 1
        if (PermissionRequests.isGranted(this, *permissions)) {
            ImagePicker.with(this).forResult(3)
        } else {
            with(PermissionHelper) {
                this@PrintIdCarCardActivity.requestPermissionsFromActivity(
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    """
                            相机权限说明:
                            获取此权限用于打开摄像头存储权限说明:
                            获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。
                            """.trimIndent(),
                    "获取权限失败"
                ) { ImagePicker.with(this@PrintIdCarCardActivity).forResult(3) }
            }
        }
    }

    //点击打印
    fun onClickPrint(view: View) {
        // Front is checked first, so when both are missing only the front message appears.
        if (TextUtils.isEmpty(frontPhotoPath)) {
            shortToast("请上传驾驶证前置照片")
            return
        }
        if (TextUtils.isEmpty(backPhotoPath)) {
            shortToast("请上传驾驶证后置照片")
            return
        }
        // Three callbacks: after the reward ad is dismissed, after a passing login and VIP check,
        // or directly through the skip option. Each one ends in sharePhoto.
        showAdVipDialog(
            this,
            {
                // 广告权益
                showRewardAdActivityDefaults(
                    "common_reward_ad",
                    onDismissed = {
                        sharePhoto()
                    }
                )
            },
            {
                // vip 权益
                CheckLoginAndVip.check(this, VipFragment::class.java) { passed ->
                    if (passed) {
                        // A failed check shares nothing.
                        sharePhoto()
                    }
                }
            },
            {
                // 顺便可跳过,
                sharePhoto()
            }
        )
    }

    override val isSwipeBackEnabled: Boolean
        get() = false

    public override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        // Any FinishEvent posted on the default bus closes this screen, and it is delivered on the
        // main thread.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PathEvent) {
        // photoSide holds the side from the most recent click, so a PathEvent that arrives after
        // another click goes to that newer side.
        if (photoSide == 0) {
            frontPhotoPath = event.path
            // The file is decoded here for the preview. sharePhoto decodes it again later from the
            // stored path.
            binding.idCardFront.setImageBitmap(BitmapFactory.decodeFile(event.path))
        } else if (photoSide == 1) {
            backPhotoPath = event.path
            binding.idCardBack.setImageBitmap(BitmapFactory.decodeFile(event.path))
        }
    }

}
