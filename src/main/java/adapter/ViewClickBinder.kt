/*
 * Binding adapters that give a view a click listener wrapped by DebouncedClickListener, or that
 * show or remove a view.
 */
package adapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.ui.binding.DebouncedClickListener

/**
 * Click and visibility attributes of the layouts.
 */
object ViewClickBinder {

    /**
     * Clicks closer together than the interval (ms; null means 500) are dropped.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindClick", "bindClickInterval"], requireAll = false)
    fun bindClick(view: View, listener: View.OnClickListener?, interval: Int?) {
        // A null listener clears the view's click listener instead of being wrapped. The interval
        // is passed on as given, null included.
        view.setOnClickListener(listener?.let { DebouncedClickListener(interval, it) })
    }

    /**
     * Shows the view when visible is true, else removes it from the layout. The bindings pass
     * three more arguments, always null, that it does not use.
     */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, arg2: Any?, arg3: Any?, arg4: Any?) {
        // GONE also gives up the view's space in its parent, unlike INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
