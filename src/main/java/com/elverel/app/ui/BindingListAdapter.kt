/*
 * Shows any AbstractList in a RecyclerView whose rows all inflate one data-binding layout; each
 * bind pushes the row's item, and the optional handler, into the binding and routes a row click to
 * the single listener.
 */
package com.elverel.app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.AbstractList

/**
 * A list whose rows are one data-bound layout: each row gets its item as variableId and, when
 * given, the click handler as variable 13.
 */
open class BindingListAdapter<T> @JvmOverloads constructor(
    private val layoutId: Int,
    private val variableId: Int,
    private var items: AbstractList<T>,
    private val handler: Any? = null
) : RecyclerView.Adapter<BindingListAdapter.ViewHolder>() {

    private var itemClickListener: ItemClickListener<T>? = null

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface ItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        if (handler != null) {
            holder.binding.setVariable(13, handler)
        }
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // its previous item.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The item is the one bound here, but the position is read at click time; a row
                // being removed can report RecyclerView.NO_POSITION.
                itemClickListener?.onItemClick(holder.adapterPosition, item)
            }
        })
    }

    override fun getItemCount(): Int = items.size

    fun setItemClickListener(listener: ItemClickListener<T>) {
        // Only one listener is kept; a later call replaces it, and existing rows reach the new
        // one.
        itemClickListener = listener
    }

    /**
     * Shows another list in place of the current one.
     */
    fun updateItems(items: AbstractList<T>) {
        this.items = items
        // The new list is kept as given, not copied, and every row is rebound.
        notifyDataSetChanged()
    }
}
