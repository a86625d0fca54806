/*
 * Lists groups in a RecyclerView with a search filter and per-row rename, copy and delete icons.
 * items holds the full list and filteredItems holds the rows shown; they start as the same list,
 * and each published filter result replaces filteredItems with either items or a new matching
 * list. Taps on a row or its icons are passed to the GroupActionListener with a numeric action
 * code, the position, the group and the holder. The caller makes the change and then calls
 * removeGroup, renameGroup, addGroup or the filtered variants to update the lists and redraw.
 * addGroup reinserts into items at the index saved by the most recent removeGroup, so it is meant
 * to follow that call.
 */
package com.elverel.app.ui.dashboard.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.ViewIds
import com.elverel.app.model.GroupData
import com.elverel.genpact.R
import java.util.AbstractList

class GroupAdapter(
    private val items: AbstractList<GroupData>,
    private val bindingVariableId: Int,
    index: Int,
    private val emptyView: Group
) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>(), Filterable {

    private var listener: GroupActionListener<GroupData>? = null
    /**
     * Whatever list this points to drives getItemCount and onBindViewHolder, and it is replaced
     * whole each time a filter result is published.
     */
    private var filteredItems = items

    private fun bindGroupExtras(
        group: GroupData,
        position: Int,
        holder: GroupViewHolder
    ) {
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // Action codes sent below are 4 for the whole row, 1 for rename, 2 for copy and 3 for
        // delete; position is the index in the filtered list at the time of this bind.
        val item = filteredItems[position]
        holder.binding.root.findViewById<ConstraintLayout>(ViewIds.itemLayout)
            .setOnClickListener {
                listener?.onGroupAction(
                    4,
                    position,
                    item,
                    holder
                )
            }
        holder.binding.root.findViewById<ImageView>(ViewIds.rename_action)
            .setOnClickListener {
                listener?.onGroupAction(
                    1,
                    position,
                    item,
                    holder
                )
            }
        holder.binding.root.findViewById<ImageView>(ViewIds.copy_action)
            .setOnClickListener {
                listener?.onGroupAction(
                    2,
                    position,
                    item,
                    holder
                )
            }

        holder.binding.root.findViewById<ImageView>(ViewIds.delete_action)
            .setOnClickListener {
                listener?.onGroupAction(
                    3,
                    position,
                    item,
                    holder
                )
            }
        bindGroupExtras(item, position, holder)
        holder.binding.setVariable(bindingVariableId, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_my_network_spinner2, parent, false)
        return GroupViewHolder(v)
    }

    /**
     * The holder is passed along so the caller can reach the row's views directly.
     */
    interface GroupActionListener<in Group> {
        fun onGroupAction(buttonId: Int, index: Int, item: Group, holder: GroupViewHolder)
    }

    /**
     * Removes the group only from the shown list and redraws every row, so items still holds it.
     */
    fun removeFilteredGroup(position: Int) {
        filteredItems.removeAt(position)
        notifyDataSetChanged()
    }

    private var removedPosition = 0

    /**
     * position indexes the shown list, while the group is found in the full list with indexOf,
     * which compares by equals, because the two lists can order groups differently once filtered.
     * The full-list index is kept in removedPosition for a later addGroup.
     */
    fun removeGroup(position: Int, group: GroupData) {
        removedPosition = items.indexOf(group)
        items.removeAt(items.indexOf(group))
        filteredItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun renameGroup(position: Int, search: String, groupName: String) {
        // Both lists hold the same GroupData objects, so renaming the object through the filtered
        // list also renames it in items.
        run { filteredItems[position].groupName = groupName; }
        notifyDataSetChanged()
    }

    class GroupViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding = androidx.databinding.DataBindingUtil.bind(v)!!
    }

    fun setOnItemClickListener(onItemClickListener: GroupActionListener<GroupData>) {
        this.listener = onItemClickListener
    }

    /**
     * Example: a group removed from index 5 of items and index 2 of the filtered list, then added
     * back with addGroup(2, group), returns to index 5 and index 2.
     */
    fun addGroup(position: Int, group: GroupData) {
        items.add(removedPosition, group)
        filteredItems.add(position, group)
        notifyDataSetChanged()
    }

    fun insertFilteredGroup(position: Int, group: GroupData) {
        filteredItems.add(position, group)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].groupId.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on groupName, so "team" matches "My
             * Team"; an empty query returns items itself rather than a copy.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                val result = if (query.isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<GroupData>()
                    for (item in items) {
                        if (item.groupName.lowercase()
                                .contains(query.lowercase())
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                filteredItems = filterResults.values as ArrayList<GroupData>
                if (filteredItems.isEmpty()) {
                    emptyView?.visibility = View.VISIBLE
                } else {
                    emptyView?.visibility = View.GONE
                }

                notifyDataSetChanged()
            }
        }
    }
}
