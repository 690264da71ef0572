/*
 * Stand-in for Matisse's SelectionCreator (com.zhihu.android:matisse), which no registry here
 * serves. forResult opens the system picker (ACTION_GET_CONTENT) for the chosen types; with capture
 * on, the camera is offered beside it and writes its photo to a file of the capture strategy.
 */
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File

class SelectionCreator internal constructor(
    private val matisse: Matisse,
    private val mimeTypes: Set<MimeType>
) {
    private var capture = false
    private var captureStrategy: CaptureStrategy? = null
    private var maxSelectable = 1

    fun capture(enable: Boolean) = apply { capture = enable }

    fun captureStrategy(captureStrategy: CaptureStrategy) = apply { this.captureStrategy = captureStrategy }

    fun maxSelectable(maxSelectable: Int) = apply { this.maxSelectable = maxSelectable }

    // The look of Matisse's own grid; the system picker has its own.
    fun countable(countable: Boolean) = this

    fun gridExpectedSize(size: Int) = this

    fun restrictOrientation(orientation: Int) = this

    fun thumbnailScale(scale: Float) = this

    fun imageEngine(imageEngine: ImageEngine) = this

    fun forResult(requestCode: Int) {
        val activity = matisse.activity
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        captureUri = null
        val strategy = captureStrategy
        if (!capture || strategy == null) {
            activity.startActivityForResult(pick, requestCode)
            return
        }
        val dir = if (strategy.isPublic) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        } else {
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
        val photo = File(dir, "JPEG_${System.currentTimeMillis()}.jpg")
        photo.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(activity, strategy.authority, photo)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        captureUri = uri
        activity.startActivityForResult(
            Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera)),
            requestCode
        )
    }

    internal companion object {
        /** The file offered to the camera by the last selection, read when the picker returns none. */
        var captureUri: Uri? = null
    }
}
