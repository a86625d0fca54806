/*
 * Shows the dashboard's accounts tab as three sections: recently viewed accounts in a horizontal
 * row, the user's added companies (launch pad) in a two-column grid, and recommended companies
 * that can be added. CompaniesViewModel sends data back through the DashboardView callbacks
 * showAccounts and showCompanies. Those callbacks refill the lists the adapters hold and show or
 * hide each section. The view model's refreshing flag serves as the edit-mode switch: its change
 * callback runs setEditing, which swaps the menu items, marks launch-pad items editable and, when
 * edit mode ends, removes the companies collected in DashboardActivity.selectedCompanies.
 */
package com.elverel.app.ui.dashboard.accounts

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.model.Company
import com.elverel.app.model.RecentAccount
import com.elverel.app.binding2.DashboardFragmentBindingBase
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Acts as the click listener for both company adapters; the view id each adapter was built with
 * tells which list a tap came from.
 */
class MyAccountsFragment : BaseFragment2(), DashboardView, CompanyAdapter.CompanyClickListener<Company> {

    /**
     * Called from onDestroyView; does nothing while viewCache is null.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Created in onCreate before any view exists; its refreshing flag is read throughout as the
     * edit-mode state.
     */
    private lateinit var viewModel: CompaniesViewModel
    private lateinit var launchPadAdapter: CompanyAdapter
    private lateinit var recommendedAdapter: CompanyAdapter
    private lateinit var binding: DashboardFragmentBindingBase
    /**
     * Handed to the adapters in onViewCreated and then cleared and refilled in place, so each
     * adapter keeps the same list reference.
     */
    private val launchPadCompanies = ArrayList<Company>()
    private val recommendedCompanies = ArrayList<Company>()
    /**
     * Captured by onMenuAction; until then setEditing can set the flag but cannot touch the edit
     * and done items.
     */
    private var menu: Menu? = null
    private var viewCache: HashMap<Any, Any>? = null
    private var recentAccounts = listOf<RecentAccount>()
    /**
     * Stores the menu before acting so that setEditing, reached through the refreshing callback,
     * can later find its items.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        this.menu = menu
        when (itemId) {
            R.id.action_edit -> {
                setEditMode(menu, true)
            }
            R.id.action_done -> {
                setEditMode(menu, false)
            }
            R.id.action_search -> {
                // Opens search with no transition animation, passing the current dashboard screen
                // name under the screenName extra.
                activity!!.startActivity(
                    Intent(
                        context,
                        SearchActivity::class.java
                    ).apply {
                        putExtra(
                            "screenName",
                            DashboardActivity.screenName.get()
                        )
                    }
                )
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Ignored when no menu is given; otherwise setting refreshing fires the callback registered in
     * onCreate, which runs setEditing.
     */
    private fun setEditMode(menu: Menu?, enable: Boolean) {
        menu ?: return
        viewModel.refreshing.set(enable)
        DashboardActivity.setEditMode(enable)
    }

    /**
     * Entering edit mode starts an empty selection and clears every launch-pad item's isDeleted
     * mark. Leaving it hands any selected companies to the view model for removal and then empties
     * the selection. The first line repeats the flag so that direct calls keep it in step.
     */
    fun setEditing(enable: Boolean) {
        viewModel.refreshing.set(enable)
        val menu = menu ?: return
        if (enable) {
            viewModel.logEvent("companies_edit_start")
            menu.findItem(R.id.action_done).isVisible = true
            menu.findItem(R.id.action_edit).isVisible = false
            DashboardActivity.selectedCompanies.clear()
            for (c in launchPadCompanies) {
                c.isEdit = true
                c.isDeleted = false
            }
        } else {
            menu.findItem(R.id.action_done).isVisible = false
            menu.findItem(R.id.action_edit).isVisible = true
            // Nothing is removed when the selection is empty, so edit followed by done with no
            // taps makes no view-model call.
            if (DashboardActivity.selectedCompanies.size > 0) {
                viewModel.removeCompanies(DashboardActivity.selectedCompanies)
            }
            for (c in launchPadCompanies) {
                c.isEdit = false
            }
            DashboardActivity.selectedCompanies.clear()
        }
        // Redraws every launch-pad cell because each item's isEdit flag may have changed.
        launchPadAdapter.notifyDataSetChanged()
    }

    /**
     * Swipe-to-refresh is refused while editing: the spinner is stopped and nothing reloads.
     * Otherwise accounts reload through the view model and the recent row is rebuilt from its
     * current companyList.
     */
    fun reloadData() {
        if (viewModel.refreshing.get()) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        viewModel.loadAccounts()
        bindRecentAccounts()
    }

