/*
 * Generic data-binding list adapter. onCreateViewHolder inflates the subclass's layout for each
 * view type and gives the binding the lifecycle owner of the RecyclerView's view tree.
 * onBindViewHolder sets the item, the click listener and the shared variables, then binds at once.
 * Diffing comes from the supplied ItemCallback through ListAdapter.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener

/**
 * A list adapter over data-binding item layouts. Each item goes into the layout's variable brId;
 * a click on the item view, or through the View.OnClickListener put into clickVariableId, reaches
 * onItemClick. viewModels maps further variable ids to the values bound into every item. Items observe
 * their LiveData for the lifetime of the list's screen (the view tree's lifecycle owner).
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val brId: Int,
    private val clickVariableId: Int? = null,
    private val viewModels: Map<Int, Any>? = null,
    private val onItemClick: OnItemClickListener<T>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getItemLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false)
                .apply { lifecycleOwner = parent.findViewTreeLifecycleOwner() }
        )

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // One listener serves both the item view and the layout variable. It reads
        // bindingAdapterPosition when clicked, so moves since binding are reflected, and the
        // position is NO_POSITION (-1) once the holder is removed.
        val click = View.OnClickListener { view ->
            onItemClick?.onItemClick(holder.itemView, view, item, holder.bindingAdapterPosition)
        }
        binding.setVariable(brId, item)
        clickVariableId?.let { binding.setVariable(it, click) }
        // Set after the item, so every row receives the same shared values.
        viewModels?.forEach { (variableId, value) -> binding.setVariable(variableId, value) }
        holder.itemView.setOnClickListener(click)
        // Binds now instead of on the next frame, so the row is measured with its new data.
        binding.executePendingBindings()
    }
}
