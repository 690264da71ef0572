/*
 * A callback receiving a RecyclerView.ViewHolder through onViewHolderBound.
 */
package listeners

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderCallback {
    fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder)
}
