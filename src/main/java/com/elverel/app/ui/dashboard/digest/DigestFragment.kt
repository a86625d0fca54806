/*
 * Shows a dashboard digest: a vertical list of widget sections, a matching row of tabs, a filter
 * drawer, and a pulse section that can be inserted into the list. The view model loads data and
 * calls back into showDetails, showStories and showSummary. showDetails writes into the observable
 * digestData, and a change callback on it pushes the sections to the adapter and rebuilds the
 * tabs. Tabs and list follow each other both ways: picking a tab smooth-scrolls to the section at
 * the same index, and a drag selects the tab of the first visible row. Adapter clicks become
 * fragments handed to the parent DashboardHostFragment, custom tabs, or a share dialog.
 */
package com.elverel.app.ui.dashboard.digest

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.DigestDashboardBinding
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Containers
import com.elverel.app.model.Digest
import com.elverel.app.model.Filter2
import com.elverel.app.model.HeatMap
import com.elverel.app.model.Note
import com.elverel.app.model.People
import com.elverel.app.model.Pulse
import com.elverel.app.model.Widget
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment
import com.elverel.app.ui.dashboard.tweets.SocialWidgetFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.DividerItemDecoration
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * One instance serves as every listener that DigestAdapter takes, and as the callback target
 * passed to the view model.
 */
