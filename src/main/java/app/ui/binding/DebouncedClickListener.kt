/*
 * Forwards clicks to callBack, dropping any that arrive within the interval of the last accepted
 * click.
 */
package app.ui.binding

import android.view.View

class DebouncedClickListener(
    val interval: Int? = DEFAULT_INTERVAL,
    val callBack: View.OnClickListener
) : View.OnClickListener {

    companion object {
        const val DEFAULT_INTERVAL = 500
    }

    private var lastClickTime: Long = 0

    private fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A null interval means 500 ms: after an accepted tap at 600, a tap at 1000 is dropped
        // because 400 is not above 500.
        if (currentTime - lastClickTime > (interval ?: DEFAULT_INTERVAL)) {
            lastClickTime = currentTime // 更新上次点击时间
            return true
        }
        return false
    }

    override fun onClick(v: View) {
        if (canClick()) {
            callBack.onClick(v)
        }
    }

}
