/*
 * Shows a paged list of one executive's social posts, with a side drawer of filters. The list is
 * loaded through ExecutiveInfoViewModel2, and each result comes back to onEvent. Arguments from
 * newInstance supply the id, name, shareUrl and image. onViewCreated sets up the lists, scroll
 * paging and swipe refresh, then fetchPosts requests page 1. Each PersonSocialResponse either
 * replaces items or appends to them, depending on isLoadingMore, and refills the filter drawer.
 * filterActive and filterAdapter live in the companion object, so every instance of this fragment
 * shares them.
 */
package com.elverel.app.ui.profile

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
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.binding2.ListBinding2
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Filter2
import com.elverel.app.model.Note
import com.elverel.app.model.PersonSocialResponse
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
 * Acts as its own MessageView and SocialClickListener, so view-model messages and adapter row taps
 * both land in this class.
 */
class SocialFeedFragment : BaseFragment2(), MessageView, SocialAdapter.SocialClickListener {

    private lateinit var binding: ListBinding2
    private lateinit var viewModel: ExecutiveInfoViewModel2
    private lateinit var listAdapter: SocialAdapter
    private lateinit var executiveId: String
    private lateinit var image: String
    private lateinit var name: String
    /**
     * Starts as param4 and goes with every load. applyFilters overwrites it with the changed
     * filter ids, and every PersonSocialResponse resets it to empty, so a value is sent only with
     * the next request after it is set.
     */
    private var shareUrl  = ""

    /**
     * The same list is passed to SocialAdapter; onEvent and the refresh listener change it and
     * then notify the adapter.
     */
    private val items= ArrayList<Article3>()
    /**
     * 1-based page number, sent as a string. The scroll listener increments it, while refresh and
     * a filter change reset it to 1.
     */
    private var page = 1
    /**
     * True while a scroll-triggered page is in flight. It blocks further page requests and makes
     * onEvent append instead of replace; it is set back to false only in onEvent.
     */
    private var isLoadingMore = false
    private var visibleItemCount: Int = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set when the last response had no updates; it stops the scroll listener from asking for more
     * pages until a later response brings items.
     */
    private var noResults = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses activity!!, so this throws if the fragment has no activity at this point.
        viewModel = ViewModelFactory(
            ExecutiveInfoViewModel2(
                activity!!.application,
                this,
                this
            )
        ).create(ExecutiveInfoViewModel2::class.java)


        // Each string read uses !!, so a missing key throws. With no arguments at all, the
        // lateinit fields stay unset and throw on first use.
        arguments?.let {
            executiveId = it.getString("param1")!!
            shareUrl = it.getString("param4")!!
            it.getBoolean("param3")
            name = it.getString("param2")!!
            val company = it.getString("param5")!!
            image = it.getString("param6")!!
        }
        // Built once here, before any view exists, and reattached to each new view with the same
        // items list.
        listAdapter = SocialAdapter(71, items,this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_social, container, false)
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the shared adapter with the view; showFilters creates a new one on the next
        // response.
        filterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads its select-all label and its filter actions from this handler.
        binding.listHandler = SocialFilterHandler()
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

