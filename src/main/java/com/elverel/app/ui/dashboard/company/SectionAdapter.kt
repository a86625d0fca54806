/*
 * Lists report sections, each row holding its own nested list of files. onBindViewHolder binds a
 * section to its row and gives the nested list a fresh adapter over that section's files. Tapping
 * a file recolours that file's text and forwards the file and its position to OnSecClickListener.
 */
package com.elverel.app.ui.dashboard.company

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.RecyclerTextBinding
import com.elverel.app.model.CompanyReport
import com.elverel.app.model.CompanyReportData
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.util.DividerItemDecoration
import com.elverel.genpact.R
import java.util.AbstractList

class SectionAdapter(
    private val layoutResId: Int,
    private val variableId: Int,
    items: AbstractList<CompanyReport>,
    private val onSecClickListener: OnSecClickListener<CompanyReportData>)
    : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

    /**
     * The empty list is replaced in init by the constructor's list, so the adapter works on the
     * caller's list itself.
     */
    private var items: AbstractList<CompanyReport> = ArrayList()

    init {
        this.items = items
    }

    /**
     * The layout manager and divider are set once per holder, so rebinding a recycled holder does
     * not stack extra dividers.
     */
    class SectionViewHolder (v : View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<RecyclerTextBinding>(v)!!
        val layoutManager = LinearLayoutManager(v.context)

        init {
            binding.recyclerViewSecFiles.layoutManager = layoutManager
            binding.recyclerViewSecFiles.setHasFixedSize(true)
            // The value 1 equals LinearLayoutManager.VERTICAL, the orientation the acquisition
            // list passes explicitly.
            binding.recyclerViewSecFiles.addItemDecoration(DividerItemDecoration(v.context, 1, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        return SectionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = items[position]
        holder.binding.setVariable(variableId, section)

        // 27 is the data-binding variable id of the file item
        val files = BindingListAdapter(R.layout.list_item_sec_file, 27, section.files as AbstractList<CompanyReportData>)
        files.setItemClickListener(object :
            BindingListAdapter.ItemClickListener<CompanyReportData> {
            override fun onItemClick(position: Int, item: CompanyReportData) {
                // findViewByPosition returns null for a row that is not laid out; then only the
                // listener is told.
                holder.layoutManager.findViewByPosition(position)?.let {
                    val textFile = it.findViewById<TextView>(R.id.textView_secFile)
                    textFile.setTextColor(Color.parseColor("#89189C"))
                }

                onSecClickListener.onItemSelected(position, item)
            }
        })

        holder.binding.recyclerViewSecFiles.adapter = files
    }

    /**
     * The type parameter shares the model's name and hides it, so the method spells out the full
     * model class name.
     */
    interface OnSecClickListener<CompanyReportData> {
        fun onItemSelected(position: Int, item: com.elverel.app.model.CompanyReportData)
    }
}
