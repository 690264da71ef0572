/*
 * Callbacks for recycler items, covering selection, a move between two positions and a drop; the
 * view holders may be null.
 */
package listeners

import com.simplemobiletools.commons.adapters.MyRecyclerViewAdapter

interface ItemTouchListener {
    fun onItemSelected(myViewHolder: MyRecyclerViewAdapter.ViewHolder?)

    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onItemDropped(myViewHolder: MyRecyclerViewAdapter.ViewHolder?)
}
