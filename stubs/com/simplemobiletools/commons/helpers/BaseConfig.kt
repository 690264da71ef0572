// Stand-in for Simple-Commons (served by no registry here): the app's stored settings.
package com.simplemobiletools.commons.helpers

import android.content.Context

/**
 * Only showHidden here, of the library's many stored settings.
 */
class BaseConfig(context: Context) {
    private val prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /** Whether files whose names start with a dot are listed; off unless set. */
    var showHidden: Boolean
        get() = prefs.getBoolean("show_hidden", false)
        set(value) = prefs.edit().putBoolean("show_hidden", value).apply()

    companion object {
        fun newInstance(context: Context) = BaseConfig(context)
    }
}