class DigestFragment : BaseFragment2(), DigestView,
                       SwipeRefreshLayout.OnRefreshListener,
                       DigestAdapter.DigestSectionClickListener,
                       DigestAdapter.PersonClickListener,
                       StoriesAdapter.OnStoryClickListener<Article3>,
                       Digestible<Article3>,
                       CxoItemAdapter.CxoClickListener<Article3>,
                       PulseAdapter.OnPulseCompanyListener<HeatMap> {
    private lateinit var binding: DigestDashboardBinding
    private lateinit var viewModel: DigestViewModel
    private lateinit var adapter: DigestAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var smoothScroller: LinearSmoothScroller
    /**
     * Set only when the list enters the dragging state and cleared when a tab is picked, so
     * onScrolled moves the tab only for scrolls the user started, not for the smooth scroll a tab
     * selection starts.
     */
    private var userScrolling: Boolean = false
    /**
     * Holds the sections on screen. Each non-null set, once the callback at the end of
     * onCreateView is registered, resets the adapter and rebuilds the tabs.
     */
    var digestData = ObservableField<Containers>()
        private set
    private var pulseData = ObservableField<Pulse>()
    private val filterAdapter = FilterAdapter()

    /**
     * ColorStateList uses the first state set that matches, and the empty set matches every state,
     * so it must come last. Selected tabs get the section color and all others get colorBlueDark.
     * Needs an attached context.
     */
    fun buildTabColorList(color: Int): ColorStateList {
        return ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                        color,
                        ContextCompat.getColor(context!!, R.color.colorBlueDark)
                ))
    }

    /**
     * An empty list is ignored, so the drawer keeps its earlier filters when a load returns none.
     */
    private fun setFilterItems(data: ArrayList<Filter2>) {
        if (data.isNotEmpty()) {
            filterAdapter.items = data
        }
    }

    /**
     * Adds one tab per widget in body order, so a tab's index always equals its section's list
     * position. With zero or one widget the strip is hidden.
     */
    private fun buildTabs(widgets: ArrayList<Widget>) {
        if (widgets.size > 1) {
            binding.tabsMain.visibility = View.VISIBLE
            // The strip's first child is the LinearLayout holding the tab views, and giving it a
            // divider drawable draws a thin line between neighbouring tabs.
            val vg = binding.tabsMain.getChildAt(0) as LinearLayout
            vg.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Transparent at both ends and solid in the middle, 5 by 1 px in size, with 10 px of
            // divider padding.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0, 0xFFCCCCCC.toInt(), 0)
            ).apply {
                cornerRadius = 1f
                setSize(5, 1)
            }
            vg.dividerPadding = 10
            vg.dividerDrawable = drawable
            // Cleared first, because the digestData callback and showSummary both call this again
            // on the same strip.
            binding.tabsMain.removeAllTabs()
            widgets.forEach {
                // Each title is spanned with the host activity's typeface, so the host must be a
                // PopupActivity.
                val spannableStr = SpannableString(it.title)
                spannableStr.setSpan(
                    (activity as PopupActivity).typefaceSpan,
                    0,
                    spannableStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val tab = binding.tabsMain.newTab()
                tab.setText(spannableStr)
                binding.tabsMain.addTab(tab)
            }
        } else {
            binding.tabsMain.visibility = View.GONE
        }
    }

    /**
     * The adapter and view model are built before any view exists, so both must be ready by the
     * time onCreateView binds them. Both need an attached activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DigestAdapter(activity!!, this, this, this,
            this, this, this)
        DashboardActivity.screenName.set("Digest")
        val application = activity!!.application
        viewModel = ViewModelFactory(DigestViewModel(application, this, this))
            .create(DigestViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digest, container, false)
        binding.setVariable(25, viewModel)
        binding.setDigestHandler(Noop())
        layoutManager = LinearLayoutManager(activity)
        // The drawer starts locked closed; only onMenuAction opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.executePendingBindings()
        // Gives the layout access to applyFilters and toggleSelectAll.
        binding.filters = FilterActions()
        with(binding.swipeRefreshLayoutDigest) {
            setOnRefreshListener(this@DigestFragment)
        }
        binding.recyclerViewDigest.apply {
            layoutManager = this@DigestFragment.layoutManager
            setHasFixedSize(true)
            // Keeps up to 20 off-screen section views, so scrolling between sections avoids
            // rebinding them.
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            adapter = this@DigestFragment.adapter
        }
        binding.recyclerViewFilter.apply {
            layoutManager = LinearLayoutManager(this@DigestFragment.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@DigestFragment.context,
                    1,
                    0
                )
            )
            adapter = filterAdapter
        }
        // These resets run before the digestData callback is registered, so they do not reach the
        // adapter; a recreated view starts with no tabs.
        binding.tabsMain.visibility = View.GONE
        digestData.set(null)
        pulseData.set(null)

        // Scrolls the selected section to the top of the list
        smoothScroller = object: LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = -1
        }

        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Clearing the flag first keeps the smooth scroll started here from being treated as a
            // drag that re-selects tabs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                userScrolling = false
                smoothScroller.targetPosition = tab.position
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }

        binding.run {
            tabsMain.addOnTabSelectedListener(tabListener)

           recyclerViewDigest.addOnScrollListener(object: RecyclerView.OnScrollListener() {
               override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                   if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                       userScrolling = true
                   }
               }

               // The first visible row index is used as the tab index. getTabAt returns null for a
               // position with no tab, such as -1 on an empty list, and the !! then throws into
               // the outer catch, so nothing changes.
               override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                   try {
                       val position = layoutManager.findFirstVisibleItemPosition()
                       val tab = tabsMain.getTabAt(position)!!
                       if (digestData.get() != null) {
                           // Tint the tab of the visible section with that section's color
                           val containers = digestData.get() as Containers
                           val tabView = tab.view as LinearLayout
                           // Assumes the tab view's second child is its text label.
                           val label = tabView.getChildAt(1) as TextView
                           // Example: row 3 at the top tints tab 3 with body[3].color. A color
                           // such as "#FF0000" parses; an empty or unparsable string leaves black.
                           val colorString = containers.body[tab.position].color
                           var color = Color.BLACK
                           if (!colorString.isNullOrEmpty()) {
                               try {
                                   color = Color.parseColor(containers.body[tab.position].color)
                               } catch (e: Exception) {
                               }
                           }
                           label.setTextColor(buildTabColorList(color))
                       }
                       // The listener is detached around select() so selecting does not start a
                       // smooth scroll against the user's own scroll. Because the flag is cleared
                       // here, only the first scroll callback after a drag begins moves the
                       // selection; later ones only tint.
                       if (userScrolling) {
                           userScrolling = false
                           tabsMain.removeOnTabSelectedListener(tabListener)
                           tab.select()
                           tabsMain.addOnTabSelectedListener(tabListener)
                       }
                   } catch (e: Exception) {

                   }
                }
            })
        }

        // Runs 100 ms after the view is created, and isAdded skips it if the fragment was detached
        // meanwhile. Without a cached digest a fresh load is requested. With one, the cached
        // containers are shown at once, header color and logo are stored, and a fresh load is
        // still requested; showDetails then replaces the cached view.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            // Check if Digest is still in cache
            val cachedDigest = (activity as PopupActivity).preferences.getDigest()
            if (cachedDigest == null) {
                viewModel.loadDigest(true, "")
            } else {
                Gson().fromJson(cachedDigest, Digest::class.java).also { digest ->
                    digestData.set(digest.containers)
                    (activity as PopupActivity).preferences.headerColor =
                            digest?.containers?.header?.color
                    (activity as PopupActivity).preferences.headerLogo =
                            digest?.containers?.header?.logo
                    // The cast to DashboardActivity throws when another activity hosts this; the
                    // catch lets the cached content stay shown.
                    if (digest != null) {
                        try {
                            (activity as DashboardActivity).showProgress(false)
                            (activity as DashboardActivity).showHeader(true)
                        } catch (e: Exception) {}
                    }
                    viewModel.loadDigest(true, "")
                    setFilterItems(digest.filters)
                }
            }
        }, 100)

        // Registered last, yet before the delayed block runs, so it sees the cached set as well as
        // every set from showDetails. Null sets are ignored.
        digestData.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                if (digestData.get() != null) {
                    with(digestData.get() as Containers) {
                        adapter.setSections(body)
                        buildTabs(body)
                    }
                }
            }
        })

        return binding.root
    }

    /**
     * Differs from onRefresh only in the first argument passed to loadDigest.
     */
    fun reloadDigest() {
        viewModel.loadDigest(true, "")
    }

    override fun onRefresh() {
        viewModel.loadDigest(false, "")
    }

    /**
     * Picks a detail screen by widget type, then category. Example: "alerts_feeds" with "My Feeds"
     * gets false as the second argument, and other plain categories get true. "news_layout_2"
     * opens only for "Account Triggers". The video check runs only when the type matched none of
     * the earlier ones. Any unmatched pair leaves detailFragment null, and the click does nothing.
     */
    override fun onSectionClick(adapterPosition: Int, data: Widget?) {
        data?.let {
            var detailFragment: BaseFragment2? = null
                with(it) {
                    if (type == "people") {
                        detailFragment = WidgetDetailFragment.newInstance(this, false, false)
                    } else if (type == "alerts_feeds") {
                        if (category == "customWidget") {
                            detailFragment = WidgetDetailFragment.newInstance(this, false, false, 1)
                        } else if (category == "@Genpact") {
                            detailFragment = SocialWidgetFragment.newInstance(this)
                        } else {
                            detailFragment = WidgetDetailFragment.newInstance(
                                this,
                                    category != "My Feeds",
                                    false
                                )
                        }
                    } else if (type == "news_layout_2") {
                        detailFragment = if (category == "Account Triggers") {
                            WidgetDetailFragment.newInstance(
                                this,
                                category != "My Feeds",
                                false
                            )
                        } else {
                            null
                        }
                    } else if (category == "video") {
                        detailFragment = WidgetDetailFragment.newInstance(
                            this,
                                false,
                                    false)
                    }
                }

            // Uses the widget title as the hosted screen's title; the parent must be a
            // DashboardHostFragment.
            detailFragment?.also {
                (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                    it,
                    true,
                    data.title
                )
            }
        }

    }

    /**
     * Person clicks have no action here.
     */
    override fun onPersonClick(adapterPosition: Int, data: People?) {

    }

    /**
     * Snackbars anchor to the activity's content root; other message types show nothing.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity!!, text)
            }
            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            }
            MessageType.TYPE_SNACKBAR -> {
                MessageUtils.showSnackbar(
                    activity!!.findViewById<View>(android.R.id.content),
                    text
                )
            }
            else -> {}
        }
    }

    /**
     * Copies header and body into a new Containers, stores header color and logo, hides progress,
     * shows the header, and saves the whole Digest as JSON for the cache read in onCreateView.
     * Setting digestData last redraws list and tabs. A null result sets an empty Containers
     * instead. The refresh spinner stops in both cases.
     */
    override fun showDetails(details: Digest?, error: Boolean) {
        if (details != null) {
            adapter.clearSections()
            val data = Containers()
            data.header = details.containers.header
            data.body = details.containers.body
            (activity as PopupActivity).preferences.headerColor =
                data.header.color
            (activity as PopupActivity).preferences.headerLogo =
                data.header.logo

            (activity as DashboardActivity).showProgress(false)
            (activity as DashboardActivity).showHeader(true)

            (activity as DashboardActivity).preferences.saveDigest(Gson().toJson(details))


            digestData.set(data)

            (activity as PopupActivity).hideKeyboard()
        } else {
            digestData.set(Containers())
        }
        binding.swipeRefreshLayoutDigest.isRefreshing = false
    }

    /**
     * Filters from the view model go straight to the drawer.
     */
    override fun showStories(filters: ArrayList<Filter2>) {
        setFilterItems(filters)
    }

    /**
     * With no sections loaded, a summary is kept in pulseData but not shown. An existing Pulse
     * section gets the new data and the last matching row is redrawn, returning before buildTabs
     * since the tab count is unchanged. Otherwise a Pulse widget is inserted after the first
     * section. Example: [A, B, C] becomes [A, PULSE, B, C] and the tabs are rebuilt to four. A
     * null summary removes all Pulse sections.
     */
    override fun showSummary(summary: Pulse?) {
        summary?.also { pulse ->
            pulseData.set(pulse)

            val data = digestData.get() ?: return

            // Inside apply, pulseData refers to the Widget's own field, not this fragment's, so
            // the new widget carries the summary.
            val pulseString = Widget().apply { category = "Pulse"; title = "PULSE"; pulseData = pulse }

            if (data.body.filter { it.category == "Pulse" }.isNotEmpty()) {
                data.body.find { it.category == "Pulse"
                }?.pulseData = pulseString.pulseData
                var index = 0
                data.body.forEachIndexed { i, widget ->
                    if (widget.category == "Pulse") {
                        index = i
                    }
                }
                try {
                    adapter.notifyItemChanged(index)
                } catch (e: Exception) {}
                return
            } else {
                // With zero or one section the widget is appended and the whole list reset,
                // instead of inserting at row 1.
                if (data.body.size > 1) {
                    data.body.add(1, pulseString)
                    adapter.notifyItemInserted(1)
                } else {
                    data.body.add(pulseString)
                    adapter.setSections(data.body)
                }
            }

            buildTabs(data.body)
        } ?: run {
            val data = digestData.get() ?: return
            // Builds a new list without Pulse widgets and puts it in place of the body.
            data.body = data.body.filterTo(ArrayList()) { it.category != "Pulse" }
            adapter.setSections(data.body)
            buildTabs(data.body)
        }
    }

    /**
     * Only items whose entityType is "company" open company info; others are ignored.
     */
    override fun onCompanyNameClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String
    ) {
        if (item.entityType == "company") {
            Company().also { comp ->
                comp.companyId = item.entityId
                comp.companyName = item.entityName
                (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                        CompanyInfoFragment.newInstance(comp, false),
                    true,
                        comp.companyName)
            }
        }
    }

    /**
     * Opens company info from a pulse heat-map entry, passing true where story clicks pass false.
     */
    override fun onPulseCompanyClick(
        itemPosition: Int,
        item: HeatMap
    ) {
        Company().also { comp ->
            comp.companyId = item.id
            comp.companyName = item.name
            (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                    CompanyInfoFragment.newInstance(comp, true),
                true,
                    comp.companyName)
        }
    }

    /**
     * Opens the person's profile router tagged "EXECUTIVE"; the numeric id is passed as a string.
     */
    override fun onItemClick(
        itemPosition: Int,
        obj: Article3
    ) {
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
            FragmentRouter.newInstance(
                obj.personDetails.id.toString(), "EXECUTIVE", obj.personDetails.name),
                true,
                obj.personDetails.name)
    }

    override fun onItemAction(
        itemPosition: Int,
        obj: Article3
    ) {
        val article = Article().also {
            it.image = obj.image
            it.itemId = obj.articleId
            it.title = obj.title
            it.link = obj.url
            it.entityLogo = obj.personDetails.image
            it.entityName = "${obj.entityName} | @${obj.handler}"
            it.description = obj.tweet
            it.articleEntityName = "CXO TWEETS"
            it.setNote(Note().also { n ->
                n.noteEntityId = it.itemId
                n.entityName = it.title
                n.noteGroupName = "General Notes"
                n.note = ""
                n.noteGroupType = "General"
            })
        }

        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                WebFragment.ArticleLinkBuilder.build(article.link, article, true),
            true,
                "")
    }

    /**
     * Link and image come from the item only when the new Article's own values are empty, so
     * Article's defaults decide. The note's group id is set to the item's entityId.
     */
    override fun onStoryClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String,
    ) {
        val article = Article().also {
            it.description = item.summary
            it.entityName = item.entityName
            it.title = item.title
            it.itemId = item.articleId
            it.articleEntityName = widgetTitle

            if (it.link.isEmpty()) {
                it.link = item.url
            }

            if (it.image.isEmpty()) {
                it.image = item.image
            }

            it.setNote(Note().also { n ->
                n.noteTags = ""
                n.noteEntityId = item.articleId
                n.entityName = item.title
                n.noteGroupName = "General Notes"
                n.note = ""
                n.noteGroupType = "General"
                n.setNoteGroupId(item.entityId)
            })
        }
        openArticle(article)
    }

    private fun openArticle(article: Article) {
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,
                WebFragment.ArticleLinkBuilder.build(article.link, article, false),
            true,
            ""
        )
    }

    /**
     * Opens the URL in a custom tab; the item itself is not used.
     */
    override fun onLinkClick(
        itemPosition: Int,
        item: Article3,
        url: String,
    ) {
        (activity as PopupActivity).openCustomTab(url)
    }

    /**
     * The Article is serialized with Gson and shown as a dialog in the child fragment manager
     * under the tag "share".
     */
    override fun onShareClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String,
    ) {
        val article = Article().also {
            it.title = item.title
            it.itemId = item.articleId
            it.description = item.description

            if (it.image.isEmpty()) {
                it.image = item.image
            }

            if (it.link.isEmpty()) {
                it.link = item.url
            }
        }

        val data = Gson().toJson(article)

        val shareFragment = ShareFragment.newInstance(data, "")
        shareFragment.show(childFragmentManager, "share")
    }

    /**
     * No action for these callbacks.
     */
    override fun onDismiss(text: String?) {

    }

    override fun startActivityByName(message: String?) {

    }

    override fun onEvent(`object`: Any?) {

    }

    /**
     * The filter item toggles the drawer. Locking it open keeps it from being swiped shut, so it
     * closes only from this menu item or applyFilters. The analytics event is logged only on
     * opening. Search launches with the current screen name and no transition animation.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        when (itemId) {
            R.id.action_filter -> {
                // Check if Filter Drawer is Opened - Close if so
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    viewModel.logEvent("digest_filter_edit_start")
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
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Reuses the tab scroller aimed at row 0. Called before onCreateView, the lateinit fields
     * throw and the catch makes the call a no-op.
     */
    fun scrollToTop() {
        try {
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        } catch (e: Exception) {}
    }

    /**
     * Inner so it can reach the filter adapter, view model and binding.
     */
    inner class FilterActions {
        /**
         * Starts with the unselect-all text, matching the filters' initial state in the layout.
         */
        val selectAllLabel = ObservableField<String>(getString(R.string.unSelectAll))

        /**
         * Changed items are those whose checked differs from isSelected. At least one filter must
         * be checked, or a snackbar is shown and the drawer stays open. A reload happens only if
         * something changed, sending the changed ids joined with ", ", for example "4, 9". The
         * drawer then closes and relocks.
         */
        fun applyFilters() {
            val items = filterAdapter.items
            val changedItems = items.filter { it.checked != it.isSelected }
            if (items.any { it.checked }) {
                val checked = items.filter { it.checked }.map { it.filterName }
                if (changedItems.isNotEmpty()) {
                    viewModel.loadDigest(true, changedItems.map { it.filterId }.joinToString())
                    viewModel.logEventWithParams(
                            "digest_filter_edit_finish",
                            AnalyticsEvents.filtersNoTimeParams(
                                checked.size.toString(),
                                checked.joinToString()
                            ))
                }
                binding.drawerLayout.closeDrawer(GravityCompat.END)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                MessageUtils.showSnackbar(
                    activity!!.findViewById<View>(android.R.id.content),
                    getString(R.string.pleaseSelectAfilter))
            }
        }

        /**
         * Decides by the label view's current text, not by selectAllLabel, so the layout must keep
         * them the same. Reading select-all checks every filter and switches the label, and
         * otherwise unchecks every filter.
         */
        fun toggleSelectAll() {
            val items = filterAdapter.items

            if (binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)) {
                selectAllLabel.set(getString(R.string.unSelectAll))
                items.forEach {
                    it.checked = true
                    filterAdapter.notifyDataSetChanged()
                }
            } else {
                selectAllLabel.set(getString(R.string.selectAll))
                items.forEach {
                    it.checked = false
                    filterAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Empty class passed as the digest handler.
     */
    inner class Noop

    companion object {
        fun newInstance(): DigestFragment {
            return DigestFragment()
        }
    }
}
