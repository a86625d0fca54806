/*
 * Lists a company's video articles with paging and pull-to-refresh. Requests go through
 * CompanyDetailViewModel2, and the results come back into onEvent. There a NewsArticlesResponse
 * either replaces or extends items, depending on loadingMore, and an ApiResponse opens a share
 * dialog for its first article. onCreate must build the view model and adapter before onCreateView
 * and onViewCreated use them. onViewCreated wires the scroll listener and the refresh action, both
 * of which change page before asking for data. VideoActionHandler serves the list rows: it opens a
 * video in the host's web fragment or adds it to favourites.
 */
package com.elverel.app.ui.dashboard.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.RecyclerRefreshBinding
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.NewsArticlesResponse
import com.elverel.app.model.Note
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.BindingListAdapter
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.ui.web.YoutubeActivity
import com.elverel.genpact.R

class CompanyVideoFragment : BaseFragment2(), MessageView {

    private lateinit var binding: RecyclerRefreshBinding
    private lateinit var viewModel: CompanyDetailViewModel2
    private lateinit var companyId: String
    private lateinit var listAdapter: BindingListAdapter<Article3>
    /**
     * True while a next-page request is pending. It tells onEvent to append instead of replace,
     * and it stops the scroll listener from asking again.
     */
    private var loadingMore: Boolean = false
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private  var totalItemCount = 0
    /**
     * Set when a response has no articles; it stops scroll paging until a later response has
     * articles again.
     */
    private var endReached = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_video, container, false)
        // data-binding id of the view-model variable
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onEvent(result: Any?) {
        // Stops the refresh spinner for any event, including ones this method does not otherwise
        // handle.
        binding.swipeRefreshLayoutNews.isRefreshing = false
        when (result) {
            is NewsArticlesResponse -> {
               endReached =  result.articles.isEmpty()

                // A first-page load or a refresh replaces the list; only a paged load keeps the
                // old rows.
                if (!loadingMore) {
                    items.clear()
                }
                // The size is taken before appending so the inserted range starts after the old
                // rows: 10 existing rows and 10 new articles notify positions 10 to 19.
                val size: Int = items.size
                items.addAll(result.articles)
                if (loadingMore) {

                    try {
                        listAdapter.notifyItemRangeInserted(size, items.size - size)
                    } catch (ignore: Exception) {
                    }
                } else {
                    listAdapter.notifyDataSetChanged()
                }
                loadingMore = false
            }
            is ApiResponse -> {
                try {
                    // Serializes only the first article for the share sheet. An empty article list
                    // throws, and the catch below stops that from escaping.
                    val articleJson: String = Gson().toJson(result.article[0])
                    val shareFragment: ShareFragment = ShareFragment.newInstance(articleJson, "")
                    shareFragment.show(childFragmentManager, "share")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onMenuAction(menu: Menu?, item: Int) {
        // The home action pops the parent fragment's child back stack, leaving this screen.
        if (item == android.R.id.home) {
            val backStackManager: FragmentManager? = parentFragment?.childFragmentManager
            backStackManager?.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewCompanyNews.layoutManager = layoutManager
        binding.recyclerViewCompanyNews.setHasFixedSize(true)
        binding.recyclerViewCompanyNews.adapter = listAdapter

        binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (!loadingMore && !endReached) {
                        // Fires when the last row is on screen: with 5 visible rows starting at
                        // position 15, 5 + 15 >= 20 total requests the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Set before the request so further scroll events do not request the
                            // same page again.
                            loadingMore = true
                            page++
                            loadArticles()
                        }
                    }
                }
            }
        })
        binding.swipeRefreshLayoutNews.setOnRefreshListener {
            // A refresh restarts at page 1 and empties the list at once. loadingMore is untouched,
            // so the response replaces rather than appends.
            page = 1
            items.clear()
            listAdapter.notifyDataSetChanged()
            loadArguments()
        }
        loadArguments()
    }

    /**
     * One-based page counter, sent to the view model as a string.
     */
    private var page = 1

    private fun loadArguments() {
        if (arguments != null) {
            // Requires the company id argument, and assigns the lateinit companyId that
            // loadArticles later reads.
            companyId = arguments!!.getString(ARG_PARAM1)!!
            // Differs from the paged call in loadArticles only by its final flag.
            viewModel.loadCompanyPage(companyId, page.toString(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel = ViewModelFactory(CompanyDetailViewModel2(activity!!.application, this, this))
            .create(CompanyDetailViewModel2::class.java)
        // 83 is the data-binding id of the list item variable
        listAdapter =
            BindingListAdapter(R.layout.list_item_company_video, 83, items, VideoActionHandler())
        listAdapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<Article3> {
            override fun onItemClick(position: Int, item: Article3) {
                val intent = Intent(activity, YoutubeActivity::class.java)
                // Passes the tapped Article3 as the "video" extra to the player screen.
                intent.putExtra("video", item)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        })
    }

    private fun loadArticles() {
        viewModel.loadCompanyPage(companyId, page.toString(), true)
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onCreate hands it to
     * the adapter.
     */
    private val items: ArrayList<Article3> = ArrayList()

    inner class VideoActionHandler {

        // Converts the row's Article3 into an Article carrying a Note for the web screen. It uses
        // the second argument as the tab or group name and the third as the fallback image.
        fun openArticleDetail(article3: Article3) {
            var tabName = arguments!!.getString(ARG_PARAM2)!!
            val imagePath = arguments!!.getString(ARG_PARAM3) as String
            val article = Article()
            article.itemId = article3.articleId
            article.image = article3.image
            article.title = article3.title
            article.link = article3.videoUrl
            article.articleEntityName = tabName

            val note = Note()
            note.noteGroupImage = imagePath
            // Uses the group image when the article has no image of its own.
            note.noteEntityImage = if (article.image.length == 0) imagePath else article.image
            note.entityName = article.title
            note.noteGroupName = tabName
            note.noteGroupType = "Company"
            note.noteEntityId = companyId
            note.noteGroupId = companyId
            article.note = note
            // The parent must be a DashboardHostFragment, which swaps in the web fragment.
            val fragment = WebFragment.ArticleLinkBuilder.build(article.link, article, false)
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, fragment, true, "")
        }

        fun onFavoriteClick(article3: Article3) {
            val articleType = arguments!!.getString(ARG_PARAM2)
            // Uses the second argument as the article type and tags the favourite with this
            // company.
            viewModel.addVideo(article3, articleType!!, companyId)
        }
    }

    /**
     * Plain messages, dismissals and activity start requests are ignored on this screen.
     */
    override fun showMessage(message: String, messageType: MessageType) {

    }

    override fun onDismiss(text: String) {

    }

    override fun showErrorMessage(text: String) {
        super.showErrorMessage(text)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }

    override fun startActivityByName(text: String) {

    }

    override fun setLoading(b: Boolean) {
        super.setLoading(b)
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        /**
         * param1 is the company id, param2 is the tab name and article type, and param3 is the
         * group image path, as read back by the methods above.
         */
        fun newInstance(param1: String, param2: String, param3: String): CompanyVideoFragment {
            val fragment = CompanyVideoFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putString(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }
    }
}
