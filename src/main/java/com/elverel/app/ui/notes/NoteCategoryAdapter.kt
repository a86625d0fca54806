/*
 * Shows note categories in a RecyclerView through data binding and narrows them by a
 * case-insensitive search on the category name. allItems holds the full set given to the
 * constructor and displayedItems the rows actually shown. Filtering reads allItems, and publishing
 * replaces displayedItems before redrawing all rows. Each row is inflated from the given layout
 * with its binding variable set to the category, and a click passes position and category to the
 * one registered listener.
 */
package com.elverel.app.ui.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.NoteCategory

class NoteCategoryAdapter(private val layoutId: Int, private val variableId: Int, items: List<NoteCategory>) : RecyclerView.Adapter<NoteCategoryAdapter.ViewHolder>(), Filterable {

    /**
     * Source for getItemCount and binding; it starts as the full list.
     */
    private var displayedItems: List<NoteCategory>
    private var allItems: List<NoteCategory>

    /**
     * Only one listener is kept, so a later call to setOnItemClickListener replaces the earlier
     * one.
     */
    private var onItemClickListener: OnItemClickListener<NoteCategory>? = null

    init {
        this.allItems = items
        this.displayedItems = items
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = displayedItems[position]
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onItemClickListener?.onItemClick(position, item)
            }
        })
        holder.binding.setVariable(variableId, item)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<NoteCategory>) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = displayedItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val sBuff = charSequence.toString()
                val filtered = if (sBuff.isEmpty()) {
                    // An empty query yields the full list unchanged.
                    allItems
                } else {
                    val matches: MutableList<NoteCategory> = ArrayList<NoteCategory>()
                    for (item in allItems) {
                        // The query "WORK" keeps a category named "Homework", since both sides are
                        // lowercased before the substring test.
                        if (item.name.lowercase().contains(sBuff.lowercase())) {
                            matches.add(item)
                        }
                    }
                    matches
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                displayedItems = filterResults.values as ArrayList<NoteCategory>
                // Every row is redrawn, because the change is not tracked item by item.
                notifyDataSetChanged()
            }
        }
    }
}
