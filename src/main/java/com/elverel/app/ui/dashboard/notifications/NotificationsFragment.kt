/*
 * Shows a paged list of notification articles in a drawer layout, with a side drawer for narrowing
 * the list by category and by company. A view model fetches each page through loadStories, and
 * onEvent either replaces or extends the shared items list. onEvent also feeds the drawer's two
 * filter lists, whose state is kept on the hosting DashboardActivity (allItems, filteredItems,
 * searchText, lastQuery, currentTitle). FilterController turns the checked filters into those
 * query strings and reloads from page 1. Scrolling down near the end loads the next page, and
 * swipe-to-refresh resets every filter and query.
 */
package com.elverel.app.ui.dashboard.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.elverel.app.ApplicationMain
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DashboardDrawerBindingBase
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Filter2
import com.elverel.app.model.NewsArticlesResponse
import com.elverel.app.model.Note
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.digest.FilterAdapter
import com.elverel.app.ui.dashboard.digest.SelectableFilterAdapter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.genpact.R

/**
 * Acts as the message view passed to the view model and as the click listener for StoryAdapter
 * rows, which open, share or mark articles.
 */
class NotificationsFragment : BaseFragment2(),
  MessageView,
  StoryAdapter.ItemClickListener<Article3> {
  override fun onDismiss(subtitle: String?) {
  }

  override fun startActivityByName(message: String?) {
  }

  /**
   * True while an appended page is in flight; onEvent uses it to choose between appending rows and
   * replacing the list.
   */
  private var loading = false
  /**
   * Holds findFirstVisibleItemPosition from the scroll listener, not a count.
   */
  private var visibleCount = 0
  /**
   * Holds the layout manager's childCount, which is the number of attached rows.
   */
  private var firstVisibleItem = 0
  private var totalItemCount = 0
  /**
   * Set when a response has no articles, which stops further paging until a new response arrives.
   */
  private var noResults = false
  /**
   * 1-based page number sent to loadStories as a string, reset to 1 by every non-append load.
   */
  private var page = 1
  private lateinit var viewModel: StoriesViewModel
  override fun setLoading(show: Boolean) {
    super.setLoading(show)
  }

  override fun showActionMessage(text: String, action: String, type: MessageType) {
    super.showActionMessage(text, action, type)
  }

  override fun showMessage(text: String, type: MessageType) {
  }

  /**
   * Cleared once any article is opened, after which refreshNotifications no longer reloads.
   */
  private var firstLoad = true

  private lateinit var binding: DashboardDrawerBindingBase
  private lateinit var adapter: RecyclerView.Adapter<*>
  /**
   * Handed to StoryAdapter at creation and then changed in place, so each change is followed by a
   * notify call.
   */
  private val items = ArrayList<Article3>()

  /**
   * Turns each company into a Filter2 that carries companyId and companyName, and skips any entry
   * whose construction throws. It stores the list on the activity and shows it in the second
   * drawer list.
   */
  private fun populateCompanyFilter(companies: List<Company>) {
    val formattedCompanies = ArrayList<Filter2>()
    for (company in companies) {
      try {
        formattedCompanies.add(
          Filter2(
            "", "", true,
            company.companyId,
            "#1ec052",
            company.companyName, "", true, ArrayList()
          )
        )
      } catch (_: Exception) {
      }
    }
    (activity!! as DashboardActivity).filteredItems = formattedCompanies
    binding.secondList.adapter = companyAdapter
    companyAdapter.setItems((activity!! as DashboardActivity).filteredItems)
  }

  /**
   * Set as the binding's presenter and drives the drawer's apply and select-all actions.
   */
  inner class FilterController {
    /**
     * Starts as the unselect-all text, because filters start out checked.
     */
    val label = ObservableField(getString(R.string.unSelectAll))
    /**
     * Builds three query strings from the checked rows and reloads page 1. The category filterIds
     * go into searchText, the category filterNames into lastQuery, and the company filterIds into
     * currentTitle. joinToString uses ", ", so checked ids 3 and 7 give "3, 7".
     */
    fun applyFilters() {
      val selectedItems: MutableList<Filter2>
      val selectedCompanies: MutableList<Filter2>
      val allItems: MutableList<Filter2> = filterAdapter.items
      // Only the rows the company search currently leaves visible are read, so hidden companies
      // never enter the query.
      val filteredItems = companyAdapter.getVisibleItems()
      selectedItems = ArrayList()
      selectedCompanies = ArrayList()
      for (item in allItems) {
        if (item.checked) {
          selectedItems.add(item)
        }
      }
      for (item in filteredItems) {
        if (item.checked) {
          selectedCompanies.add(item)
        }
      }

      val categories = ArrayList<String?>()
      val companies = ArrayList<String?>()
      for (item in allItems) {
        if (item.checked) {
          categories.add(item.filterName)
        }
      }
      for (item in filteredItems) {
        if (item.checked) {
          companies.add(item.filterName)
        }
      }
      (activity!! as DashboardActivity).searchText =
        selectedItems.map { it.filterId }.joinToString()
      (activity!! as DashboardActivity).lastQuery = categories.joinToString()
      (activity!! as DashboardActivity).currentTitle =
        selectedCompanies.map { it.filterId }.joinToString()
      page = 1
      // The final argument is false here and true only from the scroll listener's next-page
      // request.
      viewModel.loadStories(
        (activity!! as DashboardActivity).searchText,
        page.toString(),
        (activity!! as DashboardActivity).currentTitle,
        (activity!! as DashboardActivity).lastQuery, false
      )

      // Locking the drawer closed after applying means the filter menu action is the only way to
      // reopen it.
      binding.drawerLayout.closeDrawer(Gravity.END)
      binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
      (activity as PopupActivity).hideKeyboard()
    }

    /**
     * Acts on the category list when radioButton2 is checked, otherwise on the visible company
     * rows. Whether it checks or unchecks depends on the subtitle text currently shown, and the
     * label then flips to the opposite action.
     */
    fun toggleSelectAll() {
      val allItems = if (binding
          .radioGroup
          .checkedRadioButtonId == R.id.radioButton2
      ) filterAdapter.items else companyAdapter.getVisibleItems()
      if (binding.subtitleText.text.toString() == getString(R.string.selectAll)) {
        label.set(getString(R.string.unSelectAll))
        for (`item` in allItems) {
          `item`.checked = true
          (
            if (binding
                .radioGroup
                .checkedRadioButtonId == R.id.radioButton2
            ) filterAdapter else companyAdapter
            ).notifyDataSetChanged()
        }
      } else {
        label.set(getString(R.string.selectAll))
        for (`item` in allItems) {
          `item`.checked = false
          (
            if (binding
                .radioGroup
                .checkedRadioButtonId == R.id.radioButton2
            ) filterAdapter else companyAdapter
            ).notifyDataSetChanged()
        }
      }
    }
  }

  /**
   * Seeds the activity's allItems only when it is empty, copying each filter's isSelected into
   * checked. Later responses therefore keep the user's current checks instead of overwriting them.
   */
  private fun populateFilters(filters: ArrayList<Filter2>) {
    if ((activity!! as DashboardActivity).allItems.isEmpty()) {
      for (filter in filters) {
        filter.checked = filter.isSelected
      }
      (activity!! as DashboardActivity).allItems = filters
    }

    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    binding.firstList.adapter = filterAdapter
    filterAdapter.setItems((activity!! as DashboardActivity).allItems)
  }

  /**
   * Marks every category and every visible company as checked, which matches the state
   * populateCompanyFilter builds.
   */
  private fun clearSelections() {
    val selectedItems = filterAdapter.items
    val selectedCompanies = companyAdapter.getVisibleItems()
    for (`item` in selectedItems) `item`.checked = true
    filterAdapter.notifyDataSetChanged()
    for (`item` in selectedCompanies) `item`.checked = true
    companyAdapter.notifyDataSetChanged()
  }

  /**
   * The filter item toggles the end drawer and locks it in the state it was moved to, so a swipe
   * cannot undo it.
   */
  override fun onMenuAction(menu: Menu?, menuId: Int) {
    when (menuId) {
      R.id.action_filter -> {
        (activity as PopupActivity).hideKeyboard()
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
          binding.drawerLayout.closeDrawer(Gravity.END)
          binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
          binding.drawerLayout.openDrawer(Gravity.END)
          binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
      }
      R.id.action_search -> {
        activity!!.startActivity(
          Intent(context, SearchActivity::class.java)
            .putExtra(
              "screenName",
              DashboardActivity.screenName.get()
            )
        )
        // Zero animation resources suppress the transition into the search screen.
        activity!!.overridePendingTransition(0, 0)
      }
      // Pops the parent fragment's child back stack, since this fragment is hosted inside it.
      android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
    }
  }

  inner  class SearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(
      s: CharSequence,
      start: Int,
      count: Int,
      after: Int
    ) {
    }

    override fun onTextChanged(
      s: CharSequence,
      start: Int,
      before: Int,
      count: Int
    ) {
    }

    /**
     * When radioButton is checked, the typed text only triggers a redraw of the category list.
     * Otherwise the text is run through the company adapter's filter, which changes what
     * getVisibleItems returns.
     */
    override fun afterTextChanged(s: Editable) {
      if (binding.radioButton.isChecked) {
        filterAdapter.notifyDataSetChanged()
        filterAdapter.notifyDataSetChanged()
      } else {
        companyAdapter.filter.filter(s.toString())
        companyAdapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * On Done it hides the keyboard and returns true to consume the action. Every other action
   * returns false so default handling still runs.
   */
  private val SearchEditorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      val imm = v.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
      ) as InputMethodManager
      imm.hideSoftInputFromWindow(v.windowToken, 0)
      true
    } else {
      false
    }
  }

  /**
   * Sends a local "push_count" broadcast with an empty value through the application's broadcast
   * manager. It reloads page 1 with the current activity queries only while firstLoad is still
   * true.
   */
  fun refreshNotifications() {
    val i = Intent("push_count")
    i.putExtra("push_count", "")
    (
      activity!!
        .application as ApplicationMain
      ).pushCountBroadcastManager.sendBroadcast(i)

    if (firstLoad) {
      page = 1
      viewModel.loadStories((activity!! as DashboardActivity).searchText, page.toString(), (activity!! as DashboardActivity).currentTitle, (activity!! as DashboardActivity).lastQuery, false)
    }
  }

  override fun showErrorMessage(errorMessage: String?) {
    super.showErrorMessage(errorMessage)

  }

  /**
   * Stops the refresh spinner before handling any result, including ones that are neither type
   * below.
   */
  override fun onEvent(obj: Any?) {
    binding.refreshLayout.isRefreshing = false
    if (obj != null && obj is NewsArticlesResponse) {
      val response = obj
      noResults = response.articles.isEmpty()
      // A non-append load replaces the list, and an empty first page shows the response's message
      // as the hint.
      if (!loading) {
        items.clear()
        if (response.articles.isEmpty()) {
          binding.hintText.setText(response.message)
          binding.hintText.setVisibility(View.VISIBLE)
        } else {
          binding.hintText.setText("")
          binding.hintText.setVisibility(View.GONE)
        }
      }
      // Captured before addAll. With 20 items and 10 new ones this passes 20 and 10.
      val startIndex = items.size
      items.addAll(response.articles)
      // Appends notify only the inserted range so the scroll position is kept, while replacements
      // redraw the whole list.
      if (loading) {
        try {
          adapter.notifyItemRangeInserted(startIndex, response.articles.size)
        } catch (_: Exception) {
        }
      } else {
        adapter.notifyDataSetChanged()
      }
      // Cleared only after a NewsArticlesResponse, so the scroll listener waits until a page
      // actually arrives.
      loading = false
      populateFilters(response.filters)
    } else if (obj != null && obj is List<*>) {
      // Any list result is treated as a company list; the element type is not checked at runtime.
      populateCompanyFilter(obj as List<Company>)
    }
  }

  fun hasNoResults() = noResults
  override fun showMessage(text: String, type: MessageType, message: String) {
    super.showMessage(text, type, message)

  }


  override fun onCompanyClick(position: Int, item: Article3, widgetTitle: String) {
  }

  /**
   * Marks the row read and rebinds it, then opens the article link in a WebFragment hosted by the
   * parent. The Article passed along carries a General note whose tags are the first alert's text,
   * or empty when there are no alerts.
   */
  override fun onItemClick(position: Int, item: Article3, widgetTitle: String) {
    firstLoad = false

    item.setRead("True")
    adapter.notifyItemChanged(position)

    val article = Article()
    article.itemId = item.articleId
    article.image = item.originalImage
    article.title = item.title

    article.link = item.url
    article.articleEntityName = "PushNotification"

    val note = Note()
    note.noteGroupImage = ""
    note.noteEntityImage = article.description
    note.entityName = article.title
    note.noteGroupName = "General Notes"
    note.noteTags = if (item.alerts.isNotEmpty()) item.alerts[0].alertText else ""
    note.noteGroupType = "General"
    note.noteEntityId = article.itemId
    article.note = note

    (parentFragment as DashboardHostFragment).replaceHostedFragment(
      parentFragment, WebFragment.ArticleLinkBuilder.build(article.link, article, false), true, ""
    )
  }

  /**
   * The id and link are copied from the item only when the new Article's own values are empty. The
   * Article is then passed to the share dialog as Gson JSON.
   */
  override fun onShareClick(position: Int, item: Article3, widgetTitle: String) {
    val article = Article()
    article.title = item.title
    article.image = item.originalImage
    article.alerts = item.alerts

    if (article.itemId.isEmpty()) {
      article.itemId = item.articleId
    }
    if (article.link.isEmpty()) {
      article.link = item.url
    }
    ShareFragment.newInstance(Gson().toJson(article), "").show(childFragmentManager, "share")
  }

  companion object {
    /**
     * Stored in the companion, so it is shared by every instance and outlives each one.
     * newInstance sets it, and onViewCreated reads it.
     */
    private var pendingPush = false
    fun newInstance(
      startup: Boolean,
      pendingPush: Boolean
    ): NotificationsFragment {
      val fragment = NotificationsFragment()
      ignorePendingFlag(startup)
      setPendingPush(pendingPush)
      return fragment
    }

    fun ignorePendingFlag(it: Boolean) {
    }

    fun setPendingPush(it: Boolean) {
      pendingPush = it
    }

    /**
     * These adapters live in the companion, so every instance and every recreated view reuse the
     * same adapters and filter items.
     */
    val filterAdapter: FilterAdapter = FilterAdapter(null, false)
    val companyAdapter: SelectableFilterAdapter = SelectableFilterAdapter(R.layout.list_item_company_filter, false)
  }

  fun setNoResults(noResults: Boolean) {
    this.noResults = noResults
  }

  /**
   * The view model receives the fragment for both of its callback parameters and is then passed
   * through ViewModelFactory.create.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = StoriesViewModel(
      activity!!.application,
      this, this
    ).let { ViewModelFactory(it).create(StoriesViewModel::class.java) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_notifications, container, false
    )

    // 84: binding variable id that receives the view model
    binding.setVariable(84, viewModel)
    return binding.root
  }

  /**
   * The shared companion adapters outlive this view, so they are detached from the lists before
   * the view goes away.
   */
  override fun onDestroyView() {
    binding.firstList.adapter = null
    binding.secondList.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.setPresenter(FilterController())
    binding.firstList.layoutManager = LinearLayoutManager(context)
    binding.firstList.addItemDecoration(
      DividerItemDecoration(
        context,
        1, 0
      )
    )
    binding.secondList.layoutManager = LinearLayoutManager(context)
    binding.secondList.addItemDecoration(
      DividerItemDecoration(
        context,
        1, 0
      )
    )
    val linearLayoutManager = LinearLayoutManager(activity)
    binding.thirdList.layoutManager = linearLayoutManager
    binding.thirdList.setHasFixedSize(true)
    // Only downward scrolls are checked. With childCount 5, first visible position 15 and
    // itemCount 20, 5 + 15 >= 20 requests the next page with the append flag set.
    binding.thirdList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
      ) {
        if (dy > 0) {
          firstVisibleItem = linearLayoutManager.childCount
          totalItemCount = linearLayoutManager.itemCount
          visibleCount = linearLayoutManager.findFirstVisibleItemPosition()
          // load the next page once the end of the list is reached
          if (!loading && !hasNoResults()) {
            if (firstVisibleItem + visibleCount >= totalItemCount) {
              loading = true
              ++page
              viewModel.loadStories(
                (
                  activity!! as DashboardActivity
                  ).searchText,
                page.toString(), (activity!! as DashboardActivity).currentTitle, (activity!! as DashboardActivity).lastQuery, true
              )
            }
          }
        }
      }
    })
    TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      10f,
      resources.displayMetrics
    )
    adapter = StoryAdapter(
      items,
      null,
      this, "Alerts"
    )
    binding.thirdList.adapter = adapter
    binding.thirdList.addItemDecoration(
      DividerItemDecoration(
        context,
        1, 0
      )
    )

    binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      // Wipes the activity's filters and queries, re-checks all rows and empties the list. It then
      // loads page 1 with empty query strings, and the response reseeds allItems because it is now
      // empty.
      override fun onRefresh() {
        (activity!! as DashboardActivity).allItems.clear()
        (activity!! as DashboardActivity).searchText = ""
        (activity!! as DashboardActivity).currentTitle = ""
        (activity!! as DashboardActivity).lastQuery = ""

        clearSelections()
        filterAdapter.setItems((activity!! as DashboardActivity).allItems)
        page = 1
        items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadStories((activity!! as DashboardActivity).searchText, page.toString(), (activity!! as DashboardActivity).currentTitle, (activity!! as DashboardActivity).lastQuery, false)
      }
    })
    // radioButton2 shows the category list and hides the company content group; any other choice
    // does the reverse.
    binding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
      override fun onCheckedChanged(
        group: RadioGroup?,
          checkedId: Int
      ) {
        if (checkedId == R.id.radioButton2) {
          binding.contentGroup.visibility = View.GONE
          binding.firstList.visibility = View.VISIBLE
        } else {
          binding.contentGroup.visibility = View.VISIBLE
          binding.firstList.visibility = View.GONE
        }
      }
    })

    binding.searchEdit.addTextChangedListener(SearchTextWatcher())
    binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener)
    // Called after the change listener is attached, so the listener can set the initial visibility
    // of the two panels.
    binding.radioButton.setChecked(true)
    // A pending push from newInstance triggers a reload as soon as the view is ready.
    if (pendingPush) {
      refreshNotifications()
    }
  }


}