        // Only downward scrolls are checked. It adds firstVisibleItem (set from childCount) to
        // visibleItemCount (set from the first visible position) and compares the sum with
        // itemCount. For example, 6 children starting at position 14 with 20 items gives 20 >= 20,
        // so page 2 is requested with the append flag true.
        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(dy > 0){
                    firstVisibleItem = layoutManager.childCount
                    visibleItemCount = layoutManager.findFirstVisibleItemPosition()
                    totalItemCount = layoutManager.itemCount
                    if (!isLoadingMore && !noResults) {
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            isLoadingMore = true
                            page += 1
                            viewModel.loadExecutiveInfo(executiveId, page.toString(), true, name, shareUrl, filterActive)
                        }
                    }
                }
            }
        })


        // Clears and redraws the list before reloading, so old rows vanish at once and the reply
        // for page 1 refills it.
        binding.swipeRefreshLayoutNews.setOnRefreshListener {
            page = 1
            items.clear()
            listAdapter.notifyDataSetChanged()

            fetchPosts()
        }
        fetchPosts()
    }

    inner class SocialFilterHandler {
        val selectAllLabel = ObservableField<String>(getString(R.string.unSelectAll))

        /**
         * Decides by the text shown in textViewFilterSelect, not by selectAllLabel. If it reads
         * selectAll, every filter is checked and the label becomes unSelectAll; otherwise every
         * filter is unchecked. With a null adapter the label still flips.
         */
        fun toggleSelectAll(){
            val list = filterAdapter?.items
            val selectAllText = binding.textViewFilterSelect.text.toString()

            if(selectAllText == getString(R.string.selectAll)){
                selectAllLabel.set(getString(R.string.unSelectAll))
                list?.forEach { f->
                    f.checked = true
                    filterAdapter?.notifyDataSetChanged()
                }
            }else{
                selectAllLabel.set(getString(R.string.selectAll))
                list?.forEach { f->
                    f.checked = false
                    filterAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Collects the filters whose checked flag differs from isSelected. At least one filter
         * must stay checked, or a snackbar appears and the drawer stays open. If there are
         * changes, it resets to page 1, stores the changed ids in shareUrl, logs the selection and
         * fetches. Either way, the drawer is then closed and locked.
         */
        fun applyFilters(){
            val list = filterAdapter?.items ?: return

            val filterChanges = ArrayList<Filter2>()

            list.forEach {
                if(it.checked != it.isSelected){
                    filterChanges.add(it)
                }
            }

            // Example: A is checked and selected, B is checked but not selected. Then the changes
            // are [B], shareUrl becomes B's id, selectedList is "A, B" and the count is 2.
            if(list.any{ it.checked}){
                val selectedArray = ArrayList<String>()
                list.forEach {
                    if(it.checked)
                        selectedArray.add(it.filterName)
                }

                if(filterChanges.isNotEmpty()){
                    page = 1
                    shareUrl = filterChanges.map { it.filterId }.joinToString ()
                    val selectedList = selectedArray.joinToString()
                    val selectedCount = selectedArray.size

                    viewModel.trackEventWithParams("executive_social_filter_edit_finish", AnalyticsEvents.personFilterParams(0L, name,selectedCount.toString(),selectedList,executiveId))

                    fetchPosts()
                }

                binding.drawerLayout.closeDrawer(GravityCompat.END)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }else{
                MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content),
                    getString(R.string.pleaseSelectAfilter))
            }
        }
    }

    /**
     * The filter action toggles the end drawer and locks it in the matching state, so only this
     * action or applyFilters can open or close it. Opening it logs the start event. Home pops the
     * parent's child back stack.
     */
    override fun onMenuAction(menu: Menu, id: Int) {
        when (id) {
            R.id.action_filter -> {
                if(binding.drawerLayout.isDrawerOpen(GravityCompat.END)){
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }else{
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    viewModel.trackEvent("executive_social_filter_edit_start")
                }
            }
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Does nothing when there are no arguments. The append flag is false, so onEvent replaces the
     * list instead of extending it.
     */
    private fun fetchPosts() {
        arguments?.let {
            executiveId = it.getString("param1")!!
            it.getBoolean("param3")

            viewModel.loadExecutiveInfo(executiveId, page.toString(), false, name, shareUrl, filterActive)
        }
    }

    /**
     * Any event stops the refresh spinner, but only a PersonSocialResponse is handled.
     */
    override fun onEvent(data: Any?) {
        binding.swipeRefreshLayoutNews.isRefreshing = false

        when (data) {
            is PersonSocialResponse -> {
                shareUrl = ""
                // An empty page sets this, which halts paging until a response with items arrives.
                noResults = data.updates.isEmpty()
                if(!isLoadingMore){
                    items.clear()
                }
                // When appending, the inserted range starts at the old size. For example, 20 rows
                // plus 10 updates notifies positions 20 to 29.
                val position = items.size
                items.addAll(data.updates)
               if(!isLoadingMore) {
                   listAdapter.notifyDataSetChanged()
               } else {
                   listAdapter.notifyItemRangeInserted(position, data.updates.size)
               }
                isLoadingMore = false
                // Every response, appended pages included, passes its filters to the drawer.
                showFilters(data.filters)

            }
        }
    }

    /**
     * Recreates the shared adapter if onDestroyView cleared it, reattaches it to the filter list,
     * and locks the drawer closed on every response.
     */
    private fun showFilters(list: ArrayList<Filter2>?) {
        if(filterAdapter == null) filterAdapter = FilterAdapter()
        binding. drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.recyclerViewFilter.adapter = filterAdapter
        filterAdapter?.setItems(list)
    }

    /**
     * Picks by type: a toast, an alert titled with the app name, a snackbar on the content view,
     * or the inline errorMessage text. The first three need an attached activity.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(
                R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            MessageType.TYPE_TEXT -> binding.errorMessage.text = text
        }
    }

    override fun onItemClick2(position: Int, item: Article3) {

    }

    override fun onShareClick2(position: Int, item: Article3) {
        val article = Article()
        if(item.articleId.isNotEmpty()){
            article.itemId = item.articleId
            article.image = item.originalImage
            article.title = item.title
            article.link = item.link
            article.entityLogo = item.personDetails.image
            article.entityName = item.personDetails.name + " | @${item.handler}"
            article.description = item.tweetPlainText
            article.articleEntityName = arguments!!.getString("param2")!!

            val entityImage = if(article.image.isEmpty()) image else article.image

            article.note = Note().apply {
                noteEntityImage = entityImage
                entityName =  article.title
                noteGroupName = name
                noteGroupType = "Executive"
                noteEntityId = executiveId
                noteGroupId = executiveId
            }

            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                WebFragment.ArticleLinkBuilder.build(item.link, article, item.tweet.isNotEmpty()),
                true, ""
            )

        }else{
            val innerText = (parentFragment as DashboardHostFragment).stripTweetLink(item.tweetPlainText)
            if(innerText.isEmpty()){
                article.title = "@${item.handler}"
            }else{
                article.title = innerText
            }
            article.itemId = ""
            article.image = ""
            article.link = ""

            ShareFragment.newInstanceWithFlag(Gson().toJson(article), true)
                .show(childFragmentManager, "share")
        }
    }

    /**
     * These four overrides pick MessageView's inherited bodies through qualified super calls.
     */
    override fun setLoading(shown: Boolean) {
        super<MessageView>.setLoading(shown)
    }

    override fun showErrorMessage(message: String) {
        super<MessageView>.showErrorMessage(message)
    }

    override fun showMessage(title: String, type: MessageType, message: String) {
        super<MessageView>.showMessage(title, type, message)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text, action, type)
    }

    override fun onDismiss(message: String) {

    }

    override fun startActivityByName(message: String) {

    }

    /**
     * Throws ClassCastException if the host activity is not a PopupActivity.
     */
    override fun onLinkClick(position: Int, item: Article3, link: String) {
        (activity as PopupActivity).openCustomTab(link)
    }



    /**
     * This state outlives any one fragment: each newInstance call overwrites filterActive, and all
     * instances share filterAdapter.
     */
    companion object {
        @JvmStatic
        var filterActive = false
        var filterAdapter:FilterAdapter? = FilterAdapter()

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SocialFeedFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, filterActive: Boolean, param4: String, param5: String, param6: String, active: Boolean) =
            SocialFeedFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putBoolean("param3", filterActive)
                    putString("param4", param4)
                    putString("param5", param5)
                    putString("param6", param6)

                }
                // The active argument sets the companion flag; the filterActive parameter only
                // goes into the bundle as param3.
                Companion.filterActive = active
            }
    }

}
