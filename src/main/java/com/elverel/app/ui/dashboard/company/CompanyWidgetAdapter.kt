/*
 * Shows a company's information as a vertical list of sections, each section row holding its own
 * nested RecyclerView whose adapter and layout manager are chosen by the section's type string.
 * setItems replaces the section list and rebinds everything. onBindViewHolder then builds a
 * sub-adapter for the section, caps some lists to a few entries, and schedules removal of any
 * section whose content is empty. Clicks in the nested lists and on the section's two tappable
 * views go to the listener objects passed to the constructor. Each view holder owns its layout
 * managers and reads its bound section through its item field.
 */
package com.elverel.app.ui.dashboard.company

import android.app.Application
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.binding2.RecentAccountsItemBindingBase
import com.elverel.app.model.Article3
import com.elverel.app.model.Company2
import com.elverel.app.model.CompanyAcquisitions
import com.elverel.app.model.CompanyCompetitor
import com.elverel.app.model.CompanyExecutive
import com.elverel.app.model.CompanyFunding
import com.elverel.app.model.CompanyInfoResult
import com.elverel.app.model.CompanySummary
import com.elverel.app.model.People
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.dashboard.digest.DigestAdapter
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.helper.VideoAdapter
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.Logger
import com.elverel.app.util.SpacingItemDecoration
import com.elverel.genpact.R
import java.util.AbstractList

/**
 * The adapter keeps its own copy of the section list and changes it only through setItems and the
 * posted removal, so getItemCount and the notify calls stay in step with it.
 */
