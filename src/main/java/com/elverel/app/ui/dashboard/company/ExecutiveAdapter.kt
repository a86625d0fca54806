/*
 * Binds CompanyExecutive items to a data-binding row layout in a RecyclerView and narrows them by
 * name. Rows are drawn from items, which starts as the caller's own list; the filter reads
 * originalItems and publishes either that list or a new matching copy as the new items. Each row
 * reports taps with its position and item to an optional listener.
 */
package com.elverel.app.ui.dashboard.company

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.CompanyExecutive

class ExecutiveAdapter
    constructor(
        private val layoutResId: Int,
        private val variableId: Int,
        items: ArrayList<CompanyExecutive>
    ) :
    RecyclerView.Adapter<ExecutiveAdapter.ExecutiveViewHolder>(), Filterable {
        private var listener: OnItemClickListener<CompanyExecutive>? = null
        private var originalItems: ArrayList<CompanyExecutive> = ArrayList()
        private var items: ArrayList<CompanyExecutive> = items

        init {
            // originalItems and items refer to the same list object at first, so the caller's
            // changes show up in both.
            this.originalItems = this.items
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener<CompanyExecutive>) {
            this.listener = onItemClickListener
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExecutiveViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            return ExecutiveViewHolder(itemView)
        }

        override  fun onBindViewHolder(holder: ExecutiveViewHolder, position: Int) {
            val item = items[position]
            // The position is fixed when the row is bound and refers to the current items list,
            // which after filtering may be a filtered copy.
            holder.binding.root.setOnClickListener(object: View.OnClickListener {
                override  fun onClick(v: View?) {
                    if (listener != null) {
                        listener?.onItemClick(position, item)
                    }
                }
            })
            // Sets the row's data-binding variable to the executive so the layout draws its
            // fields.
            holder.binding.setVariable(variableId, item)
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Runs on a background thread; the match is case-insensitive, so "ann" keeps
                 * "Joanna" because "joanna" contains "ann". An empty query returns originalItems
                 * itself instead of a copy.
                 */
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val charString = charSequence.toString()
                    val filtered = if (charString.isEmpty()) originalItems
                    else {
                        val filteredList = originalItems.filter {
                            it.name.lowercase().contains(charString.lowercase())
                        }
                        ArrayList(filteredList)
                    }
                    val filterResults = FilterResults()
                    filterResults.values = filtered
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // Runs on the UI thread, swapping the shown list and redrawing every row.
                    items = filterResults.values as ArrayList<CompanyExecutive>
                    notifyDataSetChanged()
                }
            }
        }

        class ExecutiveViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Throws if the row layout isn't a data-binding layout, as bind then returns null.
             */
            val binding: ViewDataBinding =
                DataBindingUtil.bind<ViewDataBinding>(v)!!
        }

        interface OnItemClickListener<in T> {
            fun onItemClick(position: Int, item: T)
        }
    }
