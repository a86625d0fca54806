/*
 * Shows a checkable list of network filters inside FrameActivity, with two segment labels that
 * check every item or clear every item. The list and the chosen ids are kept in companion fields
 * that outlive the fragment. When a list is already cached, onViewCreated restores the checks from
 * the comma-joined ids in search instead of reloading. Otherwise it asks GroupViewModel for data,
 * which comes back through onGroupsLoaded. Tapping titleView writes the checked ids back to
 * search, sets a MyNetworkFragment dirty flag chosen by tabKey, and closes the activity.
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
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.AppBarBinding2
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.model.NetworkFilters
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.FrameActivity
import com.elverel.app.ui.dashboard.adapters.FiltersAdapter
import com.elverel.app.ui.dashboard.groups.DashboardItemView
import com.elverel.app.ui.dashboard.groups.GroupViewModel
import com.elverel.genpact.R

@SuppressLint("NotifyDataSetChanged")

class PeopleSearch : BaseFragment2(),
    DashboardItemView,
    FiltersAdapter.FilterListener {
    private lateinit var binding: AppBarBinding2
    private lateinit var filterAdapter: FiltersAdapter
    private lateinit var viewModel: GroupViewModel
    private lateinit var items: MyNetworkResponse
    private lateinit var bundle: Bundle

    private var cache: HashMap<Any, Any?>? = null
    private val selectedItems = ArrayList<NetworkFilters>()
    private val selectedNames = ArrayList<String>()
    private lateinit var filterParamList: List<String>

    private var tabKey: String = ""

    companion object {
        /**
         * Puts this class name under "fragment_class" and the caller's bundle under
         * "bundle_extras", which onCreate reads back from the activity intent.
         */
        fun newIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, FrameActivity::class.java)
            intent.putExtra("fragment_class", PeopleSearch::class.java.name)
            intent.putExtra("bundle_extras", bundle)
            return intent
        }
        /**
         * Comma-joined ids of the filters checked when titleView was last tapped, such as "3,7";
         * an empty string means no ids were saved.
         */
        var search = ""
        var selectAll = false
        /**
         * Filter list shared by every instance; when it is non-empty, onViewCreated skips the
         * network request and reuses it.
         */
        val allFilters = ArrayList<NetworkFilters>()
    }
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment as its view callback, so loaded data arrives in
        // onGroupsLoaded.
        viewModel = ViewModelFactory(
            GroupViewModel(
                activity!!.application, this@PeopleSearch, this
            )
        ).create(GroupViewModel::class.java)
        // If the activity has no "bundle_extras", the !! throws and the catch returns, leaving
        // tabKey as "" so titleView sets neither dirty flag.
        try {
            bundle = activity?.intent?.getBundleExtra("bundle_extras")!!
            tabKey = bundle.getString("tabKey", "")!!
        }catch (e:Exception){
            return
        }

    }
    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_network_filter, container, false
        )
        binding.setVariable(47, viewModel)
        return binding.root
    }

    override  fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleView appends to selectedNames, so it is emptied each time the view is built to keep
        // ids from an earlier view out of the joined string.
        selectedNames.clear()
        filterAdapter = FiltersAdapter(R.layout.list_item_persona_filters, false)
        filterAdapter.setFiltersListener(this)
        binding.subtitleView.setTextColor(resources.getColor(R.color.grey))
        binding.captionView.setTextColor(resources.getColor(R.color.grey))
        binding.recyclerViewFilterNetwork.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                binding.recyclerViewFilterNetwork.context,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerViewFilterNetwork.adapter = filterAdapter
        if (allFilters.isNotEmpty()) {
            if (search.isNotEmpty()) {
                if (search.contains(",")) {
                    // Ids are compared as strings after trimming. With search "3, 7", items with
                    // id 3 and 7 are checked and all others are unchecked.
                    filterParamList = search.split(",").map { it.trim() }
                    for (item in allFilters) {
                        var matched = false
                        for (filterId in filterParamList) {
                            if (item.id.toString() == filterId) {
                                item.checked = true
                                matched = true
                            }
                        }
                        if (!matched) {
                            item.checked = false
                        }
                    }
                }
                else {
                    // With a single id, only the match is checked and every other item is
                    // unchecked.
                    for (item in allFilters) {
                        item.checked = item.id.toString() == search
                    }
                }
            }
            else {
                // With no saved ids, every item starts unchecked whatever selectAll holds.
                if (selectAll) {
                    allFilters.forEach {
                        it.checked = false
                    }
                }
                else {
                    allFilters.forEach {
                        it.checked = false
                    }
                }

            }
            // The adapter is refreshed before updateSegmentColors, so the segment highlight
            // matches the restored checks.
            filterAdapter.setItems(allFilters)
            updateSegmentColors()
        } else {
            // Nothing is cached, so the list is requested and filled later by onGroupsLoaded.
            viewModel.requestGroupData("0", "1", "")
        }
        // subtitleView checks every item, highlights itself and greys captionView.
        binding.subtitleView.setOnClickListener {
            binding.subtitleView.setTextColor(resources.getColor(R.color.colorFilterSegment))
            binding.captionView.setTextColor(resources.getColor(R.color.grey))
            allFilters.forEach {
                it.checked = true
            }
            filterAdapter.setItems(allFilters)
        }
        // captionView unchecks every item, empties selectedItems and takes the highlight from
        // subtitleView.
        binding.captionView.setOnClickListener {
            binding.subtitleView.setTextColor(resources.getColor(R.color.grey))
            binding.captionView.setTextColor(resources.getColor(R.color.colorFilterSegment))
            selectedItems.clear()
            allFilters.forEach {
                it.checked = false
            }
            filterAdapter.setItems(allFilters)
        }
        binding.imageView.setOnClickListener {
            activity?.finish()
        }
        // Confirms the choice: checked ids are joined into search for the next opening. A tabKey
        // of "1" sets peopleDirty, and any other non-empty value sets updateDirty.
        binding.titleView.setOnClickListener {
            for (item in allFilters) {
                if (item.checked) {
                    selectedNames.add(item.id.toString())
                }
            }
            search = selectedNames.joinToString(",")
            if (tabKey.isNotEmpty()) {
                if (tabKey == "1") {
                    MyNetworkFragment.peopleDirty = true
                } else {
                    MyNetworkFragment.updateDirty = true
                }
            }
            PeopleSearch.selectAll = true
            activity?.finish()
        }
    }

    // Highlights a segment only when all 16 filters are checked or all are unchecked
    private fun updateSegmentColors() {
        // The counts are checked against exactly 16. With 16 items all checked, subtitleView is
        // highlighted. With 15 of 16 checked, neither branch runs and the colours stay as they
        // are.
        var selectedCount = 0
        var notSelectedCount = 0

        for (item in allFilters) {
            if (item.checked) selectedCount++ else notSelectedCount++
        }

        if (selectedCount == 16) {
            binding.captionView.setTextColor(resources.getColor(R.color.grey))
            binding.subtitleView.setTextColor(resources.getColor(R.color.colorFilterSegment))
        }

        if (notSelectedCount == 16) {
            binding.captionView.setTextColor(resources.getColor(R.color.colorFilterSegment))
            binding.subtitleView.setTextColor(resources.getColor(R.color.grey))
        }
    }

    override fun onMenuAction(menu: Menu?, position: Int) {}

    /**
     * The result is cast to MyNetworkResponse. An empty filters list leaves allFilters and the
     * adapter unchanged. Otherwise it replaces the cached list and highlights captionView.
     */
    override fun onGroupsLoaded(items: Any?) {
        if (items != null) {
            this.items = items as MyNetworkResponse
            if(this.items.filters.isNotEmpty()) {
                allFilters.clear()
                allFilters.addAll(this.items.filters)
                filterAdapter.setItems(allFilters)
                binding.captionView.setTextColor(resources.getColor(R.color.colorFilterSegment))
            }
        }
    }

    /**
     * Called from onDestroyView; does nothing while cache is null.
     */
    fun clearCache() {
        cache?.clear()
    }

    override fun showMessage(text: String, type: MessageType) {
    }

    override fun onEvent(event: Any?) {}

    override fun startActivityByName(message: String?) {

    }

    override fun onDismiss(message: String?) {
    }

    /**
     * Both segments are greyed first, and updateSegmentColors then highlights one again only when
     * all 16 items are checked or all are unchecked.
     */
    override fun onFilterToggled(item: NetworkFilters, position: Int) {
        binding.subtitleView.setTextColor(resources.getColor(R.color.grey))
        binding.captionView.setTextColor(resources.getColor(R.color.grey))

        updateSegmentColors()
    }

}
