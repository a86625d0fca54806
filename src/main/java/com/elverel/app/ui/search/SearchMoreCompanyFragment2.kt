/*
 * Shows a scrollable, paged list of industries that match a search, loaded through
 * SearchViewModel, which hands each result back to onEvent. onCreate reads the type and query that
 * newInstance stored in the arguments and builds the adapter over the items list. onViewCreated
 * attaches the list, then starts the first load. Scrolling to the bottom asks for the next batch
 * at offset page, and onEvent either appends to the list or replaces it, then moves the offset
 * forward. Tapping a row opens an industry detail screen through the parent DashboardHostFragment.
 */
package com.elverel.app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SearchListBinding
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SearchTweet
import com.elverel.app.model.SearchWiki
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.industry.IndustryDetailFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * The fragment passes itself to SearchViewModel in two constructor arguments, so results reach
 * onEvent and messages reach showMessage; the other listener callbacks do nothing here.
 */
class SearchMoreCompanyFragment2 : Fragment(), MessageDisplay, SearchItemListener {
    private lateinit var type: String
    private lateinit var query: String

    private lateinit var binding: SearchListBinding
    /**
     * The adapter is built over this same list object, so every change to it must be followed by a
     * notify call on listAdapter.
     */
    private val items: ArrayList<SearchIndustry> = ArrayList()
    private lateinit var listAdapter: BindingListAdapter<Any>
    private lateinit var viewModel: SearchViewModel
    /**
     * True from a scroll-triggered request until its onEvent; onEvent also reads it to decide
     * between appending and replacing.
     */
    private var loading: Boolean = false
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Item offset sent with each request; it starts at 0 for the first load, and a refresh sets it
     * to 1.
     */
    private var page = 0
    private var endReached: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs an attached activity, because activity!! throws otherwise.
        viewModel = ViewModelFactory(SearchViewModel(activity!!.application, this, this)).create(SearchViewModel::class.java)

        // With no arguments, type and query stay uninitialized and the first access to them
        // throws; a missing key makes getString(...)!! throw here instead.
        arguments?.let {
            type = it.getString(Factory.ARG_PARAM1)!!
            query = it.getString(Factory.ARG_PARAM2)!!
        }