    /**
     * A launch-pad tap toggles the item in the shared selection, and isDeleted mirrors that
     * membership. The first tap adds the item and sets the mark to true; a second tap removes it
     * and sets the mark back to false. A recommended tap adds the company, except in edit mode.
     */
    override fun onAddClick(viewId: Int, position: Int, item: Company) {
        when (viewId) {
            R.id.recyclerView_launchPadCompanies -> {
                if (item.isDeleted) {
                    DashboardActivity.selectedCompanies.remove(item)
                } else {
                    DashboardActivity.selectedCompanies.add(item)
                }
                item.isDeleted = !item.isDeleted
                launchPadAdapter.notifyItemChanged(position)
            }
            R.id.recyclerView_recommendedCompanies -> {
                if (viewModel.refreshing.get()) return
                viewModel.addCompany(item, activity!! as PopupActivity)
            }
        }
    }

    /**
     * Opens the detail screen inside the host fragment; the second argument is true only for taps
     * from the launch-pad list. The cast throws if the parent is not a DashboardHostFragment.
     */
    override fun onItemClick(viewId: Int, position: Int, item: Company) {
        val parent = parentFragment as DashboardHostFragment
        parent.replaceHostedFragment(
            parentFragment,
            CompanyInfoFragment.newInstance(item, viewId == R.id.recyclerView_launchPadCompanies),
            true,
            item.companyName
        )
    }

