/*
 * Shows long or short toasts from a Fragment or any Context, on any thread. The Fragment variants
 * go through the fragment's activity and return null without showing anything when the fragment
 * has none. The Context variants post to the main looper when called off the main thread. The show
 * functions display the toast on the calling thread.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.longToastFromResource(@StringRes messageId: Int) = activity?.run {
    longToast(getString(messageId))
}

fun Fragment.longToastFromFragment(message: CharSequence) = activity?.run {
    longToast(message)
}

fun Context.longToast(message: CharSequence) {
    // On a thread with no looper, myLooper returns null, so the call takes the posting branch.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        showLongToast(message)
    } else {
        Handler(Looper.getMainLooper()).post { showLongToast(message) }
    }
}

fun Context.showLongToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Fragment.shortToastFromResource(@StringRes messageId: Int) = activity?.run {
    shortToast(getString(messageId))
}

fun Fragment.shortToastFromFragment(message: CharSequence) = activity?.run {
    shortToast(message)
}

fun Context.shortToast(message: CharSequence) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        showShortToast(message)
    } else {
        Handler(Looper.getMainLooper()).post { showShortToast(message) }
    }
}

fun Context.showShortToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
