package com.rainy.utils

import android.widget.Toast
import app.util.runDelayed

class ToastUtils {
    companion object ToastShower {
        fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
            // On the main thread the toast is shown at once; otherwise runDelayed posts it there.
            if (MainThreadUtils.isMainThread()) {
                Toast.makeText(AppContextHolder.getContext(), text, duration).show()
            } else {
                runDelayed { Toast.makeText(AppContextHolder.getContext(), text, duration).show() }
            }
        }
    }
}
