package com.elverel.app.ui.alertfilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SearchBinding
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Company2
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Lists companies with a search box, and reports the checked company ids to the listener given to
 * newInstance.
 */
class AlertFilterFragment : BaseFragment2(), MessageView {

    private lateinit var binding: SearchBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var listAdapter: FilterAdapter
    /**
     * Backing list shared with the adapter. It is refilled in place on each ApiResponse so the
     * adapter sees the new data.
     */
    private val companies = ArrayList<Company2>()

    /**
     * Handles the main activity menu actions
     *
     * @param item the id of the menu item selected
     */
    override fun onMenuAction(menu: Menu, item: Int) {
        when (item) {
            R.id.action_done -> {
                // Only checked items among those visible under the current search are reported.
                val selected: MutableList<Company2> = ArrayList<Company2>()
                val filters: List<Company2> = listAdapter.visibleItems
                for (filter in filters) {
                    if (filter.isChecked) {
                        selected.add(filter)
                    }
                }
                val names: MutableList<String> = ArrayList<String>(selected.size)
                for (item in selected) {
                    names.add(item.id.toString())
                }
                // joinToString separates with ", " by default, the format newInstance and onEvent
                // expect. Ids 12 and 40 give "12, 40".
                val repos = names.joinToString()
                selectListener?.onSearch(repos)
                // Without a parent fragment the selection is still reported, but nothing further
                // happens.
                val parent = parentFragment ?: return

                val fm = parent.childFragmentManager ?: return
                fm.popBackStack()
            }
            // Back reports no selection.
            android.R.id.home -> {
                (activity as PopupActivity).hideKeyboard()
                val parent = parentFragment ?: return

                val fm = parent.childFragmentManager ?: return
                fm.popBackStack()
            }
        }
    }

    // OVERRIDE THESE METHODS TO CHANGE MESSAGE VIEW BEHAVIOR
    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
    }

    override fun showMessage(title: String, type: MessageType, description: String) {
        super.showMessage(title, type, description)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun startActivityByName(message: String) {
    }

    override fun onDismiss(status: String) {
    }

    // OVERRIDE THESE METHODS TO CHANGE MESSAGE VIEW BEHAVIOR
    override fun showActionMessage(title: String, action: String, type: MessageType) {
        super.showActionMessage(title, action, type)
    }

    override fun showMessage(text: String, type: MessageType) {
        // Needs an attached activity, and throws otherwise.
        MessageUtils.showToast((activity)!!, text)
    }

    override fun onEvent(event: Any?) {
        when (event) {
            null -> {
            }
            "CLEAR_SEARCH" -> {
                // Setting empty text fires the text watcher, which refilters to the full list.
                binding.searchInput.setText("")
            }
            is ApiResponse -> {
                companies.clear()
                // sortedWith returns a new list holding the same company objects, so marking them
                // below affects the items shown.
                val comps = event.companies.sortedWith(CompanyNameComparator<Company2>())
                // check the companies that were already selected
                if (filters.isNotEmpty()) {
                    // Splits on the same ", " the done action joins with, and trim absorbs stray
                    // spaces. "12, 40" checks the companies with ids 12 and 40.
                    val selected = filters.split(", ")
                    for (select in selected) {
                        for (comp in comps) {
                            Logger.log("filters", "splits: $selected")
                            if (comp.id.toString() == select.trim()) {
                                comp.isChecked = (true)
                            }
                        }
                    }
                }
                // Added after sorting and marking, so the list appears in name order with earlier
                // choices already checked.
                companies.addAll(comps)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called when the fragment is first created. Creates the view model and the list adapter.
     *
     * @param savedInstanceState The bundle containing the activity's previous state (if applicable).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = this.activity!!.application
        // The view model must exist before onCreateView binds it.
        viewModel = ViewModelFactory(SearchViewModel(application, this, this
        )).create(SearchViewModel::class.java)

        // The adapter wraps companies directly, so it has to exist before any ApiResponse arrives.
        listAdapter = FilterAdapter(R.layout.list_item_alert_filter, 14, companies)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater:           The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container:          If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState: If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return: Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alert_filter, container, false
        )
        binding.setVariable(84, viewModel)

        return binding.root
    }

    /**
     * Called when the Fragment's view has been created. Do any additional setup here.
     *
     * @param view The View returned by onCreateView().
     * @param args The bundle containing the activities previous state (if applicable)
     */
    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        val mLayoutManager: LinearLayoutManager =
            LinearLayoutManager(activity)

        binding.recyclerViewSearch.setLayoutManager(mLayoutManager)
        binding.recyclerViewSearch.setHasFixedSize(true)

        // set the recycler view adapter
        binding.recyclerViewSearch.setAdapter(listAdapter)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if ((s?.length ?: 0) > 0) {
                    binding.imageViewCancel.visibility = View.VISIBLE
                } else {
                    binding.imageViewCancel.visibility = View.INVISIBLE
                }
                // Every edit refilters using the whole current text.
                listAdapter.filter.filter(s.toString())
            }

        })

        binding.searchInput.setOnEditorActionListener({ textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchQuery = textView.text.toString()
                listAdapter.filter.filter(searchQuery)
                true
            } else false
        })

        // Called last, after the adapter is attached to the list.
        viewModel.loadAlerts()
    }

    companion object Factory {
        /**
         * Static, so each newInstance call overwrites these for every instance and the latest
         * listener and filters apply.
         */
        private var selectListener: AlertNewsListener? = null
        private var filters: String = ""

        /**
         * Constructs a new fragment instance. Sets the listener that should be notified of
         * the selected filters and the filters that are already selected.
         *
         * @param onFilterSelect the listener that receives the selected filters
         * @param filters the ids of the already selected companies, separated by ", "
         */
        fun newInstance(
            onFilterSelect: AlertNewsListener,
            filters: String
        ): AlertFilterFragment {
            selectListener = onFilterSelect
            this.filters = filters
            return AlertFilterFragment()
        }
    }
}
