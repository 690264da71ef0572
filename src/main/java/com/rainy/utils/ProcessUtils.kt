/*
 * Two checks on this app's own state: one through the package manager and one through the list of
 * running processes.
 */
package com.rainy.utils

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

class ProcessUtils {
    companion object ProcessChecker {
        /**
         * Whether the context's package is installed on the device.
         */
        fun isInstalled(context: Context): Boolean = try {
            // Looks up the context's own package, which throws NameNotFoundException only when
            // that package is absent.
            context.packageManager.getPackageInfo(context.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        /**
         * Whether this process is the one the user sees now.
         */
        fun isAppInForeground(): Boolean {
            val am = AppContextHolder.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as empty; a match needs this exact pid at foreground
            // importance, so a process with a foreground service alone gives false.
            return am.runningAppProcesses.orEmpty().any {
                it.pid == Process.myPid() && it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
    }
}
