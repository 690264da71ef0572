/*
 * Guesses the device maker and its Android skin from build constants and system properties. Maker
 * checks compare Build.BRAND and Build.MANUFACTURER with a list of names, ignoring case. Skin
 * checks ask whether a given property, read through the hidden SystemProperties class, is
 * non-empty. getRomInfo reports raw build fields rather than a mapped name.
 */
package com.rainy.utils

import android.annotation.SuppressLint
import android.os.Build

class RomUtils {

    /** The ROM's maker name and its version text. */
    data class RomInfo(val name: String, val version: String)

    companion object RomChecker {
        /**
         * Either field may match, so a BRAND of "Redmi" passes isMiui whatever the manufacturer.
         */
        private fun brandIs(vararg names: String) =
            names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }

        @SuppressLint("PrivateApi")
        private fun prop(key: String): String = try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, key) as String
        } catch (e: Exception) {
            ""
        }

        /**
         * True for the brand even without the property, and for the property on any brand.
         */
        fun isMiui() = brandIs("xiaomi", "redmi") || prop("ro.miui.ui.version.name").isNotEmpty()
        /**
         * Checks the brand only; isEmui below checks the system itself.
         */
        fun isHuawei() = brandIs("huawei", "honor")
        fun isEmui() = prop("ro.build.version.emui").isNotEmpty()
        fun isVivo() = brandIs("vivo")
        fun isOppo() = brandIs("oppo", "realme")
        fun isMeizu() = brandIs("meizu")
        /**
         * The Meizu skin is detected from the display build string, not from a property.
         */
        fun isFlyme() = Build.DISPLAY.contains("flyme", true)
        fun isOnePlus() = brandIs("oneplus")
        fun isSmartisan() = brandIs("smartisan", "deltainno")
        fun isSmartisanOs() = prop("ro.smartisan.version").isNotEmpty()
        fun isHarmonyOs() = prop("hw_sc.build.platform.version").isNotEmpty()
        fun isEssentialOs() = brandIs("essential")
        fun isSamsung() = brandIs("samsung")
        fun isLenovo() = brandIs("lenovo", "zuk")
        fun isZte() = brandIs("zte", "nubia")
        fun isCoolpad() = brandIs("coolpad", "yulong")
        fun isLeTv() = brandIs("letv", "leeco")
        fun isMotorola() = brandIs("motorola")
        /**
         * "nubia" matches both here and in isZte.
         */
        fun isNubia() = brandIs("nubia")
        fun isGionee() = brandIs("gionee", "amigo")

        /**
         * Not a ROM name: the manufacturer and the display build text, exactly as Build reports
         * them.
         */
        fun getRomInfo(): RomInfo = RomInfo(Build.MANUFACTURER, Build.DISPLAY)
    }
}
