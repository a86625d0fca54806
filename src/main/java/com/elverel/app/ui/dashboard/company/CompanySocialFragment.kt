/*
 * Shows one company's social posts as a paged list with pull-to-refresh and a right-hand filter
 * drawer. Company details and the starting filter ids come from the fragment arguments. loadPage
 * reads those arguments and asks AlertFilterViewModel for a page, and results arrive in onEvent as
 * a CompanySocialResponse, which fills the list and rebuilds the filter items. Scrolling to the
 * end raises swipePage and sets isScrolling so that onEvent appends, while refresh and applying
 * filters restart at page 1. The filter adapter sits in the companion object, so every instance
 * shares it; onDestroyView clears it and updateFilters creates it again.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBinding6
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.CompanySocialResponse
import com.elverel.app.model.Filter2
import com.elverel.app.model.Note
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.digest.FilterAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Takes list clicks through SocialAdapter.SocialClickListener and message callbacks through
 * MessageView.
 */
class CompanySocialFragment : BaseFragment2(), MessageView, SocialAdapter.SocialClickListener {
    /**
     * Built in onCreate with this fragment passed as both listener arguments.
     */
    private lateinit var viewModel: AlertFilterViewModel
    private lateinit var binding: DashboardBinding6
    private lateinit var companyId: String
    private lateinit var companyName: String
    private lateinit var isCompanyAdded: String
    /**
     * Starts from ARG_PARAM4 and is replaced by applyFilters. onEvent resets it to "" after every
     * response, so only the next request carries these ids.
     */
    private var selectedIds: String = ""
    private var selectedNames: String = ""
    /**
     * Sent as a string with each request, together with selectedNames; both come from
     * applyFilters.
     */
    private var selectedCount = 0
    private val articles = ArrayList<Article3>()
    private lateinit var listAdapter: SocialAdapter
    /**
     * Stays true from the moment a next-page request is made until its response arrives. While
     * true it blocks further page requests, and it tells onEvent to append instead of replace.
     */
    private var isScrolling: Boolean = false
    private var currentItems: Int = 0
    private var firstVisibleItems: Int = 0
    private var totalItems: Int = 0
    /**
     * The page number is 1-based; the scroll listener increments it, and refresh and filter
     * changes reset it to 1.
     */
    private var swipePage: Int = 1
    /**
     * Recomputed on every response as whether that page was empty, so one non-empty page lets
     * paging resume.
     */
    private var endReached: Boolean = false
    private lateinit var companyLogo: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory(
            AlertFilterViewModel(
                activity!!.application,
                this,
                this
            )
        ).create(
            AlertFilterViewModel::class.java
        )
        arguments?.let {
            // The argument must be present, or the !! throws.
            selectedIds = it.getString(ARG_PARAM4)!!
        }
        // 71: data-binding variable id of the list items
        listAdapter = SocialAdapter(71, articles, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_social, container, false)
        // 84: data-binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    /**
     * Toggles the filter drawer and locks it in its new state, so swipe gestures cannot change it.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        if (itemId == R.id.action_filter) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.END)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }
        } else if (itemId == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared adapter is dropped together with the view; updateFilters creates a new one on
        // the next response.
        filterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FilterHandler supplies applyFilters, toggleSelectAll and selectAllLabel to the binding.
        binding.setCallback(FilterHandler())
        binding.recyclerViewFilter.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerViewFilter.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                0
            )
        )
        val linearLayoutManager = LinearLayoutManager(
            activity
        )
        binding.recyclerViewCompanyNews.layoutManager = linearLayoutManager
        // The list's size does not depend on its contents, so RecyclerView can skip relayout when
        // items change.
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.adapter = listAdapter

        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    //Scrolling down
                    currentItems = linearLayoutManager.childCount
                    totalItems = linearLayoutManager.itemCount
                    firstVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                    if (!isScrolling && !endReached) {
                        // A next page is requested once the last loaded item is visible. For
                        // example, with 8 children visible, the first visible position at 12 and
                        // 20 items in total, 8 + 12 >= 20, so page 2 is requested.
                        if (currentItems + firstVisibleItems >= totalItems) {
                            isScrolling = true
                            swipePage++
                            loadPage(true)
                        }
                    }
                }
            }
        })
        binding.swipeRefreshLayoutNews.setOnRefreshListener {
            // The list is emptied at once, before the response arrives, and the first page is
            // requested without paging.
            swipePage = 1
            articles.clear()
            listAdapter.notifyDataSetChanged()
            loadPage(false)
        }
        loadPage(false)
    }

    /**
     * The arguments are read again on every call and must all be non-null, or the !! throws.
     * ARG_PARAM3 becomes "1" only for the exact string "True" and "0" otherwise. If arguments is
     * null, no request is made.
     */
    private fun loadPage(needPage: Boolean) {
        if (arguments != null) {
            companyId = arguments!!.getString(ARG_PARAM1)!!
            companyName = arguments!!.getString(ARG_PARAM2)!!
            isCompanyAdded = if (arguments!!.getString(ARG_PARAM3)!! == "True") "1" else "0"
            companyLogo = arguments!!.getString(ARG_PARAM5)!!
            // needPage is true only for scroll-triggered pages. Page and count go as strings.
            viewModel.loadAlertInfo(
                companyId,
                selectedIds,
                isCompanyAdded,
                swipePage.toString(),
                needPage,
                companyName,
                selectedCount.toString(),
                selectedNames
            )
        }

    }

    /**
     * Runs after every response. The adapter is created only if none exists, and the drawer is
     * locked closed, so a response closes the drawer to swipes.
     */
    private fun updateFilters(filters: ArrayList<Filter2>) {
        if (filterAdapter == null) filterAdapter = FilterAdapter()
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.recyclerViewFilter.adapter = filterAdapter
        filterAdapter?.setItems(filters)
    }

    /**
     * An inner class, so it reads and writes the fragment's filter and paging state.
     */
    inner class FilterHandler {
        val selectAllLabel = ObservableField(getString(R.string.unSelectAll))

        /**
         * A request is made only for items whose checked differs from isSelected.
         */
        fun applyFilters() {
            val items1 = filterAdapter?.items
            val selectedFilter = ArrayList<Filter2>()
            if (items1 != null) {
                for (item in items1) {
                    // For example, if A is checked but not selected and B is both checked and
                    // selected, only A is collected, and only A's id is sent.
                    if (item.checked != item.isSelected) {
                        selectedFilter.add(item)
                    }
                }
            }
            if (items1 != null) {
                // The check uses isSelected, not checked. If nothing is selected, a snackbar is
                // shown and the drawer stays as it is.
                val selectedItems1 = items1.any { it.isSelected }
                if (selectedItems1) {
                    val selectedItemsNames = ArrayList<String>()
                    for (item in items1) {
                        if (item.isSelected) {
                            selectedItemsNames.add(item.filterName)
                        }
                    }
                    // If some items are selected but none changed, the drawer just closes and no
                    // reload happens.
                    if (selectedFilter.isNotEmpty()) {
                        val result = selectedFilter.map { it.filterId }
                        swipePage = 1
                        // joinToString uses its default ", " separator, for example "3, 7".
                        selectedIds = result.joinToString()
                        selectedNames = selectedItemsNames.joinToString()
                        selectedCount = selectedItemsNames.size
                        loadPage(needPage = false)

                    }
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    MessageUtils.showSnackbar(
                        activity!!.findViewById(android.R.id.content),
                        getString(R.string.pleaseSelectAfilter)
                    )
                }
            }
        }

        /**
         * Which way to toggle is decided by the label text currently shown. Every item's checked
         * is set to the same value and the adapter is redrawn.
         */
        fun toggleSelectAll() {
            val items1 = filterAdapter?.items
            if (binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)) {
                selectAllLabel.set(getString(R.string.unSelectAll))
                if (items1 != null) {
                    for (pos in items1) {
                        pos.checked = true
                        filterAdapter?.notifyDataSetChanged()
                    }
                }

            } else {
                selectAllLabel.set(getString(R.string.selectAll))
                if (items1 != null) {
                    for (pos in items1) {
                        pos.checked = false
                        filterAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"
        /**
         * Shared by all instances of this fragment, not one per fragment.
         */
        var filterAdapter: FilterAdapter? = FilterAdapter()

        /**
         * Arguments in order are company id, company name, the added flag ("True" or not), the
         * starting filter ids and the logo. All are later read with !!, so none may be null.
         */
        fun newInstance(
            param1: String,
            param2: String,
            param3: String,
            param4: String,
            param5: String
        ): CompanySocialFragment {
            val fragment =
                CompanySocialFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            args.putString(ARG_PARAM4, param4)
            args.putString(ARG_PARAM5, param5)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDismiss(message: String) {}

    override fun setLoading(active: Boolean) {
        super.setLoading(active)
    }

    /**
     * Only TYPE_TEXT messages are shown, in errorMessage; other types are dropped here.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TEXT -> binding.errorMessage.text = text
            else -> {}
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
    }

    override fun startActivityByName(message: String) {
    }

    /**
     * Copies the sharing fields into an Article, serializes it with Gson and opens ShareFragment
     * as a dialog in this fragment's child manager.
     */
    override fun onShareClick2(position: Int, item: Article3) {
        val single = Article()
        single.itemId = item.articleId
        single.image = item.originalImage
        single.title = item.title
        single.link = item.link
        single.alerts = item.alerts

        val json = Gson().toJson(single)
        ShareFragment.newInstance(json, "").show(childFragmentManager, "share")
    }

    override fun onEvent(articlesList: Any?) {
        // The refresh spinner stops for any event, even one that is not a CompanySocialResponse.
        binding.swipeRefreshLayoutNews.isRefreshing = false
        if (articlesList is CompanySocialResponse) {
            selectedIds = ""
            endReached = articlesList.social.isEmpty()
            if (!isScrolling)
                // For a first page or a refresh the old list is replaced, so oldSize becomes 0.
                articles.clear()
            val oldSize = articles.size
            articles.addAll(articlesList.social)
            if (isScrolling) {
                try {
                    // The notification covers only the new rows. For example, with 20 items loaded
                    // and 10 returned, it is notifyItemRangeInserted(20, 10). Exceptions thrown by
                    // the notification are swallowed.
                    listAdapter.notifyItemRangeInserted(oldSize, articles.size - oldSize)
                } catch (e: Exception) {
                    // ignored
                }
            } else {
                listAdapter.notifyDataSetChanged()
            }
            // Cleared only here, which allows the next page request.
            isScrolling = false
            updateFilters(articlesList.filters)
        }

    }

    /**
     * Posts with an articleId open in WebFragment with a Note attached. Posts without one open the
     * share dialog with a flag.
     */
    override fun onItemClick2(pos: Int, item: Article3) {
        val single = Article()
        if (item.articleId.isNotEmpty()) {
            single.itemId = item.articleId
            single.image = item.originalImage
            single.title = item.title
            single.link = item.link
            single.entityLogo = item.personDetails.image
            // This gives, for example, "X | @y" for name X and handler y.
            single.entityName = item.personDetails.name + " | @" + item.handler
            single.description = item.tweetPlainText
            single.articleEntityName = arguments!!.getString(ARG_PARAM2)!!

            val note = Note()
            note.noteGroupImage = companyLogo
            note.noteEntityImage = if (single.image.isEmpty()) item.originalImage else single.image
            note.entityName = single.entityName
            note.noteGroupName = arguments!!.getString(ARG_PARAM2)!!
            note.note = single.description
            note.noteGroupType = "Company"
            note.noteEntityId = companyId
            note.noteGroupId = companyId
            single.note = note

            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                WebFragment.ArticleLinkBuilder.build(
                    item.link,
                    single,
                    item.tweet.isNotEmpty()
                ),
                true,
                ""
            )
        } else {
            val postBody = (parentFragment as DashboardHostFragment).stripTweetLink(item.tweetPlainText)
            // Falls back to "@" plus the handler when stripping leaves nothing.
            single.title = postBody.ifEmpty {
                "@" + item.handler
            }
            single.itemId = ""
            single.image =
                ""
            single.link = ""

            val json = Gson().toJson(single)
            ShareFragment.newInstanceWithFlag(json, true)
                .show(childFragmentManager, "share")

        }

    }

    /**
     * The hosting activity must be a PopupActivity, or the cast throws.
     */
    override fun onLinkClick(pos: Int, item: Article3, url: String) {
        (activity as PopupActivity).openCustomTab(url)
    }

}
