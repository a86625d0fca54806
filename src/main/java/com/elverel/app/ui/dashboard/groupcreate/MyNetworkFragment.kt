/*
 * Hosts a tabbed network screen: a pager with people and updates lists, a groups list in the
 * "main" section only, a shared search box, a filter button and an edit/done menu. The newInstance
 * arguments pick the category, filter and section. onCreate builds the view model and observers,
 * and onViewCreated wires the pager, tabs and listeners. Child lists receive commands through the
 * NetworkCallback objects they attach. Companion-level live data and flags carry counts, dirty
 * markers and the selected group across instances, so a list reloads lazily when its tab is next
 * selected. Opening a group hosts a new instance of this fragment in the "other" section.
 */
package com.elverel.app.ui.dashboard.groupcreate

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBinding2
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.GroupData
import com.elverel.app.model.Member
import com.elverel.app.model.Note
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.search.SearchNewsFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Acts as the view for GroupViewModel, through DashboardItemView, and as the listener for
 * GroupListFragment. It routes taps from child lists to fragments hosted by the parent
 * DashboardHostFragment.
 */
@SuppressLint("NotifyDataSetChanged")
class MyNetworkFragment : BaseFragment2(),DashboardItemView,GroupListFragment.GroupListCallback {
    /**
     * Assigned in onCreateView. setupViews, onResume and every tab or menu handler read it, so
     * none of them may run before the view is inflated.
     */
    lateinit var binding : DashboardBinding2
    private lateinit var viewModel: GroupViewModel
    /**
     * The child fragments are created in setupViewPager. groupListFragment is only assigned in the
     * "main" section, so each use of it is guarded by a sectionKey check or sits on tab 2, which
     * exists only in that section.
     */
    private lateinit var peopleFragment: NetworkPeopleFragment
    private lateinit var updateFragment: UpdatesFragment
    private lateinit var groupListFragment: GroupListFragment

    /**
     * Set by the child lists through attachUpdateCallback and attachPeopleCallback. Search,
     * refresh, tab selection and menu handling call them without checks, so the children must
     * attach them before the user can interact.
     */
    lateinit var updateCallback: NetworkCallback
    lateinit var peopleCallback: NetworkCallback

    /**
     * These views come from the custom view of tab index 1 (Updates), which setupViews installs.
     * The title colour marks that tab as active, and the counter is hidden once the tab has been
     * seen.
     */
    private lateinit var updateTabCounter : TextView
    private lateinit var updateTabTitle : TextView

    /**
     * Stored by onMenuAction. Until the first menu action, setMenuEditable does nothing because
     * this is still null.
     */
    private var menu: Menu? = null
    /**
     * Becomes true when a search is submitted. Clearing the box while it is true resets searchText
     * and reloads both lists, exactly once.
     */
    private var searchActive = false
    private var swipeRefreshing = false
    /**
     * Mirrors viewModel.refreshState through the callback registered in onCreate.
     */
    var loadingState = false

    companion object {
        /**
         * The four strings map in order to categoryId, filterType, sectionKey and pendingCount,
         * which onCreate reads back under the keys param1 to param4.
         */
        fun newInstance(param1: String, param2: String,param3: String, param4: String): MyNetworkFragment {
            val fragment = MyNetworkFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            args.putString("param3", param3)
            args.putString("param4", param4)
            fragment.arguments = args
            return fragment
        }
        /**
         * Companion state is shared by every instance, including the nested "other" instance that
         * onGroupOpened hosts. A value of "0" makes updateEmptyState show the empty state in the
         * "main" section.
         */
        var peopleSearchLive = MutableLiveData<String>()
            private set
        /**
         * Receives the opened group's count from onGroupOpened, or a group id from
         * onGroupMembersUpdated outside the "main" section. Its observer forwards the value to the
         * dashboard tab title.
         */
        var updateSearchLive = MutableLiveData<String>()
            private set
        /**
         * updateTabShown is not read anywhere in this class.
         */
        var updateTabShown = false
        /**
         * Set on tab 1 when the unread counter was still visible. The next selection of tab 2 then
         * clears the group list cache and resets this flag.
         */
        var groupsTabVisible = false
        /**
         * The dirty flags mark a list that must reload the next time its tab is selected.
         * onTabSelected consumes the flag for tab 0 or tab 1 and resets it.
         */
        var updateDirty = false
        var peopleDirty = false
        /**
         * The selected group fields are reset to false, "All" and "0" in onDestroyView.
         * onGroupOpened fills them in.
         */
        var groupSelected = false
        var selectedGroupId : String ="0"
        var selectedGroupName= "All"
        /**
         * Only ever set to true here, by onGroupMembersUpdated. Nothing in this class sets it
         * back.
         */
        var sharedFilterState = ObservableBoolean(false)
            private set
    }

