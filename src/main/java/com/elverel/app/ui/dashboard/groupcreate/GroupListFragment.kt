/*
 * Fragment that lists network groups from a GroupViewModel and lets the user search, rename, copy,
 * delete, undo a delete and open them. Group data is requested when the view is created, on
 * resume, on swipe refresh and when the shared MyNetworkFragment filter flag is raised. The first
 * entry of each loaded response is used as a summary for counts and the title, and the remaining
 * entries become the visible list. Each dialog or row action stores the chosen item, position,
 * name or id in fields before calling the view model, and the matching view-model callback later
 * reads those fields. Because of this, a callback must follow the action that set the fields.
 */
package com.elverel.app.ui.dashboard.groupcreate

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elverel.app.ViewIds
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardBindingBase
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article3
import com.elverel.app.model.GroupData
import com.elverel.app.model.Member
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.app.ui.dashboard.adapters.GroupAdapter
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Fetches and displays a list of network groups
 */
@SuppressLint("NotifyDataSetChanged")
class GroupListFragment: BaseFragment2(), DashboardItemView, GroupAdapter.GroupActionListener<GroupData> {

    /**
     * Implemented by the host. It must be set through setCallback before groups load or a row is
     * opened, because mCallback is lateinit and is read by onGroupsLoaded, updateEmptyState and
     * notifyGroupSelected.
     */
    interface GroupListCallback {
        fun onGroupUpdated(updated: Boolean, group: GroupData)

        fun onTitleUpdated(title: String)

        fun onGroupOpened(group: GroupData)
    }

    /**
     * Only dismisses the delete dialog. The dialog is created with setCancelable(false), so back
     * presses do not close it and this button or the OK button must.
     */
    private class DeleteCancelListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Only dismisses the rename dialog. The dialog is non-cancelable, so this button or a
     * successful OK is the only way to close it.
     */
    private class RenameCancelListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    private lateinit var myNetworkGroupListAdapter: GroupAdapter

    private lateinit var binding: DashboardBindingBase
    private lateinit var viewModel: GroupViewModel
    private lateinit var items: MyNetworkResponse

    /**
     * Assigned in onViewCreated and used by onGroupUpdated to scroll a newly added group at index
     * 0 into view.
     */
    lateinit var smoothScroller: RecyclerView.SmoothScroller

    lateinit var mCallback: GroupListCallback

    /**
     * Set when a rename or delete is confirmed. It is read by requestGroupAction, onGroupRemoved
     * and onUndoCompleted, which throw if no action has set it yet.
     */
    lateinit var groupItem: GroupData

    /**
     * Index of the group last confirmed for deletion, used as the removal index and as the index
     * for reinserting it on undo.
     */
    var position: Int = 0

    /**
     * Index of the group last given a new name in the action 1 dialog, read by onItemsLoaded.
     */
    var groupPosition: Int = 0

    /**
     * Row whose copy icon was disabled by action 2. onGroupUpdated re-enables the icon on this
     * same holder, so it requires a copy action to have happened first.
     */
    lateinit var viewHolder: GroupAdapter.GroupViewHolder

    private var viewCache: HashMap<Any, Any>? = null

    /**
     * Kept so onDestroyView can unregister it from the shared static observable, which would
     * otherwise keep calling into this fragment after its view is gone.
     */
    private var filterStateCallback: Observable.OnPropertyChangedCallback? = null

    fun clearCache() {
        viewCache?.clear()
    }
    override fun onMenuAction(menu: Menu?, menuId: Int) {

    }

    /**
     * Re-requests the groups on every resume. If the update-tab flag is pending, it raises the
     * shared filter flag and clears the tab flag so this happens once per flag.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestGroupData("0", "1", "")

        syncSearchText()

        if (MyNetworkFragment.updateTabShown){
            MyNetworkFragment.sharedFilterState.set(true)
            MyNetworkFragment.updateTabShown = false
        }

    }

    /**
     * Consumes the shared flag: one request per raise, then the flag is reset to false so later
     * property callbacks do nothing until it is raised again.
     */
    fun refreshIfNeeded() {
        if (MyNetworkFragment.sharedFilterState.get()) {
            viewModel.requestGroupData("0", "1", "")
            MyNetworkFragment.sharedFilterState.set(false)
        }
    }

