/*
 * Binds a list of Article3 items into an inflated data-binding item layout. Each bind sets the
 * article under the caller's variable id and also passes the adapter itself, which exposes
 * onItemLike and onItemShare. Those forward to the ItemListener with the adapter's layout id in
 * place of a position. Only for the CXO detail layout does binding also set up an auto-link tweet
 * view and choose between it and the plain description.
 */
package com.elverel.app.ui.dashboard.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkOnClickListener
import com.luseen.autolinklibrary.AutoLinkTextView
import com.elverel.app.model.Article3
import com.elverel.genpact.R

/**
 * Adapter that binds articles to a data-binding item layout.
 */
class NewsAdapter(@LayoutRes
                  private val itemLayout: Int,
                  private val variableId: Int,
                  private val items: java.util.AbstractList<Article3>,
                  val listener: ItemListener<Article3>,
                  viewModel: DashboardViewModel)
    : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * Holds the data binding of an item view.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding
        init {
            // The item layout must be a data-binding layout; the non-null assertion makes
            // construction throw when bind yields no binding.
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            try {
                val titleTextView = view.findViewById<View>(R.id.textView_topic) as TextView
            } catch (e : Exception) {}
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself when it shows
     * the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(itemLayout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Passes itemLayout, not a position, as the first argument, so a listener shared by several
     * adapters can tell which list the action came from.
     */
    fun onItemLike(item2: Article3) {
        listener.onItemLike(itemLayout, item2)
    }
    fun onItemShare(item2: Article3) {
        listener.onItemShare(itemLayout, item2)
    }
    override fun getItemCount() = items.size

    /**
     * Ids follow position, so an item's id shifts when earlier items change, e.g. the item at 2
     * becomes id 3 after an insert at 0.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Declared contravariant in T, so a listener of a supertype such as ItemListener<Any> can be
     * passed where ItemListener<Article3> is expected.
     */
    interface ItemListener<in T>{
        /**
         * Item actions; the first argument receives the adapter's item layout id.
         */
        fun onItemLike(position : Int, item2: T)
        fun onItemShare(position : Int, item2: T)
        fun onLinkClick(position : Int, item2: T, link : String)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item2 = items[position]

        holder.binding.setVariable(variableId, item2)
        // binding variable that receives this adapter
        holder.binding.setVariable(3, this)
        try {
            if (itemLayout == R.layout.list_item_cxo_detail) {
                val titleTextView = holder.binding.root.findViewById<TextView>(R.id.textView_description)
                val textView = holder.binding.root.findViewById<AutoLinkTextView>(R.id.textView_tweet)

                // Hashtags, URLs and mentions are all highlighted in blue, but the click handler
                // below acts on URLs only.
                textView.addAutoLinkMode(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_MENTION)

                textView.setHashtagModeColor(Color.BLUE)
                textView.setUrlModeColor(Color.BLUE)
                textView.setMentionModeColor(Color.BLUE)
                textView.setAutoLinkText(item2.tweetPlainText)
                textView.setAutoLinkOnClickListener(object : AutoLinkOnClickListener {
                    override fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode, matchedText: String) {
                        // Hashtag and mention taps are ignored; a URL tap reports the matched text
                        // together with this layout id.
                        if (autoLinkMode == AutoLinkMode.MODE_URL)
                            listener.onLinkClick(R.layout.list_item_cxo_detail,item2,matchedText)
                    }
                })

                // Both visibilities are set on every bind because holders are recycled and would
                // otherwise keep the previous item's state.
                if (item2.tweet.isEmpty()) {
                    titleTextView.visibility = View.VISIBLE
                    textView.visibility = View.GONE
                } else {
                    titleTextView.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                }
            }
        }
        catch (e : Exception) {}
    }

}
