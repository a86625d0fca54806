/*
 * Binds Article3 posts into list_item_social_article4 rows and sends taps on the name, the
 * handler, links, hashtags and mentions to the single SocialArticleListener given at construction.
 * Each bind first sets the data-binding variable, then wires click listeners and the auto-link
 * description on views found by id, and last builds a shortened designation line. setArticles
 * swaps the whole list and redraws every row.
 */
package com.elverel.app.ui.dashboard.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkTextView
import com.elverel.app.ViewIds
import com.elverel.app.model.Article3
import com.elverel.genpact.R
import java.util.ArrayList

/**
 *  @see Article3
 */
class SocialArticleAdapter(private val bindingId : Int, items : ArrayList<Article3>, private val listener :
SocialArticleListener) : RecyclerView.Adapter<SocialArticleAdapter.SocialArticleHolder>() {

    private var articles = items

    class SocialArticleHolder(v : View) : RecyclerView.ViewHolder(v){
        /**
         * DataBindingUtil.bind returns null when the view is not a data-binding layout; the !!
         * turns that into an exception when the holder is created.
         */
        val binding : ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(v)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialArticleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_social_article4, parent, false)
        return SocialArticleHolder(view)
    }

    fun setArticles(list : ArrayList<Article3>) {
        articles = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = articles.size

    @SuppressLint("SetJavaScriptEnabled", "CutPasteId", "SetTextI18n")
    override fun onBindViewHolder(holder: SocialArticleHolder, position: Int) {

        val article = articles[position]

        holder.binding.setVariable(bindingId, article)

        // Listeners are set again on every bind, so a recycled row reports the article and
        // position it currently shows.
        holder.binding.root.findViewById<TextView>(ViewIds.textView_aboutName)
            .setOnClickListener {
                listener.onAboutNameClicked(position, article)
            }

        holder.binding.root.findViewById<TextView>(ViewIds.textView_handler)
            .setOnClickListener {
                listener.onHandlerClicked(position, article)
            }

        holder.binding.root.findViewById<AutoLinkTextView>(R.id.textView_description).apply {
            addAutoLinkMode(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_MENTION)
            setHashtagModeColor(Color.BLUE)
            setUrlModeColor(Color.BLUE)
            setMentionModeColor(Color.BLUE)
            setAutoLinkText(article.tweetPlainText)
            // URL matches go to onUrlClicked; the other modes added above, hashtag and mention, go
            // to onHashtagOrMentionClicked with the matched text.
            setAutoLinkOnClickListener { autoLinkMode, matchedText ->
                if(autoLinkMode == AutoLinkMode.MODE_URL){
                    listener.onUrlClicked(position, article, matchedText)
                } else {
                    listener.onHashtagOrMentionClicked(position, article, matchedText)
                }
            }
        }

        holder.binding.root.findViewById<TextView>(R.id.textView_designation).apply {
            if(article.designation.isNotEmpty()){
                visibility = View.VISIBLE
                // Designations of 25 characters or more are cut to their first 25 plus "...", so a
                // 30-character title shows as 28 characters; one of exactly 25 still gets the
                // ellipsis.
                val desgTrunc = if(article.designation.length >= 25) "${(article.designation.substring(0, 25))}..." else article.designation
                // The company follows " | " and is cut at 15 characters the same way, giving for
                // example "Senior Engineer | Acme"; an empty company leaves a single trailing
                // space.
                val companyTrunc =  if(article.company.isNotEmpty()) " | ${if(article.company.length >= 15) "${(article.company.substring(0, 15))}..." else article.company}" else " "
                text = "$desgTrunc$companyTrunc"
            } else {
                // Hiding the view when the designation is empty stops a recycled row from showing
                // the previous article's text.
                visibility = View.GONE
            }
        }
    }

    interface SocialArticleListener {
        fun onAboutNameClicked(position: Int, article: Article3)
        fun onUrlClicked(position: Int, article: Article3, url: String)
        fun onHandlerClicked(position: Int, article: Article3)
        fun onHashtagOrMentionClicked(
            position: Int,
            article: Article3,
            hashtagOrMention: String
        )

    }
}
