/*
 * Shows a paged list of Article3 updates inside a MyNetworkFragment parent, asking GroupViewModel
 * for pages and drawing what comes back through the DashboardItemView callbacks. onCreate builds
 * the view model with this fragment as its callbacks, onCreateView inflates the binding that uses
 * it, and onViewCreated wires the adapter and scroll listener. onResume then calls onRefresh,
 * which resets paging and asks for page 1. Scrolling down near the end raises page and requests
 * the next one, and onGroupsLoaded either replaces the list (page 1) or appends to it. Every
 * request adds the parent's searchText and PeopleSearch.search once either of them is non-empty.
 */
package com.elverel.app.ui.dashboard.groupcreate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elverel.app.binding2.CompanySearchBinding
import com.elverel.app.model.Article3
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.adapters.SocialArticleAdapter
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.app.ViewModelFactory
import com.elverel.app.ui.search.SearchActivity
import com.elverel.genpact.R
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("NotifyDataSetChanged")
class UpdatesFragment : BaseFragment2(),
   DashboardItemView,
    SocialArticleAdapter.SocialArticleListener , MyNetworkFragment.NetworkCallback {

    lateinit var binding: CompanySearchBinding
    private lateinit var viewModel: GroupViewModel

    /**
     * The list handed to updatesAdapter; a page-1 response replaces its contents and later pages
     * are appended to it.
     */
    private val updates = ArrayList<Article3>()
    /**
     * Next page number to request. onRefresh and onUpdateRefresh reset it to 1, and the scroll
     * listener raises it before sending, so onGroupsLoaded already sees the new number when it
     * picks replace or append.
     */
    private var page = 1

    private lateinit var updatesAdapter: SocialArticleAdapter
    /**
     * Set when a later page arrives with no updates, which stops scroll requests until a refresh
     * resets it.
     */
    private var endReached = false
    /**
     * True from a scroll request until onGroupsLoaded finishes, so scrolling sends at most one
     * page request at a time.
     */
    private var loading = false
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0

    private var cachedViews: HashMap<Int, View>? = null
    private var filter = ""
    /**
     * With count 0 the message shows, the list hides and the parent gets enableScreen(true).
     * Otherwise the list shows only if updates holds items. For example, count 5 with an empty
     * updates still shows the message, but passes false to the parent. layoutBottom is hidden in
     * every case.
     */
    private fun updateEmptyState(message: String, count: Int) {
        binding.layoutBottom.visibility = View.GONE

        if (count == 0) {
            binding.groupContent.visibility = View.VISIBLE
            binding.recyclerCompanies.visibility = View.GONE
            binding.textTitle.text = message
            (parentFragment as MyNetworkFragment).enableScreen(true)
        } else {
            if (updates.isEmpty()) {
                binding.groupContent.visibility = View.VISIBLE
                binding.recyclerCompanies.visibility = View.GONE
                binding.textTitle.text = message
            } else {
                binding.groupContent.visibility = View.GONE
                binding.recyclerCompanies.visibility = View.VISIBLE
            }
            (parentFragment as MyNetworkFragment).enableScreen(false)
        }
    }
    /**
     * After the interface's default handling, binding.layoutBottom is shown while value is true
     * and hidden otherwise.
     */
    override fun setLoading(value: Boolean) {
        super<DashboardItemView>.setLoading(value)

        binding.layoutBottom.visibility = if (value) View.VISIBLE else View.GONE

    }
    fun clearViewCache() {
        cachedViews?.clear()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // getString falls back to "0" and "All" only when a bundle exists but lacks the key.
            // With no arguments at all, the !! throws, the catch swallows it, and updateType and
            // filter stay "".
            updateType = arguments?.getString("param1", "0")!!
            filter = arguments?.getString("param2", "All")!!
        }catch (e : Exception){
            // missing arguments keep the defaults
        }
        updatesAdapter =
            SocialArticleAdapter(71, updates, this)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerCompanies.layoutManager = layoutManager
        binding.recyclerCompanies.adapter = updatesAdapter

        // Only downward scrolls (dy > 0) are checked, so scrolling up never triggers a load.
        binding.recyclerCompanies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    firstVisibleItem = layoutManager.itemCount
                    totalItemCount = layoutManager.findFirstVisibleItemPosition()
                    // The test adds the child count to the first visible position and compares
                    // that with the item count. With 10 children on screen and the first visible
                    // at position 15, a request goes out once the adapter holds 25 items or fewer.
                    if (!loading && !endReached &&
                        visibleItemCount + totalItemCount >= firstVisibleItem
                    ) {
                        loading = true
                        // With no search text in either place, the plain filtered request is sent.
                        // Otherwise the parent's searchText and PeopleSearch.search go with it.
                        if (PeopleSearch.search.isEmpty() && (parentFragment as MyNetworkFragment).searchText.isEmpty()) {
                            page++
                            viewModel.requestGroupData(
                                updateType, "0", "1",
                                page.toString(), filter,1
                            )
                        } else {
                            page++
                            viewModel.requestGroupData(
                                updateType, "0", "1",
                                page.toString(), filter,2,  (parentFragment as MyNetworkFragment).searchText,
                                PeopleSearch.search
                            )
                        }
                    }
                }
            }
        })
    }

    override fun showActionMessage(
        message: String,
        actionText: String,
        messageType: MessageType
    ) {
        super<DashboardItemView>.showActionMessage(message, actionText, messageType)
    }

    override fun showMessage(title: String, messageType: MessageType, message: String) {
        super<DashboardItemView>.showMessage( title,  messageType,  message)
    }

    override fun onMenuAction(menu: Menu?, menuFlag: Int) {
    }

    /**
     * Each click callback casts parentFragment to MyNetworkFragment, so this fragment must sit
     * inside one, or the cast throws ClassCastException.
     */
    override fun onHashtagOrMentionClicked(position: Int, item: Article3, hashTag: String) {
            (parentFragment as MyNetworkFragment).openHashTag(position, item, hashTag)
    }
    override fun onAboutNameClicked(position: Int, item: Article3) {
        (parentFragment as MyNetworkFragment).onPersonSelected(position, item)
    }

    override fun onItemsLoaded(item: Any?) {
        super<DashboardItemView>.onItemsLoaded(item)
    }

    override fun onGroupMembersUpdated(item: Any) {
        super<DashboardItemView>.onGroupMembersUpdated(item)
    }

    override fun showErrorMessage(message: String?) {
        super<DashboardItemView>.showErrorMessage(message)
    }

    override fun onGroupUpdated(item: Any) {
        super<DashboardItemView>.onGroupUpdated(item)
    }

    fun onProgressChanged(value: Boolean) {
        setLoading(value)
    }

    override fun onHandlerClicked(position: Int, item: Article3) {
        (parentFragment as MyNetworkFragment).openProfileLink(position, item)
    }

    override fun onUrlClicked(position: Int, item: Article3, url: String) {
        (parentFragment as MyNetworkFragment).openArticleLink(position, item, url)
    }

    override fun showMessage(message: String, messageType: MessageType) {
    }

    override fun setPeopleRefreshing(value: Boolean) {
        super<MyNetworkFragment.NetworkCallback>.setPeopleRefreshing(value)
    }

    override fun onGroupRemoved(item: Any) {
        super<DashboardItemView>.onGroupRemoved(item)
    }

    override fun onGroupStatusChanged(item: Any?) {
        super<DashboardItemView>.onGroupStatusChanged(item)
    }

    override fun onEvent(event: Any?) {}

    override fun onDismiss(message: String?) {
    }

    override fun startActivityByName(text: String?) {
    }

    private var updateType = ""

    /**
     * Resets paging and hides the list like onRefresh, but keeps updates and the adapter untouched
     * until the page-1 response replaces them.
     */
    override fun onUpdateRefresh() {
        endReached = false
        loading = false
        page = 1
        binding.recyclerCompanies.visibility = View.GONE
        if ((parentFragment as MyNetworkFragment).searchText.isEmpty() && PeopleSearch.search.isEmpty()) {
            viewModel.requestGroupData(
                updateType, "0", "1",
                page.toString(), filter
            )
        } else {
            viewModel.requestGroupData(
                updateType, "0", "1",
                page.toString(), filter,2,  (parentFragment as MyNetworkFragment).searchText,
                PeopleSearch.search
            )
        }
    }

    /**
     * swipe, when given, must be a SwipeRefreshLayout, and its spinner is stopped at once rather
     * than after the load. Any exception here, including a failed cast, is swallowed.
     */
    fun onRefresh(swipe: View?) {
        try {
            if (swipe != null)
                (swipe as SwipeRefreshLayout).isRefreshing = false
            binding.recyclerCompanies.visibility = View.GONE
            endReached = false
            loading = false
            page = 1

            // Clearing before the request empties the list on screen while page 1 loads.
            updates.clear()
            updatesAdapter.setArticles(updates)
            if (PeopleSearch.search == "" && (parentFragment as MyNetworkFragment).searchText.isEmpty()){
                viewModel.requestGroupData(
                    updateType, "0", "1",
                    page.toString(), filter
                )
            }
            else {
                viewModel.requestGroupData(
                    updateType, "0", "1",
                    page.toString(), filter,2,  (parentFragment as MyNetworkFragment).searchText,
                    PeopleSearch.search
                )
            }
        }catch (e : Exception) {

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onGroupsLoaded(response: Any?) {
        // Any response that is not a MyNetworkResponse throws ClassCastException here.
        val updateResponse = response as MyNetworkResponse
        if (page == 1) {
            endReached = false

            if (updateResponse.groupDetails != null && updateResponse.groupDetails.isNotEmpty()) {

                // A zero count with updateType "0" or "" shows only layoutBottom and leaves the
                // previous updates in place, without calling updateEmptyState.
                if (updateResponse.groupDetails[0].count == 0 && (updateType == "0" || updateType == "")) {
                    binding.recyclerCompanies.visibility = View.GONE
                    binding.groupContent.visibility = View.GONE
                    binding.layoutBottom.visibility = View.VISIBLE

                } else {
                    updates.clear()
                    updates.addAll(updateResponse.groupDetails[0].updates)
                    updatesAdapter.setArticles(updates)

                    updateEmptyState(
                        updateResponse.message,
                        updateResponse.groupDetails[0].count)
                }
            } else {
                updates.clear()
                updatesAdapter.setArticles(updates)

                // A null or empty groupDetails yields count 0, so updateEmptyState shows the
                // message and enables the parent screen.
                updateEmptyState(updateResponse.message,
                    updateResponse.groupDetails?.firstOrNull()?.count ?: 0)
            }
        } else {
            if (updateResponse.groupDetails != null && updateResponse.groupDetails.isNotEmpty()) {
                // The size is taken before the append so that updatesAdapter.k receives the
                // index of the first new item and the number of new items. For example, with 20
                // items held and 10 received, it gets 20 and 10.
                val start = updates.size
                updates.addAll(updateResponse.groupDetails[0].updates)
                updatesAdapter.notifyItemRangeInserted(start, updates.size - start)
                // Only later pages set endReached. A page that comes back empty ends scroll
                // loading, while page 1 always clears the flag.
                endReached = updateResponse.groupDetails[0].updates.isNullOrEmpty()
            }
        }
        // Cleared on both paths, so the scroll listener may ask for another page once this
        // response has been handled.
        loading = false
    }

    companion object {

        /**
         * param1 becomes updateType and param2 becomes filter in onViewCreated.
         */
        fun newInstance(param1: String, param2: String): UpdatesFragment {
            val fragment = UpdatesFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onUndoCompleted(item: Any?) {
        super<DashboardItemView>.onUndoCompleted(item)
    }

    /**
     * Hands this fragment to the parent as its update callback, and only when the parent is a
     * MyNetworkFragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is MyNetworkFragment)
            (parentFragment as MyNetworkFragment).attachUpdateCallback(this)
    }
    /**
     * The view model must exist before onCreateView, which binds it into the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // activity must be non-null here, which holds once the fragment is attached.
        val factory = ViewModelFactory(
            GroupViewModel(
                activity!!.application,
                this,
                this
            )
        )
        viewModel = factory.create(GroupViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CompanySearchBinding>(
            inflater,
            R.layout.fragment_network_update,
            container,
            false
        ).apply {
            setVariable(47, viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // Every resume, including a return from SearchActivity, clears the list and reloads from
        // page 1.
        onRefresh(null)
        // Tapping the search box opens SearchActivity with the current screen name.
        // overridePendingTransition(0, 0) turns off the transition animation.
        binding.editSearch.setOnClickListener {
            activity!!.startActivity(Intent(context, SearchActivity::class.java)
                .putExtra("screenName", DashboardActivity.screenName.get()))
            activity!!.overridePendingTransition(0, 0)
        }
    }
}
