/*
 * Shows a photo and saves it on request: open starts this fragment with the image path and front
 * flag as data, PhotoViewModel receives the fragment's arguments through Koin, and onPhotoClick
 * decodes the file and hands the bitmap to the view model.
 */
package com.obtanix.cloudlabelprinting.module.camera

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.util2.shortToastFromFragment
import com.welsalia.base.util.IntentStarter
import com.obtanix.cloudlabelprinting.databinding.FragmentPhotoBinding
import com.obtanix.cloudlabelprinting.module.base.MYBaseFragment
import com.obtanix.cloudlabelprinting.module.camera.viewModel.PhotoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoFragment : MYBaseFragment<FragmentPhotoBinding,PhotoViewModel>() {
    companion object {
        const val KEY_IS_FRONT = "is_front"
        const val KEY_IMAGE_PATH = "image_path"

        fun open(any: Any, imagePath: String, flag: Int,isFront: Boolean) {
            IntentStarter.create(any).withData(KEY_IMAGE_PATH, imagePath) // 传递文件路径
                .withData(KEY_IS_FRONT, isFront).startFragment(PhotoFragment::class.java)
        }
    }
    /**
     * Lazy, so arguments is read on first access and passed as the Koin parameter for
     * PhotoViewModel.
     */
    override val viewModel: PhotoViewModel by viewModel { parametersOf(arguments) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view,savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
    }

    /**
     * Does nothing when decodeFile returns null for a missing or undecodable file, so then no save
     * is attempted and no toast appears.
     */
    fun onPhotoClick(v:View){
        // Saves the shown photo; an empty path means it could not be written.
        BitmapFactory.decodeFile(viewModel.imagePath)?.let { bitmap ->
            viewModel.saveBitmap(bitmap) { if (it.isNotEmpty()) shortToastFromFragment("图片已保存") }
        }
    }
}
