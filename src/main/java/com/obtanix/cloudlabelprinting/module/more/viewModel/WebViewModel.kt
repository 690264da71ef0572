/*
 * Captures the visible area of a WebView as a JPEG in the pictures directory and returns the saved
 * file's absolute path through a callback. saveScreenshot builds the capture rectangle and starts
 * an asynchronous PixelCopy; onPixelCopyFinished then writes the bitmap and calls success. The url
 * field is read once from the creation bundle.
 */
package com.obtanix.cloudlabelprinting.module.more.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment
import com.obtanix.cloudlabelprinting.util.FileUtils
import java.io.File

class WebViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {


    /**
     * Null when the bundle has no entry under ARG_URL.
     */
    val url = bundle.getString(WebPreviewFragment.ARG_URL)


    /**
     * 截取 webView 区域为 jpg 保存到图片目录，成功后回调文件绝对路径
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun saveScreenshot(
        context: FragmentActivity,
        webView: WebView,
        success: (String) -> Unit
    ) {
        execute {
            val w = webView.width
            val h = webView.height
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val window = context.window
            // The rect is in window coordinates: the webView's own area, below the title bar.
            val location = IntArray(2).also { webView.getLocationInWindow(it) }
            // Example: a 1080x1500 view placed at (0, 168) in the window gives the rect (0, 168,
            // 1080, 1668).
            val rect = Rect(location[0], location[1], location[0] + w, location[1] + h)
            // PixelCopy 异步回调，复制成功后保存 bmp
            PixelCopy.request(
                window, rect, bmp,
                { copyResult ->
                    onPixelCopyFinished(context, bmp, success, copyResult)
                },
                Handler(Looper.getMainLooper())
            )
        }
    }

    private fun onPixelCopyFinished(
        activity: FragmentActivity,
        bitmap: Bitmap,
        success: (String) -> Unit,
        copyResult: Int
    ) {
        // A failed copy returns silently, and success is never called.
        if (copyResult != PixelCopy.SUCCESS) return

        val file: File = FileUtils.createTempFile(
            activity,
            ".jpg",
            Environment.DIRECTORY_PICTURES
        )
        val filepath = file.absolutePath

        val savedFile = FileUtils.saveBitmap(
            bitmap,
            filepath,
            Bitmap.CompressFormat.JPEG,
            80
        )
        // saveBitmap may return null, and in that case the callback is skipped. The quality of 80
        // applies to the JPEG encoding.
        savedFile?.absolutePath?.let { success(it) }

    }

}
