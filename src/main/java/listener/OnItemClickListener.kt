/*
 * A fun interface, so callers can pass a lambda, as AhzyVipFragment does.
 */
package listener

import android.view.View

/**
 * A click on a list item: itemView is the item's root, view the view clicked in it.
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
