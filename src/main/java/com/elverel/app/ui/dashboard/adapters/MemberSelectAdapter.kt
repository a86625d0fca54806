/*
 * Shows members as selectable rows with an archetype label and a color marker, and lets the caller
 * filter or replace the list. Selection is stored on each Member object: a tap flips isSelected,
 * restyles the row at once and reports listId, position and member to the listener, so the caller
 * receives a state that has already changed. allItems is the source for filtering and
 * filteredItems holds the rows shown; updateItems resets both to one new list and redraws.
 */
package com.elverel.app.ui.dashboard.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.AddGroupItemBinding
import com.elverel.app.model.Member
import com.elverel.genpact.R
import java.util.AbstractList

class MemberSelectAdapter(
    items: AbstractList<Member>,
    private val bindingVariableId: Int,
    private val listId: Int
) : RecyclerView.Adapter<MemberSelectAdapter.MemberViewHolder>(), Filterable {

    var isSelectionActive = false
        private set

    /**
     * Taps still toggle selection when no listener is set; only the report is skipped.
     */
    private var listener: MemberClickListener<Member>? = null
    private var allItems = items
    private var filteredItems = items

    fun setOnItemClickListener(onItemClickListener: MemberClickListener<Member>) {
        this.listener = onItemClickListener
    }

    /**
     * Afterwards both references point at the same list, so any earlier filter result is dropped.
     */
    fun updateItems(list: ArrayList<Member>) {
        allItems = list
        filteredItems = list
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForDrawables")
    private fun updateSelectionStyle(holder: MemberViewHolder, member: Member) {
        if (member.isSelected) {
            holder.binding.addPerson.setImageResource(R.drawable.ic_selected_people)
            holder.binding.container.setBackgroundResource(R.drawable.bg_rect_selected_item)
            holder.binding.company.background =
                holder.binding.company.context.getDrawable(R.drawable.bg_round_border_white)
        } else {
            holder.binding.addPerson.setImageResource(R.drawable.ic_add_person)
            holder.binding.container.setBackgroundResource(R.drawable.bg_rect_unselected_item)
            holder.binding.company.background =
                holder.binding.company.context.getDrawable(R.drawable.bg_round_border_grey)
        }
    }

    @SuppressLint("Range", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = filteredItems[position]

        updateSelectionStyle(holder, member)

        // The label is hidden when archetype is null, empty or blank.
        if(member.archetype.isNullOrEmpty() && member.archetype.isNullOrBlank()) {
            holder.binding.textViewArchetype.visibility = View.GONE
        } else {
            holder.binding.textViewArchetype.visibility = View.VISIBLE
            // Color.parseColor expects a form such as "#RRGGBB" and throws
            // IllegalArgumentException otherwise; the label's background must be a
            // GradientDrawable for the cast on the next line to succeed.
            val color = Color.parseColor(member.color)
            (holder.binding.textViewArchetype.background as GradientDrawable).setColor(color)
            // An elevation of 10 raises the label above the row so that it casts a shadow.
            androidx.core.view.ViewCompat.setElevation(holder.binding.textViewArchetype, 10f)
        }

        if(member.color.isNullOrEmpty() && member.color.isNullOrBlank()) {
            holder.binding.imageViewTriangle.visibility = View.GONE
        } else {
            holder.binding.imageViewTriangle.visibility = View.VISIBLE

            // The triangle receives a one-element list that holds this member's color.
            val colorList = listOf(member.color)
            holder.binding.imageViewTriangle.setColors(colorList)
        }

        // The handler keeps the member and position from this bind, so it reports the position in
        // the filtered list as it was when the row was bound.
        holder.binding.container.setOnClickListener {
            member.isSelected = !member.isSelected
            updateSelectionStyle(holder, member)
            listener?.onItemClick(listId, position, member)
        }

        holder.binding.setVariable(bindingVariableId, member)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_add_group, parent, false)
        return MemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query restores allItems.
                filteredItems = if (query.isEmpty()) {
                    allItems
                } else {
                    val filteredList = ArrayList(allItems)
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Replaces the shown list with the published result and redraws every row.
                filteredItems = filterResults.values as ArrayList<Member>
                notifyDataSetChanged()
            }
        }
    }

    interface MemberClickListener<in Member> {
        fun onItemClick(listId: Int, position: Int, item: Member)
    }

    class MemberViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: AddGroupItemBinding

        init {
            val viewBinding: ViewDataBinding = androidx.databinding.DataBindingUtil.bind(v)!!
            // The cast succeeds only when list_item_add_group generates AddGroupItemBinding, which
            // gives typed access to addPerson, container, company and the other views used above.
            binding = viewBinding as AddGroupItemBinding
        }
    }
}