    /**
     * These defaults remain in place if reading the arguments in onCreate fails.
     */
    private var sectionKey = ""
    private var filterType = "All"
    private var categoryId = "0"
    private var pendingCount = ""
    /**
     * Holds the last submitted query. Emptying the search box clears it.
     */
    var searchText = ""

    /**
     * Routes by item.type. "ARTICLES", "NEWS" and any unknown type open SearchNewsFragment.
     * "TWITTER" opens FragmentRouter with "TWITTER". "LIVESEARCH" and "EXECUTIVE" both open
     * FragmentRouter with "EXECUTIVE". The parent must be a DashboardHostFragment, or the cast
     * throws.
     */
    fun onSearchItemSelected(position: Int, index: Int, item: Member) {
        viewModel.logEvent("feed_selected", AnalyticsEvents.feedSelectedParams(item.query))

        if (item.type == "ARTICLES" ||item.type == "NEWS"){
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, SearchNewsFragment.newInstance(item.feedId,item.query,true, item.query, true), true, item.query)
        }else if(item.type == "TWITTER"){
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, FragmentRouter.newInstance(item.entityId,"TWITTER", item.query), true, item.query)
        }else if(item.type == "LIVESEARCH" || item.type == "EXECUTIVE"){
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, FragmentRouter.newInstance(item.entityId,"EXECUTIVE", item.query), true, item.query)
        }else{
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, SearchNewsFragment.newInstance(item.feedId,item.query,true, item.query, true), true, item.query)
        }
    }

    /**
     * Hooks each GroupListFragment to this fragment as the pager attaches it, so onGroupOpened and
     * onGroupUpdated reach this instance.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is GroupListFragment) {
            childFragment.setCallback(this)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If arguments is null, the safe call yields null and !! throws. The catch then leaves
            // every field still unassigned at its declared default.
            categoryId  = arguments?.getString("param1", "0")!!
            filterType  = arguments?.getString("param2", "All")!!
            sectionKey  = arguments?.getString("param3", "main")!!
            pendingCount  = arguments?.getString("param4", "0")!!
        }catch (ex : Exception){}
        // Needs an attached activity because of activity!!. The view model gets this fragment as
        // both of its view parameters.
        viewModel = ViewModelFactory(GroupViewModel(activity!!.application,this,this)).create(
            GroupViewModel::class.java)
        // Each change of refreshState, including the one updateMenuState makes, updates
        // loadingState and toggles the done/edit menu items.
        viewModel.refreshState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                try {
                    loadingState = viewModel.refreshState.get()
                    setMenuEditable(viewModel.refreshState.get())
                }catch (ex : Exception) {}
            }
        })
        // Tab index 4 of the dashboard pager is treated as this screen. Only there does a new
        // people count refresh the dashboard title, and then the empty state is re-evaluated.
        peopleSearchLive.observe(this, Observer { count ->
            try {
                if((activity as DashboardActivity).binding.viewPagerDashboard.currentItem==4){
                    (activity as DashboardActivity).updateTitle(4, false,-1)
                }
                updateEmptyState()
            }catch (ex : Exception) {}
        })
        // When this screen is at dashboard index 4, the new value is passed to setCurrentTab along
        // with filterType.
        updateSearchLive.observe(this, Observer { count ->
            try {
                if((activity as DashboardActivity).binding.viewPagerDashboard.currentItem==4){
                    (activity as DashboardActivity).setCurrentTab(4, filterType,updateSearchLive.value.toString())
                }
                updateEmptyState()
            }catch (ex : Exception) {}
        })
        // Seeds the shared count with "0" in the "main" section, so the empty state shows until a
        // real count is posted.
        if (sectionKey=="main"){
            peopleSearchLive.setValue("0")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_my_network, container, false)
        // Exposes viewModel to the layout's bindings.
        binding.setVariable(47, viewModel)
        // One LayoutTransition with CHANGE_APPEARING is shared by both containers. Siblings then
        // animate into place when a child view appears.
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        binding.swipeRefreshLayout.layoutTransition = transition
        binding.containerLayout.layoutTransition = transition
        return binding.root
    }
    /**
     * Clears the shared group selection so the next screen starts at "All" with id "0".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        groupSelected = false
        selectedGroupName = "All"
        selectedGroupId ="0"
    }

    override fun onResume() {
        super.onResume()
        // Shows the created group's screen name once, then clears the flag so a later resume does
        // not repeat it.
        if (CreateGroupFragment.isGroupCreated()) {
            showMessage(CreateGroupFragment.getScreenName(), MessageType.TYPE_SNACKBAR)
            CreateGroupFragment.setGroupCreated(false)
        }
        try {
            // Marks the list that is not on screen as dirty: tab 0 marks updates, and tabs 1 or 2
            // mark people. That list reloads when its tab is next chosen. The catch covers a
            // resume that happens before binding is assigned.
            if (binding.tabLayout.selectedTabPosition == 0) {
                updateDirty = true
            } else {
                peopleDirty = true
            }
        } catch (ex : Exception) {}
    }

    override fun onItemsLoaded(items: Any?) {
        // Each qualified super call picks the DashboardItemView implementation for members this
        // fragment also inherits from elsewhere.
        super<DashboardItemView>.onItemsLoaded(items)
    }

    override fun onEvent(response: Any?) {

    }
    override fun onGroupUpdated(item: Any) {
        super<DashboardItemView>.onGroupUpdated(item)
    }
    override fun onGroupRemoved(item: Any) {
        super<DashboardItemView>.onGroupRemoved(item)
    }
    override fun onGroupStatusChanged(item: Any?) {
        super<DashboardItemView>.onGroupStatusChanged(item)
    }
    override fun onUndoCompleted(errorMessage: Any?) {
        super<DashboardItemView>.onUndoCompleted(errorMessage)
    }
    override fun setLoading(loading: Boolean) {
        super<DashboardItemView>.setLoading(loading)
    }

    /**
     * Runs after a group's members are saved. It refreshes people, reloads updates and marks
     * updates dirty, so updates also reload on the next tab 1 selection. It clears the people
     * selection and posts the response's groupId to the section's live data.
     */
    override fun onGroupMembersUpdated(obj: Any) {
        sharedFilterState.set(true)
        peopleCallback.onUpdateRefresh()
        updateCallback.reloadList()
        updateDirty = true
        peopleFragment.selectedUserIds.clear()
        (if (sectionKey == "main"){peopleSearchLive}else{updateSearchLive}).setValue((obj as ApiResponse).groupId.toString())
    }
    override fun showErrorMessage(value: String?) {
        super<DashboardItemView>.showErrorMessage(value)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<DashboardItemView>.showMessage(text, type, message)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<DashboardItemView>.showActionMessage(text, action, type)
    }

    /**
     * Edit mode hides the tabs, search box and filter. Leaving edit mode only restores the tabs.
     * The search box and filter come back when a tab is selected, because onTabSelected shows them
     * for tabs 0 and 1.
     */
    override fun onGroupUpdated(isEdit: Boolean, groupItem: GroupData) {
        if (isEdit){
            binding.tabLayout.visibility=View.GONE
            binding.searchPeople1.visibility=View.GONE
            binding.actionFilter.visibility=View.GONE
        }else{
            binding.tabLayout.visibility=View.VISIBLE
        }
    }

    /**
     * Keeps fragments and titles in parallel lists, so index i in each describes the same page.
     * getItem returns the prebuilt instance rather than creating a new one.
     */
    class NetworkPagerAdapter(supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {
        private val fragmentList = ArrayList<Fragment>()
        private val fragmentTitleList = ArrayList<String>()

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragmentTitleList[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }


        /**
         * The order of calls fixes the tab positions that every position check in this class
         * relies on.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            fragmentTitleList.add(title)
        }
    }

    /**
     * Gives positions 0 People, 1 Updates and, only in "main", 2 Groups. An offscreenPageLimit of
     * 3 keeps all three pages created, so their callbacks stay attached while another tab is
     * shown.
     */
    private fun setupViewPager(pager: ViewPager) {
        val adapter = NetworkPagerAdapter(childFragmentManager)
        peopleFragment = NetworkPeopleFragment.newInstance(categoryId, filterType, sectionKey)
        updateFragment = UpdatesFragment.newInstance(categoryId, filterType)
        adapter.addFragment(peopleFragment, "People")
        adapter.addFragment(updateFragment, "Updates")
        if (sectionKey == "main") {
            groupListFragment = GroupListFragment.create()
            adapter.addFragment(groupListFragment, "Groups")
            pager.offscreenPageLimit = 3
        }
        pager.adapter = adapter
    }

    /**
     * Called from onViewCreated, after binding is inflated. It must run before any tab or search
     * handler fires.
     */
    fun setupViews() {
        // Refreshes every list at once and hands each one the same layout. The group list is
        // included only in "main", where it exists.
        binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                swipeRefreshing = true
                peopleFragment.loadPeople(binding.swipeRefreshLayout)
                updateFragment.onRefresh(binding.swipeRefreshLayout)
                if (sectionKey=="main"){
                    groupListFragment.onSwipeRefresh(binding.swipeRefreshLayout)
                }
            }
        })

        binding.addGroup.setOnClickListener {
            // In the "other" section, creating a group flags groupSelected before the create
            // screen opens.
            if (sectionKey=="other"){
                groupSelected = true
            }
            startActivity(CreateGroupFragment.createIntent(context,null))
        }
        binding.searchPeople1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Acts only when the box becomes empty or blank. Typing text triggers no search,
                // because search is submitted through the IME action below.
                if (s == null || s.isEmpty() || s.isBlank()) {
                    if(searchActive) {
                        searchText = ""
                        updateCallback.reloadList()
                        peopleCallback.onUpdateRefresh()
                        searchActive = false
                    }
                    // While the menu is in edit mode, the people list is told it is refreshing
                    // again after the box is cleared.
                    if(viewModel.refreshState.get())
                        peopleCallback.setPeopleRefreshing(true)
                }
            }
        })

        // The first child of TabLayout is its tab strip. The type check skips the divider styling
        // if that child is not a LinearLayout.
        val slidingTabStrip = binding.tabLayout.getChildAt(0)
        if (slidingTabStrip is LinearLayout) {
            slidingTabStrip.showDividers =
                LinearLayout.SHOW_DIVIDER_MIDDLE
            val border = GradientDrawable()
            border.setColor(resources.getColor(R.color.grey))
            border.setSize(2, 1)
            slidingTabStrip.dividerPadding = 25
            slidingTabStrip.dividerDrawable = border
        }
        val pager = binding.networkViewPager
        setupViewPager(pager)
        binding.tabLayout.setupWithViewPager(binding.networkViewPager)
        binding.tabLayout.getTabAt(1)?.setCustomView(R.layout.tab_bubble_layout)

        // Both lookups use !!, so tab_bubble_layout must contain views with ids title and text, or
        // setupViews throws.
        updateTabTitle = binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.title)!!
        updateTabCounter = binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.text)!!


        binding.searchPeople1.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A submitted search marks both lists dirty, then reloads only the visible tab and
                // clears its flag. The other list reloads when it is next selected. For example,
                // searching on tab 1 reloads updates and leaves peopleDirty true. An empty query
                // reloads nothing but still sets both flags and searchActive.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    peopleDirty = true
                    updateDirty = true
                    searchActive = true
                    searchText = binding.searchPeople1.text.toString()
                    if (searchText.isNotEmpty()) {
                        if (binding.tabLayout.selectedTabPosition==0){
                            peopleDirty = false
                            peopleCallback.onUpdateRefresh()
                        }else{
                            updateDirty = false
                            updateCallback.reloadList()
                        }
                    }
                    return true
                }
                return false
            }
        })
        // Passes the selected tab position as a string, for example "1" for Updates, so the filter
        // screen knows which list it filters.
        binding.actionFilter.setOnClickListener {
            startActivity(PeopleSearch.newIntent(context, Bundle().apply {
                putString("tabKey", binding.tabLayout.selectedTabPosition.toString())
            } ))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moves the pager without animation. The search box and filter are shown again for
                // every tab before the per-tab branch runs.
                binding.networkViewPager.setCurrentItem(tab.position, false)
                binding.searchPeople1.visibility = View.VISIBLE
                binding.actionFilter.visibility = View.VISIBLE
                when (tab.position) {
                    0 -> {
                        updateTabTitle.setTextColor(resources.getColor(R.color.colorTabInActive,null))
                        if (peopleDirty)    {
                            peopleCallback.onUpdateRefresh()
                            peopleDirty = false
                        }
                    }
                    // On Updates, a pending reload runs once. A visible counter is hidden and sets
                    // groupsTabVisible for the next Groups selection.
                    1-> {
                        if(updateDirty){
                            updateCallback.reloadList()
                            updateDirty = false
                        }
                        updateTabTitle.setTextColor(resources.getColor(R.color.colorTabNetwork,null))
                        if(updateTabCounter.visibility==View.VISIBLE) {
                            groupsTabVisible = true
                            updateTabCounter.visibility = View.GONE
                        }
                    }
                    // Groups hides the search box and filter and returns early, so
                    // updateEmptyState never runs for tab 2. Positions beyond 2 also return early.
                    2 -> {
                        binding.searchPeople1.visibility = View.GONE
                        binding.actionFilter.visibility = View.GONE
                        if(groupsTabVisible) groupListFragment.clearCache()
                        groupsTabVisible = false
                        updateTabTitle.setTextColor(resources.getColor(R.color.colorTabInActive,null))
                        return
                    }
                    else -> return
                }
                updateEmptyState()
            }
        })
    }

    override fun onDismiss(message: String?) {

    }

    override fun startActivityByName(message: String?) {

    }

    /**
     * Called by the child lists so this fragment can drive their reloads, menus and empty states.
     */
    fun attachUpdateCallback(callback: NetworkCallback) {
        this.updateCallback=callback
    }
    fun attachPeopleCallback(callback: NetworkCallback) {
        this.peopleCallback=callback
    }

    // Shows the empty state on the current list tab while the main network has no members
    fun updateEmptyState(){
        // Requires peopleSearchLive to hold a value, because the !! throws on null. In "main", "0"
        // shows the empty state on tab 0's people list or tab 1's updates list, and any other
        // count hides it. Tab 2 and the "other" section are left unchanged.
        if (peopleSearchLive.value?.isNotEmpty()!!&&sectionKey=="main") {
            if (peopleSearchLive.value=="0"){
                if (binding.tabLayout.selectedTabPosition != 2) {
                    (if(binding.tabLayout.selectedTabPosition==0) peopleCallback else updateCallback).showEmptyState(true)
                }
            }else{
                if (binding.tabLayout.selectedTabPosition != 2) {
                    (if(binding.tabLayout.selectedTabPosition==0) peopleCallback else updateCallback).showEmptyState(false)
                }
            }
        }
    }

    /**
     * Views are wired first, then onTitleUpdated receives the pendingCount argument. Its body here
     * is empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onTitleUpdated(pendingCount)

    }
    override fun onMenuAction(menu: Menu?, item: Int) {
        // The menu is kept so setMenuEditable can toggle items later, even when a refreshState
        // change triggers it.
        this.menu = menu
        when (item) {
            android.R.id.home -> {
                // Back pops the parent's child back stack, returning from a nested group instance.
                parentFragment?.childFragmentManager?.popBackStack()
            }
            R.id.action_done -> {
                // Done applies only on the People tab. It leaves edit mode, then sends the
                // selected ids joined by commas, for example ["4","9"] becomes "4,9". Nothing is
                // sent if nothing is selected.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    updateMenuState(menu, false)
                    if (peopleFragment.selectedUserIds.isNotEmpty()) {
                            viewModel.updateGroupPeople(categoryId, ArrayList(), peopleFragment.selectedUserIds
                                .joinToString(","), filterType)
                    }
                }
            }

            R.id.action_edit -> {
                // Edit mode is only entered on the People tab when the shared count is not "0".
                if(binding.tabLayout.selectedTabPosition==0&&peopleSearchLive.value!="0")
                    updateMenuState(menu, true)
            }
            R.id.action_search -> {
                // Opens search with the dashboard's current screen name. Passing 0 for both
                // animations suppresses the transition.
                activity!!.startActivity(
                    Intent(context, SearchActivity::class.java)
                        .putExtra("screenName",DashboardActivity.screenName.get()))
                activity!!.overridePendingTransition(0,0)
            }

            else -> {}
        }
    }

    /**
     * With a menu, it sets refreshState, which triggers setMenuEditable through the onCreate
     * callback, and the dashboard's dirty flag. The explicit reset below still matters when
     * refreshState was already false, because an ObservableBoolean only notifies on a change. In
     * that branch menu is dereferenced with !!, so it must not be null.
     */
    private fun updateMenuState(menu: Menu?, editable: Boolean) {
        if (menu != null) {
            viewModel.refreshState.set(editable)
            DashboardActivity.setNetworkDirty(editable)
        }
        if (!viewModel.refreshState.get()) {
            menu!!.findItem(R.id.action_done).isVisible = false
            menu.findItem(R.id.action_edit).isVisible = true
            peopleCallback.setMenuEditable(viewModel.refreshState.get())
            binding.addGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Edit mode shows Done, hides Edit and hides the add-group button. Leaving it reverses all
     * three. Both paths tell the people list the new state.
     */
    fun setMenuEditable(dirty : Boolean) {
        if (menu != null) {
            if (dirty) {
                menu!!.findItem(R.id.action_done).isVisible = true
                menu!!.findItem(R.id.action_edit).isVisible = false
                peopleCallback.setMenuEditable(dirty)
                binding.addGroup.visibility = View.GONE
            } else {
                menu!!.findItem(R.id.action_done).isVisible = false
                menu!!.findItem(R.id.action_edit).isVisible = true
                peopleCallback.setMenuEditable(dirty)
                binding.addGroup.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun enableScreen(enable: Boolean){
        if (enable){
            binding.actionFilter.isClickable = false
            binding.searchPeople1.isEnabled = false
            binding.actionFilter.background = resources.getDrawable(R.drawable.button_round_corner_grey,null)
        }else{
            binding.actionFilter.isClickable = true
            binding.searchPeople1.isEnabled = true
            binding.actionFilter.background = resources.getDrawable(R.drawable.button_round_corner,null)
        }
    }

    override fun showMessage(text: String, type: MessageType) {
        // Toasts and alerts use the activity, and snackbars attach to its content view. Any other
        // type is ignored.
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                activity!!.findViewById<View>(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * Every method has an empty default body, so each child list overrides only the commands it
     * handles.
     */
    interface NetworkCallback {
        fun reloadList() {}
        fun setMenuEditable(editable: Boolean) {}

        fun setPeopleRefreshing(refreshing: Boolean) {}

        fun onUpdateRefresh() {}
        fun showEmptyState(empty: Boolean) {}
    }

    /**
     * Items of type "Twitter" ignore an empty tag. A "#" tag opens that hashtag's page, and a "@"
     * tag opens that profile; any other prefix does nothing. Other items open only "#" tags, on a
     * hashtag feed. Each replace strips every marker character and then trims, so "#a#b " becomes
     * "ab".
     */
    fun openHashTag(position: Int, item: Article3, hashTag: String) {
        val updateModel = Article()
        updateModel.itemId = item.articleId
        updateModel.image = item.entityImage
        updateModel.title = item.title
        updateModel.link = item.link
        updateModel.entityLogo = item.originalImage
        updateModel.entityName =  "${item.handler} | @${item.source}"
        updateModel.description = item.tweetPlainText
        updateModel.note = Note().apply {
            noteEntityImage = updateModel.image
            entityName = updateModel.title
            noteGroupType = "Executive"
            noteEntityId = updateModel.itemId
        }
        if (item.type == "Twitter") {
            if(hashTag.isEmpty()) return
            if (hashTag.startsWith("#")) {
                (activity as PopupActivity).openCustomTab("https://www.twitter.com/hashtag/" + hashTag.replace("#","").trim())
            }else  if (hashTag.startsWith("@")) {
                (activity as PopupActivity).openCustomTab("https://www.twitter.com/" + hashTag.replace("@","").trim())
            }
        }else {
            if(!hashTag.startsWith("#")) return
            (activity as PopupActivity).openCustomTab("https://www.linkedin.com/feed/hashtag/" + hashTag.replace("#","").trim())
        }
    }

    /**
     * Appends item.source to the profile base URL chosen by the same "Twitter" type check.
     */
    fun openProfileLink(position: Int, item: Article3) {
        if (item.type == "Twitter") {
            (activity as PopupActivity).openCustomTab("https://www.twitter.com/" + item.source)
        }else {
            (activity as PopupActivity).openCustomTab("https://www.linkedin.com/" + item.source)
        }
    }

    /**
     * Records the group in the shared companion state and posts its count. It then hosts a new
     * instance in the "other" section, titled with the name and count, for example "Sales (12)".
     */
    override fun onGroupOpened(groupItem: GroupData) {
        groupSelected=true
        selectedGroupId = groupItem.groupId.toString()
        selectedGroupName = groupItem.groupName
        updateSearchLive.setValue(groupItem.count.toString())
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, newInstance(groupItem.groupId.toString(),groupItem.groupName,"other",groupItem.notification.toString()), true, groupItem.groupName + " (" + updateSearchLive.value + ")")
    }

    override fun onTitleUpdated(count: String) {

    }

    fun openArticleLink(position: Int, item: Article3, url: String) {
        val updateModel = Article()
        updateModel.itemId = item.articleId
        updateModel.image = item.entityImage
        updateModel.title = item.title
        updateModel.link = item.link
        updateModel.entityLogo = item.originalImage
        updateModel.entityName =  "${item.handler} | @${item.source}"
        updateModel.description = item.tweetPlainText
        updateModel.note = Note().apply {
            noteEntityImage = updateModel.image
            entityName = updateModel.title
            noteGroupType = "Executive"
            noteEntityId = updateModel.itemId
        }
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, WebFragment.ArticleLinkBuilder.build(url,updateModel,false), true, "")
    }

    fun onPageRefreshed() {}

    /**
     * Logs the person's name as a feed selection, then opens FragmentRouter in "EXECUTIVE" mode
     * with the person's id.
     */
    fun onPersonSelected(position: Int, item: Article3) {
        viewModel.logEvent("feed_selected", AnalyticsEvents.feedSelectedParams(item.personDetails.name))
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, FragmentRouter.newInstance(item.personDetails.id.toString(),"EXECUTIVE",item.personDetails.name), true, item.personDetails.name)
    }
}
