/*
 * Wraps a ViewBinding in a RecyclerView.ViewHolder whose item view is the binding's root, so
 * adapters reach child views through binding. Both factories take a LayoutInflater from the
 * parent's context. create builds the binding from its class, while createFromAny passes an
 * arbitrary object to inflateBindingFromAny.
 */
package com.rainy.viewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : androidx.viewbinding.ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {


    companion object Factory {
        @JvmStatic
        fun <VB : ViewBinding> create(clazz: Class<VB>, parent: ViewGroup): BindingViewHolder<VB> {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            // The attach flag is false because RecyclerView adds item views to the parent itself.
            val binding: VB = inflateBinding(
                clazz,
                inflater,
                parent,
                false
            );
            return BindingViewHolder(binding)
        }

        @JvmStatic
        fun <VB : ViewBinding> createFromAny(any: Any, parent: ViewGroup): BindingViewHolder<VB> {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: VB = inflateBindingFromAny(
                any,
                inflater,
                parent,
                false
            );
            return BindingViewHolder(binding)
        }
    }
}
