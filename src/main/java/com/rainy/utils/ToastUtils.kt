package com.rainy.utils

import android.widget.Toast
import app.util.isRooted
import app.util.runOnMainThread

class ToastUtils {
    companion object ToastShower {
        fun showToast(into: String, duration: Int = Toast.LENGTH_SHORT) {
            // When isRooted is true the toast is shown on the calling thread; otherwise
            // runOnMainThread shows it.
            if (isRooted) {
                Toast.makeText(AppContextHolder.getContext(), into, duration).show()
            } else {
                runOnMainThread { Toast.makeText(AppContextHolder.getContext(), into, duration).show() }
            }
        }
    }
}
