/*
 * Process-wide holder of the account flags, plus a helper that shares a bitmap through the system
 * chooser. isLoggedIn and isVip only read the two fields. shareBitmap writes the chosen picture to
 * a file and starts the chooser from the given context.
 */
package com.welsalia.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File

/**
 * The account state and the share sheet of the common library.
 */
object AhzyLib {

    /**
     * Set by the account service when it reports the signed-in user. None runs here, so nobody is
     * signed in or VIP unless a test's own call sets them.
     */
    internal var loggedIn = false
    /**
     * Counts only while loggedIn is also true; see isVip.
     */
    internal var vip = false

    fun isLoggedIn(context: Context): Boolean = loggedIn

    fun isVip(context: Context): Boolean = loggedIn && vip

    /** Called just before a system permission prompt opens; nothing here waits on the return from it. */
    fun prepareForPermissionRequest() {
    }

    /**
     * Shares the picture through the system share sheet: it is written as PNG to the cache and
     * handed over by a FileProvider uri that the chosen app may read. code is shared in place of
     * image when image is null, or alone when onlyWriteCode is true; description goes along as
     * text. Nothing opens when there is no picture.
     */
    fun shareBitmap(
        context: Context, image: Bitmap?, title: String, code: Bitmap?,
        description: String?, onlyWriteCode: Boolean?
    ) {
        val bitmap = (if (onlyWriteCode == true) code else image ?: code) ?: return
        // A name from the current time keeps each share in its own file.
        val file = File(context.cacheDir, "share/${System.currentTimeMillis()}.png")
        // Creates the share folder on first use; mkdirs does nothing when the folder already
        // exists.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus .fileProvider, so the manifest must declare a
        // provider with that authority whose paths cover the cache share folder. Otherwise
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (description != null) send.putExtra(Intent.EXTRA_TEXT, description)
        val chooser = Intent.createChooser(send, title)
        // Starting an activity from a context that is not an activity requires a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
