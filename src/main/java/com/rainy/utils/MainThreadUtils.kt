package com.rainy.utils

import android.os.Handler
import android.os.Looper
import java.io.File

class MainThreadUtils {

    companion object MainThreadPoster {
        val mainHandler:Handler=Handler(Looper.getMainLooper())

        /**
         * A null delay posts at once; otherwise the action runs after delay milliseconds, always
         * on the main thread.
         */
        fun post(delay: Long? = null, action: () -> Unit) {
            if (delay != null) {
                mainHandler.postDelayed({ action() }, delay)
            } else {
                mainHandler.post({ action() })
            }

        }

        fun isMainThread(): Boolean {
            // myLooper is null on threads without a looper, so those count as off the main thread.
            return Looper.getMainLooper() == Looper.myLooper();
        }

        /**
         * Whether the device is rooted: an su binary is found in one of the usual folders.
         */
        fun isRooted(): Boolean = listOf("/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/")
            .any { File(it + "su").exists() }
    }
}
