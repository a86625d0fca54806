/*
 * Shows industry detail sections in a RecyclerView, each holding a nested two-column grid of at
 * most five news articles or four social posts. setItems copies the given list, and
 * onBindViewHolder picks the nested layout manager and adapter from each section's type. A section
 * with no articles is taken out through a posted callback after its bind. Each holder keeps its
 * own span lookups, which read the section currently bound to it, and taps on the title or
 * subtitle pass that section to the listener.
 */
package com.elverel.app.ui.dashboard.industry

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.ImageListBinding2
import com.elverel.app.model.Article3
import com.elverel.app.model.IndustryResult
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.util.SpacingItemDecoration
import com.elverel.genpact.R
import java.util.AbstractList

class DetailSectionAdapter(private val listener: ItemClickListener,
                           private val newsItemListener: NewsAdapter.NewsClickListener,
                           private val socialItemListener: SocialAdapter.SocialClickListener) : RecyclerView.Adapter<DetailSectionAdapter.SectionViewHolder>() {


    private var items = mutableListOf<IndustryResult>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems( list: List<IndustryResult>) {
        // The list is copied, so deferred removals change only the adapter's own list, not the
        // caller's.
        this.items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        // data binding variable id of the item
        holder.binding.setVariable(37, holder.item)

        // A type other than "News" or "Social" sets nothing here, so a recycled holder keeps the
        // layout manager and adapter from its previous bind.
        when (item.type) {
            "News" -> {
                val news3 = item.news
                if(news3.isNotEmpty()) {
                    // subList is a view of the first five articles, not a copy; with 8 articles
                    // the grid gets items 0 to 4.
                    val itemsFirst5 = if (news3.size > 5) news3.subList(
                        0,
                        5
                    ) else news3
                    holder.recyclerView.layoutManager = holder.newsLayoutManager
                    val adapter =
                        NewsAdapter(
                            itemsFirst5 as AbstractList<Article3>,
                            holder.newsLayoutManager,
                            newsItemListener,
                            1
                        )
                    holder.recyclerView.adapter = adapter
                }else{
                    removeAndNotify(position)
                }
            }
            "Social" -> {
                val socialFirst4 = item.social
                if(socialFirst4.isNotEmpty()) {
                    // The first four posts are copied into a new ArrayList; with 6 posts the grid
                    // gets items 0 to 3.
                    val itemsFirst4 = if (socialFirst4.size > 4) ArrayList(
                        socialFirst4.subList(
                            0,
                            4
                        )
                    ) else socialFirst4
                    holder.recyclerView.layoutManager = holder.socialLayoutManager
                    val adapter4 = SocialAdapter(71, itemsFirst4 as ArrayList<Article3>, socialItemListener)
                    holder.recyclerView.adapter = adapter4
                }else{
                    removeAndNotify(position)
                }
            }
        }
    }

    private fun removeAndNotify(position: Int) {
        // A Handler made without arguments uses the current thread's looper, so the removal runs
        // later on the thread that is binding, after the current pass.
        val handler = Handler()
        // The section is kept by identity and looked up again when the callback runs. If the list
        // was replaced or the section is already gone, indexOfFirst returns -1 and nothing is
        // removed.
        val removed = items[position]
        handler.post {
            try {
                val index = items.indexOfFirst { it === removed }
                if (index >= 0) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                    // Rows after the removed one are rebound so that their positions refresh.
                    notifyItemRangeChanged(index, items.size)
                }
            }catch (e: java.lang.Exception){}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_industry_detail, parent, false)
        return SectionViewHolder(view)
    }

    inner class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        var item: IndustryResult? = null
        /**
         * The layout must be a data-binding layout, or the !! throws while the holder is created.
         */
        val binding = DataBindingUtil.bind<ImageListBinding2>(v)!!
        val recyclerView = binding.recyclerViewCompanyInfoSub
        /**
         * There are two managers because a RecyclerView holds only one at a time; onBindViewHolder
         * swaps in the one matching the section type.
         */
        val newsLayoutManager = GridLayoutManager(v.context, 2)
        val socialLayoutManager = GridLayoutManager(v.context, 2)


        /**
         * Position 0 spans the full width. Positions 1 and 2 share a row only when both have
         * images. When every post has an image, four posts get spans 2, 1, 1, 2. With only two
         * posts, reading index 2 throws and the fallback makes position 1 full width.
         */
        private fun socialSpan(position: Int, socialList: List<Article3>): Int {
            return if (position == 0) 2 else if (position == 1) {
                try {
                    if (socialList[position].originalImage.isEmpty()) 2 else if (socialList[position + 1].originalImage.isEmpty()) 2 else 1
                } catch (ex: Exception) {
                    2
                }
            } else if (position == 2) if (socialList[position].originalImage.isEmpty()) {
                2
            } else if (socialList[position - 1].originalImage.isEmpty()) {
                2
            } else 1 else 2
        }

        /**
         * This always returns 2, so news articles are shown one per row.
         */
        private fun newsSpan(position: Int, newsList: List<Article3>): Int {
            return if (position == 0) 2 else 2
        }

        init {

            // Nested scrolling is off, so scroll gestures go to the outer list.
            recyclerView.isNestedScrollingEnabled = false
            val spacing = v.context.resources.getDimensionPixelSize(R.dimen.spacing)
            recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(20)
            recyclerView.isDrawingCacheEnabled = true
            recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH


            // The lookup reads the section bound to this holder, so it stays valid while the
            // holder's adapterPosition is unknown.
            socialLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return socialSpan(position, item!!.social)
                }
            }

            newsLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return newsSpan(position, item!!.news)
                }
            }

            binding.titleText.setOnClickListener(this)
            binding.subtitleText.setOnClickListener(this)
        }

        /**
         * The item is null only if the holder has not been bound yet.
         */
        override fun onClick(v: View?) {
            listener.onItemClick(item)
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: IndustryResult?)
    }
}