        val companyClickHandler = CompanyItemHandler()
        // 65 is the data binding variable id of the list item
        listAdapter = BindingListAdapter(R.layout.list_item_search_industry_more, 65, items as java.util.AbstractList<Any>, companyClickHandler)
        listAdapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any>{
            // Copies the tapped industry's id and name into an IndustriesAndHotTopic and hands it
            // with industry.flag to the detail screen; the cast below throws unless the parent is
            // a DashboardHostFragment.
            override fun onItemClick(position: Int, item: Any) {
                val industry = item as SearchIndustry
                val industryAndHotTopic = IndustriesAndHotTopic()
                industryAndHotTopic.id = industry.industryId
                industryAndHotTopic.name = industry.name

                (parentFragment as DashboardHostFragment)
                    .replaceHostedFragment(parentFragment, IndustryDetailFragment.newInstance(industryAndHotTopic, industry.flag, false), true, industryAndHotTopic.name)
            }
        })
    }

    /**
     * Does not set loading, so onEvent clears items before adding the response, which makes this a
     * full reload at the current offset.
     */
    private fun loadSearch(){
        arguments?.let {
            type = it.getString(Factory.ARG_PARAM1)!!
            query = it.getString(Factory.ARG_PARAM2)!!

            viewModel.loadMoreSearch(type, query, page.toString(), false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_more_company, container, false)
        // 84 is the data binding variable id of the view model
        binding.setVariable(84, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity)

        binding.recyclerViewCompanyNews.layoutManager = layoutManager
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.adapter = listAdapter

        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // loading keeps a second request from starting before the first response
                    // arrives. endReached stops requests once a response brings no industries.
                    if (!loading && !endReached) {
                        // Fires when the last row is on screen, e.g. 8 visible rows from position
                        // 12 with 20 items: 8 + 12 >= 20.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {

                            loading = true

                            // Sends true as the fourth argument, where loadSearch sends false.
                            viewModel.loadMoreSearch(type, query, page.toString(), true)
                        }
                    }
                }
            }
        })

        // Resets the offset to 1, empties the list and reloads; with isEnabled set false below,
        // the swipe gesture does not start it.
        binding.swipeRefreshLayoutNews.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                page = 1
                items.clear()
                listAdapter.notifyDataSetChanged()
                loadSearch()
            }
        })
        binding.swipeRefreshLayoutNews.isEnabled = false

        // First load at offset 0 with loading false, so its response replaces the list.
        loadSearch()
    }

    override fun onFilterSelected(position: Int, item: Note) {
    }

    override fun onQueryChanged(position: Int, item: SearchArticle, widgetType: String) {
    }

    override fun onResultAction(searchTweet: SearchTweet, adapter: SearchAdapter?) {
    }

    override fun onFilterAction(position: Int, item: SearchWiki) {
    }

    override fun onSearchItemAction(position: Int, item: SearchTweet) {
    }

    override fun onEvent(result: Any?) {
        // Stops the refresh spinner for both successful and failed loads.
        binding.swipeRefreshLayoutNews.isRefreshing = false
        if (result is SearchResponse) {
            // Requires at least one element in searchResult. page is an item offset, not a page
            // number: it grows by the number of industries returned, so 0 becomes 20 after a
            // 20-industry response.
            endReached = result.searchResult[0].industries.isEmpty()
            if(!endReached)
                page += result.searchResult[0].industries.size

            // A load that did not come from scrolling replaces the list instead of extending it.
            if (!loading)
                items.clear()

            // Old size marks where new rows start, e.g. 20 items plus a 20-industry response gives
            // notifyItemRangeInserted(20, 20).
            val size = items.size
            items.addAll(result.searchResult[0].industries)
            if (loading) {
                // Any exception from the insert notification is ignored, and loading is still
                // reset below.
                try {
                    listAdapter.notifyItemRangeInserted(size, items.size - size)
                }catch (e: Exception){}
            } else {
                listAdapter.notifyDataSetChanged()
            }

            // Reset after a SearchResponse, so the next scroll can request another batch.
            loading = false
        } else {
            // A failed load comes as null: the next scroll asks for the same offset again.
            loading = false
        }
    }

    override fun onCompanyItemClick(position: Int, item: SearchCompany) {
    }

    override fun onSubItemClick(position: Int, item: SearchIndustry) {
    }

    override fun onSubItemAction(searchIndustry: SearchIndustry, adapter: SearchAdapter?) {
    }

    override fun onCompanyAction(item: SearchCompany, adapter: SearchAdapter?) {
    }

    override fun onExecutiveAddClick(position: Int, item: SearchPerson, adapter: ExecutiveSearchAdapter?) {
    }

    override fun onExecutiveItemClick(position: Int, item: SearchPerson) {
    }

    override fun startActivityByName(text: String?) {
    }

    override fun onDismiss(message: String?) {
    }

    override fun showMessageObject(message: Any?) {
    }

    override fun showMessageWithPayload(query: String, payload: Any?) {
    }

    /**
     * Passed to the adapter as its handler; onCompanySelected forwards the chosen industry
     * together with listAdapter to viewModel.addIndustry.
     */
    inner class CompanyItemHandler {
        fun onCompanySelected(company: SearchIndustry) {
            viewModel.addIndustry(company, listAdapter)
        }
    }

    /**
     * Needs an attached activity, because each branch dereferences activity with !!.
     */
    override fun showMessage(text: String, type: MessageType) {
        // Message types other than toast, alert and snackbar are ignored.
        when(type){
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
                activity!!.findViewById(android.R.id.content),
                text
            )
            else -> {}
        }
    }

    /**
     * newInstance puts type and query under the keys that onCreate and loadSearch read back.
     */
    companion object Factory {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        fun newInstance(param1: String, param2: String): SearchMoreCompanyFragment2 =
            SearchMoreCompanyFragment2().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
