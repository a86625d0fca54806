/*
 * Shows a paged, refreshable list of news articles for the alert passed in the fragment arguments.
 * onCreate builds the view model and an adapter over the shared items list, and onViewCreated
 * attaches both to the RecyclerView and requests page 1 through loadAlert. Responses arrive in
 * onEvent, which replaces the list or appends to it depending on the loading flag that the scroll
 * listener sets. A filter change comes back through onSearch and startActivityByName, which resets
 * paging. Article, company and share taps open screens through the parent DashboardHostFragment.
 */
package com.elverel.app.ui.alertfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.NewsListBinding
import com.elverel.app.model.Alert
import com.elverel.app.model.AlertNewsResponse
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Note
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.digest.StoriesAdapter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Passes itself to SearchViewModel as the message view and as the listener, so onEvent and
 * showMessage receive the view model's results.
 */
class AlertNewsFragment : BaseFragment2(), MessageView, AlertNewsListener,
    StoriesAdapter.OnStoryClickListener<Article3> {
    private lateinit var  viewModel: SearchViewModel
    private lateinit var binding: NewsListBinding
    private lateinit var alert: Alert
    /**
     * True only while a scroll-triggered next-page request is pending; it makes onEvent append
     * instead of replace and blocks further page requests.
     */
    private var loading = false
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * The page number is 1-based and is sent to the view model as a string.
     */
    private var page = 1
    private var filters = ""
    /**
     * Set by every response; an empty page stops scroll paging until a later response has alerts.
     */
    private var lastPage = false
    private var firstVisibleItem = 0
    /**
     * The adapter holds this same list instance, so every change to it is followed by a notify
     * call.
     */
    private val items: ArrayList<Article3> = ArrayList()
    private lateinit var listAdapter: StoriesAdapter

    companion object {
        /**
         * The alert is stored under the "alert" key, which onCreate and loadAlert both read back.
         */
        fun newInstance(alert: Alert): AlertNewsFragment {
            val fragment = AlertNewsFragment()
            val args = Bundle()
            args.putParcelable("alert", alert)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Home pops the parent's child back stack; the filter action opens AlertFilterFragment with
     * this fragment as listener and the current filter string.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        if (itemId == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack()
        } else if (itemId == R.id.action_filter) {
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                AlertFilterFragment.newInstance(this, filters), true, "COMPANIES"
            )
        }
    }

    override fun onEvent(data: Any?) {
        if (data != null) {
            // The refresh spinner stops for any non-null event, not only for news responses.
            binding.swipeRefreshLayoutNews.isRefreshing = false
            if (data is AlertNewsResponse) {
                val response: AlertNewsResponse = data
                lastPage = response.notificationAlerts.isEmpty()
                if (!loading) {
                    items.clear()
                }
                // The old size is the insert position: with 20 items and 10 new ones, rows 20 to
                // 29 are announced as inserted.
                val itemIndex = items.size
                items.addAll(response.notificationAlerts)
                if (loading) {
                    try {
                        listAdapter.notifyItemRangeInserted(itemIndex, items.size - itemIndex)
                    } catch (ignored: Exception) {
                    }
                } else {
                    // A full reload replaced the list, so every row is redrawn.
                    listAdapter.notifyDataSetChanged()
                }
                loading = false
            }
        }
    }

    override fun onDismiss(message: String?) {

    }

    override fun onSearch(newValue: String?) {
        // A null filter value is treated as an empty filter string.
        startActivityByName(newValue ?: "")

    }

    override fun showMessage(text: String, type: MessageType) {
        MessageUtils.showToast(activity!!, text)
    }

    /**
     * A new filter restarts at page 1 with an empty list before loading.
     */
    override fun startActivityByName(newFilters: String) {
        filters = newFilters
        page = 1
        loading = false
        items.clear()
        listAdapter.notifyDataSetChanged()
        loadAlert()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory(
            SearchViewModel(
                activity!!.application,
                this as MessageView,
                this
            )
        ).create(SearchViewModel::class.java)

        if (arguments != null) {
            // The non-null assertion makes a missing alert argument throw here.
            alert = arguments!!.getParcelable<Alert>("alert")!!
        }

        // The adapter is built before any view exists, so onViewCreated only attaches it.
        listAdapter = StoriesAdapter(items, null, this, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_news, container, false)
        // 84 is the data-binding id of the layout's view model variable
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewCompanyNews.layoutManager = layoutManager
        // The RecyclerView's own size does not depend on its contents, so item inserts do not
        // trigger a re-measure of the view.
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.adapter = listAdapter
        // loads the next page once the list is scrolled down to its end
        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if (!loading && !lastPage) {
                        // With first visible 15, 5 visible and 20 total, 15 + 5 >= 20, so page 2
                        // is requested.
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            loading = true
                            page += 1
                            viewModel.loadCompanies(
                                alert.id,
                                filters,
                                page.toString(),
                                true
                            )
                        }
                    }
                }
            }
        })
        // A refresh drops every loaded page and reloads from page 1.
        binding.swipeRefreshLayoutNews.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                items.clear()
                listAdapter.notifyDataSetChanged()
                loadAlert()
            }
        })
        // With the layout disabled, the swipe gesture does not start a refresh.
        binding.swipeRefreshLayoutNews.isEnabled = false
        // This is the first request for page 1; without it the list stays empty until a filter
        // change.
        loadAlert()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadAlert() {
        if (arguments != null) {
            // The alert is read again from the arguments on each load.
            alert = arguments!!.getParcelable("alert")!!
            // The final argument is false here and true for scroll requests; it does not change
            // how onEvent handles the response.
            viewModel.loadCompanies(
                alert.id,
                filters,
                page.toString(),
                false
            )
        }
    }

    override fun onCompanyNameClick(position: Int, item: Article3, widgetTitle: String) {
        // A click on an article with no entity id or name does nothing.
        if (item.entityId.isNotEmpty() && item.entityName.isNotEmpty()) {
            val company = Company()
            company.companyId = (item.entityId)
            company.companyName = (item.entityName)
            company.tickerSymbol = ("")
            // Because isAdded is "False", CompanyInfoFragment always receives false here.
            company.isAdded = ("False")
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                CompanyInfoFragment.newInstance(
                    company, company.isAdded == "True"
                ), true, company.companyName
            )
        }
    }

    /**
     * The article takes the alert's name as its entity name and gets a default "General Notes"
     * note before the web screen opens.
     */
    override fun onStoryClick(position: Int, item: Article3, widgetTitle: String) {
        val article = Article()
        article.itemId = (item.articleId)
        article.image = (item.image)
        article.title = (item.title)
        article.link = (item.url)
        article.articleEntityName = (alert.name)
        val note = Note()
        note.noteEntityImage = article.image
        note.entityName = article.title
        note.noteGroupName = ("General Notes")
        note.noteTags = ("")
        note.noteGroupType = ("General")
        article.note = note
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                WebFragment.ArticleLinkBuilder.build(article.link, article, false), true, ""
            )
    }

    override fun onShareClick(position: Int, item: Article3, widgetTitle: String) {
        val article = Article()
        article.title = (item.title)
        article.image = (item.originalImage)
        article.alerts = (item.alerts)
        // The id and link from the story are set only when they are still empty after the
        // assignments above.
        if (article.itemId.isEmpty()) {
            article.itemId = (item.articleId)
        }
        if (article.link.isEmpty()) {
            article.link = (item.url)
        }

        // The article is passed to the share dialog as a Gson JSON string.
        ShareFragment.newInstance(Gson().toJson(article), "").show(childFragmentManager, "share")
    }
}
