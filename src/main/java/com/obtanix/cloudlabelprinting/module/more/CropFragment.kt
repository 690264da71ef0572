/*
 * Shows an image from a file path passed in at launch and lets the user save a copy. start puts
 * the path and title into the launch data under the companion keys, Koin hands those arguments to
 * the view model, and the layout binds to both fragment and view model. A FinishEvent delivered on
 * the main thread closes the hosting activity.
 */
package com.obtanix.cloudlabelprinting.module.more

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentCropBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.more.viewModel.CropViewModel
import app.util2.shortToastFromFragment
import event.FinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CropFragment : MYBaseFragment<FragmentCropBinding, CropViewModel>() {

    /**
     * The arguments bundle is passed as a Koin parameter, so the view model sees the values that
     * start stored.
     */
    override val viewModel: CropViewModel by viewModel { parametersOf(arguments) }
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * If the file cannot be decoded, decodeFile returns null and nothing is saved or shown.
     */
    fun onClick(v: View) {
        // Saves the shown image; an empty path means it could not be written.
        BitmapFactory.decodeFile(viewModel.imagePath)?.let { bitmap ->
            viewModel.saveBitmap(bitmap) { if (it.isNotEmpty()) shortToastFromFragment("图片已保存") }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishEvent) {
        requireActivity().finish()
    }


    companion object {
        const val KEY_IMAGE_PATH = "image_path"
        const val KEY_TITLE = "title"

        fun start(any: Any, imagePath: String, title: String) {
            IntentStarter.create(any)
                .withData(KEY_IMAGE_PATH, imagePath)
                .withData(KEY_TITLE, title)
                .startFragment(CropFragment::class.java)
        }
    }
}
