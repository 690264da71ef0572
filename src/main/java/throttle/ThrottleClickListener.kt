/*
 * Wraps a click listener so that a click reaches it only when more than the interval has passed
 * since the last accepted click. The interval is 500 ms by default or when null, and rejected
 * clicks don't reset the timer.
 */
package throttle

import android.view.View

/**
 * # 防暴力点击
 * # 一个自定义的 OnClickListener 类 ThrottleClickListener，用于防止暴力点击，即连续快速点击View。
 */
class ThrottleClickListener(
    private val interval: Int? = DEFAULT_INTERVAL,
    private val callBack: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (acceptClick()) callBack.onClick(v)
    }

    private fun acceptClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // With 500 ms: after a click is accepted at t, a click at t+400 is dropped and one at
        // t+600 passes.
        return if (elapsedTime > (interval ?: DEFAULT_INTERVAL).toLong()) {
            lastClickTime = currentClickTime
            true
        } else {
            false
        }
    }

    companion object {
        private const val DEFAULT_INTERVAL = 500
        private const val TAG = "ThrottleClickHandler"
    }

}
