/*
 * Shows a list of Company2 rows, each with a checkbox, and narrows that list with a name search.
 * The full list stays in items, while filteredItems holds the rows on screen. The Filter rebuilds
 * filteredItems and then refreshes the view. Check state is written onto the Company2 objects
 * themselves, so it lasts across query changes and can be read back through visibleItems.
 */
package com.elverel.app.ui.alertfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.CheckItemBinding
import com.elverel.app.model.Company2
import java.util.Locale

/**
 * Simple item adapter that binds data to single column RecyclerView
 *
 */
class FilterAdapter(
    private val layoutId: Int,
    private val variableId: Int,
    private var items: List<Company2>
) :
    RecyclerView.Adapter<FilterAdapter.CheckableHolder>(), Filterable {

    private var listener: CompanySelectListener<Company2>? = null
    /**
     * Starts empty and is replaced in init by the full list, so every row shows until a query is
     * applied.
     */
    private var filteredItems: List<Company2> = listOf()

    /**
     * Holds only the rows that match the current query, so checked rows hidden by a query are not
     * in it.
     */
    val visibleItems: List<Company2>
        get() = filteredItems

    init {
        this.filteredItems = items
        this.items = items
    }

    override fun getItemCount(): Int {
        return this.filteredItems.size
    }

    override fun onBindViewHolder(
        holder: CheckableHolder,
        position: Int
    ) {
        // Each click listener captures the item bound here. It is set again on every bind, so a
        // recycled holder never keeps the listener of an older row.
        val item = filteredItems[position]

        holder.binding.root
            .setOnClickListener {
                if (listener != null) {
                    listener!!.onCompanySelected(position, item)
                }
            }

        holder.binding.setVariable(variableId, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableHolder {
        val v = LayoutInflater.from(parent.context).inflate(this.layoutId,
            parent, false)
        return CheckableHolder(v)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread of Filter. An empty query returns the full list itself.
             * Otherwise rows are kept by a case-insensitive substring match on name in the default
             * locale, so the query "ac" keeps "Acme" and "Tractor" but drops "Globex".
             */
            protected override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: List<Company2> = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList: MutableList<Company2> =
                        ArrayList()
                    for (row in items) {
                        if (row.name.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            protected override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Runs on the main thread after performFiltering. The list is swapped and every
                // row is redrawn.
                filteredItems = filterResults.values as ArrayList<Company2>
                notifyDataSetChanged()
            }
        }
    }

    interface CompanySelectListener<T> {
        fun onCompanySelected(position: Int, item: T)
    }

    inner class CheckableHolder(v: View) :
        RecyclerView.ViewHolder(v) {

        val binding: CheckItemBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!;

            // A tap on the label flips the flag on the shared Company2 and copies it to the
            // checkbox. setChecked then fires the checkbox listener below, which stores the same
            // value again.
            binding.labelText.setOnClickListener { view: View? ->
                filteredItems.get(adapterPosition).isChecked =
                    !filteredItems.get(adapterPosition).isChecked
                binding.checkbox.setChecked(filteredItems.get(adapterPosition).isChecked)
                binding.executePendingBindings()
            }

            // The row is found through adapterPosition at the time of the event, because the
            // holder may have been rebound to a different row since it was created.
            binding.checkbox
                .setOnCheckedChangeListener({ compoundButton: CompoundButton?, checked: Boolean ->
                    filteredItems.get(adapterPosition).isChecked = checked
                    binding.executePendingBindings()
                })
        }
    }
}
