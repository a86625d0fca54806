/*
 * Shows a paged list of articles that SearchViewModel loads, and receives that view model's
 * results and messages because it passes itself in as the callback target. onCreate reads the
 * arguments into title, category and withImages and wraps newsItems in a StoriesAdapter.
 * onViewCreated attaches the list and asks for page 1. Scrolling to the end asks for the next
 * page. onEvent then either replaces or extends newsItems, depending on isLoading. loadArguments
 * reads title, so onCreate must run before it.
 */
package com.elverel.app.ui.search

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
import com.elverel.app.binding2.SearchResultsBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article2
import com.elverel.app.model.Note
import com.elverel.app.model.UserFeedResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.stories.StoriesAdapter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SearchNewsFragment : BaseFragment2(), MessageDisplay, StoriesAdapter.OnStoryActionListener<Article2> {
  private lateinit var binding: SearchResultsBinding

  private lateinit var viewModel: SearchViewModel


  private lateinit var title: String
  private var withImages: Boolean = false
  private lateinit var listAdapter: StoriesAdapter
  /**
   * True only while a next page requested by the scroll listener is still pending. onEvent reads
   * it to choose between appending and replacing, then clears it.
   */
  private var isLoading = false
  private var firstVisiblePosition = 0
  private var visibleCount = 0
  private var totalCount = 0
  /**
   * Set by onEvent when a response has no articles. While it is true, scrolling requests no more
   * pages, until a later non-empty response clears it.
   */
  private var isLastPage = false
  private var category = ""
  /**
   * The adapter holds this same list instance, so every change to it must be followed by a notify
   * call on listAdapter.
   */
  private val newsItems = ArrayList<Article2>()
  private var page = 1

  /**
   * Requests the current page with false as the last flag, so the response replaces the list
   * instead of extending it. Callers set page to 1 first, or leave it at its starting value.
   */
  private fun loadArguments() {
    if (arguments != null) {
      // param1 must be present
      arguments!!.getString("param1")!!
      val param2 = arguments!!.getString("param2")!!
      // withImages is read from param3, as in onCreate.
      withImages = arguments!!.getBoolean("param3")
      viewModel.loadNews(page.toString(), title, withImages, false)
    }
  }

  /**
   * For the add action, param1 is re-read from the arguments and saved together with the title and
   * category from onCreate. For home, the parent's child back stack is popped.
   */
  override fun onMenuAction(menu: Menu?, id: Int) {
    when (id) {
      R.id.action_add -> {
        Logger.log("add", "feed")
        viewModel.saveBuyerByIds(arguments!!.getString("param1")!!, title, category)
      }
      android.R.id.home -> {
        parentFragment?.childFragmentManager?.popBackStack()
      }
    }
  }

  override fun showErrorMessage(message: String?) {
    super.showErrorMessage(message)
  }

  override fun showMessage(text: String, type: MessageType) = showMessage(text, type, text)

  /**
   * Both branches pick the display by type. For "Saved To Buyers", the options menu is rebuilt and
   * the separate message is shown. When called through the two-argument overload, message is the
   * same as text.
   */
  override fun showMessage(text: String, type: MessageType, message: String) {
    if (text == "Saved To Buyers") {
      parentFragment?.activity?.invalidateOptionsMenu()
    }
    if (text == "Saved To Buyers") {
      when (type) {
        MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, message)
        MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
          activity!!.findViewById(
            android.R.id.content
          ), message
        )
        MessageType.TYPE_ALERT -> MessageUtils.showAlert(
          activity!!,
          getString(R.string.app_name),
          message
        )
          else -> {}
      }
    } else {
      when (type) {
        MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
        MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(
          activity!!.findViewById(
            android.R.id.content
          ), text
        )
        MessageType.TYPE_ALERT -> MessageUtils.showAlert(
          activity!!,
          getString(R.string.app_name),
          text
        )
          else -> {}
      }
    }
  }

  override fun setLoading(visible: Boolean) {
    super.setLoading(visible)
  }

  override fun onDismiss(message: String?) {

  }

  /**
   * Copies the Article2 fields into a new Article, attaches a Note with general defaults, and asks
   * the host to show it in a WebFragment. The cast fails if the parent is not a
   * DashboardHostFragment.
   */
  override fun onStoryClick(position: Int, item: Article2) {
    val article = Article()
    article.itemId = item.articleId
    article.image = item.articleImage
    article.title = item.articleTitle
    article.link = item.articleLink
    val note1 = Note()
    note1.noteEntityImage = article.image
    note1.entityName = article.title
    note1.noteGroupName = "General Notes"
    note1.noteTags = ""
    note1.noteGroupType = "General"
    article.note = note1

    (parentFragment as DashboardHostFragment).replaceHostedFragment(
      parentFragment,
      WebFragment.ArticleLinkBuilder.build(article.link, article, false), true, ""

    )
  }

  /**
   * The Article is turned into JSON with Gson so that ShareFragment receives it as a string
   * argument.
   */
  override fun onShareClick(position: Int, item: Article2) {
    val article = Article()
    article.title = item.articleTitle
    article.image = item.articleImage
    article.alerts = item.alerts
    if (article.itemId.isEmpty()) {
      article.itemId = item.articleId
    }
    if (article.link.isEmpty()) {
      article.link = item.articleLink
    }
    ShareFragment.newInstance(
      Gson().toJson(article), ""
    ).show(childFragmentManager, "share")
  }

  override fun onEvent(data: Any?) {
    // The refresh spinner stops for every event, including ones that are not a UserFeedResponse.
    binding.swipeRefreshLayoutNews.isRefreshing = false
    if (data is UserFeedResponse) {
      val articles = data
      isLastPage = articles.articles.isEmpty()
      if (isLoading.not()) {
        newsItems.clear()
      }
      // For example, with 20 items shown and a pending scroll load that returns 20 more,
      // previousSize is 20. Rows 20 to 39 are inserted and the existing rows are not rebound.
      val previousSize = newsItems.size
      newsItems.addAll(articles.articles)
      if (isLoading) {
        try {
          listAdapter.notifyItemRangeInserted(previousSize, articles.articles.size)
        } catch (e: Exception) {
          // a failed range update is ignored
        }
      } else {
        listAdapter.notifyDataSetChanged()
      }
      isLoading = false
    }
  }

  override fun showMessageObject(data: Any?) {

  }

  override fun startActivityByName(status: String?) {

  }

  override fun showMessageWithPayload(query: String, data: Any?) {

  }


  companion object {
    /**
     * Stores the four values under the keys param1 to param4, which onCreate and loadArguments
     * read back.
     */
    fun newInstance(
      param1: String,
      param2: String,
      param3: Boolean,
      param4: String,
      refresh: Boolean
    ): SearchNewsFragment {
      val fragment = SearchNewsFragment()
      val args = Bundle()
      args.putString("param1", param1)
      args.putString("param2", param2)
      args.putBoolean("param3", param3)
      args.putString("param4", param4)
      fragment.arguments = args
      setRefreshFlag(refresh)
      return fragment
    }

    fun setRefreshFlag(refresh: Boolean) {
      setRefreshingFlag(refresh)
    }


    private fun setRefreshingFlag(refresh: Boolean) {
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is built here and handed to the factory, with this fragment passed twice as
    // its callback target. activity must be non-null at this point.
    val application = activity!!.application
    val viewModelFactory = ViewModelFactory(
      SearchViewModel(application, this, this)
    )
    viewModel = viewModelFactory.create(SearchViewModel::class.java)
    // Each !! throws if its key is missing. param1 is only checked here, and its value is read
    // again when the add action runs.
    if (arguments != null) {
      // param1 must be present
      arguments!!.getString("param1")!!
      // param2 serves as the title.
      title = arguments!!.getString("param2")!!
      category = arguments!!.getString("param4")!!
      withImages = arguments!!.getBoolean("param3")
    }
    listAdapter = StoriesAdapter(
      newsItems, this@SearchNewsFragment
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_search_news, container, false
    )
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
    // Turns on the fixed-size optimisation for the RecyclerView; adapter changes still come
    // through the notify calls in onEvent and the refresh listener.
    binding.recyclerViewCompanyNews.setHasFixedSize(true)
    binding.recyclerViewCompanyNews.adapter = listAdapter
    binding.recyclerViewCompanyNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      // Only downward scrolls are checked. For example, with 8 rows visible from position 12 out
      // of 20 loaded, 8 + 12 >= 20, so page goes up by one and the next page is requested with
      // true as the last flag.
      override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
          visibleCount = layoutManager.childCount
          totalCount = layoutManager.itemCount
          firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
          if (isLoading.not() && isLastPage.not()) {
            if (visibleCount + firstVisiblePosition >= totalCount) {
              isLoading = true
              page += 1
              viewModel.loadNews(page.toString(), title, withImages, true)
            }
          }
        }
      }
    })
    binding.swipeRefreshLayoutNews.setOnRefreshListener(object :
      SwipeRefreshLayout.OnRefreshListener {
      // The list is emptied and redrawn before reloading, and page returns to 1, so loadArguments
      // fetches the first page and onEvent replaces the list.
      override fun onRefresh() {
        page = 1
        newsItems.clear()
        listAdapter.notifyDataSetChanged()
        loadArguments()
      }
    })

    // With swipe disabled, the refresh listener does not fire from a user gesture while this stays
    // false.
    binding.swipeRefreshLayoutNews.isEnabled = false
    // The first load starts after the adapter is attached, so the notify calls in onEvent reach a
    // bound list.
    loadArguments()
  }
}
