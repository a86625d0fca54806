/*
 * Binds a list of Alert rows into reused holders, each with an add image, a count label and a
 * data-binding variable. Clicks on the image and on the whole row go to one ItemActionListener,
 * together with groupId, the position and the alert. The count label shows the article count with
 * its digits colored.
 */
package com.elverel.app.ui.alertfilter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.Alert
import com.elverel.genpact.R
import java.util.AbstractList

/**
 * Simple item adapter that binds data to single column RecyclerView
 *
 */
class SelectionAdapter
    (
    private val layoutId: Int,
    private val variableId: Int,
    items: AbstractList<Alert>,
    private val groupId: Int
) : RecyclerView.Adapter<SelectionAdapter.ItemHolder>() {

    // The list passed to the constructor replaces this one in init.
    private var items: AbstractList<Alert> =
        ArrayList()
    private var listener: SelectionAdapter.ItemActionListener<in Alert>? = null

    // Ids are the positions, so they stay stable only while the list is not reordered.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ItemActionListener<T> {
        fun onRowClick(position: Int, bProfileId: Int, item: T)

        fun onAddClick(position: Int, bProfileId: Int, item: T)
    }

    // Until a listener is set, clicks on rows and images do nothing.
    fun setOnItemClickListener(onItemClickListener: SelectionAdapter.ItemActionListener<in Alert>) {
        this.listener = onItemClickListener
    }

    init {
        this.items = items
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = this.items[position]
        holder.addImage.setOnClickListener {
            if (listener != null) listener!!.onRowClick(
                groupId, position, item
            )
        }
        holder.binding.root.setOnClickListener {
            if (listener != null) listener!!.onAddClick(
                groupId, position, item
            )
        }
        holder.binding.setVariable(variableId, item)

        // The match is exact and case-sensitive, so only the string "False" hides the count.
        val statusIsFalse = item.status.equals("False")

        // The label is cleared first because holders are recycled. Without this, the count from a
        // previous row could remain.
        holder.countView.text = ""
        if (!statusIsFalse) {
            val count = item.count
            // For count "12" the text is "12 Articles", and the span covers indices 0 to 2,
            // coloring just the digits. A count of "0" or an empty count leaves the label blank.
            if (!count.equals("0") && count.length > 0) {
                // highlight the count in front of the label
                val builder = SpannableStringBuilder()
                builder.append("$count Articles")
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffa700")),
                    0,
                    count.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.countView.text = builder
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val v = LayoutInflater.from(parent.context).inflate(this.layoutId, parent, false)
        return ItemHolder(v)
    }

    class ItemHolder(v: View) :
        RecyclerView.ViewHolder(v) {

        /**
         * Both views are looked up once per holder. The layout must contain both ids, because
         * casting a null result throws.
         */
        val addImage: ImageView = itemView.findViewById<View>(R.id.imageView_add) as ImageView
        val countView: TextView = itemView.findViewById<View>(R.id.textView_count) as TextView
        /**
         * bind returns null for a layout without data binding, and the !! turns that into an
         * exception at holder creation.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
    }
}
