/*
 * Starts activities without an Activity at hand and copies existing image files into the gallery
 * through insertToGallery.
 */
package com.rainy.utils

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

class IntentUtils {
    companion object IntentStarter {
        /** Opens the activity from the application context; action can add extras first. */
        fun startActivity(cls: Class<*>, action: ((Intent) -> Unit)? = null) {
            val app = AppContextHolder.getApp()
            // Starting an activity from a non-activity context requires NEW_TASK.
            val intent = Intent(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action?.invoke(intent)
            app.startActivity(intent)
        }

        /** Copies the file at filePath into the gallery under fileName; null when it failed. */
        fun saveFileToGallery(fileName: String, filePath: String, relativePath: String? = null): Uri? {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(fileName).extension.lowercase())
                ?: "image/*"
            // A failure to read filePath throws inside the writer, so the gallery row is removed
            // and null is returned.
            return insertToGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, mimeType, relativePath) { out ->
                File(filePath).inputStream().use { it.copyTo(out) }
            }
        }
    }
}
