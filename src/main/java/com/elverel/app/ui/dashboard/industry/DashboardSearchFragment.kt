/*
 * Shows paged news and social feeds for one industry or topic, with pull-to-refresh and a side
 * filter drawer. onCreate reads the arguments written by newInstance and builds IndustryViewModel2
 * with this fragment, so results come back through showNews, showSocial and showMessage. Scroll
 * listeners and refresh handlers change the page counters and call loadNews or loadSocial. The
 * show callbacks then append or replace list items, clear the loading-more flags and pass the
 * returned filter groups to setupFilters. NewsPresenter is bound to the layout and drives
 * select-all and apply in the drawer, and the companion object holds adapters and flags that the
 * hosting screen also reads.
 */
package com.elverel.app.ui.dashboard.industry

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elverel.app.ViewModelFactory
import com.elverel.app.model.Alert
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Filter2
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.NewsArticlesResponse
import com.elverel.app.model.Note
import com.elverel.app.model.SocialNewsResponse
import com.elverel.app.binding2.DrawerBinding
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.digest.FilterAdapter
import com.elverel.app.ui.dashboard.digest.StoriesAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.Logger
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Implements the view-model navigator and both adapters' click interfaces, so every list tap and
 * every load result arrives in one of the overrides below.
 */
class DashboardSearchFragment : BaseFragment2(), IndustryNavigator2, SocialAdapter.SocialClickListener, StoriesAdapter.OnStoryClickListener<Article3> {

    private lateinit var binding: DrawerBinding
    private lateinit var industry: IndustriesAndHotTopic
    private lateinit var viewModel: IndustryViewModel2
    private lateinit var listAdapterNews: StoriesAdapter
    private lateinit var listAdapterSocial: SocialAdapter

    /**
     * Comma-joined ids and names of the checked filters, set by applyFilters and sent with the
     * next news or social request; an empty string sends no filter.
     */
    private var filterIds = ""
    private var filterIdsSocial = ""
    private var filterNames = ""
    private var filterNamesSocial = ""
    private var sectionKey = ""
    private var widgetName = ""
    /**
     * Filter payload used only when relatedProgress is true: each element is an object with id and
     * type, and toString() of the whole array is sent as the filter argument.
     */
    private var filterServiceLines = JsonArray()

    /**
     * These are the list instances handed to the adapters in onCreate; they are changed in place
     * and the adapters are then notified, so they must never be reassigned.
     */
    private val newsItems = ArrayList<Article3>()
    private val socialItems = ArrayList<Article3>()
   private var newsFilters = ArrayList<Filter2>()
  private var socialFilters = ArrayList<Filter2>()

