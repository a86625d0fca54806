/*
 * Shows a paged, searchable list of people and lets the user tick them, either to create a new
 * named group or, when the screen_name extra is "NetworkPeopleFragment", to add and remove members
 * of an existing group. onCreate reads the mode extras and must run before onViewCreated and
 * onResume use them. onResume and the search and scroll handlers ask GroupViewModel for pages, and
 * results come back through onGroupsLoaded, which fills the adapter's list and reapplies ticks.
 * Clicks collect added entries and removed feed ids that survive reloads and are sent by the
 * Create/Done button. Companion fields record the outcome after the activity finishes.
 */
package com.elverel.app.ui.dashboard.groupcreate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBinding
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.GroupData
import com.elverel.app.model.Member
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.FrameActivity
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.app.ui.dashboard.adapters.MemberSelectAdapter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.Locale

/**
 * Receives view model results through the DashboardItemView callbacks and row taps through the
 * adapter's click listener.
 */
class CreateGroupFragment : BaseFragment2(), DashboardItemView,
    MemberSelectAdapter.MemberClickListener<Member> {
    private lateinit var viewModel: GroupViewModel
    private lateinit var binding: DashboardBinding
    private lateinit var createGroupPeopleAdapter: MemberSelectAdapter
    private lateinit var apiResponse : ApiResponse
    /**
     * endReached and loading together gate the scroll listener, so at most one page request is in
     * flight and none is sent once a page comes back empty.
     */
    private var endReached = false
    private var loading = false
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItems = 0
    /**
     * Set when a keyword search is submitted, so that clearing the field later reloads the
     * unfiltered list once.
     */
    private var searching = false
    /**
     * Holds every loaded row, ticked or not; the adapter gets this same list instance, so rows
     * appended here appear after notifyItemRangeInserted.
     */
    private val selectedPeople = ArrayList<Member>()
    private var page = 1
    /**
     * Each entry carries type, query and entity_id for a ticked person; removal relies on HashMap
     * content equality, so an equal freshly built map finds it.
     */
    private val selectedEntries = ArrayList<java.util.HashMap<String,String>>()
    /**
     * Feed ids of unticked people, sent comma-joined when members are updated.
     */
    private var removedIds = ArrayList<String>()
    /**
     * Filled from the hosting activity's intent in onCreate; an empty screenName selects create
     * mode.
     */
    private var bundle = Bundle()
    private var screenName= ""
    private var groupId =""
    private var groupName =""
    /**
     * Chooses between the list and the two empty states. With count 0 and no rows it shows
     * noPeopleAdded; with count above 0 and no rows it shows noPeopleInSearch with the server
     * message; whenever rows exist the list shows and both empty states are hidden.
     */
    private fun updateEmptyState(message: String?, count: Int) {
        if (count == 0) {
            if (selectedPeople.isEmpty()){
                binding.noPeopleInSearch.visibility = View.GONE
                binding.peopleList.visibility = View.GONE
                binding.noPeopleAddedState.visibility = View.VISIBLE
                binding.searchTextNoFound.text = resources.getString(R.string.noPeopleAdded)
                return
            }else{
                binding.noPeopleAddedState.visibility = View.GONE
                binding.peopleList.visibility = View.VISIBLE
            }

        } else {
            if (selectedPeople.isEmpty()){
                binding.noPeopleAddedState.visibility = View.GONE
                binding.peopleList.visibility = View.GONE
                binding.noPeopleInSearch.visibility = View.VISIBLE
                binding.searchTextNoFound.text = message
                return
            }
            else{
                binding.noPeopleAddedState.visibility = View.GONE
                binding.peopleList.visibility = View.VISIBLE
            }
        }
        binding.noPeopleInSearch.visibility = View.GONE
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onGroupsLoaded(obj: Any?) {
        val d = obj as MyNetworkResponse
        if (d.groupDetails == null || d.groupDetails.isEmpty()) {
            d.groupDetails = ArrayList()
            (d.groupDetails as ArrayList<GroupData>).addAll(d.groups)
        }


        if (page == 1) {
            if (d.groupDetails == null || d.groupDetails.isEmpty()) {
                // Count falls back to 0 here, so updateEmptyState shows the no-people state unless
                // rows from an earlier load are still held.
                updateEmptyState(d.message, d.groupDetails?.firstOrNull()?.count ?: 0)
            } else {
                selectedPeople.clear()
                selectedPeople.addAll(d.groupDetails[0].members)
                markSelectedPeople()
                createGroupPeopleAdapter.updateItems(selectedPeople)
                // A count of 0 disables the filter button and search field and greys the button;
                // any other count re-enables them.
                when(d.groupDetails[0].count)
                {
                    0 ->{
                        binding.actionFilter.isClickable = false
                        binding.searchPeople.isEnabled = false
                        binding.actionFilter.background=resources.getDrawable(R.drawable.button_round_corner_grey, null)
                        binding.noPeopleAddedState.visibility = View.VISIBLE
                        binding.peopleList.visibility = View.GONE
                        binding.noPeopleInSearch.visibility = View.GONE
                    }else ->{
                    binding.actionFilter.isClickable = true
                    binding.searchPeople.isEnabled = true
                    binding.actionFilter.background=resources.getDrawable(R.drawable.button_round_corner, null)
                    updateEmptyState(d.message, d.groupDetails[0].count)
                }
                }

            }
        } else {
            if (d.groupDetails != null && d.groupDetails.isNotEmpty()) {
                val positionStart = selectedPeople.size
                selectedPeople.addAll(d.groupDetails[0].members)
                markSelectedPeople()
                createGroupPeopleAdapter.notifyItemRangeInserted(positionStart, selectedPeople.size - positionStart)
            }
            // Paging stops when a later page has no details or its first detail has no members.
            endReached = d.groupDetails.isNullOrEmpty() || d.groupDetails[0].members.isNullOrEmpty()
        }
        // Clearing loading lets the scroll listener request the next page.
        loading = false
    }
    /**
     * In edit mode, where the name field is hidden and a group id is set, rows start ticked when
     * their groupIds contain that id, which must parse as an Int. Local choices then override: a
     * matching selectedEntries entry ticks a row, and a matching removedIds id unticks it, and
     * because removal is checked last it wins.
     */
    private fun markSelectedPeople() {
        if (binding.groupNameContainer.visibility!=View.VISIBLE && MyNetworkFragment.selectedGroupId!="")
        {
            // map is used only for its side effect on isSelected; its result is discarded.
            selectedPeople.map { people ->
                people.isSelected = people.groupIds.contains(MyNetworkFragment.selectedGroupId.toInt())
            }
        }
        selectedPeople.forEachIndexed { index, people ->
            selectedEntries.forEach {
                if (it["entity_id"] == people.entityId) selectedPeople[index].isSelected = true
            }
            removedIds.forEach {
                if (it == people.feedId) selectedPeople[index].isSelected = false
            }
        }
    }

    /**
     * Mirrors the row's isSelected state as it is when the callback arrives. Ticking records an
     * entry and cancels any pending removal of that feed id; unticking records the removal and
     * drops the equal entry.
     */
    override fun onItemClick(position: Int, flag: Int, item: Member) {
            val personEntries =  HashMap<String, String>()
            personEntries["type"] = item.type
            personEntries["query"] = item.query
            personEntries["entity_id"] = item.entityId
            if (item.isSelected) {
                // A person already in the selected group is not re-added while the adapter's
                // selection mode is active; toInt is only reached in that case because of
                // short-circuit evaluation.
                if (!createGroupPeopleAdapter.isSelectionActive || !item.groupIds.contains(MyNetworkFragment.selectedGroupId.toInt())) {
                    selectedEntries.add(personEntries)
                }
                removedIds.remove(item.feedId)
            } else {
                removedIds.add(item.feedId)
                selectedEntries.remove(personEntries)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same fragment is passed twice to the view model constructor.
        viewModel = ViewModelFactory(GroupViewModel(activity!!.application,this,this)).create(
            GroupViewModel::class.java)
        // Any failure while reading the extras, such as a missing bundle hitting !!, is swallowed
        // and leaves the empty defaults, which means create mode.
        try {
            bundle = activity?.intent?.getBundleExtra("bundle_extras")!!
            screenName=bundle.getString("screen_name","")!!
            groupId=bundle.getString("group_id","")!!
            groupName=bundle.getString("group_name","")!!
        }catch (e:Exception){}

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_create_group, container,false) as DashboardBinding
        binding.setVariable(23, viewModel)
        return binding.root
    }

    /**
     * Rebuilds the adapter and resets paging on every resume, then requests page 1 through the
     * filtered call when PeopleSearch.search or the search field holds text, and through the short
     * call otherwise.
     */
    override fun onResume() {
        super.onResume()
        createGroupPeopleAdapter = MemberSelectAdapter(
            selectedPeople,
            43, R.id.people_list
        )
        val layoutManager = LinearLayoutManager(activity)
        binding.peopleList.layoutManager = layoutManager
        binding.peopleList.adapter = createGroupPeopleAdapter
        createGroupPeopleAdapter.setOnItemClickListener(this)
        if(PeopleSearch.search.isEmpty() && binding.searchPeople.text.toString().isEmpty())
        {
            endReached = false
            loading = false
            page = 1
            viewModel.requestGroupData("0","1","0")
        }
        else{
            endReached = false
            loading = false
            page = 1
            viewModel.requestGroupData("0","1","0",page.toString(),"All", 2,binding.searchPeople.text.toString(),PeopleSearch.search)
        }
        // Create mode requires a non-empty name that is not "all" in any letter case; Locale.ROOT
        // keeps the lowercasing independent of the device language. Edit mode sends the group id,
        // ticked entries and removals joined like "12,15".
        binding.createAction.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if (screenName!="NetworkPeopleFragment")
                {
                    if (binding.groupName.text.toString().isNotEmpty())
                    {
                        if(!binding.groupName.text.toString().lowercase(Locale.ROOT).equals("all"))
                        {
                            viewModel.performGroupOperation("",binding.groupName.text.toString(),"i", selectedEntries,true)
                        }else{
                            showMessage(resources.getString(R.string.enterValidGroupName),MessageType.TYPE_SNACKBAR)

                        }
                    }else{
                        showMessage(resources.getString(R.string.enterGroupName),MessageType.TYPE_SNACKBAR)
                    }
                }else{
                    viewModel.updateGroupPeople(groupId,selectedEntries, removedIds.joinToString(","),groupName)
                }

            }
        })
        // Closes the screen without saving.
        binding.actionButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {

                activity?.finish()
            }
        })
        binding.searchAction.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens SearchActivity with the dashboard's current screen name and suppresses the
                // transition animation by passing 0 for both.
                activity!!.startActivity(Intent(
                    context,
                    SearchActivity::class.java
                ).putExtra("screenName", DashboardActivity.screenName.get()))
                activity!!.overridePendingTransition(0, 0)
            }
        })
        // Performs the same navigation as the search action.
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity!!.startActivity(Intent(
                    context,
                    SearchActivity::class.java
                ).putExtra("screenName", DashboardActivity.screenName.get()))
                activity!!.overridePendingTransition(0, 0)
            }
        })
        // Loads the next page once the list is scrolled to its end
        binding.peopleList.clearOnScrollListeners()
        // onResume runs repeatedly, so older scroll listeners are cleared before this one is added
        // to keep them from stacking.
        binding.peopleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItems = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Runs only while scrolling down. Example: 8 visible children starting at
                    // position 12 with 20 items gives 8 + 12 >= 20, so the next page is requested;
                    // setting loading first blocks repeats until onGroupsLoaded clears it.
                    if (!loading && !endReached && visibleItemCount + firstVisibleItem >= totalItems) {
                        loading = true
                        // All three branches advance the page; only an empty filter together with
                        // an empty search field uses the call without keyword and filters.
                        if (PeopleSearch.search.isEmpty())
                        {
                            if (binding.searchPeople.text.toString().isEmpty())
                            {
                                page++
                                viewModel.requestGroupData("0","1", "0", page.toString(), "All", 1)
                            }else{
                                page++
                                viewModel.requestGroupData("0","1","0",page.toString(),"All", 2,binding.searchPeople.text.toString(),PeopleSearch.search)
                            }
                        }else{
                            page++
                            viewModel.requestGroupData("0","1","0",page.toString(),"All", 2,binding.searchPeople.text.toString(),PeopleSearch.search)
                        }
                    }
                }
            }
        })
    }

    /**
     * Lays out edit mode (no name field or heading, search action shown, Done label) or create
     * mode (name field, heading and Create label) from screenName.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (screenName.isNotEmpty() && screenName=="NetworkPeopleFragment")
        {
            binding.groupNameContainer.visibility = View.GONE
            binding.heading.visibility = View.GONE
            binding.searchAction.visibility = View.VISIBLE
            binding.createGroupTitle.text = resources.getText(R.string.add_people)
            binding.createAction.text = resources.getText(R.string.doneCaps)
            binding.view1.visibility =View.GONE

        }else{
            binding.groupNameContainer.visibility = View.VISIBLE
            binding.heading.visibility = View.VISIBLE
            binding.searchAction.visibility = View.GONE
            binding.createGroupTitle.text = resources.getText(R.string.create_group)
            binding.createAction.text = resources.getText(R.string.createCaps)
            binding.view1.visibility=View.VISIBLE
        }
        binding.groupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Shows the group name's first character as the avatar, for example "T" for "Team",
            // and "G" when the name is empty.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty())
                {
                    binding.groupImage.text = "G"
                }else{
                    binding.groupImage.text = s?.get(0).toString()
                }
            }
        })

        // Only the keyboard search action is handled: a non-empty query restarts at page 1, and
        // the action is consumed even when the field is empty.
        binding.searchPeople.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    if(binding.searchPeople.text.toString().isNotEmpty())
                    {
                        searching = true
                        page=1
                        viewModel.requestGroupData("0","1","0",page.toString(),"All",2,binding.searchPeople.text.toString(),PeopleSearch.search)
                    }
                    return true
                }
                return false
            }
        })
        binding.actionFilter.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(PeopleSearch.newIntent(context,null))
            }
        })
        binding.searchPeople.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // When the search field is cleared, local ticks and unticks are reapplied to the rows
            // held, and if a search had been submitted, page 1 is reloaded with an empty keyword
            // but the current filters.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.isBlank()) {
                    selectedPeople.forEachIndexed { index, people ->
                        selectedEntries.forEach {
                            if (it["entity_id"] == people.entityId) selectedPeople[index].isSelected = true
                        }
                            removedIds.forEach {
                                if (it == people.feedId) selectedPeople[index].isSelected = false
                            }
                    }
                    if (searching) {
                        endReached = false
                        loading = false
                        page = 1
                        viewModel.requestGroupData("0", "1", "0",page.toString(), "All", 2,binding.searchPeople.text.toString(),PeopleSearch.search)
                        searching = false
                    }
                }
            }
        })
    }

    override fun onMenuAction(menu: Menu?, selectedItem: Int) {
    }

    /**
     * Stores the response message as createdGroupId, flags the network tab for refresh and marks a
     * group as created before closing.
     */
    override fun onGroupUpdated(obj: Any) {
        super.onGroupUpdated(obj)
        apiResponse =obj as ApiResponse
        apiResponse.groupId
        apiResponse.groupName
        createdGroupId = apiResponse.message
        MyNetworkFragment.updateTabShown = true
        groupCreated = true
        activity?.finish()
    }

    /**
     * Edit-mode counterpart of onGroupUpdated: records the message and the created flag without
     * touching the tab flag.
     */
    override fun onGroupMembersUpdated(obj: Any) {
        groupCreated = true
        createdGroupId =(obj as ApiResponse).message
        activity?.finish()
    }

    override fun onEvent(event: Any?) {}

    override fun startActivityByName(feature: String?) {}

    /**
     * Any dismissal closes the hosting activity.
     */
    override fun onDismiss(obj: String?) {
        activity?.finish()
    }

    /**
     * Routes text to a toast, alert or snackbar on the content view; other types are ignored. The
     * fragment must be attached because activity is force-unwrapped.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity!!, text)
            }

            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            }

            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showSnackbar(
                    activity!!.findViewById(android.R.id.content),
                    text)
            }
            else -> {}
        }
    }

    /**
     * Class-level state outlives this fragment, so callers can read the outcome after the activity
     * finishes; groupCreated stays true until setGroupCreated(false) is called.
     */
    companion object{

        private var groupCreated = false
        private var createdGroupId = ""
        /**
         * Starts FrameActivity with this class name and the arguments under "bundle_extras", the
         * key onCreate reads from the hosting activity's intent.
         */
        fun createIntent(context: Context?, args: Bundle?): Intent = Intent(context,FrameActivity::class.java).apply {
            putExtra("fragment_class", CreateGroupFragment::class.java.name)
            putExtra("bundle_extras",args)
        }
        /**
         * Returns createdGroupId, which holds the message of the last create or update response.
         */
        fun getScreenName() = createdGroupId
        fun isGroupCreated() = groupCreated
        fun setGroupCreated(groupCreated: Boolean) {
            Companion.groupCreated = groupCreated
        }
    }

}
