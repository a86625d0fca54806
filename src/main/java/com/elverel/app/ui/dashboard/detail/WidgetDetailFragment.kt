/*
 * Shows the full article list behind one dashboard widget, with paging, pull-to-refresh and a
 * right-hand filter drawer, and sends taps on items to article, company, executive or share
 * screens inside the parent DashboardHostFragment. Loading runs in a loop: requestData asks
 * DashboardViewModel for a page, the result comes back through onEvent, and onEvent replaces or
 * extends items, notifies the adapter and reloads the filter list. The scroll listener, the
 * refresh listener and FilterActions.applyFilter each start that loop with their own page number
 * and append flag. isLoadingMore and isLastPage decide whether a scroll may ask for more. The data
 * mode and the filter adapter sit in the companion object, so every instance of this fragment
 * shares them.
 */
package com.elverel.app.ui.dashboard.detail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardDrawerBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Filter2
import com.elverel.app.model.Note
import com.elverel.app.model.Widget
import com.elverel.app.model.WidgetDetailResponse
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.digest.FilterAdapter
import com.elverel.app.ui.dashboard.digest.StoriesAdapter
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.Logger
import com.elverel.genpact.R

/**
 * Acts as the view model's view, through NewsView and onEvent, and as the item listener for both
 * list adapters, so all list callbacks end up in this class.
 */
