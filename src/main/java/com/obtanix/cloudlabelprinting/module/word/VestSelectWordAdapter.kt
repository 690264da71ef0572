/*
 * Shows a list of files, each row with an icon, its name and a readable size. The adapter reads
 * the caller's mutable list directly, so the caller must notify it after changing that list. Only
 * the row's print button triggers onItemClickListener, which receives that row's FileBean.
 */
package com.obtanix.cloudlabelprinting.module.word

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.FileBean

class VestSelectWordAdapter(val context: Context, val items: MutableList<FileBean>) :
    RecyclerView.Adapter<VestSelectWordAdapter.SelectAppViewHolder>() {

    var onItemClickListener: ((FileBean) -> Unit)? = null

    /**
     * Uses integer division to whole KB first, so 500 bytes shows "0 KB". For example, 1,572,864
     * bytes becomes 1536 KB, which is not below 1024, so the result is 1536 / 1024.0 = "1.50 MB".
     * String.format uses the default locale, so the decimal separator can vary.
     */
    fun formatFileSize(fileSizeInBytes: Long): String {
        val fileSizeInKB = fileSizeInBytes / 1024
        return when {
            fileSizeInKB < 1024 -> "$fileSizeInKB KB"
            fileSizeInKB < 1024 * 1024 -> String.format("%.2f MB", fileSizeInKB / 1024.0)
            else -> String.format("%.2f GB", fileSizeInKB / (1024.0 * 1024.0))
        }
    }

    override fun onBindViewHolder(holder: SelectAppViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        holder.name.text = item.fileName
        holder.size.text = formatFileSize(item.fileSize)
        holder.icon.setBackgroundResource(item.iconId)

        // The click handler captures the FileBean bound here rather than the position.
        holder.printButton.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAppViewHolder {
        // Passing false lets the parent supply layout params and leaves attaching the view to
        // RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.select_app_item, parent, false)
        return SelectAppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    class SelectAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.image)
        val name: TextView = itemView.findViewById(R.id.app_name)
        val size: TextView = itemView.findViewById(R.id.app_size)
        val printButton: TextView = itemView.findViewById(R.id.tv_print)
    }
}
