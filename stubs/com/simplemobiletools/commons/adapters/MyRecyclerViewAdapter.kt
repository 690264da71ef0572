// Stand-in for Simple-Commons (com.simplemobiletools.commons), which no registry here serves.
package com.simplemobiletools.commons.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are ViewHolders (the ones that listeners.ItemTouchListener is told of).
 */
abstract class MyRecyclerViewAdapter : RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder>() {

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