   /**
    * Pages start at 1; the scroll listeners increment them before loading more, and refresh or
    * apply set them back to 1.
    */
   private var newsPage = 1
   private  var socialPage = 1
   private var newsFilterCount = 0
   private  var socialFilterCount = 0
   /**
    * Set when a next-page request starts and cleared in showNews or showSocial, so each list runs
    * only one page load at a time; while set, the show callbacks append instead of replacing.
    */
   private  var newsLoadingMore = false
   private var  socialLoadingMore = false
   /**
    * True when the last response had no items, which stops scroll paging until a later response
    * brings items again.
    */
   private  var newsEmpty = false
   private var  socialEmpty = false
   /**
    * Chooses the list that loads first and the filter groups the drawer shows: true means news at
    * flipper child 0, false means social at child 1.
    */
   private  var showNewsFirst = false
    /**
     * Snapshots of the layout manager state, refreshed on each downward scroll and used only by
     * the load-more check.
     */
    private var newsFirstVisible = 0
    private var newsVisibleCount = 0
   private  var newsTotalCount = 0
 private  var socialFirstVisible = 0
   private  var socialVisibleCount = 0
 private  var socialTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is given this fragment, which is how its results reach the
        // IndustryNavigator2 overrides in this class.
        val application = activity!!.application
        val industryViewModel = IndustryViewModel2(application, this, this)
        viewModel = ViewModelFactory(industryViewModel).create(IndustryViewModel2::class.java)
        // Keys param1 to param5 match newInstance. The !! on param2 and param5 throws if they are
        // absent, and without arguments industry stays uninitialised, so the first load would
        // throw.
        if (arguments != null) {
            industry = arguments!!.getParcelable<Parcelable>("param1") as IndustriesAndHotTopic
            sectionKey = arguments!!.getString("param2")!!
            showNewsFirst = arguments!!.getBoolean("param3")
            // From here on relatedProgress selects widget mode in loading, filter setup, the add
            // action and applying filters.
            viewModel.relatedProgress.set(arguments!!.getBoolean("param4"))
            widgetName = arguments!!.getString("param5")!!
        }
        // Shared screen name, later passed to SearchActivity by the search action.
        DashboardActivity.screenName.set("Industries")
        // The adapters are created once per fragment over the field lists, so they outlive a
        // recreated view.
        listAdapterNews = StoriesAdapter(newsItems, null, this, "")
        listAdapterSocial = SocialAdapter(71, socialItems, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_industry_more, container, false)
        // binding variable id of the view model
        binding.setVariable(84, viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared companion adapters together with the view; setupFilters creates new
        // ones when it finds both null.
        filterAdapter = null
        companyFilterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupFilters or updateSelectAllLabel run, because both read
        // selectedFilter with !!.
        binding.selectedFilter = NewsPresenter()


        // These two lists in the drawer hold the main filter group and, in widget mode, the second
        // group.
        binding.recyclerViewFilter.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewFilter.addItemDecoration(DividerItemDecoration(context, 1, 0))
        binding.recyclerViewFilterCompanies.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewFilterCompanies.addItemDecoration(DividerItemDecoration(context, 1, 0))

        val newsLayoutManager = LinearLayoutManager(activity)
        binding.recyclerViewIndustryNews.layoutManager = newsLayoutManager
        binding.recyclerViewIndustryNews.setHasFixedSize(true)
        binding.recyclerViewIndustryNews.setAdapter(listAdapterNews)

        // loads the next page once the end of the list is reached
        binding.recyclerViewIndustryNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only downward scrolls are checked. The last item is on screen when the first visible
            // position plus the visible child count reaches the item count: with 20 items, first
            // visible 12 and 8 children, 20 >= 20 holds, so the next page is requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    newsVisibleCount = newsLayoutManager.getChildCount()
                    newsTotalCount = newsLayoutManager.getItemCount()
                    newsFirstVisible = newsLayoutManager.findFirstVisibleItemPosition()
                    if (!newsLoadingMore && !newsEmpty && (newsVisibleCount + newsFirstVisible) >= newsTotalCount) {
                        // The flag is set before the request, so scroll events that arrive while
                        // it runs start no further loads.
                        newsLoadingMore = true
                        newsPage++
                        loadNews(true)
                    }
                }

            }
        })
        val socialLayoutManager = LinearLayoutManager(activity)
        binding.recyclerViewIndustrySocial.layoutManager = socialLayoutManager
        binding.recyclerViewIndustrySocial.setHasFixedSize(true)
        binding.recyclerViewIndustrySocial.setAdapter(listAdapterSocial)

        binding.recyclerViewIndustrySocial.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Uses the same end-of-list rule for the social list, with its own counters and flags.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    socialVisibleCount = socialLayoutManager.getChildCount()
                    socialTotalCount = socialLayoutManager.getItemCount()
                    socialFirstVisible = socialLayoutManager.findFirstVisibleItemPosition()
                    if (!socialLoadingMore && !socialEmpty && (socialVisibleCount + socialFirstVisible) >= socialTotalCount) {
                        socialLoadingMore = true
                        socialPage++
                        loadSocial(true)
                    }
                }

            }
        })

        // Clearing the list and notifying first removes stale rows at once; page 1 with
        // loadingMore false makes showNews replace the contents.
        binding.swipeRefreshLayoutNews.setOnRefreshListener {
            newsPage = 1
            newsItems.clear()
            listAdapterNews.notifyDataSetChanged()
            loadNews(false)
        }

        binding.swipeRefreshLayoutSocial.setOnRefreshListener {
            socialPage = 1
            socialItems.clear()
            listAdapterSocial.notifyDataSetChanged()
            loadSocial(false)
        }

        // Only the list chosen by showNewsFirst is loaded and shown here; the flipper child index
        // must match the check in applyFilters.
        val filters: ArrayList<Filter2>
        if (showNewsFirst) {
            loadNews(false)
            binding.viewFlipper.displayedChild = 0
            filters = newsFilters
        } else {
            loadSocial(false)
            binding.viewFlipper.displayedChild = 1
            filters = socialFilters
        }
        // On a first view these filter lists are still empty, so the drawer starts empty until
        // showNews or showSocial calls setupFilters with the response's filters.
        setupFilters(filters)
    }

    /**
     * Sets the drawer button text from the checked count in one list: none or only some checked
     * gives selectAll, all checked gives unSelectAll. With 3 of 5 checked it shows selectAll, with
     * 5 of 5 unSelectAll; an empty list takes the first branch.
     */
    private fun updateSelectAllLabel(list: ArrayList<Filter2>) {
        val selectedCount = list.count { it.checked }
        val notSelectedCount = list.size
        if (selectedCount == 0) binding.selectedFilter!!.selectAllText.set(getString(R.string.selectAll))
        else if (notSelectedCount == selectedCount) binding.selectedFilter!!.selectAllText.set(getString(R.string.unSelectAll))
        else binding.selectedFilter!!.selectAllText.set(getString(R.string.selectAll))
    }

    /**
     * Widget mode sends the service-line array as text along with its element count; otherwise it
     * sends the comma-joined ids, section key, filter count and names. loadingMore is passed on
     * unchanged in both cases.
     */
    private fun loadNews(loadingMore: Boolean) {
        if (viewModel.relatedProgress.get()) {
            viewModel.loadWidgetNews(industry.id, filterServiceLines.toString(), newsPage.toString(), widgetName, loadingMore, industry.name, filterServiceLines.size().toString())
        } else {
            viewModel.loadNewsFeed(industry.id, filterIds, sectionKey, newsPage.toString(), loadingMore, industry.name, newsFilterCount.toString(), filterNames)
        }

    }

    /**
     * Social loading always uses the id-based filter parameters, whatever the mode.
     */
    private fun loadSocial(loadingMore: Boolean) {
        viewModel.loadSocialFeed(industry.id, filterIdsSocial, sectionKey, socialPage.toString(), loadingMore, industry.name, socialFilterCount.toString(), filterNamesSocial)
    }

    /**
     * Fills the drawer from a response's filter groups. In widget mode with two groups, two radio
     * buttons switch between the group lists, each button tagged with its group's type name. In
     * widget mode with one group the radio group is hidden. Otherwise the list itself holds the
     * filter items.
     */
    private fun setupFilters(list: ArrayList<Filter2>) {
        if (filterAdapter == null && companyFilterAdapter == null) {
            filterAdapter = FilterAdapter()
            companyFilterAdapter = FilterAdapter()
        }
        // Locked closed so the drawer opens only through the filter menu action, which changes the
        // lock mode.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Shared flag read outside this class; invalidating the host activity's menu makes it
        // rebuild with the new value.
        isFilterEmpty = list.isEmpty()
        parentFragment?.activity?.invalidateOptionsMenu()
        if (viewModel.relatedProgress.get() && list.size == 2) {
            // Every time two groups arrive, the first group is selected again and the label is
            // reset to selectAll.
            binding.radioButton1.isChecked = true
            binding.selectedFilter!!.selectAllText.set(getString(R.string.selectAll))
            binding.radioButton1.text = list[0].filterTitle
            binding.radioButton1.tag = list[0].filterTypeName
            binding.radioButton2.text = list[1].filterTitle
            binding.radioButton2.tag = list[1].filterTypeName
            binding.recyclerViewFilter.adapter = filterAdapter
            binding.recyclerViewFilterCompanies.adapter = companyFilterAdapter
            filterAdapter?.setItems(list[0].filtersList)
            companyFilterAdapter?.setItems(list[1].filtersList)
            binding.recyclerViewFilterCompanies.visibility = View.GONE
            binding.recyclerViewFilter.visibility = View.VISIBLE
            // Each call replaces the listener, which captures this call's list, so switching
            // groups shows the other recycler and relabels the button from that group's checked
            // state.
            binding.radioGroup1.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
                Logger.log("radioGroup1", "checked called")
                if (checkedId == R.id.radioButton1) {
                    binding.recyclerViewFilterCompanies.visibility = View.GONE
                    binding.recyclerViewFilter.visibility = View.VISIBLE
                    updateSelectAllLabel(list[0].filtersList)
                } else {
                    binding.recyclerViewFilterCompanies.visibility = View.VISIBLE
                    binding.recyclerViewFilter.visibility = View.GONE
                    updateSelectAllLabel(list[1].filtersList)
                }
            }
        } else if (viewModel.relatedProgress.get() && list.size == 1) {
            binding.radioGroup1.visibility = View.GONE
            binding.recyclerViewFilter.adapter = filterAdapter
            filterAdapter?.setItems(list[0].filtersList)
        } else {
            binding.recyclerViewFilter.adapter = filterAdapter
            filterAdapter?.setItems(list)
        }
    }

    /**
     * Anything other than a NewsArticlesResponse only hides the loading text and stops the
     * spinner. A fresh load replaces the items and shows response.message when none arrive. A next
     * page is appended and only the new range is notified: 20 existing rows plus 10 new ones give
     * an insert of 10 at position 20.
     */
    override fun showNews(data: Any?) {
        binding.textViewLoadingNews.visibility = View.GONE
        binding.swipeRefreshLayoutNews.setRefreshing(false)
        if (data is NewsArticlesResponse) {
                val response = data
            // An empty page stops further scroll paging.
            newsEmpty = response.articles.isEmpty()
            if (!newsLoadingMore) {
                newsItems.clear()
            }
            var position = newsItems.size
            newsItems.addAll(response.articles)
            if (newsLoadingMore) {
                try {
                    listAdapterNews.notifyItemRangeInserted(position, newsItems.size - position)
                } catch (ignored: Exception) {
                }

            } else {
                listAdapterNews.notifyDataSetChanged()
                if (listAdapterNews.getItemCount() == 0) {
                    binding.textViewLoadingNews.setText(response.message)
                    binding.textViewLoadingNews.visibility = View.VISIBLE
                }
            }
            // Cleared after the list is updated so the scroll listener may request the next page.
            newsLoadingMore = false
            // Outside widget mode the ids are cleared after each response, so later page requests
            // are sent without ids while filterNames and newsFilterCount keep their values.
            if (!viewModel.relatedProgress.get()) filterIds = ""
            // The filter list is refilled in place, because setupFilters and the radio listener
            // hold this instance.
            newsFilters.clear()
            newsFilters.addAll(response.filters)
            // The drawer follows only the list that was loaded first.
            if (showNewsFirst) setupFilters(newsFilters)
        }
    }

    /**
     * Works like showNews for the social list, but an empty fresh load shows no message and the
     * social filter ids are cleared on every response, in every mode.
     */
    override fun showSocial(data: Any?) {
        binding.swipeRefreshLayoutSocial.setRefreshing(false)
        if (data is SocialNewsResponse) {
            filterIdsSocial = ""
                val response = data
            socialEmpty = response.social.isEmpty()
            if (!socialLoadingMore) {
                socialItems.clear()
            }
            var position = socialItems.size
            socialItems.addAll(response.social)
            if (socialLoadingMore) {
                try {
                    listAdapterSocial.notifyItemRangeInserted(position, socialItems.size - position)
                } catch (ignored: Exception) {
                }

            } else {
                listAdapterSocial.notifyDataSetChanged()
            }
            socialLoadingMore = false
            socialFilters.clear()
            socialFilters.addAll(response.filters)
            if (!showNewsFirst) {
                setupFilters(socialFilters)
            }
        }
    }

    /**
     * A message containing the add confirmation resets addedSuccessfully and rebuilds the host
     * menu before the message is shown; TYPE_TEXT writes into the layout's error view and other
     * types are ignored.
     */
    override fun showMessage(text: String, type: MessageType) {
        if (text.contains("Added Successfully!")) {
            addedSuccessfully = false
            parentFragment?.activity?.invalidateOptionsMenu()
        }
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> {
                val root = activity!!.findViewById<View>(android.R.id.content)
                MessageUtils.showSnackbar(root, text)
            }
            MessageType.TYPE_TEXT -> binding.errorMessage.setText(text)
            else -> {
            }
        }
    }

    /**
     * Required by IndustryNavigator2; this fragment does nothing on these callbacks.
     */
    override fun onEvent(data: Any?) {
    }

    override fun onDismiss(title: String?) {
    }

    override fun startActivityByName(subTitle: String?) {
    }

    /**
     * Handles menu actions forwarded by the host: home pops the parent's child back stack, add
     * saves a service line or an industry depending on the mode, filter toggles the end drawer,
     * search opens SearchActivity.
     */
    override fun onMenuAction(menu: Menu?, actionId: Int) {
        when (actionId) {
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
            R.id.action_add -> if (viewModel.relatedProgress.get()) {
                viewModel.addServiceLine(industry)
            } else {
                viewModel.addIndustry(industry)
            }
            R.id.action_filter -> {
                // The lock mode follows the new drawer state, so swiping cannot open or close the
                // drawer and only this action or applyFilters changes it.
                val lockMode = if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END)
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END)
                    DrawerLayout.LOCK_MODE_LOCKED_OPEN
                }
                binding.drawerLayout.setDrawerLockMode(lockMode)
            }
            R.id.action_search -> {
                // Passing 0 and 0 to overridePendingTransition turns off the transition animation.
                activity!!.startActivity(Intent(context, SearchActivity::class.java).putExtra("screenName", DashboardActivity.screenName.get()))
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Copies the item into an Article, using link rather than url, serialises it with Gson and
     * shows ShareFragment as a dialog in the child fragment manager.
     */
    override fun onShareClick2(id: Int, item: Article3) {
        val article = Article()
        article.itemId =  item.articleId
        article.image = item.originalImage
        article.title = item.title
        article.link =  item.link
        article.alerts = item.alerts
        val json = Gson().toJson(article)
        ShareFragment.newInstance(json,"").show(childFragmentManager, "share")
    }

    /**
     * Builds an Article that links to item.url, with a Note tying it to this industry, and has the
     * host replace the current fragment with a WebFragment for that url.
     */
    override fun onStoryClick(id: Int, item: Article3, widgetTitle: String) {
        val article = Article()
        article.itemId =  item.articleId
        article.image = item.originalImage
        article.title = item.title
        article.link =  item.url
        article.articleEntityName = item.handler
        val note = Note()
        note.noteGroupImage = industry.fullimage
        // Uses the industry's full image when the item has no image.
        note.noteEntityImage = if (item.image.isEmpty())industry.fullimage else  item.image
        note.entityName = article.title
        note.noteGroupName = industry.name
        // The note tag is the first alert's text, cast to Alert, or empty when the item has no
        // alerts.
        note.noteTags = if (item.alerts.isNotEmpty()) (item.alerts.get(0) as Alert).alertText else ""
        note.noteGroupType = "Industry"
        note.noteEntityId = industry.id
        note.noteGroupId = industry.id
        article.note =   note
      (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, WebFragment.ArticleLinkBuilder.build(item.url, article, false), true, "")
    }

    override fun onLinkClick(id: Int, item: Article3, url: String) {
        (activity as PopupActivity).openCustomTab(url)
    }

    override fun onItemClick2(id: Int, item: Article3) {
        val article = Article()
        if (!item.articleId.isEmpty()) {
            article.itemId =  item.articleId
            article.image = item.originalImage
            article.title = item.title
            article.link =  item.link
            article.entityLogo = item.originalImage
            // With handler "abc" and company "via xyz" this gives "abc | @xyz".
            article.entityName =  item.handler + " | @" + item.company.replace("via ", "")
            article.description = item.tweetPlainText
            article.articleEntityName = item.handler
            val note = Note()
            note.noteGroupImage = industry.fullimage
            note.noteEntityImage = if (article.image.isEmpty())industry.fullimage else  article.image
            note.entityName = article.title
            note.noteGroupName = industry.name
            note.noteTags = ""
            note.noteGroupType = "Industry"
            note.noteEntityId = industry.id
            note.noteGroupId = industry.id
            article.note = note
           (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, WebFragment.ArticleLinkBuilder.build(item.link, article, (!item.tweet.isEmpty())), true, "")
        } else {
            var linkRemovedTitle = ((parentFragment as DashboardHostFragment).stripTweetLink(item.tweetPlainText))
            if (linkRemovedTitle.isEmpty()) {
                article.title = "@" + item.handler
            } else {
                article.title = (linkRemovedTitle)
            }
            // Id, image and link are set to empty strings, so the share dialog receives only a
            // title.
            article.itemId = ("")
            article.image = ("")
            article.link = ("")
            val json = Gson().toJson(article)
            ShareFragment.newInstanceWithFlag(json,true).show(childFragmentManager, "share")
        }
    }

    /**
     * Acts only on company_news items and builds a Company with isAdded "False", so
     * CompanyInfoFragment receives false and the company name serves as the title.
     */
    override fun onCompanyNameClick(id: Int, item: Article3, widgetTitle: String) {
        if (item.entityType == "company_news") {
            val companyName = Company()
            companyName.companyId = item.entityId
            companyName.companyName = item.entityName
            companyName.tickerSymbol = ""
            companyName.isAdded = "False"
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, CompanyInfoFragment.newInstance(companyName, companyName.isAdded == "True"), true, companyName.companyName)
        }
    }

    /**
     * itemId and link are copied from the item only when the new Article has them empty; url is
     * used as the link here.
     */
    override fun onShareClick(id: Int, item: Article3, widgetTitle: String) {
        val article = Article()
        article.image = item.originalImage
        article.title = item.title
        article.alerts = item.alerts
        if (article.itemId.isEmpty()) article.itemId = item.articleId
        if (article.link.isEmpty()) article.link =  item.url
        val json = Gson().toJson(article)
        ShareFragment.newInstance(json,"").show(childFragmentManager, "share")
    }

    /**
     * State shared by all instances and read by the host: isFilterEmpty and both adapters can be
     * written only from this class, while addedSuccessfully can be written from anywhere.
     */
    companion object {

        var isFilterEmpty = true
            private set
        var addedSuccessfully = false
        var filterAdapter: FilterAdapter? = FilterAdapter()
            private set
        var companyFilterAdapter: FilterAdapter? = FilterAdapter()
            private set

        /**
         * Stores the arguments under the keys onCreate reads, and sets addedSuccessfully to true
         * unless param2 equals "True" exactly.
         */
        fun newInstance(param1: IndustriesAndHotTopic, param2: String, showNewsFirst: Boolean, relatedNews: Boolean, widgetName: String): DashboardSearchFragment {
            val fragment = DashboardSearchFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            args.putString("param2", param2)
            args.putBoolean("param3", showNewsFirst)
            args.putBoolean("param4", relatedNews)
            args.putString("param5", widgetName)
            fragment.arguments = args
            addedSuccessfully = !param2.equals("True")
            return fragment
        }
    }

    /**
     * Bound to the layout as selectedFilter; its label starts as unSelectAll and is changed by
     * updateSelectAllLabel and toggleSelectAll.
     */
    inner class NewsPresenter {

        val selectAllText = ObservableField<String>(getString(R.string.unSelectAll))

        /**
         * Reads the shown button text rather than selectAllText: when it reads selectAll every
         * item is checked, otherwise every item is unchecked, and the label flips. In widget mode
         * with the second radio button checked only the company list changes, then it returns
         * early; in all other cases the main list changes.
         */
        fun toggleSelectAll() {
            val selected = binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)
            if (selected) {
                selectAllText.set(getString(R.string.unSelectAll))
                if (viewModel.relatedProgress.get()) {
                    if (binding.radioButton2.isChecked) {
                        val companyFilters = companyFilterAdapter?.items
                        companyFilters?.forEach {
                            it.checked = true
                            companyFilterAdapter?.notifyDataSetChanged()
                        }
                        return
                    }
                }
                val items = filterAdapter?.items
                items?.forEach {
                    it.checked = true
                    filterAdapter?.notifyDataSetChanged()
                }
            } else {
                selectAllText.set(getString(R.string.selectAll))
                if (viewModel.relatedProgress.get()) {
                    if (binding.radioButton2.isChecked) {
                        val companyFilters = companyFilterAdapter?.items
                        companyFilters?.forEach {
                            it.checked = false
                            companyFilterAdapter?.notifyDataSetChanged()
                        }
                        return
                    }
                }
                val items = filterAdapter?.items
                items?.forEach {
                    it.checked = false
                    filterAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * Widget mode gathers checked items from both adapters into filterServiceLines and reloads
         * news from page 1, or shows a snackbar when nothing is checked. Otherwise the selection
         * goes to whichever list the flipper shows. Every path ends by closing the drawer and
         * locking it closed.
         */
        fun applyFilters() {
            if (viewModel.relatedProgress.get()) {
                val filterList = filterAdapter?.items
                val companyFilterList = companyFilterAdapter?.items
                val filters = filterList?.filter { it.checked } ?: emptyList()
                val companyFilters = companyFilterList?.filter { it.checked } ?: emptyList()
                // A new array replaces the previous selection, so items now unchecked drop out.
                filterServiceLines = JsonArray()

                for (filter in filters) {
                    val serviceLine = JsonObject()
                    serviceLine.addProperty("id", filter.filterId)
                    serviceLine.addProperty("type", filter.filterTypeName)
                    filterServiceLines.add(serviceLine)
                }

                for (filter in companyFilters) {
                    val serviceLine = JsonObject()
                    serviceLine.addProperty("id", filter.filterId)
                    serviceLine.addProperty("type", filter.filterTypeName)
                    filterServiceLines.add(serviceLine)
                }

                if (filterServiceLines.size() > 0) {
                    newsPage = 1
                    loadNews(false)
                } else {
                    MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), getString(R.string.pleaseSelectAfilter))
                }

            } else {
                val filterList = filterAdapter?.items
                val selected: List<Filter2> = if (viewModel.relatedProgress.get()) {
                    filterList?.filter { it.checked } ?: emptyList()
                } else {
                    // An item counts as selected when its checked state differs from isSelected,
                    // so only changed items supply ids, while names lists every checked item.
                    filterList?.filter { it.checked != it.isSelected } ?: emptyList()
                }
                // When no item is checked and social loads first, this block is skipped and
                // nothing is reloaded or shown.
                if (filterList != null && (filterList.any { it.checked } || showNewsFirst)) {
                    val names = ArrayList<String>()
                    for (filter in filterList) {
                        if (filter.checked) names.add(filter.filterName)
                    }
                    if (selected.isNotEmpty()) {
                        if (binding.viewFlipper.displayedChild == 0) {
                            newsPage = 1
                            // joinToString uses ", " by default, so ids 4 and 9 give "4, 9".
                            filterIds = selected.map { it.filterId }.joinToString()
                            filterNames = names.joinToString()
                            newsFilterCount = names.size
                            loadNews(false)
                        } else {
                            socialPage = 1
                            filterIdsSocial = selected.map { it.filterId }.joinToString()
                            filterNamesSocial = names.joinToString()
                            socialFilterCount = names.size
                            loadSocial(false)
                        }
                    } else {
                        MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), getString(R.string.pleaseSelectAfilter))
                    }
                }
            }
            // Closing the drawer and locking it closed puts it back in the state that setupFilters
            // sets.
            binding.drawerLayout.closeDrawer(Gravity.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}
