/*
 * Shows a paged list of company search results for a type and query taken from the fragment
 * arguments, and loads more rows as the user scrolls down. onCreate builds the view model, passing
 * this fragment as its callbacks, and wraps the companies list in a BindingListAdapter.
 * onViewCreated attaches that adapter to the RecyclerView and asks for the first batch. Results
 * come back through onEvent, which either replaces or extends the list and moves the page offset
 * forward. The loading flag connects the scroll listener to onEvent: while set it blocks repeat
 * requests, and it tells onEvent to append rather than replace.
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
import com.elverel.app.model.Company
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SearchTweet
import com.elverel.app.model.SearchWiki
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SearchMoreCompanyFragment : Fragment(), MessageDisplay,
    SearchItemListener {

    override fun onSubItemClick(position: Int, item: SearchIndustry) {

    }

    private lateinit var type: String
    private lateinit var query: String

    private lateinit var binding: SearchListBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var listAdapter: BindingListAdapter<Any>
    /**
     * Set by the scroll listener just before a next-page request and cleared in onEvent; while it
     * is true no other page is requested.
     */
    private var loading = false
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Offset sent to loadMoreSearch, grown by the number of companies in each non-empty response;
     * e.g. it starts at 0, becomes 20 after 20 rows arrive, and the next request sends "20".
     */
    private var page: Int = 0
    /**
     * Becomes true once a response has no companies, which stops the scroll listener from asking
     * for more.
     */
    private var noMoreResults = false

    /**
     * Backing list of the adapter, changed in place so the adapter sees the changes; each change
     * must be followed by a notify call.
     */
    private val companies = ArrayList<SearchCompany>()

    override fun onResultAction(searchTweet: SearchTweet, adapter: SearchAdapter?) {
    }

    override fun onCompanyAction(item: SearchCompany, adapter: SearchAdapter?) {
    }

    override fun onExecutiveItemClick(position: Int, item: SearchPerson) {

    }

    override fun onExecutiveAddClick(position: Int, item: SearchPerson, adapter: ExecutiveSearchAdapter?) {
    }

    override fun onSearchItemAction(position: Int, item: SearchTweet) {
    }

    override fun onCompanyItemClick(position: Int, item: SearchCompany) {

    }

    override fun onFilterSelected(position: Int, item: Note) {
    }

    override fun onFilterAction(position: Int, item: SearchWiki) {

    }

    override fun startActivityByName(errorMessage: String?) {
    }

    override fun showMessageWithPayload(query: String, payload: Any?) {

    }

    override fun onQueryChanged(position: Int, item: SearchArticle, widgetType: String) {

    }

    override fun onEvent(data: Any?) {
        binding.swipeRefreshLayoutNews.isRefreshing = false
        // A failed load comes as null: the next scroll asks for the same offset again.
        if (data == null) loading = false

        data?.let {
            if (it is SearchResponse) {
                // Only the first searchResult entry is read, and an empty companies list there
                // marks the end of the results.
                noMoreResults =
                    (it as SearchResponse).searchResult[0].companies.isEmpty()

                if (!noMoreResults)
                    page += (data as SearchResponse).searchResult[0].companies.size

                // A response that was not a scroll request replaces the list, while a paging
                // response keeps the rows already shown.
                if (!loading)
                    companies.clear()

                // E.g. with 20 rows held and 15 arriving, positionStart is 20 and rows 20 to 34
                // are reported as inserted, a count of 15.
                val positionStart: Int = companies.size

                companies.addAll(it.searchResult[0].companies)

                if (loading) {
                    try {
                        listAdapter.notifyItemRangeInserted(positionStart, companies.size - positionStart)
                    } catch (e: Exception) {
                    }

                } else {
                    listAdapter.notifyDataSetChanged()
                }

                // Cleared so that the next scroll to the bottom may request the following page.
                loading = false
            }
        }
    }

    override fun onSubItemAction(searchIndustry: SearchIndustry, adapter: SearchAdapter?) {
    }

    override fun showMessageObject(message: Any?) {

    }

    override fun onDismiss(text: String?) {

    }

    /**
     * Toasts and alerts need the host activity, and the snackbar is anchored to its content view,
     * so this must only run while the fragment is attached; other message types are ignored.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> {
                val v: View = activity!!.findViewById(android.R.id.content)
                MessageUtils.showSnackbar(v, text)
            }
            else -> {
            }
        }
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is passed in both callback positions, since it implements both
        // MessageDisplay and SearchItemListener.
        viewModel = ViewModelFactory(
            SearchViewModel(
                activity!!.application,
                this,
                this
            )
        )
            .create(
                SearchViewModel::class.java
            )

        // newInstance always sets both keys; without arguments, type and query stay uninitialized.
        if (arguments != null) {
            type = arguments!!.getString("param1")!!
            query = arguments!!.getString("param2")!!
        }

        // 63 is the data-binding variable id of the list item layout
        listAdapter =
            BindingListAdapter(
                R.layout.list_item_search_company_more,
                63,
                companies as java.util.AbstractList<Any>,
                CompanyClickHandler()
            )
        // A row tap copies id, short name, symbol, logo and flag into a Company; only the flag
        // string "True" opens the details as already added. The parent fragment must be a
        // DashboardHostFragment for the cast to succeed.
        listAdapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any) {
                val item = item as SearchCompany

                val c = Company()

                c.companyId = item.companyId
                c.companyName = item.shortName
                c.tickerSymbol = item.symbol
                c.logo = item.logo
                c.isAdded = item.flag

                (parentFragment as DashboardHostFragment)
                    .replaceHostedFragment(
                        parentFragment,
                        CompanyInfoFragment.newInstance(
                            c,
                            c.isAdded == "True"
                        ),
                        true,
                        c.companyName
                    )
            }
        })
    }

    /**
     * Handed to the adapter as each row's click handler; it adds the given company through the
     * view model, passing the adapter so the list can be updated, and needs a PopupActivity host.
     */
    inner class CompanyClickHandler {

        fun onCompanyClicked(company: SearchCompany) {
            viewModel
                .addCompany(
                    company,
                    null,
                    listAdapter,
                    activity!! as PopupActivity
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        // The binding exists only from here on, and onEvent and the listeners below all reach
        // through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_more_company,
            container,
            false
        )

        // 84 is the data-binding variable id of the view model
        binding.setVariable(84, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentLayoutManager = LinearLayoutManager(activity)

        binding.recyclerViewCompanyNews.setLayoutManager(currentLayoutManager)
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.setAdapter(listAdapter)

        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int, dy: Int
            ) {
                // Only downward scrolls count; a page is requested once the last visible row
                // reaches the end, e.g. 8 rows visible from position 12 of 20 gives 8 + 12 = 20,
                // which meets 20.
                if (dy > 0) {
                    visibleItemCount = currentLayoutManager.childCount
                    totalItemCount = currentLayoutManager.itemCount
                    firstVisibleItem = currentLayoutManager.findFirstVisibleItemPosition()

                    if (!loading && !noMoreResults) {

                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                loading = true

                                // Passes true here, where fetchResults passes false, to mark this
                                // as a paging request.
                                viewModel.loadMoreSearch(type, query, page.toString(), true)
                        }
                    }
                }
            }
        })

        binding.swipeRefreshLayoutNews.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh starts over: the offset resets, the list is emptied and redrawn, and a
                // new fetch follows with loading still false so onEvent replaces the rows.
                page = 1

                companies.clear()
                listAdapter.notifyDataSetChanged()

                fetchResults()
            }
        })

        // Swipe-to-refresh is turned off right after its listener is set.
        binding.swipeRefreshLayoutNews.setEnabled(false)

        fetchResults()
    }

    /**
     * Reads the type and query from the arguments again and requests results at the current offset
     * as a non-paging call.
     */
    private fun fetchResults() {
        if (arguments != null) {
            type = arguments!!.getString("param1")!!
            query = arguments!!.getString("param2")!!

            viewModel.loadMoreSearch(type, query, page.toString(), false)
        }
    }

    companion object {
        /**
         * Stores the search type under "param1" and the query under "param2", the keys read in
         * onCreate and fetchResults.
         */
        fun newInstance(param1: String, param2: String) =
            SearchMoreCompanyFragment().apply {
                val args = Bundle()

                args.putString(
                    "param1",
                    param1
                )
                args.putString(
                    "param2",
                    param2
                )
                arguments = args
            }
    }
}
