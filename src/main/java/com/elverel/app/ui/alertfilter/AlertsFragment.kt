/*
 * Shows alerts in a two-column grid, lets the user switch edit mode from menu actions, marks
 * alerts by tapping rows and hands the marked ones to the view model for deletion when edit mode
 * ends. A menu action calls applyEditMode, which sets the shared editMode flag and
 * viewModel.actionInProgress. The callback registered in onCreate then calls setItemsEditable,
 * which deletes the marked alerts and flips each alert's isEdit flag. New lists arrive through
 * onEvent, which leaves edit mode, replaces the list and publishes the count of "True" alerts to
 * countData for the dashboard title. onCreate must run before onCreateView, which binds viewModel.
 */
package com.elverel.app.ui.alertfilter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.ListIncludeBindingBase
import com.elverel.app.model.Alert
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class AlertsFragment : BaseFragment2(), MessageView,
    SelectionAdapter.ItemActionListener<Alert> {

    private lateinit var binding: ListIncludeBindingBase


    private lateinit var viewModel: SearchViewModel
    private lateinit var alertAdapter: SelectionAdapter
    private var menu: Menu? = null
    private var viewCache: HashMap<*, *>? = null
    /**
     * Backing list handed to the adapter itself, so it is changed in place and followed by a
     * notify call.
     */
    private val alerts = arrayListOf<Alert>()
    /**
     * Alerts marked in onRowClick. It is emptied only in onEvent.
     */
    private val selectedAlerts = arrayListOf<Alert>()

    companion object {
        // Held in the companion, so every instance shares one count, stored as text.
        var countData = MutableLiveData<String>()
            private set
        // Set by applyEditMode and setUserVisibleHint, and read from outside through isEditMode.
        private var editMode = false

        fun newInstance(): AlertsFragment {
            return AlertsFragment()
        }

        val isEditMode: Boolean
            get() = editMode
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The stored menu gates setItemsEditable and applyEditMode, which do nothing until a menu
     * action has been handled.
     */
    override fun onMenuAction(menu: Menu?, id: Int) {
        this.menu = menu
        when (id) {
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }
            R.id.action_search -> {
                activity!!.startActivity(Intent(context, SearchActivity::class.java)
                        .putExtra("screenName", "Alert"))
                activity!!.overridePendingTransition(0, 0)
            }
            R.id.action_done -> applyEditMode(menu, false)
            R.id.action_edit -> {
                viewModel.trackSearch("alerts_edit_start")
                applyEditMode(menu, true)
            }
        }
    }

    /**
     * When leaving edit mode with marks, the deletion request is sent before the isEdit flags are
     * reset on every alert.
     */
    fun setItemsEditable(isEditMode: Boolean) {
        menu?.let {
            if (!isEditMode && selectedAlerts.size > 0) {
                viewModel.deleteAlerts(selectedAlerts)
            }
            for (alert in alerts) {
                alert.isEdit = isEditMode
            }
            alertAdapter.notifyDataSetChanged()
        }
    }

    fun reloadAlerts() {
        // Reloads are skipped while actionInProgress is true, so the list is not replaced in the
        // middle of an edit.
        if (!viewModel.actionInProgress.get()) {
            viewModel.reloadAlerts()
        }
    }

    /**
     * Items are not touched here: setting actionInProgress fires the callback from onCreate, and
     * that callback updates the items.
     */
    private fun applyEditMode(menu: Menu?, isEditMode: Boolean) {
        menu?.let {
            Companion.editMode = isEditMode
            viewModel.actionInProgress.set(isEditMode)
            parentFragment?.activity?.invalidateOptionsMenu()
        }
    }

    /**
     * For "True" alerts, isDeleted and membership in selectedAlerts flip together, so tapping
     * twice marks and then unmarks. Any other status is passed to addAlertCategory instead.
     */
    override fun onRowClick(viewId: Int, position: Int, item: Alert) {
        if (item.status == "True") {
            if (item.isDeleted) {
                selectedAlerts.remove(item)
            } else {
                selectedAlerts.add(item)
            }
            item.isDeleted = !item.isDeleted
            alertAdapter.notifyItemChanged(position)
        } else {
            viewModel.addAlertCategory(item.id, item.name)
        }
    }

    override fun onAddClick(viewId: Int, position: Int, item: Alert) {
        // Opens the news screen only for "True" alerts in the user-alerts list, and not while
        // actionInProgress.get() is true. The cast throws if the parent is not a HostFragment.
        if (!viewModel.actionInProgress.get() && viewId == R.id.recyclerView_userAlerts &&
                item.status == "True")

                (parentFragment as DashboardHostFragment)
                        .replaceHostedFragment(parentFragment, AlertNewsFragment.newInstance(item), true, item.name)

    }

    override fun showErrorMessage(message: String?) {
        super<MessageView>.showErrorMessage(message)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<MessageView>.showMessage(text, type, message)
    }

    override fun setLoading(isLoading: Boolean) {
        super<MessageView>.setLoading(isLoading)
    }

    override fun onDismiss(s: String?) {}

    override fun onEvent(data: Any?) {
        data?.apply {
            applyEditMode(menu, false)
            // The cast checks only that data is a List, and the element types are not checked at
            // runtime.
            val newAlerts = this as List<Alert>
            selectedAlerts.clear()
            alerts.clear()
            alerts.addAll(newAlerts)
            // For example, statuses "True", "False", "True" publish "2".
            countData.setValue(alerts.filter { it.status == "True" }.size.toString())
            alertAdapter.notifyDataSetChanged()
        }
    }

    override fun startActivityByName(tag: String?) {}

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text, action, type)
    }

    override fun showMessage(text: String, type: MessageType) {
        MessageUtils.showToast(activity!!, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is passed to the view model twice, once as each listener.
        viewModel = ViewModelFactory(SearchViewModel(activity!!.application, this, this))
                .create(SearchViewModel::class.java)
        viewModel.actionInProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Exceptions are ignored, so a change that arrives before alertAdapter is
                // initialised does not crash.
                try {
                    setItemsEditable(viewModel.actionInProgress.get())
                } catch (e: Exception) {
                }
            }
        })
        countData.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                try {
                    // The title is refreshed only when the dashboard pager is on page 4. A failed
                    // cast is ignored.
                    if ((activity as DashboardActivity).binding.viewPagerDashboard.currentItem == 4) {
                        (activity as DashboardActivity).updateTitle(-1, true, 0)
                    }
                } catch (e: Exception) {
                }
            }
        })
        // Resets the shared count on every creation, which also fires the observer above.
        countData.setValue("0")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewModel already exists here because onCreate runs first.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_alerts, container, false) as ListIncludeBindingBase
        binding!!.setVariable(84, viewModel)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerViewUserAlerts.layoutManager = GridLayoutManager(activity, 2)
        binding!!.recyclerViewUserAlerts.setHasFixedSize(true)
        binding!!.recyclerViewUserAlerts.setNestedScrollingEnabled(false)

        binding.recyclerViewUserAlerts.setItemViewCacheSize(20)
        binding.recyclerViewUserAlerts.setDrawingCacheEnabled(true)
        binding.recyclerViewUserAlerts.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO)

        if (binding.recyclerViewUserAlerts.itemAnimator != null)
            // A zero change duration makes notifyItemChanged in onRowClick redraw a row without a
            // fade.
            binding.recyclerViewUserAlerts.itemAnimator!!.changeDuration = 0

        // The adapter receives the alerts list itself, so onEvent's replacements show after
        // notifyDataSetChanged.
        alertAdapter = SelectionAdapter(R.layout.list_item_alert,
                81, alerts, R.id.recyclerView_userAlerts)
        alertAdapter.setHasStableIds(true)
        binding.recyclerViewUserAlerts.setAdapter(alertAdapter)
        alertAdapter.setOnItemClickListener(this)

        // Loading starts only after the adapter is attached, so onEvent has an adapter to notify.
        reloadAlerts()
    }

    /**
     * Every visibility change ends edit mode. Clearing actionInProgress can trigger
     * setItemsEditable(false) and so delete the marked alerts. Before onCreate the viewModel
     * access throws and is ignored, but editMode has already been reset.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            Companion.editMode = false
            parentFragment?.activity?.invalidateOptionsMenu()
            viewModel.actionInProgress.set(false)
        } catch (e: Exception) {
        }
    }
}
