/*
 * Builds the dashboard's vertical list of Widget sections, where each row has a title, a view-more
 * link and a nested RecyclerView. The adapter for that nested list is chosen from the section's
 * category string. Story categories and any unknown category get a StoriesAdapter with up to five
 * articles, "video" gets one, "Pulse" gets a PulseAdapter2 with all its data and no image or
 * view-more, and "Executives" gets a CxoItemAdapter with up to three people. Each view holder owns
 * one linear and one grid layout manager, which are reused across binds as the nested adapter
 * changes. setSections and clearSections rebind every row, and taps on a row's title or view-more
 * report its position and section to sectionListener.
 */
package com.elverel.app.ui.dashboard.digest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.model.Article3
import com.elverel.app.model.HeatMap
import com.elverel.app.model.People
import com.elverel.app.model.Widget
import com.elverel.app.binding2.ImageListBinding
import com.elverel.app.util.SpacingItemDecoration
import com.elverel.genpact.R
import java.util.AbstractList
import java.util.ArrayList

class DigestAdapter(
    context: Context,
    val sectionListener: DigestSectionClickListener?,
    private val articleListener: StoriesAdapter.OnStoryClickListener<Article3>?,
    digestible: Digestible<Article3>?,
    onPersonClickListener: PersonClickListener,
    private val cxoAdapterClickListener: CxoItemAdapter.CxoClickListener<Article3>,
    private val onPulseCompanyListener: PulseAdapter.OnPulseCompanyListener<HeatMap>
) : RecyclerView.Adapter<DigestAdapter.DigestViewHolder>() {
    /**
     * After setSections this is the caller's own list, so clearSections also empties the list the
     * caller passed in.
     */
    private var items = ArrayList<Widget>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigestViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_digest, parent, false)
        return DigestViewHolder(v)
    }

    override fun onBindViewHolder(holder: DigestViewHolder, position: Int) {

        val section = items[position]
        // Stored on the holder so that onClick can report the section currently bound to the row.
        holder.section = section
        holder.binding.setVariable(85, holder.section)

        val category = section.category

        // Exact, case-sensitive match: "pulse" would get the image, the view-more link and the
        // default branch.
        if (category == "Pulse") {
            holder.binding.imageView.visibility = View.GONE
            holder.binding.textViewViewMore.visibility = View.GONE
        } else {
            holder.binding.imageView.visibility = View.VISIBLE
            holder.binding.textViewViewMore.visibility = View.VISIBLE
        }

        when (category) {

            "Top Stories", "My Accounts", "My Feeds" -> {

                var subList = section.articles
                // subList is a view over the section's list, not a copy. Example: 8 articles gives
                // positions 0 to 4, and 3 articles are used as they are.
                if (subList.size > 5) {
                    subList = subList.subList(0, 5)
                }


                // Every bind installs a fresh nested adapter, replacing the one a recycled holder
                // had before.
                holder.recyclerView.setLayoutManager(holder.gridLayoutManager)
                holder.recyclerView.setAdapter(
                    StoriesAdapter(
                        subList as AbstractList<Article3>,
                        holder.gridLayoutManager,
                        articleListener,
                        section.title
                    )
                )
            }

            "video" -> {
                var subVideos = section.videos
                // Example: 4 videos leaves only the first; a list of 0 or 1 is used as it is.
                if (subVideos.size > 1) {
                    subVideos = subVideos.subList(0, 1)
                }

                holder.recyclerView.setLayoutManager(holder.gridLayoutManager)
                holder.recyclerView.setAdapter(
                    StoriesAdapter(
                        subVideos as AbstractList<Article3>,
                        holder.gridLayoutManager,
                        articleListener,
                        section.title
                    )
                )
            }

            "Pulse" -> {
                // Unlike the other branches, the pulse data is passed without any size cap.
                holder.recyclerView.setLayoutManager(holder.linearLayoutManager)
                holder.recyclerView.setAdapter(
                    PulseAdapter2(
                        section.pulseData,
                        holder.linearLayoutManager,
                        section.title,
                        onPulseCompanyListener
                    )
                )

            }

            "Executives" -> {
                var people = section.people
                // Example: 7 people leaves the first 3.
                if (people.size > 3) {
                    people = people.subList(0, 3)
                }
                holder.recyclerView.setLayoutManager(holder.linearLayoutManager)
                // Both the layout and binding variable 51 are fixed here; per-row clicks reach
                // cxoAdapterClickListener through setItemListener below.
                var adapter = CxoItemAdapter(
                    R.layout.list_item_cxo,
                    51,
                    people as AbstractList<Article3>
                )
                adapter.setItemListener(cxoAdapterClickListener)
                holder.recyclerView.setAdapter(adapter)


            }
           else -> {
                var subArticles = section.articles
                if (subArticles.size > 5) {
                    subArticles = subArticles.subList(0, 5)
                }

                holder.recyclerView.setLayoutManager(holder.gridLayoutManager)
                // If building or setting the adapter throws, the exception is swallowed and the
                // row keeps any adapter left from an earlier bind.
                try {
                    holder.recyclerView.setAdapter(
                        StoriesAdapter(
                            subArticles as AbstractList<Article3>,
                            holder.gridLayoutManager,
                            articleListener,
                            section.title
                        )
                    )
                } catch (ignored: Exception) {
                }
            }

        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the reference rather than copying, then forces a full rebind, because no per-item
     * change is worked out.
     */
    fun setSections(list: ArrayList<Widget>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun clearSections() {
        items.clear()
        notifyDataSetChanged()
    }

    interface DigestSectionClickListener {
        fun onSectionClick(position: Int, section: Widget?)
    }

    interface PersonClickListener {
        fun onPersonClick(position: Int, person: People?)
    }

    /**
     * Inner, so that onClick can reach the adapter's sectionListener.
     */
    inner class DigestViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ), View.OnClickListener {
        var section: Widget? = null
        var linearLayoutManager: LinearLayoutManager
            private set
        var gridLayoutManager: GridLayoutManager
            private set
        val recyclerView: RecyclerView
        val binding: ImageListBinding

        init {
            binding = DataBindingUtil.bind<ImageListBinding>(v)!!
            recyclerView = binding.recyclerViewDigestSub
            linearLayoutManager = LinearLayoutManager(v.context)
            // The grid has two spans, but the lookup below gives every item both spans, so items
            // still stack one per line.
            gridLayoutManager = GridLayoutManager(v.context, 2)

            // Turns off nested scrolling, so the inner list does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false)
            val spacingInPixels = v.context.resources.getDimensionPixelSize(R.dimen.spacing)
            // Added once in init rather than in onBindViewHolder, so rebinding a recycled holder
            // does not stack extra spacing.
            recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(20)

            recyclerView.setDrawingCacheEnabled(true)
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // every item takes both columns of the grid
                override fun getSpanSize(position: Int): Int {
                    return 2
                }
            })

            // The title and view-more both go to the same onClick and report the same event.
            binding.titleText.setOnClickListener(this)
            binding.textViewViewMore.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION while a layout is pending, and
            // section is null if the row was never bound.
            sectionListener?.onSectionClick(adapterPosition, section)
        }
    }
}
