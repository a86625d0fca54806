/*
 * Shows a paged list of people matching a search and lets the user open a person's profile or save
 * them as a buyer. The three strings from newInstance give the search type, the query and a
 * profile flag for the adapter. onCreate builds the view model and an adapter over the shared
 * people list, and onViewCreated sets up scrolling and requests the first batch through
 * viewModel.loadMoreSearch. onEvent receives each SearchResponse and either replaces or appends
 * rows, depending on loadingMore. It also moves page forward, and the scroll listener reads page
 * for the next request.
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
import com.elverel.app.binding2.CompanyListBinding
import com.elverel.app.model.Note
import com.elverel.app.model.SearchArticle
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchIndustry
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SearchTweet
import com.elverel.app.model.SearchWiki
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SearchMoreFragment : Fragment(), MessageDisplay, SearchItemListener {
    private lateinit var binding: CompanyListBinding

    private lateinit var viewModel: SearchViewModel
    private lateinit var type: String
    private lateinit var query: String

    private lateinit var listAdapter: ExecutiveSearchAdapter

    private lateinit var allowProfile: String

    /**
     * True from a scroll-triggered request until onEvent runs, so no second request starts
     * meanwhile; onEvent also reads it to choose append over replace.
     */
    private var loadingMore: Boolean = false

    /**
     * These names do not match what they hold: totalItemCount gets the number of attached child
     * views and lastVisibleItem gets the adapter's total item count.
     */
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * An item offset rather than a page number: onEvent adds the number of persons received, so 0
     * then 20 then 40 for batches of 20.
     */
    private var page: Int = 0
    /**
     * Set when a response carries no persons; after that, scrolling requests nothing more.
     */
    private var lastPageEmpty: Boolean = false

    /**
     * The adapter holds this same list, so it is changed in place and each change must be followed
     * by a notify call.
     */
    private val people = ArrayList<SearchPerson>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory<SearchViewModel>(
            SearchViewModel(activity!!.application, this,this)
        ).create(SearchViewModel::class.java)
        // All three keys must be present, as newInstance stores them; a missing key fails at the
        // !! here.
        arguments?.let {
            type = it.getString("param1")!!
            query = it.getString("param2")!!
            allowProfile = it.getString("param3")!!
        }

        listAdapter = ExecutiveSearchAdapter(people, this, allowProfile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_more_people, container, false)

        // Binding variable id of the view model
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
        binding.recyclerViewCompanyNews
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) { //check for scroll down

                        totalItemCount = layoutManager.childCount
                        lastVisibleItem =
                            layoutManager.itemCount
                        firstVisibleItem =
                            layoutManager.findFirstVisibleItemPosition()


                        if (!loadingMore) {
                            if (!lastPageEmpty) {
                                // Fires when the last row is on screen: with 40 items, 7 children
                                // attached and first visible position 33, 7 + 33 >= 40 starts a
                                // load.
                                if (totalItemCount + firstVisibleItem >= lastVisibleItem) {

                                    loadingMore = true

                                    // The true flag marks this as a load-more request, unlike the
                                    // false sent by loadResults.
                                    viewModel.loadMoreSearch(type, query, page.toString(), true)
                                }
                            }
                        }

                    }
                }
            })


        binding.swipeRefreshLayoutNews.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh starts again from offset 1, clears the rows and reloads; loadingMore
                // stays false, so onEvent replaces the list.
                page = 1
                people.clear()
                listAdapter.notifyDataSetChanged()
                loadResults()

            }

        })
        // Pull-to-refresh stays off, so the listener above only runs if the layout is enabled
        // again.
        binding.swipeRefreshLayoutNews.isEnabled = false
        // First request uses the current page, 0 on a fresh fragment.
        loadResults()


    }

    override fun showMessageObject(message: Any?) {

    }


    override fun showMessageWithPayload(query: String, payload: Any?) {
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        // For this one text, the separate message argument is what gets shown; any other text is
        // shown itself. Types other than the three listed show nothing.
        if (text == "Saved To Buyers") {
            when (type) {
                MessageType.TYPE_TOAST -> {
                    MessageUtils.showToast(activity!!, message)
                }
                MessageType.TYPE_ALERT -> {
                    MessageUtils.showAlert(
                        activity!!,
                        getString(R.string.app_name),
                        message
                    )
                }
                MessageType.TYPE_SNACKBAR -> {
                    MessageUtils.showSnackbar(
                        activity!!.findViewById(android.R.id.content),
                        message
                    )
                }
                else -> {}
            }
        } else {
            when (type) {
                MessageType.TYPE_TOAST -> {
                    MessageUtils.showToast(activity!!, text)
                }
                MessageType.TYPE_ALERT -> {
                    MessageUtils.showAlert(
                        activity!!,
                        getString(R.string.app_name),
                        text
                    )
                }
                MessageType.TYPE_SNACKBAR -> {
                    MessageUtils.showSnackbar(
                        activity!!.findViewById(android.R.id.content),
                        text
                    )
                }
                else -> {}
            }
        }
    }

    override fun onFilterSelected(position: Int, item: Note) {

    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }

    override fun startActivityByName(query: String?) {

    }


    /**
     * Stops the refresh spinner for any outcome, success or not.
     */
    override fun onEvent(result: Any?) {
        binding.swipeRefreshLayoutNews.isRefreshing = false

        if (result is SearchResponse) {
            // Only the first entry of searchResult is read; its persons decide both whether paging
            // stops and how far page advances.
            lastPageEmpty = result.searchResult[0].persons.isEmpty()
            if (!lastPageEmpty) {
                page += result.searchResult[0].persons.size
            }
            // On a first load or refresh the old rows are dropped before the new ones are added.
            if (!loadingMore) {//If its a load more, we don't load all items again
                people.clear()
            }
            // This is the size before appending, so it marks where the new rows start: with 20
            // shown and 20 received, the call gets 20 and 20.
            val count = people.size
            people.addAll(result.searchResult[0].persons)
            // Appends notify only the inserted range, so the scroll position is kept; a full load
            // redraws everything.
            if (loadingMore) {
                try {
                    listAdapter.notifyItemRangeInserted(count, people.size - count)
                } catch (e: Exception) {

                }
            } else {
                listAdapter.notifyDataSetChanged()
            }
            loadingMore = false

        } else {
            // A failed load comes as null: the next scroll asks for the same offset again.
            loadingMore = false
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)

    }

    /**
     * Every message type is shown as a toast here, whatever type says.
     */
    override fun showMessage(text: String, type: MessageType) {
        MessageUtils.showToast(activity!!, text)
    }

    override fun onDismiss(message: String?) {
    }


    /**
     * Reads the arguments again and requests the current offset; with no arguments nothing is
     * requested.
     */
    private fun loadResults() {
        arguments?.let {
            type = it.getString("param1")!!
            query = it.getString("param2")!!
            viewModel.loadMoreSearch(type, query, page.toString(), false)
        }
    }

    override fun onExecutiveAddClick(
        position: Int,
        item: SearchPerson,
        executiveSearchAdapter: ExecutiveSearchAdapter?
    ) {
        // The adapter is passed on with the tag "EXECUTIVE"; any follow-up message arrives through
        // showMessage.
        viewModel.saveBuyer(item, executiveSearchAdapter, "EXECUTIVE")
    }

    /**
     * Requires the parent to be a DashboardHostFragment, or the cast throws; it opens the person's
     * profile by id, tagged "EXECUTIVE" and titled with the name.
     */
    override fun onExecutiveItemClick(position: Int, item: SearchPerson) {
        ((parentFragment) as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            FragmentRouter.newInstance(
                item.personId,
                "EXECUTIVE", item.name
            ), true, item.name
        )
    }

    companion object Factory {
        fun newInstance(
            param1: String,
            param2: String,
            param3: String
        ): SearchMoreFragment {
            val fragment = SearchMoreFragment()
            val args = Bundle()
            // These keys are the ones onCreate and loadResults read back.
            args.putString("param1", param1)
            args.putString("param2", param2)
            args.putString("param3", param3)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The callbacks from here down serve other result kinds and do nothing on this people-only
     * screen.
     */
    override fun onCompanyItemClick(position: Int, item: SearchCompany) {

    }

    override fun onFilterAction(position: Int, item: SearchWiki) {

    }

    override fun onSearchItemAction(position: Int, item: SearchTweet) {

    }

    override fun onSubItemClick(position: Int, item: SearchIndustry) {

    }

    override fun onSubItemAction(searchIndustry: SearchIndustry, searchSubItemAdapter: SearchAdapter?) {
    }

    override fun onCompanyAction(item: SearchCompany, companySearchAdapter: SearchAdapter?) {
    }

    override fun onResultAction(searchTweet: SearchTweet, searchAdapter: SearchAdapter?) {
    }

    override fun onQueryChanged(position: Int, item: SearchArticle, widgetType: String) {
    }
}
