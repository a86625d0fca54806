/*
 * Shows a searchable list of Filter2 entries that the user can tick. setItems loads the full list,
 * copying selected into checked when the adapter is selectable. getFilter narrows the list to
 * entries whose names contain the query, ignoring case. Binding, getVisibleItems and both click
 * handlers all index into filteredItems, so they follow the current search result. The label tap
 * and the checkbox both write checked onto the shared Filter2 objects.
 */
package com.elverel.app.ui.dashboard.digest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.Filter2
import com.elverel.genpact.R
import java.util.ArrayList
import java.util.Locale

/**
 * layoutRes may be passed as null, but onCreateViewHolder needs a non-null value (it uses !!)
 * before any row is created.
 */
class SelectableFilterAdapter (private val layoutRes: Int?, private val selectable: Boolean) : RecyclerView.Adapter<SelectableFilterAdapter.SelectableViewHolder>(),
    Filterable {
    private var allItems: List<Filter2> = ArrayList<Filter2>()
    private var filteredItems: List<Filter2> = ArrayList<Filter2>()

    fun setItems(list: List<Filter2>) {

        // When the adapter is not selectable, each item's existing checked value is left
        // unchanged.
        if (selectable) {
            for (item in list) {
                item.setChecked(item.isSelected())
            }
        }
        // Both lists share the same Filter2 objects, so a check toggled while a search is active is
        // also seen through allItems.
        this.allItems = list
        this.filteredItems = list
        notifyDataSetChanged()
    }

    fun getVisibleItems(): List<Filter2> {

        // Returns the live list reference, which is swapped out when a filter result is published.
        return filteredItems
    }

    override fun getItemCount(): Int {

        return filteredItems.size
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val `object` = filteredItems[position]
        // Binding variable 28 receives the Filter2 at this position in the filtered list.
        holder.binding.setVariable(28, `object`)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(layoutRes!!, parent, false)
        return SelectableViewHolder(v)
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so filteredItems is only replaced on the main thread.
     */
    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            override fun performFiltering(charSequence: CharSequence): android.widget.Filter.FilterResults {
                val query: String = charSequence.toString()
                val queryList: List<Filter2>
                // An empty query restores allItems itself. Example: the query "Ban" matches both
                // "Banking" and "urban", because both sides are lowercased before contains.
                if (query.isEmpty()) {
                    queryList = allItems
                } else {
                    val matches: MutableList<Filter2> = ArrayList()
                    for (item in allItems) {
                        // Both sides are lowercased with the device's default locale, so the match
                        // can vary between locales.
                        if (item.getFilterName().lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        ) {
                            matches.add(item)
                        }
                    }
                    queryList = matches
                }
                val filterResults: android.widget.Filter.FilterResults = android.widget.Filter.FilterResults()
                filterResults.values = queryList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: android.widget.Filter.FilterResults) {
                // The unchecked cast holds because performFiltering always stores a List<Filter2>
                // in values.
                filteredItems = filterResults.values as List<Filter2>
                notifyDataSetChanged()
            }
        }
    }

    inner class SelectableViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding
        init {


            binding = DataBindingUtil.bind<ViewDataBinding>(v)!!

            // Flips the model first, then moves the checkbox to match; setting the checkbox fires
            // the listener below, which writes the same value again.
            binding.root.findViewById<TextView>(R.id.textView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is read when the click happens, so it refers to the row's place
                    // in the filtered list at that moment.
                    filteredItems.get(adapterPosition).setChecked(!filteredItems.get(adapterPosition).checked)

                    val checkBox: CheckBox = binding.root.findViewById<CheckBox>(R.id.checkbox)
                    checkBox.setChecked(filteredItems.get(adapterPosition).checked)
                    binding.executePendingBindings()
                }
            })
            // Fires on user taps and also on calls to setChecked, such as the one made by the
            // label handler above.
            binding.root.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Writes into the shared Filter2 object, so the change survives clearing the
                    // search.
                    filteredItems.get(adapterPosition).setChecked(isChecked)
                    // Applies the binding changes at once instead of waiting for the next frame.
                    binding.executePendingBindings()
                }
            })
        }
    }
}
