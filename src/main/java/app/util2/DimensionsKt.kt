/*
 * Converts dp to pixels with the Context from the global Koin container, which must be started
 * first; Double and Float are truncated to Int.
 */
package app.util2

import android.content.Context
import koin.GlobalKoinContext
import util.DisplayUtils

inline fun Double.dpToPx() = DisplayUtils.dp2px(GlobalKoinContext.get().get<Context>(), toInt())

inline fun Float.dpToPxFloat() = DisplayUtils.dp2px(GlobalKoinContext.get().get<Context>(), toInt())

inline fun Int.dpToPxInt() = DisplayUtils.dp2px(GlobalKoinContext.get().get<Context>(), this)
