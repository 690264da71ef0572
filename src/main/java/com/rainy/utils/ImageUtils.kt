/*
 * Writes bitmaps to a file path or into the shared image gallery. Gallery writes go through
 * insertToGallery, which IntentUtils also uses to copy files. It creates the MediaStore row first,
 * then streams the bytes in through the writer it is given, and removes the row when writing
 * throws.
 */
package com.rainy.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

class ImageUtils {
    companion object ImageSaver {
        /** Writes the bitmap as PNG to the path. */
        fun saveBitmap(bitmap: Bitmap, path: String) {
            // PNG is lossless, so quality 100 has no effect; an existing file at path is
            // overwritten.
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** Adds the bitmap to the gallery as a JPEG; null when it could not be written. */
        fun saveToGallery(bitmap: Bitmap, fileName: String, relativePath: String?, quality: Int): Uri? =
            insertToGallery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, "image/jpeg", relativePath) {
                // quality runs from 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
    }
}

/**
 * Makes a MediaStore entry under the pictures folder (or relativePath) and writes it; the entry is
 * removed again when writing fails.
 */
@Suppress("DEPRECATION")
internal fun insertToGallery(
    collection: Uri, fileName: String, mimeType: String, relativePath: String?, write: (OutputStream) -> Unit
): Uri? {
    val resolver = AppContextHolder.getApp().contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // A null relativePath means the shared Pictures folder.
        val folder = relativePath ?: Environment.DIRECTORY_PICTURES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, MediaStore places the file under this relative folder itself.
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        } else {
            // Earlier versions need an absolute path in DATA, so the folder is created first;
            // mkdirs does nothing if it already exists.
            val dir = File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
            put(MediaStore.MediaColumns.DATA, File(dir, fileName).absolutePath)
        }
    }
    // A failed insert returns null before anything is written.
    val uri = resolver.insert(collection, values) ?: return null
    return try {
        // use closes the stream even when write throws; a null stream throws as well and takes the
        // same cleanup path.
        resolver.openOutputStream(uri)!!.use(write)
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        // Deleting the row undoes the insert, so the gallery keeps no empty entry.
        resolver.delete(uri, null, null)
        null
    }
}
