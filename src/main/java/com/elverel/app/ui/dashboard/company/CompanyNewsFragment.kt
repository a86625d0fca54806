/*
 * Shows one company's news articles as a paged list, with a right-side drawer of category filters.
 * loadNews reads the company from the fragment arguments and asks CompanyAlertViewModel for a
 * page; the result comes back in onEvent, which either replaces or appends to the shared articles
 * list and refreshes the filters. Scrolling to the bottom requests the next page with
 * isLoadingMore set. Pull-to-refresh goes back to page 1. FilterHandler.applyFilters rebuilds the
 * category, keyword and count from the drawer and reloads. Arguments must be set through
 * newInstance before onCreate, since every read of them uses !!.
 */
package com.elverel.app.ui.dashboard.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBinding5
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Filter2
import com.elverel.app.model.Note
import com.elverel.app.model.NewsArticlesResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.digest.FilterAdapter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.genpact.R

class CompanyNewsFragment : BaseFragment2(), MessageView {

    private lateinit var binding: DashboardBinding5
    private lateinit var viewModel: CompanyAlertViewModel
    private lateinit var companyId: String
    private lateinit var isCompanyAdded: String
    private lateinit var companyLogo: String
    /**
     * Category sent with each request. It starts from ARG_PARAM4, is replaced by applyFilters and,
     * unless clearCategoryOnLoad is false, becomes empty after each response.
     */
    private var categoryId = ""
    /**
     * Number of checked filter names from the last applyFilters. It is passed to the view model
     * and stays 0 until filters are applied.
     */
    private var totalItems = 0
    private var searchKeyword = ""

    private val articles = ArrayList<Article3>()
    private lateinit var listAdapter: SummaryStoriesAdapter
    /**
     * True from a scroll-triggered request until its response arrives. It blocks repeat requests
     * and makes onEvent append rather than replace.
     */
    private var isLoadingMore = false
    private var visibleItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * One-based page number. Scrolling increments it; refresh and applyFilters reset it to 1.
     */
    private var page = 1
    /**
     * Set when a response carries no articles, which stops scroll paging until a later response
     * has items.
     */
    private var hasNoMoreItems = false
    /**
     * Stays true unless the initial category argument is exactly "10", in which case that category
     * is kept across responses.
     */
    private var clearCategoryOnLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is handed to the view model, so results and messages come back
        // through this class's overrides such as onEvent.
        viewModel =
                ViewModelFactory(CompanyAlertViewModel(activity!!.application, this,
                        this)).create(CompanyAlertViewModel::class.java)

        arguments?.let {
            // Throws if ARG_PARAM4 is absent. newInstance always puts it.
            categoryId = it.getString(ARG_PARAM4)!!
            if (categoryId == "10")
                clearCategoryOnLoad = false
        }

        // Initialize Adapters (11 is the data binding variable id of the list item)
        listAdapter =
                SummaryStoriesAdapter(R.layout.list_item_company_news_article, 11,
                        articles, viewModel)

