/*
 * Top-level shortcuts that forward to the com.rainy.utils helpers, so callers need neither helper
 * class names nor a Context. Defaults that are declared here (date patterns, toast duration, image
 * quality, the current time) are filled in before the call is passed on. Screen width and height
 * do not use a helper; they read system display metrics directly. No state is kept here, and calls
 * can be made in any order.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import datetime.Countdown
import com.rainy.utils.AppContextHolder
import com.rainy.utils.AppInfoUtils
import com.rainy.utils.DateUtils
import com.rainy.utils.DigitUtils
import com.rainy.utils.ImageUtils
import com.rainy.utils.IntentUtils
import com.rainy.utils.MainThreadUtils
import com.rainy.utils.ProcessUtils
import com.rainy.utils.RomUtils
import com.rainy.utils.ScreenUtils
import com.rainy.utils.ToastUtils

/**
 * The delay, including null, is passed on unchanged, so MainThreadUtils.post decides what a
 * missing delay means.
 */
fun runDelayed(delay: Long? = null, action: () -> Unit) = MainThreadUtils.post(delay, action)

//ToastUtils
fun showToast (text: String, duration : Int = Toast.LENGTH_SHORT) = ToastUtils.showToast(text, duration)

//AppInfoUtils
fun getAppVersionName(): String = AppInfoUtils.versionName()
fun getAppVersionCode(): Int = AppInfoUtils.versionCode()
fun getAppName(): String = AppInfoUtils.appName()
fun getAppIcon(): Drawable = AppInfoUtils.appIcon()
fun getAppPath(): String = AppInfoUtils.appPath()
fun getFileInfo(fileName: String): String = AppInfoUtils.getFileInfo(fileName)

//IntentUtils
fun openActivity(cls: Class<*>, action: ((Intent) -> Unit)? = null) = IntentUtils.startActivity(cls, action)
/**
 * The nullable Uri comes straight from IntentUtils, so callers must handle a null result.
 */
fun saveFileToGallery(
    fileName: String,
    filePath: String,
    relativePath: String? = null
): Uri? {
    return IntentUtils.saveFileToGallery(fileName, filePath, relativePath)
}

//ImageUtils
fun Bitmap.saveBitmap(path: String) = ImageUtils.saveBitmap(this, path)
/**
 * The quality defaults to 75 and is passed on unchanged, together with the optional relativePath.
 */
fun Bitmap.saveBitmapToGallery(fileName: String,relativePath: String? = null,quality: Int = 75): Uri? {
    return ImageUtils.saveToGallery(this, fileName, relativePath, quality)
}

//DateUtils
fun formatNow (pattern: String = "yyyy-MM-dd HH:mm:ss") = DateUtils.formatCurrentTime(pattern)
/**
 * Uses formatCurrentTime's own default pattern, so its output is not tied to the pattern that
 * formatNow declares.
 */
fun getCurrentTime(): String = DateUtils.formatCurrentTime()
fun parseTime (dateString: String, pattern: String) = DateUtils.parseTime(dateString, pattern)
fun formatTime (time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss") = DateUtils.formatTime(time, pattern)
/**
 * The default argument is evaluated on each call, so it yields today's date in a year-month-day
 * pattern with CJK unit characters.
 */
fun getWeekday(nowDay: String = DateUtils.formatCurrentTime("yyyy年MM月dd日")): String = DateUtils.getWeekdayName(nowDay)
/**
 * Calls formatCurrentPattern, which is a different DateUtils method from the one formatNow uses.
 */
fun formatNowHour (pattern: String = "HH") = DateUtils.formatCurrentPattern(pattern)
/**
 * currentTime is read on each call unless it is given; passing it makes the result repeatable, for
 * example endTime = currentTime + 90_000 is always a countdown over 90 seconds.
 */
fun getCountdown(endTime: Long, isShowTwo: Boolean = true, currentTime: Long = System.currentTimeMillis()) : Countdown = DateUtils.getCountdown(endTime, isShowTwo, currentTime)

//ProcessUtils
fun isAppInstalled(context: Context) : Boolean = ProcessUtils.isInstalled(context)
fun isAppInForeground() : Boolean = ProcessUtils.isAppInForeground()

//PhoneUtils
fun getResources(): Resources = AppContextHolder.getApp().resources
/**
 * The width and height follow the current orientation, so they swap on rotation.
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
fun getStatusBarHeight(): Int = ScreenUtils.getStatusBarHeight()
fun getNavBarHeight(): Int = ScreenUtils.getNavigationBarHeight()
/**
 * The root check goes through MainThreadUtils, not ScreenUtils or RomUtils.
 */
fun isRooted(): Boolean = MainThreadUtils.isRooted()
fun hasNavigationBar(): Boolean = ScreenUtils.hasNavBar()

//digit formatter
fun String.isValidText() : Boolean = DigitUtils.isValid(this)

//RomUtils
fun  isMiui():Boolean = RomUtils.isMiui()
fun  isHuawei():Boolean = RomUtils.isHuawei()
fun  isEmui():Boolean = RomUtils.isEmui()
fun  isVivo():Boolean = RomUtils.isVivo()
fun  isOppo():Boolean = RomUtils.isOppo()
fun  isMeizu():Boolean = RomUtils.isMeizu()
fun  isFlyme():Boolean = RomUtils.isFlyme()
fun  isOnePlus():Boolean = RomUtils.isOnePlus()
fun  isSmartisan():Boolean = RomUtils.isSmartisan()
fun  isSmartisanOs():Boolean = RomUtils.isSmartisanOs()
fun  isHarmonyOs():Boolean = RomUtils.isHarmonyOs()
fun  isEssentialOs():Boolean = RomUtils.isEssentialOs()
fun  isSamsung():Boolean = RomUtils.isSamsung()
fun  isLenovo():Boolean = RomUtils.isLenovo()
fun  isZte():Boolean = RomUtils.isZte()
fun  isCoolpad():Boolean = RomUtils.isCoolpad()
fun  isLeTv():Boolean = RomUtils.isLeTv()
fun  isMotorola():Boolean = RomUtils.isMotorola()
fun  isNubia():Boolean = RomUtils.isNubia()
fun  isGionee():Boolean = RomUtils.isGionee()
fun  getRomInfo():RomUtils.RomInfo = RomUtils.getRomInfo()
