package app.crash

import java.lang.Thread.UncaughtExceptionHandler

/**
 *  description :  全局未捕获异常处理
 */
class CrashHandler : UncaughtExceptionHandler {

    private var previousHandler: UncaughtExceptionHandler? = null

    private var handler: ((Thread, Throwable) -> Boolean)? = null

    fun setHandler(handler: ((Thread, Throwable) -> Boolean)? = null) {
        this.handler = handler
        // The previous default is saved before this one is installed, so crashes the handler
        // declines still reach it. A second call keeps it rather than saving this handler itself.
        Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== this }?.let { previousHandler = it }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // A true result ends handling here, and the saved handler is not called.
            if (handler?.invoke(t, e) == true) {
                return
            }
            previousHandler?.uncaughtException(t, e)
        } catch (ignore: Exception) {
        }
    }
}