    /**
     * Offers Open at index 0 and Remove; any other chosen index removes only this item.
     */
    override fun onItemLongClick(viewId: Int, position: Int, item: Company) {
        val actionOptions = arrayOf("Open", "Remove")
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(item.companyName)
        builder.setItems(actionOptions) { dialog, which ->
            if (which == 0) {
                onItemClick(viewId, position, item)
            } else {
                viewModel.removeCompanies(arrayListOf(item))
            }
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * This override and the similar ones below explicitly call DashboardView's implementation
     * instead of BaseFragment2's.
     */
    override fun setLoading(show: Boolean) {
        super<DashboardView>.setLoading(show)
    }

    override fun showErrorMessage(msg: String?) {
        super<DashboardView>.showErrorMessage(msg)
    }

    /**
     * Every two-argument message is shown as a toast; its type is not used.
     */
    override fun showMessage(text: String, type: MessageType) {
        MessageUtils.showToast(activity!!, text)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<DashboardView>.showMessage(text, type, message)
    }

    /**
     * Clears the edit flag whenever visibility changes; through the callback, a change to false
     * also runs the removal in setEditing. The catch covers calls made before onCreate, when the
     * lateinit viewModel is not yet set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            viewModel.refreshing.set(false)
        } catch (e: Exception) {
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<DashboardView>.showActionMessage(text, action, type)
    }

    /**
     * This screen takes no action on dismiss or on start-by-name.
     */
    override fun onDismiss(message: String?) {

    }

    override fun startActivityByName(message: String?) {

    }

    /**
     * An empty result only hides the recommended section and leaves recommendedCompanies as it
     * was. A non-empty result marks each company addable before replacing the list.
     */
    override fun showCompanies(companies: MutableList<Company>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (companies.isEmpty()) {
            binding.textViewRecommendedCompanies.visibility = View.GONE
            binding.recyclerViewRecommendedCompanies.visibility = View.GONE
        } else {
            binding.textViewRecommendedCompanies.visibility = View.VISIBLE
            binding.recyclerViewRecommendedCompanies.visibility = View.VISIBLE
            for (company in companies) {
                company.isAddable = true
            }
            recommendedCompanies.clear()
            recommendedCompanies.addAll(companies)
            recommendedAdapter.notifyDataSetChanged()
            showContainer()
        }
    }

    /**
     * Works like showCompanies for the launch pad, with view2 hidden and shown together with that
     * section.
     */
    override fun showAccounts(companies: MutableList<Company>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (companies.isEmpty()) {
            binding.textViewAddedCompanies.visibility = View.GONE
            binding.recyclerViewLaunchPadCompanies.visibility = View.GONE
            binding.view2.visibility = View.GONE
        } else {
            binding.textViewAddedCompanies.visibility = View.VISIBLE
            binding.recyclerViewLaunchPadCompanies.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            launchPadCompanies.clear()
            launchPadCompanies.addAll(companies)
            launchPadAdapter.notifyDataSetChanged()
            showContainer()
        }
        // Published even when the list is empty, so three companies post "3" and none post "0".
        screenNameData.value = companies.size.toString()
    }

    /**
     * Builds a new adapter on each call from viewModel.companyList; the cast requires that list to
     * be a java.util.AbstractList.
     */
    private fun bindRecentAccounts() {

        recentAccounts = viewModel.companyList
        if (recentAccounts.isEmpty()) {
            binding.textViewRecentCompanies.visibility = View.GONE
            binding.recyclerViewRecentAccounts.visibility = View.GONE
            binding.view1.visibility = View.GONE
        } else {
            binding.textViewRecentCompanies.visibility = View.VISIBLE
            binding.recyclerViewRecentAccounts.visibility = View.VISIBLE
            binding.view1.visibility = View.VISIBLE
            // 57 is the item's binding variable id
            val adapter = BindingListAdapter(
                R.layout.list_item_recent_accounts,
                57,
                recentAccounts as java.util.AbstractList<RecentAccount>
            )
            binding.recyclerViewRecentAccounts.adapter = adapter
            adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<RecentAccount> {
                // A recent entry gives only an id and a name, so a minimal Company is built from
                // them and opened as not coming from the launch pad.
                override fun onItemClick(position: Int, item: RecentAccount) {
                    val company = Company()
                    company.companyId = item.companyId.toString()
                    company.companyName = item.companyName
                    val parent = parentFragment as DashboardHostFragment
                    parent.replaceHostedFragment(
                        parentFragment,
                        CompanyInfoFragment.newInstance(company, false),
                        true,
                        company.companyName
                    )
                }
            })
        }
    }

    private fun showContainer() {
        binding.containerLayout.visibility = View.VISIBLE
    }

    override fun onEvent(msgType: Any?) {
    }

    /**
     * Order matters here: the view model must exist before onCreateView binds it, and the observer
     * is registered before the initial "0" is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity!!
        viewModel = ViewModelFactory(CompaniesViewModel(activity.application, this, this))
            .create(CompaniesViewModel::class.java)
        viewModel.refreshing.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable?, i: Int) {
                // Any exception from setEditing is swallowed, so a change to the flag cannot crash
                // the fragment.
                try {
                    setEditing(viewModel.refreshing.get())
                } catch (e: Exception) {
                }
            }
        })
        // Refreshes the dashboard page when the accounts tab is showing
        screenNameData.observe(this, Observer<String> {
            // A failed cast or any other exception is swallowed, so the title update is simply
            // skipped; only pager item 2 gets its title refreshed.
            try {
                val dashboardActivity = activity as DashboardActivity
                val viewPager = dashboardActivity.binding.viewPagerDashboard
                if (viewPager.currentItem == 2) {
                    (activity as DashboardActivity)
                        .updateTitle(2, false, -1)
                }
            } catch (e: Exception) {
            }
        })
        // screenNameData lives in the companion and is shared by all instances, so each newly
        // created fragment resets it to "0".
        screenNameData.value = "0"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModel was set in onCreate; binding it any earlier would throw for an uninitialized
        // lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_accounts, container, false)
        // 46 is the view model's binding variable id
        binding.setVariable(46, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewRecentAccounts.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerViewRecentAccounts.setHasFixedSize(true)
        binding.recyclerViewRecentAccounts.isNestedScrollingEnabled = false
        binding.recyclerViewRecentAccounts.setItemViewCacheSize(20)

        binding.recyclerViewRecommendedCompanies.layoutManager =
            GridLayoutManager(activity, 2)
        binding.recyclerViewRecommendedCompanies.setHasFixedSize(true)
        binding.recyclerViewRecommendedCompanies.isNestedScrollingEnabled = false
        binding.recyclerViewRecommendedCompanies.setItemViewCacheSize(20)
        binding.recyclerViewRecommendedCompanies.setDrawingCacheEnabled(true)
        binding.recyclerViewRecommendedCompanies.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_AUTO

        // 1 is the item's binding variable id
        recommendedAdapter =
            CompanyAdapter(
                R.layout.list_item_accounts,
                1,
                recommendedCompanies,
                R.id.recyclerView_recommendedCompanies,
                activity!!
            )
        binding.recyclerViewRecommendedCompanies.adapter = recommendedAdapter

        binding.recyclerViewLaunchPadCompanies.layoutManager =
            GridLayoutManager(activity, 2)
        binding.recyclerViewLaunchPadCompanies.setHasFixedSize(true)
        binding.recyclerViewLaunchPadCompanies.isNestedScrollingEnabled = false
        binding.recyclerViewLaunchPadCompanies.setItemViewCacheSize(20)
        binding.recyclerViewLaunchPadCompanies.setDrawingCacheEnabled(true)
        binding.recyclerViewLaunchPadCompanies.drawingCacheQuality =
            View.DRAWING_CACHE_QUALITY_AUTO
        (binding.recyclerViewLaunchPadCompanies.itemAnimator)?.changeDuration = 0

        // Stable ids, together with the zero change duration set just above, make a selection
        // toggle redraw a single cell at once instead of animating.
        launchPadAdapter =
            CompanyAdapter(
                R.layout.list_item_launchpad_company,
                1,
                launchPadCompanies,
                R.id.recyclerView_launchPadCompanies,
                activity!!
            ).apply {
                setHasStableIds(true)
            }
        binding.recyclerViewLaunchPadCompanies.adapter = launchPadAdapter
        // Both adapters report to this fragment and are told apart by the view id given when each
        // was built.
        recommendedAdapter.setOnItemClickListener(this)
        launchPadAdapter.setOnItemClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    companion object {
        /**
         * Observed in onCreate and fed by showAccounts; it holds the launch-pad count as a string.
         */
        val screenNameData = MutableLiveData<String>()
        fun newInstance(): MyAccountsFragment {
            return MyAccountsFragment()
        }
    }
}
