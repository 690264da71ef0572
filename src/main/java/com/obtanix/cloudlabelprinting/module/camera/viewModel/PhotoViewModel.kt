/*
 * Holds the arguments a photo screen was opened with, and writes a bitmap to a new temporary JPEG
 * in the pictures directory before handing the saved path to a callback.
 */
package com.obtanix.cloudlabelprinting.module.camera.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.module.camera.PhotoFragment
import com.obtanix.cloudlabelprinting.util.FileUtils

class PhotoViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Null when the bundle has no entry under this key. isFront reads false in that case.
     */
    val imagePath: String? = bundle.getString(PhotoFragment.KEY_IMAGE_PATH)
    val isFront: Boolean = bundle.getBoolean(PhotoFragment.KEY_IS_FRONT)

    fun saveBitmap(bitmap: Bitmap, success: (String) -> Unit) {
        var path = ""
        execute {
            val file = FileUtils.createTempFile(
                getApplication(),
                ".jpg",
                Environment.DIRECTORY_PICTURES
            )

            // Compressed at JPEG quality 80. If FileUtils.saveBitmap returns null, path stays
            // empty and success receives an empty string.
            path =
                FileUtils.saveBitmap(bitmap, file.absolutePath, Bitmap.CompressFormat.JPEG, 80)?.absolutePath
                    ?: ""
        }.onSuccess {
            success(path)
        }
    }

}
