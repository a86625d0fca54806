/*
 * Shows the paged article list of one Widget passed in the fragment arguments. onCreate reads the
 * widget and builds a NewsViewModel that reports back through this fragment. onViewCreated
 * attaches a StoriesAdapter over the shared articles list, requests page 1, and wires up two more
 * triggers: scrolling to the end asks for the next page, and swipe-to-refresh restarts from page
 * 1. All responses return through onEvent, which uses the loading flag to either append a page or
 * replace the list. Tapping a story opens it in a web fragment inside the dashboard host, and
 * tapping share opens a share dialog.
 */
package com.elverel.app.ui.dashboard.detail

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SwipeListHeaderBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article2
import com.elverel.app.model.Article3
import com.elverel.app.model.Note
import com.elverel.app.model.Widget
import com.elverel.app.model.WidgetNewsResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.stories.StoriesAdapter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.genpact.R

class NewsFragment : BaseFragment2(), NewsView, StoriesAdapter.OnStoryActionListener<Article2> {
    private lateinit var binding: SwipeListHeaderBinding
    private lateinit var viewModel: NewsViewModel

    /**
     * Set from the "param1" argument in onCreate; the entityId of its first article selects the
     * section to load, and its title is sent along with each request.
     */
    private lateinit var mWidget: Widget

/**
 * True only while a next-page request is in flight; onEvent reads it to choose between appending
 * the page and replacing the list.
 */
private var loading = false
    private var firstVisible = 0
    private var visibleCount = 0
    private var totalCount = 0
    /**
     * Recomputed on every successful response, so a refresh that returns articles re-enables
     * paging after an empty page has stopped it.
     */
    private var endReached = false
    private var articles = ArrayList<Article2>()
    /**
     * A 1-based page number, sent to the view model as a string.
     */
    private var page = 1

    override fun onMenuAction(menu: Menu?, itemId : Int) {
        when (itemId) {
            // Home pops the parent's child back stack instead of this fragment's own.
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    /**
     * Copies the story into an Article and attaches a "General Notes" note prefilled with its
     * image and title. The cast requires the parent to be a DashboardHostFragment.
     */
    override fun onStoryClick(position: Int, item2: Article2) {
        val article = Article()
        article.itemId = item2.articleId
        article.image = item2.articleImage
        article.title = item2.articleTitle
        article.link = item2.articleLink
        article.articleEntityName = mWidget.title
        article.alerts = item2.alerts

        val note = Note()

        note.noteEntityImage = article.image
        note.entityName = article.title
        note.noteGroupName = "General Notes"
        note.noteTags = ""
        note.noteGroupType = "General"

        article.note = note

        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            WebFragment.ArticleLinkBuilder.build(article.link, article, false),
            true, ""
        )
    }

    /**
     * The article is serialized with Gson and handed to ShareFragment as JSON, then shown through
     * the child fragment manager under the tag "share".
     */
    override fun onShareClick(position: Int, item2: Article2) {
        val article = Article()
        article.title = item2.articleTitle
        article.image = item2.articleImage
        article.alerts = item2.alerts

        if (article.itemId.isEmpty()) article.itemId = item2.articleId
        if (article.link.isEmpty()) article.link = item2.articleLink

        val title = ""
        val dlg = ShareFragment.newInstance(
            Gson().toJson(article),
            title
        )
        dlg.show(childFragmentManager, "share")
    }

    override fun onDismiss(message: String) {
    }

    /**
     * Example: a page-2 response of 10 items while 20 are listed gives start 20 and inserts the
     * range (20, 10). A response that is not a page load clears the list first and redraws
     * everything.
     */
    override fun onEvent(data: Any?) {
        binding.swipeRefreshLayout.isRefreshing= false
        if (data is WidgetNewsResponse) {
            endReached = data.articles.isEmpty()
            if (!loading) articles.clear()
            val start = articles.size
            articles.addAll(data.articles)
            if (loading) {
                try {
                    adapter.notifyItemRangeInserted(start, articles.size - start)
                } catch (e: Exception) {
                }

            } else {
                adapter.notifyDataSetChanged()
            }
            loading = false
        } else if (loading) {
            // A failed page comes as null: the next scroll asks for the same page again.
            loading = false
            page -= 1
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Requires the widget that newInstance stores; the assertion throws if it is absent.
            mWidget = it.getParcelable<Widget>("param1")!!
        }

        // The fragment must already be attached to an activity here, since the application is
        // taken from it.
        val app: Application = activity!!.application
        viewModel = ViewModelFactory(NewsViewModel(app, this, this))
            .create(NewsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_widget_news, container, false)
        // binding variable that receives the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mWidget != null) {
            val layoutManager = LinearLayoutManager(activity)
            binding.recyclerViewWidgetDetail.layoutManager = layoutManager
            binding.recyclerViewWidgetDetail.setHasFixedSize(true)
            binding.recyclerViewWidgetDetail
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (dy > 0) {
                            visibleCount = layoutManager.childCount
                            totalCount = layoutManager.itemCount
                            firstVisible =
                                layoutManager.findFirstVisibleItemPosition()
                            // Example: childCount 5, firstVisible 15, itemCount 20 gives 20 >= 20,
                            // so the next page is requested.
                            if (!loading && !endReached && visibleCount + firstVisible >= totalCount) {
                                loading = true
                                // The page is advanced before the request; onEvent takes it back
                                // if the response fails.
                                page++

                                try {
                                    // Passes true here, while the initial and refresh loads pass
                                    // false.
                                    viewModel.loadSectionWidget(
                                        (mWidget.articles.get(0) as Article3).entityId,
                                        page.toString(),
                                        true,
                                        mWidget.title
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                })
            // The adapter holds the same articles list that onEvent mutates, so the notify calls
            // there are what redraw the list.
            adapter = StoriesAdapter(articles, this)
            binding.recyclerViewWidgetDetail.adapter = adapter
            try {
                viewModel.loadSectionWidget(
                    (mWidget.articles.get(0) as Article3).entityId,
                    page.toString(),
                    false,
                    mWidget.title
                )
            } catch (e: Exception) {
            }

            binding.swipeRefreshLayout.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // Resets to page 1 and empties the list at once; the page-1 response then
                        // fills it through onEvent.
                        page = 1
                        articles.clear()
                        adapter.notifyDataSetChanged()
                        try {
                            viewModel.loadSectionWidget(
                                (mWidget.articles.get(0) as Article3).entityId,
                                page.toString(),
                                false,
                                mWidget.title
                            )
                        } catch (e : Exception) {}
                    }
                })
        }

    }

    /**
     * Assigned in onViewCreated and used by onEvent and the refresh listener, so neither may run
     * before the view is created.
     */
    private lateinit var adapter: StoriesAdapter

    override fun startActivityByName(message: String) {

    }

    override fun showMessage(text: String, type: MessageType) {

    }

    companion object {

        /**
         * Stores the widget under "param1", the key that onCreate reads back.
         */
        fun newInstance(param1: Widget) =
            NewsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                }
            }
    }
}