class WidgetDetailFragment : BaseFragment2(), NewsView, NewsAdapter.ItemListener<Any>,
    StoriesAdapter.OnStoryClickListener<Article3> {
    private lateinit var binding: DashboardDrawerBinding
    private lateinit var viewModel: DashboardViewModel
    private var widget: Widget? = null
    /**
     * Set in onViewCreated only when a widget is present, and holds the same items list whichever
     * adapter type is chosen.
     */
    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * Set by the scroll listener just before an append request and cleared by onEvent. While true,
     * further scroll requests are blocked and onEvent appends instead of replacing.
     */
    private var isLoadingMore = false
    /**
     * Snapshot of the layout manager, taken on each downward scroll to detect when the end of the
     * list is reached.
     */
    private var visibleCount: Int = 0
    private var firstVisible: Int = 0
    private var totalCount: Int = 0
    /**
     * One-based page number. The scroll trigger raises it before it requests, refresh and
     * applyFilter reset it to 1, and onEvent lowers it again when an append fails.
     */
    private var page: Int = 1
    /**
     * Recomputed on every successful response: true once a page comes back with no articles, which
     * stops further scroll requests.
     */
    private var isLastPage: Boolean = false
    /**
     * Query and category sent again by the scroll and refresh requests.
     */
    private var lastQuery = ""
    private var lastCategory = ""

    /**
     * Chooses the view model call from the shared sDataMode. Only 1 and 0 are handled, so any
     * other mode sends no request. The page is passed as a string, and appendToEnd tells the
     * response handling to extend the list rather than replace it.
     */
    private fun requestData(query: String, page: Int, type: String, categoryId: String, appendToEnd: Boolean) {
        val dataMode = sDataMode
        when (dataMode) {
            1 -> {
                // Pages through the articles of the widget's first entity
                val collectionId = widget!!.articles[0].entityId
                viewModel.loadSectionWidget(collectionId, page.toString(), appendToEnd, type)
            }
            0 -> {
                // Default mode
                viewModel.loadFilteredWidget(query, page.toString(), type, categoryId, appendToEnd)
            }
        }
    }

    /**
     * Called with each successful response. It rebuilds the shared adapter when onDestroyView has
     * nulled it, then binds the adapter again and replaces its items.
     */
    private fun updateFilters(result: ArrayList<Filter2>) {
        if (filterAdapter == null) {
            filterAdapter = FilterAdapter()
        }

        // Keeps the drawer from opening by swipe. Only the filter menu action opens it, and that
        // action locks it open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.recyclerViewFilter.adapter = filterAdapter
        filterAdapter?.setItems(result)
    }

    /**
     * State here is static, so a later newInstance changes the filter flag and data mode seen by
     * any instance still alive.
     */
    companion object Factory {
        var isFilterEnabled = true
            private set

        /**
         * Another name for isFilterEnabled. Only code inside the companion can set it, and
         * newInstance does.
         */
        var sFilterEnabled: Boolean
            get() = isFilterEnabled
            private set(value: Boolean) {
                isFilterEnabled = value
            }

        /**
         * 1 selects section paging and 0 selects filtered loading. requestData and onEvent both
         * read it, so a response is parsed by the mode current when it arrives, not by the mode
         * that was current when it was requested.
         */
        private var sDataMode: Int = 0

        /**
         * Only the widget goes into the arguments bundle. The filter flag and data mode are
         * written to companion statics, so they are not restored with the arguments.
         */
        @JvmStatic
        fun newInstance(param1: Widget, isFilterEnabled: Boolean, keepAlive: Boolean, dataMode: Int = 0) =
            WidgetDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                }
                sFilterEnabled = isFilterEnabled
                setKeepAlive(keepAlive)
                setDataMode(dataMode)
            }

        @JvmStatic
        fun setKeepAlive(value: Boolean) {

        }

        @JvmStatic
        fun setDataMode(value: Int) {
            sDataMode = value
        }

        /**
         * One adapter for all instances. onDestroyView sets it to null, updateFilters creates it
         * again, and FilterActions reaches it through safe calls.
         */
        var filterAdapter: FilterAdapter? = FilterAdapter()
    }

    /**
     * If arguments are null, widget stays null and onViewCreated skips all list setup. If
     * arguments lack param1, the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            widget = it.getParcelable<Widget>("param1")!!
        }
        // The view model must exist here because onCreateView binds it straight after inflation.
        val viewModel = DashboardViewModel(activity!!.application, this, this)
        this.viewModel = ViewModelFactory(viewModel).create(DashboardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_widget_detail, container, false)
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the shared filter adapter together with the view. The next response in
        // updateFilters creates a new one.
        filterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FilterActions handles the drawer's apply and select-all controls through data binding.
        binding.setDashboardItem(FilterActions())

        binding.recyclerViewFilter.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewFilter.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                0
            )
        )

        // Without a widget, no list, adapter or refresh listener is set up and no request is made.
        if (widget != null) {
            val layoutManager = LinearLayoutManager(activity)
            binding.recyclerViewWidgetDetail.layoutManager = layoutManager
            binding.recyclerViewWidgetDetail.setHasFixedSize(true)
            binding.recyclerViewWidgetDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    // Only downward scrolls can trigger paging, so scrolling up never loads more.
                    if (dy > 0) //check for scroll down
                    {
                        visibleCount = layoutManager.childCount
                        totalCount = layoutManager.itemCount
                        firstVisible = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoadingMore) {
                            if (!isLastPage) {
                                // The request fires once the last item is on screen. Example:
                                // firstVisible 12 plus visibleCount 8 gives 20, which reaches
                                // totalCount 20, so page 2 is requested in append mode.
                                if (firstVisible + visibleCount >= totalCount) {
                                    isLoadingMore = true
                                    page++

                                    requestData(lastQuery, page, widget!!.title, lastCategory, true)
                                }
                            }
                        }
                    }
                }
            })

            val per16 = this@WidgetDetailFragment.resources
            // 10 dp converted to pixels for the screen density, for example 20 px at density 2.0.
            // The value is used as left and right padding.
            val padding16 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                per16.displayMetrics
            ).toInt()

            // The widget type "people" gets NewsAdapter with the executive item layout and no
            // padding. Every other type gets StoriesAdapter with side padding. Both "My Feeds" and
            // other alerts categories build the same adapter.
            adapter = when(widget?.type) {
                "people" -> NewsAdapter(R.layout.list_item_cxo_detail, 8, items, this, viewModel)
                "alerts_feeds" -> {
                    binding.recyclerViewWidgetDetail.setPadding(padding16, 0, padding16, 0)
                    when (widget?.category) {
                        "My Feeds" -> StoriesAdapter(items, null, this, "")
                        else -> StoriesAdapter(items, null, this, "")
                    }
                }
                else -> {
                    binding.recyclerViewWidgetDetail.setPadding(padding16, 0, padding16, 0)
                    StoriesAdapter(items, null, this, "")
                }
            }

            binding.recyclerViewWidgetDetail.adapter = adapter

            // First load in replace mode, with an empty query and category.
            requestData("", page, widget!!.title, "", false)

            binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Clears the list and notifies the adapter before the request, so old rows
                    // disappear while the first page reloads. The next response sets isLastPage
                    // again.
                    page = 1
                    items.clear()
                    adapter.notifyDataSetChanged()
                    requestData(lastQuery, page, widget!!.title, lastCategory, false)
                }
            })
        }
    }

    /**
     * Holds the drawer's button actions. unselectAllLabel is an observable label that the layout
     * reads.
     */
    inner class FilterActions {
        val unselectAllLabel = ObservableField<String>(getString(R.string.unSelectAll))

        /**
         * A filter counts as changed when checked differs from isSelected. If any filter changed,
         * the query is the changed filters' IDs and the category is the checked filters' names,
         * each joined with ", ". Example: A (id 3, checked, not selected) and B (id 5, checked,
         * selected) give query "3" and category "A, B". The drawer always closes.
         */
        fun applyFilter() {
            val filters = filterAdapter?.items
            val updatedFilters = ArrayList<Filter2>()
            filters?.forEach { if (it.checked != it.isSelected) updatedFilters.add(it) }

            val selectedFilters = ArrayList<String>()
            filters?.forEach { if (it.checked) selectedFilters.add(it.filterName) }

            if (updatedFilters.isNotEmpty()) {
                val filtersId = updatedFilters.map { it.filterId }
                // Back to the first page in replace mode, so onEvent clears the list before adding
                // results.
                page = 1

                requestData(filtersId.joinToString(), page, widget!!.title, selectedFilters.joinToString(), false)
            }

            (binding.drawerLayout).closeDrawer(GravityCompat.END)
            (binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        /**
         * Decides from the text currently shown. If the text equals selectAll, every filter is
         * checked and the label switches to unSelectAll; otherwise every filter is unchecked. Only
         * checked changes, so nothing is requested until applyFilter.
         */
        fun toggleSelectAll() {
            val filters = filterAdapter?.items
            if (binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)) {
                unselectAllLabel.set(getString(R.string.unSelectAll))
                filters?.forEach {
                    it.checked = true
                    filterAdapter?.notifyDataSetChanged()
                }
            } else {
                unselectAllLabel.set(getString(R.string.selectAll))
                filters?.forEach {
                    it.checked = false
                    filterAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * These four overrides pass straight to NewsView's default implementations, which resolves the
     * clash with the base fragment's members of the same name.
     */
    override fun showErrorMessage(text: String?) {
        super<NewsView>.showErrorMessage(text)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<NewsView>.showMessage(text, type, message)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<NewsView>.showActionMessage(text, action, type)
    }

    override fun setLoading(visible: Boolean) {
        super<NewsView>.setLoading(visible)
    }

    override fun onDismiss(selection: String?) {
    }

    override fun startActivityByName(selection: String?) {
    }

    override fun showMessage(title: String, type: MessageType) {

    }

    /**
     * Home pops the parent's child back stack. The filter action toggles the right-hand drawer: it
     * is locked open while shown, so swipes cannot close it, and locked closed after.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        when (itemId) {
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }
            R.id.action_filter -> {
                if ((binding.drawerLayout).isDrawerOpen(GravityCompat.END)) {
                    (binding.drawerLayout).closeDrawer(GravityCompat.END)
                    (binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    (binding.drawerLayout).openDrawer(GravityCompat.END)
                    (binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                }
            }
        }
    }

    /**
     * For the feed and top-stories layouts this builds an Article with a "General Notes" note and
     * opens it in WebFragment inside the host. The executive layout either opens the article or
     * shows the share sheet. item must be an Article3, or the cast throws.
     */
    override fun onItemShare(type: Int, item: Any) {
        when (type) {
            R.layout.list_item_widget_detail_feed -> {
                val article = Article()
                val a = item as Article3
                article.itemId = a.articleId
                article.image = a.originalImage
                article.title = a.title
                article.link = a.link

                article.articleEntityName = widget!!.title
                val note = Note()
                note.noteEntityImage = article.image
                note.entityName = article.title
                note.noteGroupName = "General Notes"
                note.noteTags = ""
                note.noteGroupType = "General"
                article.note = note

                val fragment = WebFragment.ArticleLinkBuilder.build(article.link, article, false)
                (parentFragment as DashboardHostFragment).replaceHostedFragment(
                    parentFragment,
                    fragment,
                    true,
                    ""
                )

            }

            R.layout.list_item_cxo_detail -> {
                val a = item as Article3
                val article = Article()
                // Items with an article ID open in the web view with the flag set. Items without
                // one are shared as tweet text instead.
                if(a.articleId.isNotEmpty()) {
                    article.itemId = a.articleId
                    article.image = a.originalImage
                    article.title = a.title
                    article.link = a.link
                    article.entityLogo = a.personDetails.image
                    article.entityName = a.entityName + " " + "| @" + a.handler
                    article.description = a.tweetPlainText
                    article.articleEntityName = widget!!.title
                    val note = Note()
                    note.noteEntityImage = article.image
                    note.entityName = article.title
                    note.noteGroupName = "General Notes"
                    note.noteTags = ""
                    note.noteGroupType = "General"
                    article.note = note

                    val fragment = WebFragment.ArticleLinkBuilder.build(article.link, article, true)
                    (parentFragment as DashboardHostFragment).replaceHostedFragment(
                        parentFragment,
                        fragment,
                        true,
                        ""
                    )
                } else {
                    // Uses the tweet text with the host's link stripping. When nothing is left,
                    // the title becomes "@" plus the handler.
                    val tweetPlain = (parentFragment as DashboardHostFragment).stripTweetLink(a.tweetPlainText)

                    article.title = if(tweetPlain.isEmpty()) "@" + a.handler else tweetPlain

                    // Clears ID, image and link before the article is turned into JSON, so the
                    // share sheet gets only the title.
                    article.itemId = ""
                    article.image = ""
                    article.link = ""
                    val json = Gson().toJson(article)
                    ShareFragment.newInstanceWithFlag(json, true).show(
                        childFragmentManager,
                        "share"
                    )
                }
            }
            R.layout.list_item_widget_detail_top_stories -> {
                val article = Article()
                val a = item as Article3
                article.itemId = a.articleId
                article.image = a.originalImage
                article.title = a.title
                // This layout takes its link from url, while the feed branch uses link.
                article.link = a.url

                article.articleEntityName = widget!!.title
                val note = Note()
                note.noteGroupImage = ""
                note.noteEntityImage = article.originalImage
                note.entityName = article.title
                note.noteGroupName = "General Notes"
                // The tag is the first alert's text, or empty when the item has no alerts.
                note.noteTags = if (a.alerts.isNotEmpty()) a.alerts[0].alertText else ""
                note.noteGroupType = "General"
                note.noteEntityId = article.itemId
                article.note = note

                Logger.log("detail_top_stories", "article: $item")
                val fragment = WebFragment.ArticleLinkBuilder.build(article.link, article, false)
                (parentFragment as DashboardHostFragment).replaceHostedFragment(
                    parentFragment,
                    fragment,
                    true,
                    ""
                )
            }
        }
    }

    /**
     * The single list behind whichever adapter is in use. Refresh clears it, and so does onEvent
     * when not appending.
     */
    private var items = ArrayList<Article3>()
    /**
     * Stops the refresh spinner for any event. In mode 1 the articles are read from the response's
     * top level, and in mode 0 from result.
     */
    override fun onEvent(data: Any?) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (data is WidgetDetailResponse) {
            lastQuery = ""
            if (!isLoadingMore) {
                items.clear()
            }
            // The size before adding sets the start of the inserted range. Example: 20 rows plus
            // 10 new gives notifyItemRangeInserted(20, 10).
            val currentSize = items.size
            when (sDataMode) {
                1 -> {
                    isLastPage = data.articles.isEmpty()
                    items.addAll(data.articles)
                }
                0 -> {
                    isLastPage = data.result.articles.isEmpty()
                    items.addAll(data.result.articles)
                }
            }

            if (isLoadingMore) {
                try {
                    adapter.notifyItemRangeInserted(currentSize, items.size - currentSize)
                } catch (e: Exception) {
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            // Any exception raised above is ignored, and the flag is still cleared here.
            isLoadingMore = false

            // The filter list reloads on every successful response, appended pages included.
            updateFilters(data.filters)
        } else if (isLoadingMore) {
            // A failed page comes as null: the next scroll asks for the same page again.
            isLoadingMore = false
            page--
        }
    }

    /**
     * Opens the URL in a custom tab. The host activity must be a PopupActivity, or the cast
     * throws.
     */
    override fun onLinkClick(type: Int, item: Any, url: String) {
        (activity as PopupActivity).openCustomTab(url)
    }

    /**
     * The executive layout opens the person's profile through FragmentRouter, with the person's
     * name as title. Top-stories items open company info only when entityType is "company_news".
     * Other layouts and types do nothing.
     */
    override fun onItemLike(type: Int, item: Any) {
        when (type) {
            R.layout.list_item_cxo_detail -> {
                val a = item as Article3
                (parentFragment as DashboardHostFragment).replaceHostedFragment(
                    parentFragment,
                    FragmentRouter.newInstance(
                        a.personDetails.id.toString(),
                        "EXECUTIVE",
                        a.personDetails.name
                    ),
                    true,
                    a.personDetails.name
                )
            }

            R.layout.list_item_widget_detail_top_stories -> {
                val a = item as Article3
                if (a.entityType == "company_news") {
                    Logger.log("topstories", "obj: $item")
                    val company = Company()
                    company.companyId = a.entityId
                    company.companyName = a.entityName
                    company.tickerSymbol = ""
                    // Marked as not added, so CompanyInfoFragment receives false for its second
                    // argument.
                    company.isAdded = "False"

                    (parentFragment as DashboardHostFragment).replaceHostedFragment(
                        parentFragment,
                        CompanyInfoFragment.newInstance(company, company.isAdded == "True"),
                        true,
                        company.companyName
                    )
                }
            }
        }
    }

    /**
     * Fills ID and link from the item only when the new Article's own fields are empty, then shows
     * the share sheet with the article as JSON.
     */
    override fun onShareClick(type: Int, item: Article3, regionTitle: String) {
        val article = Article()
        article.title = item.title
        article.image = item.originalImage
        article.alerts = item.alerts
        if (article.itemId.isEmpty()) article.itemId = item.articleId

        if (article.link.isEmpty()) article.link = item.url

        val json = Gson().toJson(article)
        ShareFragment.newInstance(json, "").show(childFragmentManager, "share")
    }

    /**
     * Same company routing as the top-stories branch of onItemLike. Other entity types are
     * ignored.
     */
    override fun onCompanyNameClick(type: Int, item: Article3, regionTitle: String) {
        if (item.entityType == "company_news") {
            val company = Company()
            company.companyId = item.entityId
            company.companyName = item.entityName
            company.tickerSymbol = ""
            company.isAdded = "False"

            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                CompanyInfoFragment.newInstance(company, company.isAdded == "True"),
                true,
                company.companyName
            )
        }
    }

    /**
     * Same steps as the top-stories branch of onItemShare: builds the article with a note tagged
     * by its first alert and opens it in WebFragment inside the host.
     */
    override fun onStoryClick(type: Int, item: Article3, regionTitle: String) {
        val article = Article()
        article.itemId = item.articleId
        article.image = item.originalImage
        article.title = item.title
        article.link = item.url

        article.articleEntityName = widget!!.title
        val note = Note()
        note.noteGroupImage = ""
        note.noteEntityImage = article.originalImage
        note.entityName = article.title
        note.noteGroupName = "General Notes"
        note.noteTags = if (item.alerts.isNotEmpty()) item.alerts[0].alertText else ""
        note.noteGroupType = "General"
        note.noteEntityId = article.itemId
        article.note = note

        Logger.log("detail_top_stories", "article: $item")
        val fragment = WebFragment.ArticleLinkBuilder.build(article.link, article, false)
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            fragment,
            true,
            ""
        )
    }
}