        // Tapping a row builds an Article and a Note from the row and opens them in a WebFragment
        // through the parent DashboardHostFragment.
        listAdapter.setItemClickListener(object : SummaryStoriesAdapter.ItemClickListener<Article3> {
            override fun onItemClick(position: Int, item: Article3) {
                val article = Article()
                article.itemId = item.articleId
                article.image = item.image
                article.title = item.title
                article.link = item.url
                article.articleEntityName = arguments!!.getString(ARG_PARAM2)!!

                val note = Note()
                note.noteGroupImage = companyLogo
                // Falls back to the row's entity image when the article has no image.
                note.noteEntityImage = article.image.ifEmpty { item.entityImage }
                note.entityName = article.title
                note.noteGroupName = arguments!!.getString(ARG_PARAM2)!!
                // Only the first alert's text becomes the tag; with no alerts the tag is empty.
                note.noteTags = if (item.alerts.isNotEmpty()) item.alerts[0].alertText else ""
                note.noteGroupType = "Company"
                note.noteEntityId = item.articleId
                note.noteGroupId = companyId
                article.note = note

                (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                        WebFragment.ArticleLinkBuilder.build(article.link, article, false), true, "")
            }

            override fun onShareClick(position: Int, item: Article3) {
                val article = Article()
                article.title = item.title
                article.image = item.originalImage
                article.alerts = item.alerts
                if (article.itemId.isEmpty())
                    article.itemId = item.articleId
                if (article.link.isEmpty())
                    article.link = item.url

                // The share sheet receives the article as a Gson JSON string rather than as an
                // object.
                val jsonData = Gson().toJson(article)

                ShareFragment.newInstance(jsonData, "")
                        .show(childFragmentManager, "share")
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is bound before returning the root, so the layout's expressions can reach
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_news, container, false)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // filterAdapter lives in the companion object and would otherwise outlive this view.
        // updateFilters creates a new one on the next response.
        filterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setDashboardHandler(FilterHandler())

        // The filter list inside the drawer gets its own layout manager and divider.
        binding.recyclerViewFilter.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewFilter.addItemDecoration(
                DividerItemDecoration(
                        context,
                        1,
                        0
                )
        )

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewCompanyNews.layoutManager = layoutManager
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.adapter = listAdapter

        binding.recyclerViewCompanyNews.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // For example, 5 rows visible starting at position 15 of 20 gives 15 + 5 >=
                    // 20, so page 2 is requested.
                    if (!isLoadingMore && !hasNoMoreItems && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        // Set before the request so that further onScrolled calls do not send the
                        // same page twice.
                        isLoadingMore = true
                        page += 1

                        viewModel.loadCompanyAlerts(companyId, categoryId, isCompanyAdded,
                                page.toString(), true, arguments!!.getString(ARG_PARAM2)!!, searchKeyword, totalItems)
                    }
                }
            }
        })

        binding.swipeRefreshLayoutNews.setOnRefreshListener(object : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clears the list immediately so the old rows vanish while page 1 reloads.
                page = 1
                articles.clear()
                listAdapter.notifyDataSetChanged()
                loadNews()
            }
        })

        // First load happens once the view and adapter are in place, because onEvent touches the
        // binding.
        loadNews()
    }

    private fun loadNews() {

        // Load company news from the view model
        arguments?.let {
            // The arguments are re-read on every load, so refresh and filter reloads use the same
            // company.
            companyId = it.getString(ARG_PARAM1)!!
            isCompanyAdded = it.getString(ARG_PARAM3)!!

            // Case-sensitive: only "True" maps to "1"; any other value sends "0".
            isCompanyAdded = if (isCompanyAdded == "True") "1" else "0"
            companyLogo = it.getString(ARG_PARAM5)!!

            viewModel.loadCompanyAlerts(companyId, categoryId, isCompanyAdded,
                    page.toString(), false, it.getString(ARG_PARAM2)!!, searchKeyword, totalItems)
        }
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<MessageView>.showMessage(text, type, message)
    }

    override fun onEvent(news: Any?) {
        // The refresh spinner stops on every event, even one that is not a news response.
        binding.swipeRefreshLayoutNews.isRefreshing = false

        news?.let {
            if (it is NewsArticlesResponse) {

                // The category applies only to the request just answered, so later scroll pages
                // are requested with an empty category.
                if (clearCategoryOnLoad)
                    categoryId = ""

                // An empty page marks the end; onScrolled then stops requesting.
                hasNoMoreItems = it.articles.isEmpty()

                if (!isLoadingMore)
                    articles.clear()

                // Start of the appended range. For example, with 20 rows and 10 new articles, rows
                // 20 to 29 are announced as inserted.
                val index = articles.size

                articles += it.articles

                if (isLoadingMore) {
                    try {
                        listAdapter.notifyItemRangeInserted(index, articles.size - index)
                    } catch (e: Exception) {
                    }
                } else {
                    listAdapter.notifyDataSetChanged()

                    // With nothing to show, the response's own message replaces the list.
                    if (articles.isEmpty()) {
                        binding.textViewError.visibility = View.VISIBLE
                        binding.textViewError.text = it.message
                        binding.recyclerViewCompanyNews.visibility = View.GONE
                    } else {
                        binding.textViewError.visibility = View.GONE
                        binding.recyclerViewCompanyNews.visibility = View.VISIBLE
                    }
                }
                // Cleared for both paths so the next bottom-of-list scroll can page again.
                isLoadingMore = false

                // The drawer's filters are replaced by those in every news response.
                updateFilters(it.filters)
            }
        }
    }

    override fun setLoading(active: Boolean) {
        super<MessageView>.setLoading(active)
    }

    override fun startActivityByName(msg: String?) {
    }

    override fun showMessage(text: String, type: MessageType) {
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text, action, type)
    }

    override fun showErrorMessage(text: String?) {
        super<MessageView>.showErrorMessage(text)
    }

    override fun onDismiss(msg: String?) {
    }

    /**
     * Reuses the shared adapter when present and swaps in the new filter items.
     */
    private fun updateFilters(filters: ArrayList<Filter2>) {

        if (filterAdapter == null)
            filterAdapter = FilterAdapter()

        // Keeps the drawer shut against swipes; only the filter menu action opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.recyclerViewFilter.adapter = filterAdapter
        filterAdapter?.items = filters
    }

    /**
     * Home pops the parent's back stack. The filter action toggles the drawer and locks it in its
     * new state, so it can only be closed by the menu or applyFilters.
     */
    override fun onMenuAction(menu: Menu, itemId: Int) {
        when (itemId) {
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
            R.id.action_filter -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                }
            }
        }
    }

    inner class FilterHandler {

        /**
         * Initial label is the unselect text, which treats all filters as selected at first.
         */
        val selectAllLabel = ObservableField(getString(R.string.unSelectAll))

        /**
         * A filter counts as changed when its checked flag differs from isSelected. Nothing
         * reloads unless at least one filter changed, but the drawer always closes.
         */
        fun applyFilters() {

            val filters = filterAdapter?.items

            val changedList = ArrayList<Filter2>()
            filters?.forEach {
                if (it.checked != it.isSelected)
                    changedList.add(it)
            }
            val selectedNames = ArrayList<String>()
            filters?.forEach {
                if (it.checked)
                    selectedNames.add(it.filterName)
            }

            if (changedList.isNotEmpty()) {
                // The ids come only from changed filters, while the names come from all checked
                // ones. For example, A checked and selected, B checked and not selected, C
                // unchecked and selected gives categoryId "idB, idC", searchKeyword "A, B" and
                // totalItems 2.
                val selectedIds = changedList.map { it.filterId }
                page = 1
                categoryId = selectedIds.joinToString()
                searchKeyword = selectedNames.joinToString()
                totalItems = selectedNames.size

                loadNews()
            }

            binding.drawerLayout.closeDrawer(GravityCompat.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        /**
         * The choice is made by comparing the on-screen label text with the selectAll string. If
         * they match, every filter is checked and the label flips; otherwise every filter is
         * unchecked.
         */
        fun toggleSelectAll() {
            val filters = filterAdapter?.items
            if (binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)) {
                selectAllLabel.set(getString(R.string.unSelectAll))
                filters?.forEach {
                    it.checked = true
                    filterAdapter?.notifyDataSetChanged()
                }
            } else {
                selectAllLabel.set(getString(R.string.selectAll))
                filters?.forEach {
                    it.checked = false
                    filterAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1" // Company Id
        private const val ARG_PARAM2 = "param2" // Company Name
        private const val ARG_PARAM3 = "param3" // isCompanyAdded
        private const val ARG_PARAM4 = "param4" // Category Id
        private const val ARG_PARAM5 = "param5" // Company Logo

        /**
         * Overwritten by every newInstance call and shared by all instances.
         */
        var shouldResetFilter = true
        /**
         * One adapter shared across instances; onDestroyView nulls it and updateFilters recreates
         * it.
         */
        var filterAdapter: FilterAdapter? = FilterAdapter()

        /**
         * Stores all five strings under fixed keys. onCreate, loadNews and the click handlers read
         * them with !!, so none may be null.
         */
        fun newInstance(
            param1: String,
            param2: String,
            param3: String,
            param4: String,
            param5: String,
            resetFilter: Boolean
        ): CompanyNewsFragment {
            val fragment =
                    CompanyNewsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            args.putString(ARG_PARAM4, param4)
            args.putString(ARG_PARAM5, param5)

            shouldResetFilter = resetFilter

            fragment.arguments = args
            return fragment
        }
    }
}