class CompanyWidgetAdapter(
    private val application: Application,
    private val owner: LifecycleOwner,
    val listener: CompanyWidgetListener?,
    val onPersonClickListener: DigestAdapter.PersonClickListener,
    private val onNewsItemClickListener: NewsAdapter.NewsClickListener,
    private val socialItemListener: SocialAdapter.SocialClickListener,
    private val onVideoClickListener: VideoAdapter.ItemListener,
    private val financeWidgetClickListener: AnnualChartAdapter.ChartListener
) : RecyclerView.Adapter<CompanyWidgetAdapter.CompanyWidgetViewHolder>() {

    /**
     * Holds one entry per section row. Removals take entries out of this list, so positions shift
     * after each one.
     */
    private var items: MutableList<CompanyInfoResult> = mutableListOf()
    /**
     * Read when an "Overview" row binds, so a change here reaches the chart only after that row is
     * bound again.
     */
    var currentTicker = ""
    var currentExchange = ""

    /**
     * A single instance is shared by every competitor sub-adapter. It forwards a company to the
     * listener together with this adapter.
     */
    private val companyClickHandler: CompanyClickHandler =
        CompanyClickHandler()

    /**
     * The removal is posted instead of run at once because RecyclerView does not allow adapter
     * changes while it is binding or laying out. The row is looked up again when the removal runs,
     * and one no longer in the list is skipped by the catch.
     */
    private fun removeItemDelayed(position: Int) {
        // The section object is captured now, while the position is valid, because other removals
        // may shift positions before the posted task runs.
        val item = items[position]
        // A Handler created without a Looper uses the calling thread's Looper, so the task runs
        // later on the same thread that is binding.
        Handler().post(object : Runnable {
            override fun run() {
                try {
                    // Matches by identity rather than equals, so an equal but separate section
                    // elsewhere in the list is never taken. It yields -1 when the section is
                    // already gone, and removeAt(-1) throws into the catch.
                    val index = items.indexOfFirst { it === item }
                    items.removeAt(index)
                    notifyItemRemoved(index)
                    // Rebinds every row from the removed one to the end so those holders pick up
                    // their shifted positions.
                    notifyItemRangeChanged(index, items.size)
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Nothing is removed here directly. Each section of the given type is notified as changed,
     * which rebinds it, and onBindViewHolder schedules the removal if that section's content is
     * empty. An empty list gives the empty range 0..-1, so the loop does not run.
     */
    fun removeItemsByType(type: String) {
        for (index in 0..items.size - 1) {
            if (items[index].type == type)
                notifyItemChanged(index)
            if (index == items.size - 1) {
                break
            }
        }
    }

    override fun onBindViewHolder(
        holder: CompanyWidgetViewHolder,
        position: Int
    ) {
        // holder.item is set before any layout manager is attached, because the span lookups read
        // the section through it.
        val dataItem = items[position]
        holder.item = dataItem
        val context = holder.binding.root.context
        // raw numbers passed as variable ids are generated data-binding variable ids
        holder.binding.setVariable(18, holder.item)
        // Each branch returns only after installing a sub-adapter. A known type with empty content
        // falls through to the removal below, while an unknown type returns and keeps its row.
        when (dataItem.type) {
            "Summary" -> {
                // The summary list is cast to ArrayList, so a section whose list is of another
                // type fails this cast at bind time.
                if (dataItem.summary.isNotEmpty()) {
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter = CompanyRankingAdapter(
                        R.layout.list_item_company_summary,
                        74,
                        dataItem.summary as ArrayList<CompanySummary>
                    )
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "Executives" -> {
                if (dataItem.executives.isNotEmpty()) {
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter = BindingListAdapter(
                        R.layout.list_item_company_executive,
                        26,
                        dataItem.executives as AbstractList<Any>
                    )
                    holder.subRecyclerView.adapter = adapter
                    holder.subRecyclerView.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            RecyclerView.VERTICAL, 0
                        )
                    )
                    // The click handler turns the executive into a People object with just its id
                    // and name before passing it on with the position inside the sub-list.
                    adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            val person = People()
                            person.personid = (item as CompanyExecutive).id
                            person.name = item.name
                            onPersonClickListener.onPersonClick(position, person)
                        }
                    })
                    return
                }
            }
            "Organizations" -> {

                if (dataItem.organizations.isNotEmpty()) {
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter = BindingListAdapter(
                        R.layout.list_item_company_organization, 26,
                        dataItem.organizations as AbstractList<Any>
                    )
                    holder.subRecyclerView.adapter = adapter
                    holder.subRecyclerView.addItemDecoration(
                        DividerItemDecoration(
                            context,
                            RecyclerView.VERTICAL, 0
                        )
                    )
                    adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            val person = People()
                            person.personid = (item as CompanyExecutive).id
                            person.name = item.name
                            onPersonClickListener.onPersonClick(position, person)
                        }
                    })
                    return
                }
            }
            "Competitors" -> {
                // Competitor rows get companyClickHandler as an extra argument, and their row
                // clicks pass the whole section, not the clicked competitor.
                if (dataItem.competitors.isNotEmpty()) {
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter = BindingListAdapter(
                        R.layout.list_item_company_competitor,
                        21,
                        dataItem.competitors as AbstractList<Any>,
                        companyClickHandler
                    )
                    holder.subRecyclerView.adapter = adapter
                    adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Any> {
                        override fun onItemClick(position: Int, item: Any) {
                            listener?.onCompetitorClicked(position, holder.item)
                        }
                    })
                    return
                }
            }
            "Acquisitions" -> {
                if (dataItem.acquisitions.isNotEmpty()) {
                    var list = dataItem.acquisitions
                    // At most three acquisitions are shown. With seven, for example, a new
                    // ArrayList of the first three is built, so the later cast to ArrayList holds
                    // and the section's own list is left untouched.
                    if (list.size > 3) {
                        list = ArrayList(list.subList(0, 3))
                    }

                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter = BindingListAdapter(
                        R.layout.list_item_company_acquisition,
                        2,
                        list as ArrayList<CompanyAcquisitions>
                    )
                    adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<CompanyAcquisitions> {
                        override fun onItemClick(position: Int, item: CompanyAcquisitions) {
                            Logger.log("CompanyAcquisitions", item.toString())
                            listener?.onAcquisitionClicked(item)
                        }
                    })
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "Fundings" -> {
                // Capped to three in the same way as acquisitions. The listener is handed to the
                // funding adapter itself rather than wired through setItemClickListener.
                if (dataItem.fundings.isNotEmpty()) {
                    var list = dataItem.fundings
                    if (list.size > 3) {
                        list = ArrayList(list.subList(0, 3))
                    }

                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter =
                        CompanyFundingAdapter(
                            R.layout.list_item_company_funding,
                            31,
                            list as ArrayList<CompanyFunding>,
                            listener
                        )
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "News" -> {
                if (dataItem.news.isNotEmpty()) {
                    var list = dataItem.news
                    // News keeps at most five items through a subList view rather than a copy, so
                    // the shown list shares storage with the section's list.
                    if (list.size > 5)
                        list = list.subList(0, 5)
                    // News uses the two-column grid, where newsSpan gives every item both columns.
                    holder.subRecyclerView.layoutManager = holder.newsLayoutManager

                    val adapter =
                        NewsAdapter(
                            list as AbstractList<Article3>,
                            holder.newsLayoutManager,
                            onNewsItemClickListener, 2
                        )
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "Overview" -> {
                // The statistics list only decides whether the chart shows. The chart adapter gets
                // the lifecycle owner, the application and the current ticker and exchange, not
                // the statistics.
                if (dataItem.statistics.isNotEmpty()) {
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager
                    val adapter =
                        AnnualChartAdapter(
                            owner,
                            application,
                            R.layout.list_item_company_financial,
                            currentTicker,
                            currentExchange, financeWidgetClickListener
                        )
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "Social" -> {
                if (dataItem.social.isNotEmpty()) {
                    var list = dataItem.social
                    // At most four social items are shown, copied into a new ArrayList.
                    if (list.size > 4)
                        list = ArrayList(list.subList(0, 4))
                    holder.subRecyclerView.layoutManager = holder.linearLayoutManager

                    val adapter =
                        SocialAdapter(71, list as ArrayList<Article3>, socialItemListener)
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            "Video" -> {
                if (dataItem.videos.isNotEmpty()) {

                    var list = dataItem.videos
                    // Like news, videos are capped at five through a subList view and laid out in
                    // a two-column grid.
                    if (list.size > 5)
                        list = list.subList(0, 5)

                    holder.subRecyclerView.layoutManager = holder.videoLayoutManager

                    val adapter =
                        VideoAdapter(
                            list as AbstractList<Article3>,
                            holder.videoLayoutManager,
                            onVideoClickListener
                        )
                    holder.subRecyclerView.adapter = adapter
                    return
                }
            }
            else -> return
        }
        // sections without content are dropped from the list
        removeItemDelayed(position)
    }

    /**
     * All sections share one row layout and one view type, so every holder can be recycled for any
     * section type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompanyWidgetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_company_widget, parent, false)
        return CompanyWidgetViewHolder(view)
    }

    /**
     * toMutableList copies the input, so later removals never change the caller's list.
     * notifyDataSetChanged rebinds every row, which also re-checks each section for empty content.
     */
    fun setItems(items: List<CompanyInfoResult>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CompanyClickHandler {
        fun notifyCompanyClicked(company: CompanyCompetitor) {
            listener?.onCompanyClicked(company, this@CompanyWidgetAdapter)
        }
    }

    /**
     * A layout manager can be attached to only one RecyclerView, so each holder creates its own
     * set once and reuses it across binds.
     */
    inner class CompanyWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var item: CompanyInfoResult? = null
        /**
         * The bind result is forced non-null, so the row layout must be a data-binding layout or
         * holder creation throws.
         */
        val binding: RecentAccountsItemBindingBase =
            DataBindingUtil.bind<RecentAccountsItemBindingBase>(itemView)!!
        val subRecyclerView: RecyclerView
        val linearLayoutManager: LinearLayoutManager
        val newsLayoutManager: GridLayoutManager
        private val socialLayoutManager: GridLayoutManager
        val videoLayoutManager: GridLayoutManager

        /**
         * With a span count of two, a span of 2 puts each news item on a full-width row of its
         * own.
         */
        private fun newsSpan(pos: Int, news: List<Article3>) = 2

        // the first social item spans the full width; the next two share a row only if both have images
        private fun socialSpan(pos: Int, social: List<Article3>) = when {
            pos == 0 -> 2

            // Reads the next item too, so a list of exactly two items throws here and falls back
            // to 2. With images on items 1 and 2, both get span 1 and share the second row.
            pos == 1 -> try {
                if (social[pos].originalImage.isEmpty() || social[pos + 1].originalImage.isEmpty()) 2 else 1
            } catch (e: Exception) {
                2
            }

            pos == 2 && social[pos].originalImage.isEmpty() -> 2
            pos == 2 && social[pos - 1].originalImage.isEmpty() -> 2
            pos == 2 -> 1

            else -> 2
        }

        private fun videoSpan(pos: Int, videos: List<Article3>) = 2

        init {
            subRecyclerView = binding.recyclerViewCompanyInfoSub
            linearLayoutManager = LinearLayoutManager(itemView.context)
            newsLayoutManager = GridLayoutManager(itemView.context, 2)
            socialLayoutManager = GridLayoutManager(itemView.context, 2)
            videoLayoutManager = GridLayoutManager(itemView.context, 2)
            // With nested scrolling turned off, the inner list does not scroll separately, and
            // scrolling is left to the outer list.
            subRecyclerView.isNestedScrollingEnabled = false
            val spacingInPixels =
                itemView.context.resources.getDimensionPixelSize(R.dimen.spacing)
            subRecyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))
            // Fixed size lets the inner list skip a relayout of itself when its adapter's contents
            // change.
            subRecyclerView.setHasFixedSize(true)
            subRecyclerView.setItemViewCacheSize(20)
            subRecyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            subRecyclerView.isDrawingCacheEnabled = true

            // Each lookup reads item at call time, so it always uses the section most recently
            // bound to this holder.
            socialLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int) =
                    socialSpan(
                        i,
                        item!!.social
                    )
            }

            // The lookup reads the row's data through the item bound to this holder, not through
            // adapterPosition, which is -1 while the row's position is unknown.
            newsLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int) =
                    newsSpan(
                        i,
                        item!!.news
                    )
            }

            videoLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int) =
                    videoSpan(
                        i,
                        item!!.videos
                    )
            }

            // Both views share the holder's onClick, so the listener cannot tell which of the two
            // was tapped.
            binding.viewA.setOnClickListener(this)
            binding.viewB.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Passes adapterPosition, which is the row's current place in the list. The section's
            // type is passed again as its own argument.
            listener?.onSectionItemClicked(adapterPosition, item!!, item!!.type)
        }
    }

    /**
     * Implemented by the screen hosting this list. Every call from this adapter goes through a
     * safe call, so a null listener silently drops the clicks.
     */
    interface CompanyWidgetListener {
        fun onCompanyClicked(company: CompanyCompetitor, widgetAdapter: CompanyWidgetAdapter)
        fun onCompetitorClicked(position: Int, item: CompanyInfoResult?)
        fun onSectionItemClicked(position: Int, item: CompanyInfoResult, type: String)
        fun onAcquisitionClicked(acquisition: CompanyAcquisitions)
        fun onFinanceClicked(company: Company2)
    }

}
