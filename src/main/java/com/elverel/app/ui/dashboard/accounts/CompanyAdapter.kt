/*
 * Shows company rows in a RecyclerView, binding each Company into an inflated data-binding layout
 * and adding a ticker-and-price line whose price part uses a bold typeface. Row taps, long presses
 * and taps on the add icon all go to one optional CompanyClickListener together with sourceViewId,
 * so one listener can tell several lists apart. Clicks have an effect only after
 * setOnItemClickListener is called, and items is read by position but never changed here.
 */
package com.elverel.app.ui.dashboard.accounts

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.Company
import com.elverel.genpact.R
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.AbstractList

class CompanyAdapter(private val layoutId: Int,
                    private val bindingVariableId: Int,
                    private val items: AbstractList<Company>,
                    private val sourceViewId: Int,
                    private val activity: Activity) : RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; every click handler uses a safe call, so taps
     * before that do nothing.
     */
    private var listener: CompanyClickListener<Company>? = null

    /**
     * One span is shared by every bound row, and its font is loaded from the app assets when the
     * adapter is built.
     */
    private var boldSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(activity.assets, "fonts/SanFranciscoDisplay-Bold.otf"))

    init {
        CalligraphyTypefaceSpan(TypefaceUtils.load(activity.assets, "fonts/SanFranciscoDisplay-Bold.otf"))
    }

    fun setOnItemClickListener(onItemClickListener: CompanyClickListener<Company>) {
        this.listener = onItemClickListener
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val item = items[position]
        holder.addImageView.setOnClickListener { listener?.onAddClick(sourceViewId, position, item) }
        holder.binding.root.setOnClickListener { listener?.onItemClick(sourceViewId, position, item) }
        holder.binding.root.setOnLongClickListener {
            listener?.onItemLongClick(sourceViewId, position, item)
            // Returning true only when a listener exists means the long press is consumed in that
            // case and otherwise falls through to the view's default handling.
            return@setOnLongClickListener listener != null
        }
        val builder = SpannableStringBuilder()

        // The recommended-companies list reads tickerSymbol, and every other list reads ticker.
        var companyTicker = if (sourceViewId == R.id.recyclerView_recommendedCompanies) item.tickerSymbol else item.ticker

        // The stock line appears only when there is an exchange other than "N/A" and a non-empty
        // price; otherwise it is hidden and cleared so a recycled row shows no old text.
        if ((item.stockExchange != "N/A") && item.stockExchange.isNotEmpty() && item.stockPrice.isNotEmpty()) {
            // Example: ticker "abcdefghijkl" is cut to "abcdefghij" and price "12.5" gets a dollar
            // sign, giving "ABCDEFGHIJ: $12.5"; the span runs from index 10 to the end, so ":
            // $12.5" is bold and the ticker is not. A price that already contains "$" is used as
            // is.
            companyTicker = companyTicker.substring(0, minOf(companyTicker.length, 10))
            val spannableColorText = "${companyTicker.uppercase()}: ${if (item.stockPrice.contains("$")) item.stockPrice else "$" + item.stockPrice}"
            builder.append(spannableColorText)
            builder.setSpan(boldSpan, companyTicker.length, spannableColorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.stockTextView.setText(builder, TextView.BufferType.SPANNABLE)
            holder.stockTextView.visibility = View.VISIBLE
        } else {
            holder.stockTextView.visibility = View.GONE
            holder.stockTextView.setText("")
        }

        if (item.isEdit) {
            if (item.isDeleted) {
                holder.addImageView.setImageResource(R.drawable.ic_remove_circle)
            } else {
                holder.addImageView.setImageResource(R.drawable.ic_cancel_circle)
            }
        }

        holder.binding.setVariable(bindingVariableId, item)
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CompanyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so a company that moves to another position gets a different id.
        return position.toLong()
    }

    /**
     * Contravariant, so a listener written for a supertype of Company can be passed in.
     */
    interface CompanyClickListener<in Companies> {
        fun onItemClick(sourceId: Int, position: Int, item: Companies)
        fun onAddClick(sourceId: Int, position: Int, item: Companies)
        fun onItemLongClick(sourceId: Int, position: Int, item: Companies)
    }

    inner class CompanyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val addImageView = v.findViewById<View>(R.id.imageView_add) as ImageView
        /**
         * bind throws a null-pointer error unless the inflated layout is a data-binding layout.
         */
        val binding: ViewDataBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        val stockTextView = binding.root.findViewById<TextView>(R.id.textView_stock)
    }
}
