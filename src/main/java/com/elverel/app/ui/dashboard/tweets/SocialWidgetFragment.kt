/*
 * Shows a paged list of social posts for the widget passed in the arguments, loading pages through
 * DashboardViewModel and handling the responses in onEvent. onViewCreated sets up the
 * RecyclerView, a scroll listener that asks for the next page, and a swipe-to-refresh that starts
 * again at page one. onEvent either replaces or appends to the shared items list that
 * TweetsAdapter draws. The page counter and the loadingMore and lastPage flags are shared by the
 * scroll listener and onEvent, so a page is only requested when no page load is pending and the
 * last response was not empty.
 */
package com.elverel.app.ui.dashboard.tweets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.RefreshListBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Widget
import com.elverel.app.model.WidgetSocialResponse
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.genpact.R

class SocialWidgetFragment : BaseFragment2(), MessageView, TweetsAdapter.OnTweetActionListener<Article3> {

    /**
     * True while an appended page is pending; it blocks further page requests and tells onEvent to
     * append rather than replace.
     */
    private var loadingMore = false
    /**
     * Set when a social response has no articles, which stops the scroll listener from asking for
     * more pages.
     */
    private var lastPage = false
    private var visibleItemCount = 0
    private var firstVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Page number sent as a string. It is raised before a load-more request and lowered again when
     * that request throws or a non-social event arrives.
     */
    private var page = 1

    private lateinit var viewModel: DashboardViewModel
    private lateinit var binding: RefreshListBinding

    private lateinit var widget: Widget
    private lateinit var adapter: TweetsAdapter
    private val items = ArrayList<Article3>()

    companion object factory {
        // Stores the widget under "param1", the key that onCreate reads back.
        fun newInstance(param1: Widget): SocialWidgetFragment {
            val fragment = SocialWidgetFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Home pops the parent's child back stack, which leaves this fragment.
     */
    override fun onMenuAction(menu: Menu?, item: Int) {
        if (item == android.R.id.home) {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    override fun showErrorMessage(info: String?) {
        super<MessageView>.showErrorMessage(info)
    }

    override fun onDismiss(msg: String?) {

    }

    override fun showMessage(
            text: String,
            type: MessageType,
            message: String
    ) {
        super<MessageView>.showMessage(text, type, message)
    }

    override fun onTweetClick(position: Int, item: Article3) {
        val article = Article()

        if (item.articleId.isNotEmpty()) {
            article.itemId = item.articleId
            article.image = item.designation
            article.title = item.title
            article.link = item.link
            article.entityLogo = item.entityImage
            // With entity name "News" and handler "news", this gives "News | @news".
            article.entityName = item.entityName + " | @" + item.handler
            article.description = item.tweetPlainText
            article.articleEntityName = widget.title
            val dashboardHostFragment = parentFragment as DashboardHostFragment
            // The build flag passed here is whether the post has tweet text.
            dashboardHostFragment.replaceHostedFragment(
                    parentFragment,
                    WebFragment.ArticleLinkBuilder.build(item.link, article, item.tweet.isNotEmpty()), true, ""
            )
        } else {
            val dashboardHostFragment = parentFragment as DashboardHostFragment
            val url = dashboardHostFragment.stripTweetLink(item.tweetPlainText)
            if (url.isEmpty()) {
                article.title = "@" + item.handler
            } else {
                article.title = url
            }
            // These fields are blanked, so the shared article has no id, image or link.
            article.itemId = ""
            article.image = ""
            article.link = ""
            // ShareFragment takes the article as a JSON string, so it is serialized with Gson.
            val gson = Gson()
            val articleStr = gson.toJson(article)
            ShareFragment.newInstanceWithFlag(
                    articleStr,
                    true
            ).show(childFragmentManager, "share")
        }
    }

    override fun setLoading(show: Boolean) {
        super<MessageView>.setLoading(show)
    }

    /**
     * Assumes the host activity is a PopupActivity; the cast throws otherwise.
     */
    override fun onLinkClick(position: Int, item: Article3, link: String) {
        (activity as PopupActivity).openCustomTab(link)
    }

    override fun showMessage(text: String, type: MessageType) {

    }

    override fun startActivityByName(msg: String?) {
    }

    override fun onEvent(data: Any?) {
        // Stops the refresh spinner for every event, errors included.
        binding.swipeRefreshLayout.isRefreshing = false
        when (data) {
            is WidgetSocialResponse -> {
                lastPage = data.result.articles.isEmpty()
                // An initial load or a refresh replaces the list; only a load-more keeps the old
                // items.
                if (!loadingMore) {
                    items.clear()
                }
                val size = items.size
                items.addAll(data.result.articles)

                if (loadingMore) {
                    try {
                        // Example: with 20 items and a 10-article page, this inserts 10 items at
                        // position 20. Exceptions from the notification are ignored.
                        adapter.notifyItemRangeInserted(size, items.size - size)
                    } catch (e: Exception) {
                    }
                } else {
                    adapter.notifyDataSetChanged()
                }
                // A social response clears this flag, so no further page is requested until a
                // response arrives.
                loadingMore = false
            }
            else -> {
                // Any other event during a load-more counts as a failed page. The flag is cleared
                // and the page is rolled back, so the next scroll asks for the same page again,
                // for example page 3 again after falling back to 2.
                if (loadingMore) {
                    loadingMore = false
                    page -= 1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            widget = it.getParcelable("param1")!!
        }

        // The view model is built directly, with this fragment as both callbacks, and then passed
        // through ViewModelFactory.
        val vm = DashboardViewModel(
                activity!!.application,
                this,
                this
        )
        viewModel = ViewModelFactory(vm).create(
                DashboardViewModel::class.java
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_widget_social,
                container,
                false
        )
        // 84 is the generated binding id of the view model variable
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (widget != null) {
            val layoutManager = LinearLayoutManager(activity)
            binding.recyclerViewWidgetDetail.layoutManager = layoutManager
            binding.recyclerViewWidgetDetail.setHasFixedSize(true)

            binding.recyclerViewWidgetDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can start a page load.
                    if (dy > 0) {
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        // Load the next page once the end of the list comes into view
                        if (!loadingMore) {
                            if (!lastPage) {
                                // Example: first visible item 15, 5 visible and 20 in total gives
                                // 20 >= 20, so the next page is requested.
                                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                                    loadingMore = true
                                    page += 1

                                    try {
                                        // Uses the first widget article's entityId, and true marks
                                        // the request as a load-more. If the request throws, for
                                        // instance because articles is empty, the flag and the
                                        // page are restored.
                                        viewModel.loadWidget(
                                                widget.articles[0].entityId, page.toString(),
                                                true, widget.title
                                        )
                                    } catch (e: Exception) {
                                        loadingMore = false
                                        page -= 1
                                    }
                                }
                            }
                        }
                    }
                }
            })

            adapter = TweetsAdapter(items, this)
            binding.recyclerViewWidgetDetail.adapter = adapter

            try {
                // First load for page 1, with false so the response replaces the list. Exceptions
                // are ignored.
                viewModel.loadWidget(widget.articles[0].entityId, page.toString(),
                        false, widget.title
                )
            } catch (e: Exception) {
            }

            binding.swipeRefreshLayout.setOnRefreshListener {
                // A refresh empties the list at once and asks for page 1 again, so the list stays
                // empty until the response arrives.
                page = 1
                items.clear()
                adapter.notifyDataSetChanged()
                try {
                    viewModel.loadWidget(
                            widget.articles[0].entityId, page.toString(),
                            false, widget.title
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text, action, type)
    }
}
