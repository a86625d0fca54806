/*
 * Shows a paged list of wiki search results for a type and query passed as arguments, and loads
 * more results as the user scrolls down. onCreate builds the view model and an adapter over the
 * items list. onViewCreated wires up the list and the scroll listener, then requests the first
 * page. onEvent receives each response and adds its results to items. The page field holds the
 * offset sent with the next request and grows by the number of results received, and lastPageEmpty
 * stops further requests once a response brings none. Tapping a result opens its link in a web
 * fragment hosted by the parent.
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
import com.elverel.app.model.Article
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SearchWiki
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.genpact.R

class SearchMoreCompanyFragment3 : Fragment(), MessageDisplay {
    private lateinit var type: String
    private lateinit var query: String
    private lateinit var listAdapter: BindingListAdapter<Any>
    /**
     * Backing list the adapter displays; every change to it here is followed by an adapter
     * notification.
     */
    private val items = ArrayList<SearchWiki>()

    /**
     * True while a request started by the scroll listener is pending; it blocks repeat requests
     * and tells onEvent to append rather than replace.
     */
    private var loading = false
    private var visibleCount = 0
    private var firstVisible = 0
    private var totalCount = 0

    /**
     * Offset sent to loadMoreSearch as a string; it starts at 0 and grows by each page's result
     * count, so it reads 0, then 10 after ten results, then 20.
     */
    private var page = 0
    private var lastPageEmpty = false

    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchListBinding

    /**
     * Reads the arguments and requests the first page of results.
     */
    private fun loadFromArguments() {
        arguments?.let {
            type = it.getString("param1")!!
            query = it.getString("param2")!!
            // Uses the current page as the offset; the final false differs from the true that the
            // scroll listener passes.
            viewModel.loadMoreSearch(type, query, page.toString(), false)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showErrorMessage(error: String) {
        super.showErrorMessage(error)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
    }

    override fun startActivityByName(activityName: String) {

    }

    /**
     * Stops the refresh spinner first, whatever the event, then merges a SearchResponse into
     * items.
     */
    override fun onEvent(event: Any?) {
        binding.swipeRefreshLayoutNews.isRefreshing = false
        if(event is SearchResponse) {
            val response:SearchResponse = event as SearchResponse
            // Only the first searchResult entry is read; lastPageEmpty becomes true when its
            // wikipedia list has no items.
            lastPageEmpty = !response.searchResult.get(0).wikipedia.isNotEmpty()
            if(!lastPageEmpty) {
                // Advances the offset by the count received, so ten results at page 10 make the
                // next request ask for 20.
                page += response.searchResult.get(0).wikipedia.size
            }

            // A response that is not an append replaces the list, so items is cleared before
            // adding.
            if(!loading) {
                items.clear()
            }

            val sizeBefore = items.size
            items.addAll(response.searchResult.get(0).wikipedia)
            // For an append, only the new range is announced: with 10 old items and 5 new,
            // positions 10 to 14 are inserted.
            if(loading) {
                try {
                    listAdapter.notifyItemRangeInserted(sizeBefore, items.size - sizeBefore)
                } catch (e: Exception) {
                    // Notification failures are ignored.
                }
            } else {
                listAdapter.notifyDataSetChanged()
            }
            loading = false
        } else {
            // A failed load comes as null: the next scroll asks for the same offset again.
            loading = false
        }
    }

    override fun showMessageObject(messageObject: Any?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory = ViewModelFactory(
            SearchViewModel(activity!!.application, this, this)
        )

        viewModel = viewModelFactory.create(SearchViewModel::class.java)

        arguments?.let {
            type = it.getString("param1")!!
            query = it.getString("param2")!!
        }

        // Binds each item to list_item_search_wiki; the click listener below casts every clicked
        // item to SearchWiki.
        listAdapter = BindingListAdapter(R.layout.list_item_search_wiki, 68, items as java.util.AbstractList<Any>)
        listAdapter.setItemClickListener(object: BindingListAdapter.ItemClickListener<Any>{
            override fun onItemClick(position: Int, item: Any) {
                val searchWiki = item as SearchWiki
                val article = Article()
                article.itemId = ""
                article.originalImage = ""
                article.title = searchWiki.title
                article.link = searchWiki.link
                (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, WebFragment.ArticleLinkBuilder.build(article.link, article, false), true, "")
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_more_company, container, false)
        // Makes the view model available to the layout as a binding variable.
        binding.setVariable(84, viewModel)
        // Return the root view.
        return binding.root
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
                    firstVisible = layoutManager.findFirstVisibleItemPosition()
                    totalCount = layoutManager.itemCount
                    visibleCount = layoutManager.childCount

                    // Requests the next page when the visible range reaches the item count, for
                    // example first visible 15 plus 5 visible children against 20 items.
                    if (!loading && !lastPageEmpty && firstVisible + visibleCount >= totalCount) {
                        loading = true
                        viewModel.loadMoreSearch(type, query, page.toString(), true)
                    }
                }
            }
        })
        binding.swipeRefreshLayoutNews.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh resets the offset, empties the list and shows the empty list, then
                // reloads with the stored type and query.
                page = 1
                items.clear()
                listAdapter.notifyDataSetChanged()
                loadFromArguments()
            }
        })
        binding.swipeRefreshLayoutNews.isEnabled = false
        // Initial request, made after the adapter is attached so the first response has a list to
        // fill.
        loadFromArguments()
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super.showActionMessage(text, action, type)
    }

    override fun showMessageWithPayload(query: String, payload: Any?) {

    }

    override fun showMessage(text: String, type: MessageType) {

    }

    override fun onDismiss(message: String) {

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of this fragment.
         */
        fun newInstance(param1: String, param2: String) =
            SearchMoreCompanyFragment3().apply {
                // These keys are the ones onCreate and loadFromArguments read back with !!, so
                // both values must be non-null.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
