/*
 * Shows a list of Member rows that switch between a view mode and an edit mode. In view mode a row
 * tap reports onItemClicked. In edit mode a tap flips the member's isSelected flag, retints the
 * cross icon and reports onItemToggled. allItems holds the full list and visibleItems the rows
 * currently bound; setItems resets both, and the Filter replaces visibleItems before asking for a
 * full rebind. Taps are reported only after setOnItemClickListener has supplied a listener,
 * because a null listener is skipped. Each row's views are set up first, and the Member is then
 * written into the binding variable whose id was passed in.
 */
package com.elverel.app.ui.dashboard.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.AddGroupItemBinding
import com.elverel.app.model.Member
import com.elverel.genpact.R
import java.util.AbstractList
import java.util.ArrayList

class AddGroupAdapter(items: java.util.AbstractList<Member>, private val bindingId : Int, private val groupId : Int, private var editMode: Boolean) :
    RecyclerView.Adapter<AddGroupAdapter.AddGroupHolder>(), Filterable {

    /**
     * Both fields start as the same list object; filtering replaces only visibleItems, so allItems
     * stays the source for every later filter pass.
     */
    private var allItems : java.util.AbstractList<Member> = items
    private var visibleItems : java.util.AbstractList<Member> = items

    private var listener: AddGroupListener<in Member>? = null

    @SuppressLint("Range")
    override fun onBindViewHolder(holder: AddGroupHolder, position: Int) {
        val item = visibleItems[position]

        holder.binding.addPerson.setImageResource(R.drawable.ic_edit_cross)
        // Rows are recycled, so visibility is set in both branches; otherwise a row last bound in
        // edit mode could keep its icon after edit mode is turned off.
        if(editMode) {
            holder.binding.addPerson.visibility = View.VISIBLE
            tintCheckIcon(holder, item)
        } else {
            holder.binding.addPerson.visibility = View.GONE
        }

        if(item.archetype.isEmpty() && item.archetype.isBlank()) {
            holder.binding.textViewArchetype.visibility = View.GONE
        } else {
            holder.binding.textViewArchetype.visibility = View.VISIBLE
            // The archetype badge takes its colour from item.color, the same string that drives
            // the triangle below; Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            val color = Color.parseColor(item.color)
            (holder.binding.textViewArchetype.background as GradientDrawable).setColor(color)
            ViewCompat.setElevation(holder.binding.textViewArchetype, 10f)
        }

        if(item.color.isEmpty() && item.color.isBlank()){
            holder.binding.imageViewTriangle.visibility = View.GONE
        } else {
            holder.binding.imageViewTriangle.visibility = View.VISIBLE
            val colorStart = listOf(item.color)
            holder.binding.imageViewTriangle.setColors(colorStart)
        }
        // Selection is stored on the Member itself, so a toggled state survives rebinding and
        // scrolling; the position passed out is the one captured at this bind.
        holder.binding.root.setOnClickListener {
            if(!editMode) {
                // For View
                listener?.onItemClicked(groupId, position, item)
            } else {

                // Toggle selection in edit mode
                item.isSelected = !item.isSelected
                tintCheckIcon(holder, item)
                listener?.onItemToggled(groupId, position, item)
            }
        }

        holder.binding.setVariable(bindingId, item)
    }

    private fun tintCheckIcon(holder : AddGroupHolder, item : Member){
        // Unselected members get the grey tint and selected ones red, multiplied into the cross
        // drawable's own pixels.
        holder.binding.addPerson.setColorFilter(ContextCompat.getColor(holder.binding.addPerson.context, if (!item.isSelected) R.color.colorCrossGrey else R.color.red), PorterDuff.Mode.MULTIPLY)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddGroupHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_group, parent, false)
        return AddGroupHolder(view)
    }

    /**
     * A full rebind is needed because the icon visibility and click behaviour of every row depend
     * on editMode.
     */
    fun setEditMode(enabled : Boolean){
        editMode = enabled
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(onItemClickListener: AddGroupListener<in Member>) {
        this.listener = onItemClickListener
    }
    class AddGroupHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding : AddGroupItemBinding = AddGroupItemBinding.bind(v)
    }

    /**
     * An interface to get selection changed for adapter.
     */
    interface AddGroupListener<T> {
        fun onItemToggled(groupId : Int, position: Int, item: T)
        fun onItemClicked(groupId: Int, position: Int, item: T)
    }

    fun setItems(list : ArrayList<Member>) {
        allItems = list
        visibleItems = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = visibleItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty constraint hands back the allItems list itself; any other constraint
                // yields a new list holding every member of allItems in the same order.
                val result = if (charString.isEmpty()) {
                    allItems
                } else {
                    val filteredList = java.util.ArrayList<Member>()

                    for(row in allItems) {
                        filteredList.add(row)
                    }
                    filteredList
                }
                return FilterResults().apply {
                    values = result
                }
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                // Runs on the main thread after performFiltering; replacing visibleItems and then
                // notifying keeps getItemCount and onBindViewHolder reading the same list.
                visibleItems = filterResults.values as java.util.ArrayList<Member>
                notifyDataSetChanged()
            }
        }
    }
}
