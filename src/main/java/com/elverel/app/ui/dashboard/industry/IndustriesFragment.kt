/*
 * Runs the industries tab. The view model loads each page and calls showItems back with a
 * service-lines flag; showItems splits the reply into followed and recommended lists that the four
 * grid adapters hold by reference. Menu actions from the host arrive in onMenuAction and switch
 * edit mode in setFilterDirty; icon taps in edit mode collect items in selected, which go to the
 * view model for deletion when edit mode ends.
 */
package com.elverel.app.ui.dashboard.industry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.BaseDashboardBinding
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.RecentIndustry
import com.elverel.app.model.RecentServiceLine
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.Locale

/**
 * The industries tab: two pages, industries and service lines, each showing the recently opened
 * ones, the ones the user follows (the launch pad) and recommended ones to add. In edit mode the
 * launch pad items can be marked for removal; leaving edit mode removes the marked ones.
 */
class IndustriesFragment : BaseFragment2(), IndustryNavigator,
    ItemListAdapter.OnItemClickListener<IndustriesAndHotTopic> {

    /**
     * The title lives in the companion, so every instance of this fragment writes to the same
     * LiveData and observers see whichever instance wrote last.
     */
    companion object {
        /**
         * The tab's title, for example "INDUSTRIES (4)", shared with the dashboard's toolbar.
         */
        private val title = MutableLiveData<String>()

        fun newInstance() = IndustriesFragment()

        fun getTitle(): MutableLiveData<String> = title
    }

    private lateinit var binding: BaseDashboardBinding
    private lateinit var viewModel: IndustryViewModel
    /**
     * These four lists are handed to the grid adapters once, in onViewCreated; showItems refills
     * them in place, so they must never be replaced.
     */
    private val addedIndustries = ArrayList<IndustriesAndHotTopic>()
    private val recommendedIndustries = ArrayList<IndustriesAndHotTopic>()
    private val addedServiceLines = ArrayList<IndustriesAndHotTopic>()
    private val recommendedServiceLines = ArrayList<IndustriesAndHotTopic>()
    /**
     * Launch pad items marked for removal on either page, held until edit mode is switched off.
     */
    private val selected = ArrayList<IndustriesAndHotTopic>()
    private lateinit var addedIndustriesAdapter: ItemListAdapter
    private lateinit var recommendedIndustriesAdapter: ItemListAdapter
    private lateinit var addedServiceLinesAdapter: ItemListAdapter
    private lateinit var recommendedServiceLinesAdapter: ItemListAdapter
    private var editing = false
    /**
     * Kept from the last onMenuAction call; null before that, so setFilterDirty cannot show or
     * hide the edit and done items until a menu action has arrived.
     */
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed as both callback arguments of the view model, which reports back
        // through the fragment's overrides such as showItems.
        viewModel = ViewModelFactory(IndustryViewModel(activity!!.application, this, this))
            .create(IndustryViewModel::class.java)
        title.value = getString(R.string.industriesCaps).uppercase(Locale.getDefault())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_industries, container, false)
        // 35 is the view model's binding variable id.
        binding.setVariable(35, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both launch pad grids use the launch pad row layout and both recommended grids the plain
        // industry row; all four report clicks to this fragment.
        addedIndustriesAdapter = gridList(binding.mListFirst, R.layout.list_item_launchpad_industry, addedIndustries)
        addedServiceLinesAdapter = gridList(binding.mListSecond, R.layout.list_item_launchpad_industry, addedServiceLines)
        recommendedIndustriesAdapter = gridList(binding.mListFifth, R.layout.list_item_industry, recommendedIndustries)
        recommendedServiceLinesAdapter = gridList(binding.mListSixth, R.layout.list_item_industry, recommendedServiceLines)
        binding.mListThird.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.mListFourth.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.mTabs.addTab(binding.mTabs.newTab().setText(R.string.industries_tab))
        binding.mTabs.addTab(binding.mTabs.newTab().setText(R.string.service_lines_tab))
        binding.mTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // The first tab added is selected before the listener is attached, so no callback fires
        // for it and page 0 is shown by hand.
        showPage(0)
        // Each pull-to-refresh reloads only its own page; the reply ends the spinner in showItems.
        binding.mRefreshTop.setOnRefreshListener { viewModel.loadIndustries() }
        binding.mRefreshBottom.setOnRefreshListener { viewModel.refreshServiceLines() }
        refreshIndustries()
    }

    private fun gridList(list: RecyclerView, layout: Int, items: ArrayList<IndustriesAndHotTopic>): ItemListAdapter {
        // Two columns; nested scrolling is off so the grid scrolls with its page instead of on its
        // own.
        list.layoutManager = GridLayoutManager(activity, 2)
        list.isNestedScrollingEnabled = false
        // 36 is the item's binding variable id.
        val adapter = ItemListAdapter(layout, 36, items, 0)
        adapter.setOnItemClickListener(this)
        list.adapter = adapter
        return adapter
    }

    /**
     * Page 0 shows industries, page 1 service lines.
     */
    private fun showPage(position: Int) {
        binding.mRefreshTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.mRefreshBottom.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    /**
     * Reloads both pages and the recent lists, unless edit mode is on.
     */
    fun refreshIndustries() {
        // Edit mode blocks a reload, because showItems would clear and refill the launch pad lists
        // under the marks made so far; before onCreateView has run there is no binding to fill.
        if (editing || !::binding.isInitialized) return
        viewModel.loadIndustries()
        viewModel.refreshServiceLines()
        // The recent lists are read from the view model right away, whatever it holds at this
        // moment.
        showRecents()
    }

    private fun showRecents() {
        // Copies into ArrayList, which the adapter's AbstractList parameter accepts, and freezes
        // the lists shown until the next refresh.
        val recentIndustries = ArrayList<RecentIndustry>(viewModel.serviceLines)
        val recentServiceLines = ArrayList<RecentServiceLine>(viewModel.industries)
        // Each header and its horizontal list share one visibility: both vanish when the list is
        // empty.
        binding.mCount.visibility = if (recentIndustries.isEmpty()) View.GONE else View.VISIBLE
        binding.mListThird.visibility = binding.mCount.visibility
        binding.mStatus.visibility = if (recentServiceLines.isEmpty()) View.GONE else View.VISIBLE
        binding.mListFourth.visibility = binding.mStatus.visibility
        // Binding variable ids: 58 is a recent industry, 60 a recent service line.
        binding.mListThird.adapter = BindingListAdapter(R.layout.list_item_recent_industry, 58, recentIndustries)
        binding.mListFourth.adapter = BindingListAdapter(R.layout.list_item_recent_service_line, 60, recentServiceLines)
    }

    /**
     * Items the user follows are flagged by the server with user "True"; the rest are offered to
     * add.
     */
    override fun showItems(items: Any, serviceData: Boolean) {
        // A reply that is not a list, or elements of another type, are dropped; an unusable reply
        // therefore empties both lists of that page.
        val all = (items as? List<*>)?.filterIsInstance<IndustriesAndHotTopic>() ?: emptyList()
        val added = if (serviceData) addedServiceLines else addedIndustries
        val recommended = if (serviceData) recommendedServiceLines else recommendedIndustries
        added.clear()
        recommended.clear()
        for (item in all) {
            item.isServiceLines = serviceData
            // Only the exact string "True" marks a followed item; "true", "False" or null all land
            // among the recommended.
            if (item.user == "True") {
                // Followed items pick up the current edit state, so a reply that arrives during
                // edit mode still shows the edit icons.
                item.isEdit = editing
                added.add(item)
            } else {
                item.isAddable = true
                recommended.add(item)
            }
        }
        if (serviceData) {
            binding.mRefreshBottom.isRefreshing = false
            binding.mSubtitle.visibility = if (added.isEmpty()) View.GONE else View.VISIBLE
            addedServiceLinesAdapter.notifyDataSetChanged()
            recommendedServiceLinesAdapter.notifyDataSetChanged()
        } else {
            binding.mRefreshTop.isRefreshing = false
            binding.mTitle.visibility = if (added.isEmpty()) View.GONE else View.VISIBLE
            addedIndustriesAdapter.notifyDataSetChanged()
            recommendedIndustriesAdapter.notifyDataSetChanged()
            // Only the industries page updates the count; service line replies leave the title as
            // it was.
            title.value = getString(R.string.industriesCaps).uppercase(Locale.getDefault()) + " (" + added.size + ")"
            // As on the accounts tab, the toolbar shows the new count while this tab (page 3) is showing.
            (activity as? DashboardActivity)?.let { if (it.binding.viewPagerDashboard.currentItem == 3) it.updateTitle(3, false, -1) }
        }
    }

    override fun onItemClick(maxSelection: Int, position: Int, item: IndustriesAndHotTopic) {
        if (editing) return
        // The item goes to saveIndustry, then its detail screen opens in the host with the follow
        // state as "True" or "False"; the cast requires the parent to be a DashboardHostFragment
        // and throws otherwise.
        viewModel.saveIndustry(item)
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            IndustryDetailFragment.newInstance(item, if (item.user == "True") "True" else "False", item.isServiceLines),
            true,
            item.name
        )
    }

    /**
     * On a followed item in edit mode the icon marks or unmarks it for removal; on a recommended
     * item it adds it.
     */
    override fun onIconClick(maxSelection: Int, position: Int, item: IndustriesAndHotTopic) {
        // A recommended item's icon adds it, but only outside edit mode; the page flag picks which
        // view model call is made.
        if (item.isAddable) {
            if (editing) return
            if (item.isServiceLines) viewModel.addServiceLine(item) else viewModel.addIndustry(item)
        } else if (editing) {
            // selected and isDeleted flip together: a first tap marks and collects the item, a
            // second tap unmarks and removes it.
            if (item.isDeleted) selected.remove(item) else selected.add(item)
            item.isDeleted = !item.isDeleted
            (if (item.isServiceLines) addedServiceLinesAdapter else addedIndustriesAdapter).notifyItemChanged(position)
        }
    }

    /**
     * Turns edit mode on or off. Turning it off removes the items marked meanwhile.
     */
    fun setFilterDirty(enable: Boolean) {
        // Repeating the current state is a no-op, so a second done does not send the deletions
        // again.
        if (editing == enable) return
        editing = enable
        DashboardActivity.setFilterDirty(enable)
        menu?.findItem(R.id.action_done)?.isVisible = enable
        menu?.findItem(R.id.action_edit)?.isVisible = !enable
        if (!enable) {
            // Marked items are split by page, since industries and service lines are deleted
            // through separate calls, and an empty group makes no call.
            val industries = ArrayList(selected.filter { !it.isServiceLines })
            val serviceLines = ArrayList(selected.filter { it.isServiceLines })
            if (industries.isNotEmpty()) viewModel.deleteIndustries(industries)
            if (serviceLines.isNotEmpty()) viewModel.deleteServiceLines(serviceLines)
            selected.clear()
        }
        // Every launch pad item loses its mark, in either direction, so a later edit session
        // starts unmarked.
        for (item in addedIndustries + addedServiceLines) {
            item.isEdit = enable
            item.isDeleted = false
        }
        // This can run before onViewCreated has made the adapters; both are made there together,
        // so checking one covers the other.
        if (::addedIndustriesAdapter.isInitialized) {
            addedIndustriesAdapter.notifyDataSetChanged()
            addedServiceLinesAdapter.notifyDataSetChanged()
        }
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        this.menu = menu
        when (id) {
            R.id.action_edit -> setFilterDirty(true)
            R.id.action_done -> setFilterDirty(false)
            R.id.action_search -> {
                // The search screen gets the dashboard's current screen name and opens without a
                // transition, since both animations are 0.
                activity!!.startActivity(
                    Intent(context, SearchActivity::class.java)
                        .putExtra("screenName", DashboardActivity.screenName.get())
                )
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {}
        }
    }

    override fun startActivityByName(activityName: String?) {
    }

    override fun onEvent(event: Any?) {
    }

    override fun onDismiss(message: String?) {
        // Closing pops the top of the host's child stack rather than this fragment's own.
        parentFragment?.childFragmentManager?.popBackStack()
    }
}
