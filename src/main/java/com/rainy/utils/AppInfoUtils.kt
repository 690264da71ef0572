/*
 * Reads the running app's own package data, label, icon and asset files, always through the
 * Application from AppContextHolder.
 */
package com.rainy.utils

import android.graphics.drawable.Drawable
import android.os.Build

class AppInfoUtils {
    companion object AppInfo {
        private val app get() = AppContextHolder.getApp()
        /**
         * Fetched anew on each call; flags 0 asks for the basic fields only.
         */
        private fun packageInfo() = app.packageManager.getPackageInfo(app.packageName, 0)

        /**
         * A versionName absent from the manifest becomes an empty string.
         */
        fun versionName(): String = packageInfo().versionName.orEmpty()

        @Suppress("DEPRECATION")
        fun versionCode(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo().longVersionCode.toInt()
            else packageInfo().versionCode

        fun appName(): String = app.applicationInfo.loadLabel(app.packageManager).toString()

        fun appIcon(): Drawable = app.applicationInfo.loadIcon(app.packageManager)

        /** The path of the installed package file. */
        fun appPath(): String = app.applicationInfo.sourceDir

        /** The text of the file of that name in the app's assets. */
        fun getFileInfo(fileName: String): String = app.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
