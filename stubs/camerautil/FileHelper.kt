/*
 * Stand-in for IDCardCamera's file utilities (com.github.wildma:IDCardCamera), which no registry
 * here serves: the folder for the pictures that the camera screen saves.
 */
package camerautil

import android.content.Context
import android.os.Environment
import java.io.File

object FileHelper {

    @JvmStatic
    fun getImageDir(context: Context): String {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "camera")
        dir.mkdirs()
        return dir.absolutePath
    }
}
