/*
 * Shows a profile as a vertical list of sections, one PersonResult per row, where each row holds a
 * nested RecyclerView whose layout manager and adapter are chosen from the row's type string. News
 * and video rows show at most five articles in a grid where each cell spans the full row, social
 * rows show at most four in a linear list, and summary and overview rows show their whole lists. A
 * row whose list for its type is empty removes itself from the items list through a posted
 * callback, so the removal runs after binding finishes. Overview rows also tint the row's
 * confidence progress bar with the first personality type's colour.
 */
package com.elverel.app.ui.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.binding2.LoadingListBinding
import com.elverel.app.model.Article3
import com.elverel.app.model.PersonPersonality
import com.elverel.app.model.PersonResult
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.helper.VideoAdapter
import com.elverel.app.util.SpacingItemDecoration
import com.elverel.genpact.R
import java.util.AbstractList

class ProfileAdapter(
        private val context: Context,
        private val onWidgetClickListener: WidgetClickListener,
        private val onNewsItemClickListener: NewsAdapter.NewsClickListener,
        private val socialItemListener: SocialAdapter.SocialClickListener,
        private val onVideoClickListener: VideoAdapter.ItemListener,
        private val onDiscViewMoreClick: ProfileImageListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {
    /**
     * setItems stores the caller's list itself, not a copy, so removals made by removeItem also
     * change that list.
     */
    private var items: ArrayList<PersonResult> = ArrayList()

    fun setItems(list: ArrayList<PersonResult>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_profile, parent, false)
        return ProfileViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val person = items[position]
        holder.item = person
        // 85 is the data binding variable id of the row item
        holder.binding.setVariable(85, holder.item)

        // A row of one of these types whose list is empty is dropped through removeItem instead of
        // showing an empty section.
        when (person.type) {
            "News" -> if (person.news.isNotEmpty()) {
                var news = person.news
                // Only the first five are passed on; for example, 8 news articles become a new
                // list of articles 0 to 4, while the row's own list keeps all 8.
                if (news.size > 5) {
                    news = ArrayList(news.subList(0, 5))
                }
                holder.digestRecycler.layoutManager = holder.newsGridManager
                holder.digestRecycler.adapter = NewsAdapter(news as AbstractList<Article3>, holder.newsGridManager, onNewsItemClickListener, 2)
            } else removeItem(position)
            "Video" -> if (person.videos.isNotEmpty()) {
                var videos = person.videos
                if (videos.size > 5) {
                    videos = ArrayList(videos.subList(0, 5))
                }
                holder.digestRecycler.layoutManager = holder.videoGridManager
                holder.digestRecycler.adapter = VideoAdapter(videos as AbstractList<Article3>, holder.videoGridManager, onVideoClickListener)
            } else removeItem(position)
            "Social" -> if (person.social.isNotEmpty()) {
                var social = person.social
                if (social.size > 4) {
                    social = ArrayList(social.subList(0, 4))
                }
                holder.digestRecycler.layoutManager = holder.linearLayoutManager
                holder.digestRecycler.adapter = SocialAdapter(71, social as ArrayList<Article3>, socialItemListener)
            } else removeItem(position)
            "Summary" -> if (person.details.isNotEmpty()) {
                holder.digestRecycler.layoutManager = holder.linearLayoutManager
                holder.digestRecycler.adapter = BindingListAdapter<Any>(R.layout.list_item_profile_summary, 12, person.details as AbstractList<Any>)
            } else removeItem(position)
            "Overview" -> if (person.personality.isNotEmpty()) {
                holder.digestRecycler.layoutManager = holder.linearLayoutManager
                holder.digestRecycler.adapter = ProfileOverviewAdapter(R.layout.list_item_profile_overview, 50, person.personality as AbstractList<PersonPersonality>, onDiscViewMoreClick)

                //Tint the progress bar
                var tintColor = ""
                // If there is no first personality or it has no types, the lookup throws and
                // tintColor stays empty, so the accent colour is used below.
                try {
                    tintColor = person.personality[0].personalityTypes[0].color
                } catch (e: Exception) {

                }
                // The progress layer is a ScaleDrawable wrapping a GradientDrawable, and only that
                // inner shape's fill colour is changed.
                val ld = ContextCompat.getDrawable(context, R.drawable.bg_progress_confidence_horizontal) as LayerDrawable
                val d = ld.findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
                val progress = d.drawable
                if (tintColor.isNotEmpty()) (progress as GradientDrawable).setColor(Color.parseColor(tintColor))
                else (progress!! as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.colorAccent))
                holder.binding.progressBarConfidence.progressDrawable = ld

                val background = holder.binding.progressBarConfidence.progressDrawable
                when (background) {
                    is ShapeDrawable -> {
                        background.paint.color = Color.parseColor(tintColor)
                    }
                    is GradientDrawable -> {
                        background.setColor(Color.parseColor(tintColor))
                    }
                    is ColorDrawable -> {
                        background.color = Color.parseColor(tintColor)
                    }
                }
            } else removeItem(position)
        }
    }

    /**
     * Posted instead of run inline because RecyclerView does not allow adapter change
     * notifications while it is binding or laying out. The row is looked up again when the removal
     * runs; one no longer in the list is skipped by the catch.
     */
    private fun removeItem(position: Int) {
        val item = items[position]
        // The no-argument Handler uses the looper of the current thread, which here is the one
        // running the bind.
        Handler().post {
            try {
                val index = items.indexOfFirst { it === item }
                items.removeAt(index)
                notifyItemRemoved(index)
                // Rows after the removed one are rebound so that the positions they pass to
                // onBindViewHolder and removeItem match the shortened list.
                notifyItemRangeChanged(index, items.size)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Each inflated row gets its own layout managers, because a LayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    inner class ProfileViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v), View.OnClickListener {
        internal val binding: LoadingListBinding = DataBindingUtil.bind<LoadingListBinding>(v)!!
        internal val digestRecycler = binding.recyclerViewDigestSub
        internal var item: PersonResult? = null
        internal val linearLayoutManager = LinearLayoutManager(v.context)
        internal val newsGridManager = GridLayoutManager(v.context, 2)
        internal val videoGridManager = GridLayoutManager(v.context, 2)

        init {
            // Nested scrolling is off, so the inner list does not scroll by itself inside the
            // outer profile list.
            digestRecycler.isNestedScrollingEnabled = false
            val spacingDecoration = SpacingItemDecoration(v.context.resources.getDimensionPixelSize(R.dimen.spacing))
            digestRecycler.addItemDecoration(spacingDecoration)
            digestRecycler.setHasFixedSize(true)
            digestRecycler.setItemViewCacheSize(20)
            digestRecycler.isDrawingCacheEnabled = true
            digestRecycler.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

            // With a span count of 2 and every news cell taking 2 spans, the news grid lays out as
            // a single full-width column.
            newsGridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 2
                }
            }
            videoGridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This reads the holder's current item when layout runs, so it needs
                    // onBindViewHolder to have set the item first.
                    return getVideoSpanSize(position, item!!.videos)
                }
            }
            // Taps on the date and count texts both report the row's adapter position and its
            // bound PersonResult.
            binding.dateText.setOnClickListener(this)
            binding.countText.setOnClickListener(this)
        }

        // Every video cell spans the full row
        private fun getVideoSpanSize(position: Int, videos: List<Article3>): Int {
            return 2
        }

        override fun onClick(v: View?) {
            // adapterPosition is -1 (NO_POSITION) while the row is not bound to an adapter
            // position, for example during its removal.
            onWidgetClickListener.onWidgetClick(adapterPosition, item)
        }
    }

    /**
     * Passed through to ProfileOverviewAdapter for image and link actions inside overview rows.
     */
    interface ProfileImageListener {
        fun onImageClicked(imageUrl: String?, view: ImageView)
        fun onImageLongClicked(imageUrl: String?, view: ImageView)
        fun onUrlClicked(url: String?)
    }

    interface WidgetClickListener {
        fun onWidgetClick(position: Int, feed: PersonResult?)
    }
}
