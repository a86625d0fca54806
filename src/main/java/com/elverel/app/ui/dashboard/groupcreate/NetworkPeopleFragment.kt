/*
 * Shows a paged list of people from a group's network response and lets the user mark members as
 * selected. onResume builds the adapter and scroll listener and calls loadPeople, which resets
 * paging to page 1 and asks GroupViewModel for data. Results come back through onGroupsLoaded,
 * which replaces the list on page 1 or appends on later pages, then switches the visible views
 * through showEmptyState. The code expects to sit inside a MyNetworkFragment: it casts
 * parentFragment to read searchText, clear the title, forward clicks and enable the screen.
 * Selected people are tracked by feedId in selectedUserIds and reapplied to each loaded Member by
 * markSelected.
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
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.adapters.AddGroupAdapter
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.model.GroupData
import com.elverel.app.model.Member
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.binding2.ConstraintContentBinding
import com.elverel.app.ViewModelFactory
import com.elverel.genpact.R

/**
 * Lint is silenced for the whole-list notifyDataSetChanged call in setPeopleRefreshing.
 */
@SuppressLint("NotifyDataSetChanged")
class NetworkPeopleFragment : BaseFragment2(),DashboardItemView, AddGroupAdapter.AddGroupListener<Member>,MyNetworkFragment.NetworkCallback {
    private lateinit var viewModel: GroupViewModel
    lateinit var binding: ConstraintContentBinding
    private lateinit var peopleAdapter : AddGroupAdapter
    /**
     * isLastPage stops further page requests once a page comes back with no members; isLoading
     * blocks a second request while one is pending.
     */
    private var isLastPage = false
    private var isLoading = false
    private var firstVisibleItem : Int = 0
    private var totalItemCount : Int = 0
    private var visibleItemCount : Int = 0
    private var viewCache : HashMap<Any,Any>? = null
    /**
     * Backing list handed to AddGroupAdapter in onResume; later pages are appended to it in place
     * before notifyItemRangeInserted.
     */
    private val people: ArrayList<Member> = ArrayList()
    private var filter : String = ""
    private var source : String = ""
    /**
     * One-based page counter, reset to 1 by loadPeople and onUpdateRefresh and incremented before
     * each next-page request.
     */
    private var page : Int = 1
     var selectedUserIds : ArrayList<String> = ArrayList()
    private var groupId = ""
    /**
     * Kept so onResume can remove the previous listener first; otherwise each resume would stack
     * another listener and send duplicate page requests.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    companion object {
        /**
         * Values stored here are read back in onViewCreated: param1 becomes groupId, param2 filter
         * and param4 source.
         */
        fun newInstance(param1: String,param2: String,param4: String) =
            NetworkPeopleFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putString("param4", param4)

                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // A missing key falls back to the given default, but null arguments make !! throw; the
            // catch then returns and leaves all three fields as empty strings.
            groupId = arguments?.getString("param1","0")!!
            filter = arguments?.getString("param2","All")!!
            source = arguments?.getString("param4","main")!!
        }
        catch (e:Exception){
            return
        }
    }

     override fun onGroupsLoaded(data: Any?) {
        // Throws ClassCastException if the view model delivers anything other than a
        // MyNetworkResponse.
        val response = data as MyNetworkResponse
        if (source == "main") {
            // For the main source, an empty groupDetails is filled from groups so the code below
            // can read groupDetails alone.
            if (response.groupDetails.isNullOrEmpty()) {
                response.groupDetails = arrayListOf()
                (response.groupDetails as ArrayList<GroupData>).addAll(response.groups)
            }
        }
        if (source == "other") {
            // For the other source, the first detail's count is published through
            // MyNetworkFragment.peopleSearchLive.
            response.groupDetails?.firstOrNull()?.let {
                MyNetworkFragment.peopleSearchLive.setValue(it.count.toString())
            }
        }
        // Only an explicit count of 0 takes this branch; a null or empty groupDetails compares
        // null to 0 and falls through to the else.
        if (response.groupDetails?.firstOrNull()?.count == 0) {
            showEmptyState(response.message,0)
            (parentFragment as MyNetworkFragment).onTitleUpdated("")

        } else {
            // Page 1 replaces the list and reopens paging; an empty result shows the empty state
            // with count 0.
            if (page == 1) {
                isLastPage = false
                val isEmpty = response.groupDetails.isNullOrEmpty()
                people.clear()
                if (isEmpty) {
                    showEmptyState(response.message, 0)

                } else {
                    people.addAll(response.groupDetails[0].members)
                    markSelected(people)
                    peopleAdapter.setItems(people)
                    showEmptyState(response.message, response.groupDetails[0].count)
                }
            } else {
                if (!response.groupDetails.isNullOrEmpty()) {
                    // Example: with 20 people loaded and 10 new members, the insert starts at
                    // position 20 and covers 10 items.
                    var previousSize = people.size
                    people.addAll(response.groupDetails[0].members)
                    markSelected(people)
                    peopleAdapter.notifyItemRangeInserted(
                            previousSize,
                            people.size - previousSize
                    )
                    isLastPage = response.groupDetails[0].members.isNullOrEmpty()
                }
            }
        }

        // Cleared on every response, even an empty one, so the scroll listener can request again.
        isLoading = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly with this fragment passed twice, then handed to
        // ViewModelFactory; activity!! throws if the fragment is not attached.
        val vm = GroupViewModel(
                activity!!.application,
                this,
                this
        )
        viewModel = ViewModelFactory(vm).create(GroupViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_network_people, container, false)
        binding.setVariable(47, viewModel)
        return binding.root
    }



    /**
     * These overrides are required by the implemented interfaces and deliberately do nothing here.
     */
    override fun onEvent(event: Any?) {}

    override fun startActivityByName(reason: String?) {

    }

    /**
     * Resets paging the same way loadPeople does, but without the swipe handling or exception
     * catch; the list stays hidden until the response arrives.
     */
    override fun onUpdateRefresh() {
        isLastPage = false
        isLoading = false
        page = 1
        binding.peopleList.visibility = View.GONE
        val fragment = parentFragment as MyNetworkFragment
        if (fragment.searchText.isEmpty() && PeopleSearch.search.isEmpty()) {
            viewModel.requestGroupData(groupId, "1","0",page.toString(), filter)

        } else {
            // When either search text is set, the request adds the argument 2 and both search
            // strings.
            viewModel.requestGroupData(
                    groupId, "1", "0", page.toString(), filter, 2, fragment.searchText, PeopleSearch.search
            )
        }
    }
    /**
     * Clears the previously shown data from viewcache
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun showMessage(text: String, type: MessageType) {

    }

    override fun onMenuAction(menu: Menu?, searchType: Int) {

    }

    /**
     * Each resume reloads page 1 and rebuilds the adapter and layout manager, so scroll position
     * and adapter state are not kept across resumes.
     */
    override fun onResume() {
        super.onResume()
        loadPeople(null)
        peopleAdapter = AddGroupAdapter(people, 43,R.id.people_list, false)
        val islm = LinearLayoutManager(activity)
        binding.peopleList.layoutManager = islm
        binding.peopleList.adapter = peopleAdapter
        peopleAdapter.setOnItemClickListener(this)
        // Both the bar and the icon open SearchActivity with the current screen name and no
        // transition animation.
        binding.searchBar.setOnClickListener {
            activity!!.startActivity(
                    Intent(
                            context,
                            SearchActivity::class.java
                    ).putExtra("screenName", DashboardActivity.screenName.get())
            )
            activity!!.overridePendingTransition(0, 0)
        }
        binding.searchIcon.setOnClickListener {
            activity!!.startActivity(
                    Intent(
                            context,
                            SearchActivity::class.java
                    ).putExtra("screenName", DashboardActivity.screenName.get())
            )
            activity!!.overridePendingTransition(0, 0)
        }
        // Loads the next page once the list is scrolled down to its end
        scrollListener?.let { binding.peopleList.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. Example: first visible 12, visible 8, total
                // 20 gives 12 + 8 >= 20, so the next page is requested.
                if (dy > 0) {
                    firstVisibleItem = islm.findFirstVisibleItemPosition()
                    totalItemCount = islm.itemCount
                    visibleItemCount = islm.childCount
                    if (!isLoading && !isLastPage) {
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            isLoading = true
                            // Chooses between plain and search requests the same way loadPeople
                            // does, but the plain request here also passes 1.
                            if (PeopleSearch.search.isEmpty() && (parentFragment as MyNetworkFragment).searchText.isEmpty()) {
                                page++
                                viewModel.requestGroupData(
                                        groupId, "1", "0", page.toString(), filter, 1
                                )
                            } else {
                                page++
                                viewModel.requestGroupData(
                                        groupId, "1", "0", page.toString(), filter, 2, (parentFragment as MyNetworkFragment).searchText, PeopleSearch.search
                                )
                            }
                        }
                    }
                }
            }
        }
        binding.peopleList.addOnScrollListener(scrollListener!!)

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent registers this fragment as its peopleCallback only when it is a
        // MyNetworkFragment.
        if(parentFragment is MyNetworkFragment) {
            (parentFragment as MyNetworkFragment).peopleCallback = this
        }
    }
    /**
     * Clicks are handled by the parent fragment rather than here.
     */
    override fun onItemClicked(position: Int, type: Int, item: Member) {
        (parentFragment as MyNetworkFragment).onSearchItemSelected(position, type, item)
    }

    /**
     * Relays the parent's edit mode to the adapter.
     */
    override fun setMenuEditable(editable: Boolean) {
       peopleAdapter.setEditMode(editable)
    }

    /**
     * Reapplies stored selections to the current list and redraws every row; the refresh flag is
     * not read.
     */
    override fun setPeopleRefreshing(refresh: Boolean) {
        markSelected(people)
        peopleAdapter.notifyDataSetChanged()
    }
    /**
     * Only ever sets isSelected to true and never clears it. Each item is compared with every
     * stored id, so 50 people and 5 ids make 250 comparisons.
     */
    private fun markSelected(people: List<Member>){
        for(item in people){
            for(id in selectedUserIds){
                if(id == item.feedId){
                    item.isSelected = true
                }
            }
        }
    }

     /**
      * Mirrors the item's current isSelected value into selectedUserIds by feedId.
      */
     override fun onItemToggled(position: Int, type: Int, item: Member) {
        if (item.isSelected == true) {
            selectedUserIds.add(item.feedId)
        } else {
            selectedUserIds.remove(item.feedId)
        }
    }
    /**
     * view is the SwipeRefreshLayout when called from a pull-to-refresh and null when called from
     * onResume; any exception, including a failed parent cast, is swallowed.
     */
    fun loadPeople(view: View?) {
        try {
            view?.let {
                (view as SwipeRefreshLayout).isRefreshing = false
            }
            binding.peopleList.visibility = View.GONE
            isLastPage = false
            isLoading = false
            page = 1

            val fragment = parentFragment as MyNetworkFragment
            if (PeopleSearch.search
                            .isEmpty() && fragment.searchText.isEmpty()
            ) {
                viewModel.requestGroupData(groupId, "1","0",page.toString(), filter)

            } else {
                viewModel.requestGroupData(
                        groupId, "1", "0", page.toString(), filter, 2, fragment.searchText, PeopleSearch.search
                )

            }
        }
        catch (e:Exception){
            return
        }
    }
    /**
     * A count of 0 shows firstScreen with the server message for the main source, or noPeople with
     * a fixed string otherwise, then enables the parent screen. A nonzero count shows the list, or
     * noPeopleInSearch when people is empty, and disables the parent screen.
     */
    private fun showEmptyState(message: String, count: Int) {
        if (count == 0) {
            if (source == "main") {
                binding.noPeopleInSearch.visibility = View.GONE
                binding.peopleList.visibility = View.GONE
                binding.noPeople.visibility = View.GONE
                binding.firstScreen.visibility = View.VISIBLE

                binding.noPeopleTxt.text = message
            } else {
                binding.noPeopleInSearch.visibility = View.GONE
                binding.peopleList.visibility = View.GONE
                binding.noPeople.visibility = View.VISIBLE
                binding.firstScreen.visibility = View.GONE
                binding.noPeopleTxt.text = resources.getString(R.string.noPeopleInSpecificGroupTxt)
            }

            (parentFragment as MyNetworkFragment).enableScreen(true)


        } else {
            if (people.isEmpty()) {
                binding.noPeople.visibility = View.GONE
                binding.peopleList.visibility = View.GONE
                binding.noPeopleInSearch.visibility = View.VISIBLE
                binding.firstScreen.visibility = View.GONE
                binding.noPeopleTxt.text = message
            } else {
                binding.noPeople.visibility = View.GONE
                binding.peopleList.visibility = View.VISIBLE
                binding.noPeopleInSearch.visibility = View.GONE
                binding.firstScreen.visibility = View.GONE
            }

            (parentFragment as MyNetworkFragment).enableScreen(false)


        }
    }

    override fun onDismiss(query: String?) {

    }
}
