/*
 * Stand-in for IDCardCamera's image utilities (com.github.wildma:IDCardCamera), which no registry
 * here serves: a camera frame to a bitmap, and a bitmap to a file.
 */
package camerautil

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageHelper {

    /** A preview frame in the camera's default NV21 format (full Y plane, then V/U pairs). */
    @JvmStatic
    fun bytesToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = (data[row * width + col].toInt() and 0xFF) - 16
                val uv = width * height + (row / 2) * width + (col and 1.inv())
                val v = (data[uv].toInt() and 0xFF) - 128
                val u = (data[uv + 1].toInt() and 0xFF) - 128
                val r = (1.164f * y + 1.596f * v).toInt().coerceIn(0, 255)
                val g = (1.164f * y - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255)
                val b = (1.164f * y + 2.018f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** False when there is no bitmap or the file cannot be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, path: String, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null) return false
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(format, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
}