    /**
     * Id of the group last confirmed for deletion, sent back by requestGroupAction when the delete
     * is undone.
     */
    var groupId: String = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemsLoaded(data: Any?) {
        super.onItemsLoaded(data)
        myNetworkGroupListAdapter.renameGroup(groupPosition, binding.searchPeople1.text.toString(), groupName)
        syncSearchText()
    }

    var groupName: String = ""

    @SuppressLint("SetTextI18n")
    override fun onGroupAction(action: Int, position: Int, item: GroupData, view: GroupAdapter.GroupViewHolder) {

        when (action) {
            1 -> {
                val dialog = Dialog(activity!!, R.style.MyAlertDialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_rename)
                val title: TextView = dialog.findViewById(R.id.title)
                title.text = "Enter name"
                val text: EditText = dialog.findViewById<EditText>(R.id.editText)
                text.setText(item.groupName as CharSequence)
                val dialogButton = dialog.findViewById<View>(R.id.ok_listener)
                val cancelButton = dialog.findViewById<View>(R.id.cancel_listener)

                dialogButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        // Empty input does nothing and leaves the dialog open. Only non-empty text
                        // stores the pending item, position and name before the request.
                        if (text.text.toString().isNotEmpty()) {
                            groupItem = item
                            groupPosition = position
                            groupName = text.text.toString()
                            // The typed name goes to viewModel.removeGroup. groupPosition and
                            // groupName, set just above, are what onItemsLoaded later reads.
                            viewModel.removeGroup(item.groupId.toString(), text.text.toString())
                            dialog.dismiss()
                        }
                    }
                })
                cancelButton.setOnClickListener(RenameCancelListener(dialog));
                dialog.show()
            }

            2 -> {

                // The holder is stored before the request so onGroupUpdated can find it. Disabling
                // the copy icon blocks repeated copy taps on this row until that callback
                // re-enables it.
                this.viewHolder = view
                viewModel.performGroupOperation(
                    item.groupId.toString(),
                    item.groupName,
                    "c", ArrayList<HashMap<String, String>>(), false
                )
                viewHolder.binding.root.findViewById<ImageView>(ViewIds.copy_action).isEnabled =
                    false
                viewHolder.binding.root.findViewById<ImageView>(ViewIds.copy_action).isClickable =
                    false

            }

            3 -> {

                val dialog = Dialog(activity!!, R.style.MyAlertDialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_delete)
                val title: TextView = dialog.findViewById(R.id.title)
                // The group name is placed inside bold HTML tags, and Html.fromHtml turns that
                // markup into styled text.
                val source = "Do you want to delete the group <b>" + item.groupName + "</b> ?"
                title.text = Html.fromHtml(source);
                val dialogButton = dialog.findViewById<View>(R.id.ok_listener)
                val cancelButton = dialog.findViewById<View>(R.id.cancel_listener)

                dialogButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        // The pending item, position and id are stored before the delete request
                        // because onGroupRemoved, onUndoCompleted and requestGroupAction all
                        // depend on them.
                        groupItem = item
                        this@GroupListFragment.position = position
                        groupId = item.groupId.toString()
                        viewModel.performGroupOperation(
                            item.groupId.toString(),
                            item.groupName,
                            "d", ArrayList<HashMap<String, String>>(), false
                        )
                        dialog.dismiss()
                    }
                })
                cancelButton.setOnClickListener(DeleteCancelListener(dialog));
                dialog.show()

            }

            4 -> {
                // The selection is stored in MyNetworkFragment's static fields before the host is
                // told a group was opened.
                MyNetworkFragment.selectedGroupId = item.groupId.toString()
                MyNetworkFragment.selectedGroupName = item.groupName
                notifyGroupSelected(item)
            }
        }

    }

    /**
     * Alpha is reset to 0 first, so each call replays a 400 ms fade to full opacity while
     * translationY is animated to 0.
     */
    private fun animateRecyclerIn() {
        binding.recyclerViewGroupsList.alpha = 0f
        binding.recyclerViewGroupsList.animate().translationY(0f).setDuration(400).alpha(1.0f).setInterpolator(
                AccelerateDecelerateInterpolator()
        ).start()
    }

    /**
     * Restores the last deleted group using groupId and the name from groupItem. It is triggered
     * from the snackbar action in showActionMessage.
     */
    private fun requestGroupAction() {
        viewModel.undoGroupDelete(groupId, "1", groupItem.groupName)
    }

    /**
     * Sets the search text again so the text watcher re-filters the list,
     * and keeps the cursor at the end.
     */
    private fun syncSearchText() {
        // Reassigning the same text fires the search watcher, which filters again and replays
        // animateRecyclerIn.
        val searchText = binding.searchPeople1.text.toString()
        binding.searchPeople1.setText(searchText)
        binding.searchPeople1.setSelection(binding.searchPeople1.length())
    }

    /**
     * Only the snackbar, toast and alert types produce output. Other types are silently ignored.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content),
                        text)
            }
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity!!, text)
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(activity!!,getString(R.string.app_name), text)
            }
            else -> {}
        }

    }

    /**
     * Notifies the callback that a group was selected
     *
     * @param group The group that was selected
     */
    private fun notifyGroupSelected(group: GroupData) {
        mCallback.onGroupOpened(group)
    }

    /**
     * Hides the refresh spinner at once instead of waiting for data. Clearing the search text
     * fires the watcher with an empty query before the new request is sent. If the view is not a
     * SwipeRefreshLayout, the cast fails inside the try and nothing happens.
     */
    fun onSwipeRefresh(view: View) {
        try {
            val swipeContainer = view as SwipeRefreshLayout

            swipeContainer.isRefreshing = false
            binding.searchPeople1.setText("")
            viewModel.requestGroupData("0", "1", "")

        } catch (ex: Exception) {
            // Refresh failures are ignored
        }

    }

    fun setCallback(callback: GroupListCallback) {
        mCallback = callback
    }

    /**
     * visibleGroups is the list handed to the adapter in onViewCreated. allGroups holds the full
     * last response, whose first entry is the summary.
     */
    private val visibleGroups = ArrayList<GroupData>()
    private val allGroups = ArrayList<GroupData>()

    override fun onGroupStatusChanged(obj: Any) {
        super.onGroupStatusChanged(obj)
    }

    override fun onGroupMembersUpdated(obj: Any) {
        super.onGroupMembersUpdated(obj)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGroupUpdated(obj: Any) {
        super.onGroupUpdated(obj)

        val item = obj as ApiResponse

        visibleGroups.add(0, GroupData(item.groupId, item.personCount, item.groupName, ArrayList<Member>(), item.notificationCount, ArrayList<Article3>()))

        myNetworkGroupListAdapter.notifyDataSetChanged()

        smoothScroller.targetPosition = 0
        binding.recyclerViewGroupsList.layoutManager?.startSmoothScroll(smoothScroller)

        viewHolder.binding.root.findViewById<ImageView>(ViewIds.copy_action).isEnabled = true
        viewHolder.binding.root.findViewById<ImageView>(ViewIds.copy_action).isClickable = true

        syncSearchText()

    }


    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onGroupsLoaded(data: Any?) {
        if (data != null) {

            this.items = (data as MyNetworkResponse)

            allGroups.clear()

            allGroups.addAll(items.groups)

            MyNetworkFragment.peopleSearchLive.setValue(allGroups[0].count.toString())

            mCallback.onTitleUpdated(allGroups[0].notification.toString())

            visibleGroups.clear()
            if (allGroups.size > 1) {
                visibleGroups.addAll(allGroups.subList(1, allGroups.size))
            }

            updateEmptyState()

            myNetworkGroupListAdapter.notifyDataSetChanged()

            animateRecyclerIn()

            syncSearchText()

        } else if (allGroups.isNotEmpty()) {
            updateEmptyState()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onGroupRemoved(data: Any?) {
        super.onGroupRemoved(data)

        if (binding.searchPeople1.text.toString().isNotEmpty()) {
            myNetworkGroupListAdapter.removeGroup(position, groupItem)
        } else {
            myNetworkGroupListAdapter.removeFilteredGroup(position)
        }

        syncSearchText()
        updateEmptyState()
    }

    /**
     * Mirrors onGroupRemoved. The stored item is reinserted at the stored position, using addGroup
     * when search text is present and insertFilteredGroup otherwise.
     */
    override fun onUndoCompleted(data: Any?) {
        super.onUndoCompleted(data)

        if (binding.searchPeople1.text.toString().isNotEmpty()) {
            myNetworkGroupListAdapter.addGroup(position, groupItem)
        } else {
            myNetworkGroupListAdapter.insertFilteredGroup(position, groupItem)
        }

        syncSearchText()
        updateEmptyState()
    }

    override fun onEvent(event: Any?) {}

    override fun onDismiss(query: String?) {
    }

    override fun startActivityByName(message: String?) {
    }

    /**
     * Requires allGroups to hold the summary entry. With no visible groups and a summary count of
     * 0 or more, the no-group text and search graphic are shown. With visible groups, the list is
     * shown instead. Only a negative summary count with no visible groups returns early, and in
     * that case the host is not notified.
     */
    private fun updateEmptyState() {

        if (visibleGroups.size == 0 && allGroups[0].count == 0) {

            binding.whenNoPeopleNoGroup.visibility = View.GONE
            binding.noGroupTxt.visibility = View.VISIBLE
            binding.searchPeople1.visibility = View.VISIBLE
            binding.searchGraphicImage.visibility = View.VISIBLE

        } else if (visibleGroups.size == 0 && allGroups[0].count > 0) {

            binding.whenNoPeopleNoGroup.visibility = View.GONE
            binding.noGroupTxt.visibility = View.VISIBLE
            binding.searchPeople1.visibility = View.VISIBLE
            binding.searchGraphicImage.visibility = View.VISIBLE

        } else if (visibleGroups.size > 0) {
            binding.whenNoPeopleNoGroup.visibility = View.GONE
            binding.noGroupTxt.visibility = View.GONE
            binding.searchPeople1.visibility = View.VISIBLE
            binding.searchGraphicImage.visibility = View.GONE
            binding.recyclerViewGroupsList.visibility = View.VISIBLE
        } else {
            return
        }

        mCallback.onGroupUpdated(false, allGroups[0])
    }

    /**
     * The snackbar action button is what undoes a delete, through requestGroupAction. Other
     * message types are ignored.
     */
    override fun showActionMessage(text: String, action: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showActionSnackbar(activity!!.findViewById(android.R.id.content),
                        text,action) {
                    requestGroupAction()
                }
            }
            else -> {}
        }
    }


    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    override fun showErrorMessage(notice: String?) {
        super.showErrorMessage(notice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so the view model exists before onCreateView binds it and
        // onViewCreated requests data. This fragment is passed as its view.
        viewModel = ViewModelFactory(
                GroupViewModel(
                        activity!!.application,
                        this as DashboardItemView,
                        this
                )
        ).create(GroupViewModel::class.java)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_group_list, container, false
        )

        val view = binding as DashboardBindingBase
        view.setVariable(47, viewModel)
        LayoutTransition().enableTransitionType(LayoutTransition.CHANGE_APPEARING)

        return binding.root
    }

    /**
     * Unregisters from the shared static observable so later flag changes do not reach this
     * fragment after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filterStateCallback?.let { MyNetworkFragment.sharedFilterState.removeOnPropertyChangedCallback(it) }
        filterStateCallback = null
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before requestGroupData below, because the load callbacks call
        // notifyDataSetChanged on it.
        myNetworkGroupListAdapter = GroupAdapter(visibleGroups, 32, R.id.recyclerView_groupsList, binding.whenNoGroupFound)
        binding.recyclerViewGroupsList.adapter = myNetworkGroupListAdapter;
        this.myNetworkGroupListAdapter.setOnItemClickListener(this)
        val filterCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any exception from the refresh is swallowed so a flag change raised elsewhere
                // cannot crash through this callback.
                try {
                    refreshIfNeeded()
                } catch (ex: Exception) {
                    // Refresh failures are ignored
                }
            }
        }
        filterStateCallback = filterCallback
        MyNetworkFragment.sharedFilterState.addOnPropertyChangedCallback(filterCallback)

        // SNAP_TO_START aligns the target row with the top of the list, so the group inserted at 0
        // ends fully visible.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        viewModel.requestGroupData("0", "1", "")

        binding.searchPeople1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(editable: Editable?) {
                // An empty or blank query forces a full redraw before filtering. Every change then
                // runs the adapter filter with the text and replays the fade-in.
                if (editable == null || editable.isBlank() || editable.isEmpty()) {
                    myNetworkGroupListAdapter.notifyDataSetChanged()
                }
                myNetworkGroupListAdapter.getFilter().filter(editable.toString())
                animateRecyclerIn()
            }

        })
    }

    companion object {
        /**
         * Plain factory with no arguments, so the host must still call setCallback before use.
         */
        fun create(): GroupListFragment {
            return GroupListFragment()
        }
    }
}
