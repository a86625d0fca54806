/*
 * Adapts a list of CompanyFunding into rows, picking one of two layouts by whether a round has
 * companies. A row with companies hosts a nested horizontal, snapping list of those companies,
 * built on each bind with BindingListAdapter after they are numbered in place. Tapping a nested
 * company is forwarded to the listener's onFinanceClicked, and tapping a whole row goes to
 * itemClickListener.
 */
package com.elverel.app.ui.dashboard.company

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.elverel.app.model.Company2
import com.elverel.app.model.CompanyFunding
import com.elverel.app.ui.BindingListAdapter
import com.elverel.genpact.R

/**
 * bindingVariableId is the id each row binds its CompanyFunding under.
 */
class CompanyFundingAdapter(variableId: Int, private val bindingVariableId: Int, items: ArrayList<CompanyFunding>, val listener: CompanyWidgetAdapter.CompanyWidgetListener?)
    : RecyclerView.Adapter<CompanyFundingAdapter.CompanyFundingViewHolder>() {

    private var itemClickListener: ItemClickListener<in CompanyFunding>? = null

    private var items: ArrayList<CompanyFunding> = ArrayList()
    private var allItems: ArrayList<CompanyFunding> = ArrayList()
    private var emptyViewType : Int = 0
    private var itemViewType : Int = 1

    /**
     * Both fields point at the caller's own list, not a copy.
     */
    init {
        this.allItems = items
        this.items = items
    }

    /**
     * Each company is changed in place, so three companies get currentIndex 1, 2, 3 and total 3.
     * Running it again on rebind gives the same values.
     */
    private fun updatePositions(list: List<Company2>): List<Company2> {
        for((index, item) in list.withIndex()) {
            item.total = list.size
            item.currentIndex = index + 1
        }

        return list
    }

    /**
     * The nested list is configured once per holder. Its safe calls leave a layout without
     * recyclerView_companyFunded untouched.
     */
    class CompanyFundingViewHolder(v: View, viewType: Int) : RecyclerView.ViewHolder(v) {
        lateinit private var item: CompanyFunding
        private val binding: ViewDataBinding
        private val recyclerView: RecyclerView?

        init {
            // bind!! throws if the inflated layout is not a data binding layout.
            binding = DataBindingUtil.bind<ViewDataBinding>(v)!!
            recyclerView = v.findViewById(R.id.recyclerView_companyFunded)
            val layoutManager = LinearLayoutManager(v.context, RecyclerView.HORIZONTAL, false)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.isNestedScrollingEnabled = true
            recyclerView?.setHasFixedSize(true)
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        }

        fun getBinding(): ViewDataBinding {
            return binding
        }

        fun getRecyclerView(): RecyclerView? {
            return recyclerView
        }

        fun setItem(item: CompanyFunding) {
            this.item = item
        }
    }

    override fun onBindViewHolder(holder: CompanyFundingViewHolder, position: Int) {
        val item = items[position]
        holder.setItem(item)
        // The lambda captures position at bind time, so it goes stale if rows move without a
        // rebind.
        holder.getBinding().root.setOnClickListener { view -> itemClickListener?.onItemClick(position, item) }
        holder.getBinding().setVariable(bindingVariableId, item)

        val list = updatePositions(item.companies)

        // 14 is the binding variable id the list item layout binds the company to
        val companyFundingAdapter = BindingListAdapter<Company2>(R.layout.list_item_company_funding_company, 14, list as ArrayList<Company2>)
        companyFundingAdapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Company2>{
            override fun onItemClick(position: Int, item: Company2) {
                listener?.onFinanceClicked(item)
            }

        })
        // A new nested adapter replaces the old one on every bind, so a recycled holder never
        // shows a previous round's companies.
        val recyclerView = holder.getRecyclerView()
        recyclerView?.adapter = companyFundingAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyFundingViewHolder {
        val layout: Int
        // Only itemViewType gets list_item_company_funding, and every other type, including
        // emptyViewType, gets list_item_company_funding1.
        layout = if (viewType == emptyViewType || viewType != itemViewType) {
            R.layout.list_item_company_funding1
        } else {
            R.layout.list_item_company_funding

        }
        val v = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
        return CompanyFundingViewHolder(v, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {

        // For example, a round with 0 companies returns 0 and a round with 2 companies returns 1.
        if (items[position].companies.isEmpty()) {
            return emptyViewType
        }

        return itemViewType
    }

    /**
     * The type parameter is named CompanyFunding, so in this interface that name is a type
     * variable, not the model class.
     */
    interface ItemClickListener<CompanyFunding> {
        fun onItemClick(position: Int, item: CompanyFunding)
    }
}
