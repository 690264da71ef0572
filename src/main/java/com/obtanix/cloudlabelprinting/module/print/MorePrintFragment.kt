/*
 * Print entry screen. Its layout calls the public onClick handlers through binding.page. The two
 * image handlers check the camera and storage permissions and request them if missing. They then
 * set printMode and open a Matisse image picker under imageRequestCode. onActivityResult hands the
 * first chosen Uri, together with the printMode stored earlier, to PrintPictureSureActivity. For
 * this reason printMode must be assigned before a picker opens.
 */
package com.obtanix.cloudlabelprinting.module.print

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionHelper
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.FragmentMorePrintBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.id.PrintPictureSureActivity
import com.obtanix.cloudlabelprinting.module.mine.MineFragment
import com.obtanix.cloudlabelprinting.module.word.WordFileActivity
import com.obtanix.cloudlabelprinting.util.showInterstitialFragmentDefaults
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import app.util2.shortToastFromFragment
import engine.PickerImageEngine
import permissions.PermissionRequests
import org.koin.androidx.viewmodel.ext.android.viewModel

class MorePrintFragment : MYBaseFragment<FragmentMorePrintBinding, MorePrintViewModel>() {


    companion object {
        /**
         * Opens this fragment through IntentStarter from whatever caller object is passed in.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MorePrintFragment::class.java)
        }
    }

    /**
     * Both pickers share this request code, and onActivityResult handles only results that carry
     * it.
     */
    val imageRequestCode = 19

    // 传给打印确认页的选择模式
    private var printMode = "1"
    /**
     * Both picker handlers need all three permissions granted.
     */
    val pickerPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )


    /**
     * Resolved through Koin's viewModel delegate.
     */
    override val viewModel by viewModel<MorePrintViewModel>()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // page exposes this fragment to the layout, whose click bindings call the onClickXxx(View)
        // methods.
        binding.lifecycleOwner = this
        // Without page, the layout's click bindings would have no target, and no handler would
        // run.
        binding.page = this
    }


    /**
     * Picker with a camera capture tile stored through the given FileProvider authority. Selection
     * is capped at one image.
     */
    private fun launchMultiPicker() {
        Matisse.from(hostActivity())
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

    /**
     * Same picker as launchMultiPicker but without the capture tile.
     */
    private fun launchSinglePicker() {
        Matisse.from(hostActivity())
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(PickerImageEngine())
            .forResult(imageRequestCode)
    }

    /**
     * Sets printMode to "2" before opening the capture picker. When permissions are missing, the
     * grant callback repeats the same ad-wrapped launch, and a denial only shows a toast.
     */
    fun onClickError(view: View) {
        if (PermissionRequests.isGranted(requireActivity(), *pickerPermissions)) {
            this.showInterstitialFragmentDefaults("acc_print_inter_ad") {
                printMode = "2"
                launchMultiPicker()
            }
        } else {
            with(PermissionHelper) { this@MorePrintFragment.requestPermissions(
                pickerPermissions.toList(),
                "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                "拒绝权限后，如需使用需要再次申请",
                {
                    // Denial path. No picker opens and printMode is left unchanged.
                    shortToastFromFragment("未获得权限,无法使用该权限")
                },
                doNotAskAgainCallback = null,
                {
                    this@MorePrintFragment.showInterstitialFragmentDefaults("acc_print_inter_ad") {
                        printMode = "2"
                        launchMultiPicker()
                    }

                }) }
        }
    }

    /**
     * Same flow as onClickError, but it sets printMode to "3" and opens the picker without
     * capture.
     */
    fun onClickImg(view: View) {
        if (PermissionRequests.isGranted(requireActivity(), *pickerPermissions)) {
            this.showInterstitialFragmentDefaults("acc_print_inter_ad") {
                printMode = "3"
                launchSinglePicker()
            }
        } else {
            with(PermissionHelper) { this@MorePrintFragment.requestPermissions(
                pickerPermissions.toList(),
                "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                "拒绝权限后，如需使用需要再次申请",
                {
                    shortToastFromFragment("未获得权限,无法使用该权限")
                },
                doNotAskAgainCallback = null,
                {
                    this@MorePrintFragment.showInterstitialFragmentDefaults("acc_print_inter_ad") {
                        printMode = "3"
                        launchSinglePicker()
                    }
                }) }
        }
    }

    fun onClickSetting(view: View) {
        MineFragment.start(this)
    }

    /**
     * Storage permissions only. The Word flow does not ask for the camera.
     */
    private val storagePermissionList = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Unlike the image handlers, the permission check here runs inside the ad wrapper's callback.
     * Once permission is granted, WordFileActivity is launched.
     */
    fun onClickWord(view: View) {
        this@MorePrintFragment.showInterstitialFragmentDefaults("acc_print_inter_ad") {
            if (PermissionRequests.isGranted(requireActivity(), storagePermissionList)) {
                WordFileActivity.launch(this@MorePrintFragment)
            } else {
                with(PermissionHelper) { this@MorePrintFragment.requestPermissions(
                    storagePermissionList,
                    "相机权限说明:\n获取此权限用于打开摄像头存储权限说明:\n获取此权限用于保存图片,权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
                    "拒绝权限后，如需使用需要再次申请",
                    {
                        this@MorePrintFragment.shortToastFromFragment("未获得权限,无法使用该权限")
                    },
                    doNotAskAgainCallback = null,
                    {
                        WordFileActivity.launch(this@MorePrintFragment)
                    }
                ) }
            }
        }

    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == imageRequestCode) {
                val selectedUris: List<Uri> = Matisse.obtainResult(data)
                // An empty selection starts nothing.
                if (selectedUris.size > 0) {
                    // Passes the string form of the first Uri, which is a Uri string rather than a
                    // filesystem path.
                    val imagePath = Uri.parse(selectedUris[0].toString()).toString()

                    PrintPictureSureActivity.start(this, imagePath, printMode)
                }
            }
        }
    }


}
