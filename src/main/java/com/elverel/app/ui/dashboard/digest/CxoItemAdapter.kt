/*
 * Shows a list of Article3 items, inflating layoutRes for each row and handing the item to data
 * binding under variableId, with the adapter itself bound as well. On each bind, the row's tweet
 * view is set up to detect hashtags, URLs and mentions in blue, and taps on URLs are forwarded to
 * the listener. The row then shows either the description view or the tweet view, depending on
 * whether the tweet is empty. notifyItemClick, notifyItemAction and link taps all go through one
 * optional listener, and until setItemListener is called they are dropped.
 */
package com.elverel.app.ui.dashboard.digest

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.luseen.autolinklibrary.AutoLinkTextView
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkOnClickListener
import com.elverel.app.model.Article3
import com.elverel.genpact.R
import java.util.AbstractList
import java.util.ArrayList

/**
 * Binds each Article3 to layoutRes under variableId. Every listener callback receives layoutRes
 * as its first argument, not the adapter position.
 */
class CxoItemAdapter(
    private val layoutRes: Int,
    private val variableId: Int,
    items: AbstractList<Article3>

) : RecyclerView.Adapter<CxoItemAdapter.CxoViewHolder>() {
    /**
     * Replaced in init by the constructor's list; the adapter keeps that reference, so later
     * changes the caller makes to the list reach this adapter too.
     */
    private var items: AbstractList<Article3> = ArrayList()
    /**
     * The `in` projection accepts a listener typed for any supertype of Article3, such as
     * CxoClickListener<Any>.
     */
    private var mIemClickListener: CxoClickListener<in Article3>? = null

    init {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CxoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return CxoViewHolder(v)
    }

    override fun onBindViewHolder(holder: CxoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        // binding variable 3 receives the adapter itself
        holder.binding.setVariable(3, this)

        // Both views are looked up again on every bind, and the !! below requires each row layout
        // to contain both ids.
        val titleTextView = holder.binding.root.findViewById<TextView>(R.id.textView_description)
        val autoLinkTextView = holder.binding.root.findViewById<AutoLinkTextView>(R.id.textView_tweet)


        autoLinkTextView!!.addAutoLinkMode(
            AutoLinkMode.MODE_HASHTAG,
            AutoLinkMode.MODE_URL,
            AutoLinkMode.MODE_MENTION
        )
        autoLinkTextView.setHashtagModeColor(Color.BLUE)
        autoLinkTextView.setUrlModeColor(Color.BLUE)
        autoLinkTextView.setMentionModeColor(Color.BLUE)

        // The text shown comes from getTweetPlainText, while the visibility choice below tests
        // getTweet().
        autoLinkTextView.setAutoLinkText(item.getTweetPlainText())
        // A new listener is set on each bind and captures this row's item, so a recycled row
        // reports the item it was bound to most recently.
        autoLinkTextView.setAutoLinkOnClickListener(object : AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(
                mode: AutoLinkMode?,
                matchedText: String?
            ) {
                // only URL links are forwarded to the listener
                if (mode == AutoLinkMode.MODE_URL) {
                    if (null != mIemClickListener) {
                        mIemClickListener!!.onLinkClick(layoutRes, item, matchedText!!)
                    }
                }
            }
        })

        // Example: a tweet of "" shows the description and hides the tweet view; any non-empty
        // tweet does the opposite.
        val topic_empty = item.getTweet().isEmpty()
        if (topic_empty) {
            titleTextView!!.visibility = View.VISIBLE
            autoLinkTextView.visibility = View.GONE
        } else {
            titleTextView!!.visibility = View.GONE
            autoLinkTextView.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * The id is just the position, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Public entry point, so outside callers can trigger the listener with any item.
     */
    fun notifyItemClick(obj: Article3) {
        if (null != mIemClickListener) {
            mIemClickListener!!.onItemClick(layoutRes, obj)
        }
    }

    fun notifyItemAction(obj: Article3) {
        if (null != mIemClickListener) {
            mIemClickListener!!.onItemAction(layoutRes, obj)
        }
    }

    fun setItemListener(onItemClickListener: CxoClickListener<in Article3>) {
        mIemClickListener = onItemClickListener
    }

    interface CxoClickListener<T> {
        fun onItemClick(position: Int, item: T)
        fun onItemAction(position: Int, item: T)
        fun onLinkClick(position: Int, item: T, link: String)
    }

    class CxoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding

        init {
            // The !! requires the inflated layout to be a data-binding layout; otherwise bind
            // returns null and construction throws.
            binding = DataBindingUtil.bind<ViewDataBinding>(v)!!

            val topic_tv: TextView?
            try {
                topic_tv = v.findViewById<TextView>(R.id.textView_topic)
            } catch (ignore: Exception) {
            }
        }
    }
}
