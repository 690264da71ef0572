package com.rainy.utils

import android.annotation.SuppressLint
import app.util.getResources

class ScreenUtils {
    companion object ScreenMetrics {
        /**
         * 获取当前手机系统的navigationBar的高度
         */
        @SuppressLint("InternalInsetResource")
        fun getNavigationBarHeight(): Int = with(getResources()) {
            // Reads the system's own navigation_bar_height dimen; the size comes from the current
            // resources, in pixels, and is 0 when the system has no such dimen.
            val resultId = getIdentifier("navigation_bar_height", "dimen", "android")
            if (resultId > 0) getDimensionPixelSize(resultId) else 0
        }

        /**
         * Whether the system shows an on-screen navigation bar.
         */
        fun hasNavBar(): Boolean {
            val resultId = getResources().getIdentifier("config_showNavigationBar", "bool", "android")
            return resultId > 0 && getResources().getBoolean(resultId)
        }

        @SuppressLint("InternalInsetResource")
        fun getStatusBarHeight(): Int {
            val resultId = getResources().getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the system has no such dimen, and the height is then
            // reported as 0.
            return if (resultId > 0) getResources().getDimensionPixelSize(resultId) else 0
        }

        fun isDarkMode(): Boolean {
            // Masking keeps only the night bits of uiMode, so the type bits cannot break the
            // comparison.
            val mode = getResources().configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
    }
}
