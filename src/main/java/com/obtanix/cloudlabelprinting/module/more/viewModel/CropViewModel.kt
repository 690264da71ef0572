/*
 * Holds the image path and title given to the crop screen and writes a cropped bitmap to a new
 * JPEG temp file created for the pictures directory type. When execute finishes, the file's
 * absolute path is passed to success.
 */
package com.obtanix.cloudlabelprinting.module.more.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.module.more.CropFragment
import com.obtanix.cloudlabelprinting.util.FileUtils
import java.io.File

class CropViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val imagePath = bundle.getString(CropFragment.KEY_IMAGE_PATH)
    val title = bundle.getString(CropFragment.KEY_TITLE)

    fun saveBitmap(bitmap: Bitmap, success: (String) -> Unit) {
        // This keeps its initial value when FileUtils.saveBitmap returns null, and success is
        // still called with it.
        var path = ""
        execute {
            val tempFile: File = FileUtils.createTempFile(
                getApplication(),
                ".jpg",
                Environment.DIRECTORY_PICTURES
            )
            FileUtils.saveBitmap(
                bitmap, tempFile.absolutePath,
                Bitmap.CompressFormat.JPEG, 80
            )?.let {
                path = it.absolutePath
            }
        }
            .onSuccess {
                success.invoke(path)
            }
    }

}
