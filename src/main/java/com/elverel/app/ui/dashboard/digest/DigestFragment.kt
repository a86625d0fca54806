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
     * This is set when a drag starts. It is cleared by a tab tap or by the first scroll callback
     * that syncs the tab, so scrolls started by a tab tap do not feed back into tab selection.
     */
    private var userScrolling: Boolean = false
    /**
     * Setting a non-null value pushes its widgets to the adapter and rebuilds the tabs through the
     * callback registered in onCreateView. Setting null changes nothing on screen.
     */
    var digestData = ObservableField<Containers>()
        private set
    private var pulseData = ObservableField<Pulse>()
    private val filterAdapter = FilterAdapter()

    /**
     * ColorStateList takes the first matching state set. The empty set matches every state, so it
     * must stay last: selected tabs use the given color, all others colorBlueDark. This needs the
     * fragment to be attached.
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
     * An empty list is ignored, so a response without filters keeps the drawer's current filters.
     */
    private fun setFilterItems(data: ArrayList<Filter2>) {
        if (data.isNotEmpty()) {
            filterAdapter.items = data
        }
    }

    /**
     * Tabs are added in widget order, so a tab's position equals its section's list position and
     * serves as the scroll target. With one widget or none the strip is hidden.
     */
    private fun buildTabs(widgets: ArrayList<Widget>) {
        if (widgets.size > 1) {
            binding.tabLayout.visibility = View.VISIBLE
            // The cast relies on the tab layout's first child being a LinearLayout.
            // SHOW_DIVIDER_MIDDLE draws dividers only between tabs.
            val vg = binding.tabLayout.getChildAt(0) as LinearLayout
            vg.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The divider is transparent at both ends so it fades out vertically. Its 5 by 1
            // intrinsic size sets the divider's width.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0, 0xFFCCCCCC.toInt(), 0)
            ).apply {
                cornerRadius = 1f
                setSize(5, 1)
            }
            vg.dividerPadding = 10
            vg.dividerDrawable = drawable
            binding.tabLayout.A()
            widgets.forEach {
                val spannableStr = SpannableString(it.title)
                spannableStr.setSpan(
                    (activity as PopupActivity).typefaceSpan,
                    0,
                    spannableStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val tab = binding.tabLayout.newTab()
                tab.q(spannableStr)
                binding.tabLayout.d(tab)
            }
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * The adapter and view model must exist before onCreateView, which binds the view model. The
     * screen name set here is sent as an extra when search opens.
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
        binding.handler = Noop()
        layoutManager = LinearLayoutManager(activity)
        // The filter drawer opens only through the filter menu action. It is locked open while
        // shown and locked closed otherwise, so swipes never move it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.executePendingBindings()
        binding.filters = FilterActions()
        with(binding.refreshLayout) {
            setOnRefreshListener(this@DigestFragment)
        }
        binding.digestList.apply {
            layoutManager = this@DigestFragment.layoutManager
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            adapter = this@DigestFragment.adapter
        }
        binding.tagList.apply {
            layoutManager = LinearLayoutManager(this@DigestFragment.context)
            h(
                DividerItemDecoration(
                    this@DigestFragment.context,
                    1,
                    0
                )
            )
            adapter = filterAdapter
        }
        // These resets run before the change callback below is registered, so they never reach the
        // adapter. A recreated view starts empty until cached or loaded data arrives.
        binding.tabLayout.visibility = View.GONE
        digestData.set(null)
        pulseData.set(null)

        // Scrolls the selected section to the top of the list
        smoothScroller = object: LinearSmoothScroller(context) {
            override fun B(): Int = -1
        }

        // Tapping a tab scrolls to the section with the same index. Clearing userScrolling keeps
        // that scroll from reselecting tabs.
        val tabListener = object : TabLayout.d {
            override fun c(tab: TabLayout.Tab?) {}
            override fun a(tab: TabLayout.Tab?) {}
            override fun b(tab: TabLayout.Tab) {
                userScrolling = false
                smoothScroller.targetPosition = tab.f()
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }

        binding.run {
            tabsMain.c(tabListener)

           recyclerViewDigest.k(object: RecyclerView.OnScrollListener() {
               override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                   if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                       userScrolling = true
                   }
               }

               // The tab at the layout manager's position gets that section's color. If no tab
               // exists at that position, as when tabs are hidden, the !! throws and the outer
               // catch ends the callback.
               override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                   try {
                       val position = layoutManager.Z1()
                       val tab = tabsMain.getTabAt(position)!!
                       if (digestData.get() != null) {
                           // Tint the tab of the visible section with that section's color
                           val containers = digestData.get() as Containers
                           val tabView = tab.view as LinearLayout
                           val label = tabView.getChildAt(1) as TextView
                           // A missing, empty or unparseable color leaves the tab label black.
                           // Color.parseColor throws on a bad format.
                           val colorString = containers.widgets[tab.f()].color
                           var color = Color.BLACK
                           if (!colorString.isNullOrEmpty()) {
                               try {
                                   color = Color.parseColor(containers.widgets[tab.f()].color)
                               } catch (e: Exception) {
                               }
                           }
                           label.setTextColor(buildTabColorList(color))
                       }
                       // The tab is reselected with the listener detached, so this selection does
                       // not start a smooth scroll against the user's drag. The listener is added
                       // back right after.
                       if (userScrolling) {
                           userScrolling = false
                           tabsMain.C(tabListener)
                           tab.k()
                           tabsMain.c(tabListener)
                       }
                   } catch (e: Exception) {

                   }
                }
            })
        }

        // By the time this runs, on the current thread's looper 100 ms later, the change callback
        // below is registered. Setting digestData from the cache therefore fills the list and the
        // tabs.
        Handler().postDelayed({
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
                    if (digest != null) {
                        try {
                            (activity as DashboardActivity).showProgress(false)
                            (activity as DashboardActivity).showHeader(true)
                        } catch (e: Exception) {}
                    }
                    // The cached digest is shown first and a load is still requested. Its result
                    // comes back through showDetails, which replaces the list and the cache.
                    viewModel.loadDigest(true, "")
                    setFilterItems(digest.filters)
                }
            }
        }, 100)

        digestData.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                if (digestData.get() != null) {
                    with(digestData.get() as Containers) {
                        adapter.setWidgets(widgets)
                        buildTabs(widgets)
                    }
                }
            }
        })

        return binding.root
    }

    fun reloadDigest() {
        viewModel.reload()
    }

    override fun onRefresh() {
        viewModel.loadDigest(false, "")
    }

    /**
     * The section's layout and name pick the detail screen. Combinations not listed here open
     * nothing, such as news_layout_2 sections other than "Account Triggers". The "video" name is
     * checked only when the layout matches none of the three branches.
     */
    override fun onSectionClick(adapterPosition: Int, data: Widget?) {
        data?.let {
            var detailFragment: BaseFragment2? = null
                with(it) {
                    if (layout == "people") {
                        detailFragment = WidgetDetailFragment.newInstance(this, false, false)
                    } else if (layout == "alerts_feeds") {
                        if (name == "customWidget") {
                            detailFragment = WidgetDetailFragment.newInstance(this, false, false, 1)
                        } else if (name == "@Genpact") {
                            detailFragment = SocialWidgetFragment.newInstance(this)
                        } else {
                            detailFragment = WidgetDetailFragment.newInstance(
                                this,
                                    name != "My Feeds",
                                    false
                                )
                        }
                    } else if (layout == "news_layout_2") {
                        // Here the name is "Account Triggers", so the name != "My Feeds" argument
                        // is always true.
                        detailFragment = if (name == "Account Triggers") {
                            WidgetDetailFragment.newInstance(
                                this,
                                name != "My Feeds",
                                false
                            )
                        } else {
                            null
                        }
                    } else if (name == "video") {
                        detailFragment = WidgetDetailFragment.newInstance(
                            this,
                                false,
                                    false)
                    }
                }

            detailFragment?.also {
                (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
                    it,
                    true,
                    data.title
                )
            }
        }

    }

    override fun onPersonClick(adapterPosition: Int, data: People?) {

    }

    /**
     * Message types other than these three are ignored.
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
     * The whole digest is saved as JSON, and onCreateView reads it back on the next start. A null
     * digest publishes a default Containers, so the list and tabs are rebuilt from it. The refresh
     * spinner stops either way.
     */
    override fun showDetails(details: Digest?, error: Boolean) {
        if (details != null) {
            adapter.reset()
            val data = Containers()
            data.header = details.containers.header
            data.widgets = details.containers.widgets
            (activity as PopupActivity).preferences.headerColor =
                data.header.color
            (activity as PopupActivity).preferences.headerLogo =
                data.header.logo

            (activity as DashboardActivity).showProgress(false)
            (activity as DashboardActivity).showHeader(true)

            (activity as DashboardActivity).preferences.saveDigest(Gson().toJson(details))


            digestData.set(data)

            (activity as PopupActivity).hideLoading()
        } else {
            digestData.set(Containers())
        }
        binding.refreshLayout.isRefreshing = false
    }

    override fun showStories(filters: ArrayList<Filter2>) {
        setFilterItems(filters)
    }

    /**
     * A non-null summary adds or updates a "Pulse" section. With at least two sections it goes in
     * at index 1, so [A, B, C] becomes [A, Pulse, B, C]. Otherwise it is appended, so [A] becomes
     * [A, Pulse]. A null summary removes every "Pulse" section. Without digestData the pulse is
     * only stored.
     */
    override fun showSummary(summary: Pulse?) {
        summary?.also { pulse ->
            pulseData.set(pulse)

            val data = digestData.get() ?: return

            val pulseString = Widget(name = "Pulse", title = "PULSE", pulse = pulse)

            if (data.widgets.filter { it.name == "Pulse" }.isNotEmpty()) {
                data.widgets.find { it.name == "Pulse"
                }?.pulse = pulseString.pulse
                var index = 0
                data.widgets.forEachIndexed { i, widget ->
                    if (widget.name == "Pulse") {
                        index = i
                    }
                }
                try {
                    adapter.i(index)
                } catch (e: Exception) {}
                // An existing Pulse section only gets new data and a row refresh. The section
                // count is unchanged, so the tabs are not rebuilt.
                return
            } else {
                if (data.widgets.size > 1) {
                    data.widgets.add(1, pulseString)
                    adapter.i(1)
                } else {
                    data.widgets.add(pulseString)
                    adapter.setWidgets(data.widgets)
                }
            }

            buildTabs(data.widgets)
        } ?: run {
            val data = digestData.get() ?: return
            data.widgets = data.widgets.filterTo(ArrayList()) { it.name != "Pulse" }
            adapter.setWidgets(data.widgets)
            buildTabs(data.widgets)
        }
    }

    override fun onCompanyNameClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String
    ) {
        // Only "company" entities open company info. They are opened with fromPulse "False", so
        // the fragment gets false.
        if (item.entityType == "company") {
            Company().also { comp ->
                comp.id = item.companyId
                comp.name = item.name
                comp.summary = ""
                comp.fromPulse = "False"
                (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
                        CompanyInfoFragment.newInstance(comp, comp.fromPulse == "True"),
                    true,
                        comp.name)
            }
        }
    }

    /**
     * Heat map companies always open with fromPulse "True".
     */
    override fun onPulseCompanyClick(
        itemPosition: Int,
        item: HeatMap
    ) {
        Company().also { comp ->
            comp.id = item.id
            comp.name = item.name
            comp.summary = ""
            comp.fromPulse = "True"
            (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
                    CompanyInfoFragment.newInstance(comp, comp.fromPulse == "True"),
                true,
                    comp.name)
        }
    }

    override fun onItemClick(
        itemPosition: Int,
        obj: Article3
    ) {
        (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
            FragmentRouter.newInstance(
                obj.executive.id.toString(), "EXECUTIVE", obj.executive.name),
                true,
                obj.executive.name)
    }

    override fun onItemAction(
        itemPosition: Int,
        obj: Article3
    ) {
        val article = Article().also {
            it.imageUrl = obj.imageUrl
            it.articleId = obj.articleId
            it.title = obj.title
            it.url = obj.tweetUrl
            it.authorImage = obj.executive.image
            // For example, name "X" and handle "y" give the source "X | @y".
            it.source = "${obj.name} | @${obj.twitterHandle}"
            it.summary = obj.tweetText
            it.category = "CXO TWEETS"
            it.note = Note().also { n ->
                n.articleId = it.articleId
                n.title = it.title
                n.noteTitle = "General Notes"
                n.content = ""
                n.noteType = "General"
            }
        }

        (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
                WebFragment.newInstance(article.url, article, true),
            true,
                "")
    }

    override fun onStoryClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String,
    ) {
        val article = Article().also {
            it.summary = item.summary
            it.source = item.name
            it.title = item.title
            it.articleId = item.articleId
            it.category = widgetTitle

            // The item's url and image are used only when the new Article's own values are empty.
            if (it.url.isEmpty()) {
                it.url = item.url
            }

            if (it.imageUrl.isEmpty()) {
                it.imageUrl = item.imageUrl
            }

            it.note = Note().also { n ->
                n.tags = ""
                n.articleId = item.articleId
                n.title = item.title
                n.noteTitle = "General Notes"
                n.content = ""
                n.noteType = "General"
                n.companyId = item.companyId
            }
        }
        openArticle(article)
    }

    private fun openArticle(article: Article) {
        (parentFragment as DashboardHostFragment).notifyFragmentShown(parentFragment,
                WebFragment.newInstance(article.url, article, false),
            true,
            ""
        )
    }

    override fun onLinkClick(
        itemPosition: Int,
        item: Article3,
        url: String,
    ) {
        (activity as PopupActivity).openUrl(url)
    }

    override fun onShareClick(
        itemPosition: Int,
        item: Article3,
        widgetTitle: String,
    ) {
        val article = Article().also {
            it.title = item.title
            it.articleId = item.articleId
            it.description = item.description

            if (it.imageUrl.isEmpty()) {
                it.imageUrl = item.imageUrl
            }

            if (it.url.isEmpty()) {
                it.url = item.url
            }
        }

        // Only the title, id, description, image and url are set before the whole Article is
        // serialized for sharing.
        val data = Gson().toJson(article)

        val shareFragment = ShareFragment.newInstance(data, "")
        shareFragment.show(childFragmentManager, "share")
    }

    override fun onDismiss(text: String?) {

    }

    override fun startActivityByName(message: String?) {

    }

    override fun onEvent(`object`: Any?) {

    }

    /**
     * Opening the drawer locks it open and closing it locks it closed. Search receives the current
     * screen name, and overridePendingTransition(0, 0) removes the transition animation.
     */
    override fun onMenuAction(menu: Menu?, itemId: Int) {
        when (itemId) {
            R.id.action_filter -> {
                // Check if Filter Drawer is Opened - Close if so
                if (binding.drawerLayout.C(GravityCompat.END)) {
                    binding.drawerLayout.d(GravityCompat.END)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    binding.drawerLayout.K(GravityCompat.END)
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
     * The catch also covers calls made before onCreateView, when the lateinit scroller is not yet
     * initialized.
     */
    fun scrollToTop() {
        try {
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        } catch (e: Exception) {}
    }

    inner class FilterActions {
        val selectAllLabel = ObservableField<String>(getString(R.string.unSelectAll))

        /**
         * At least one filter must stay selected. Only the ids of filters whose selection changed
         * are sent. For example, a (selected, was selected), b (selected, was not) and c (not
         * selected, was) send "b, c", while analytics gets "2" and "a, b". The drawer closes even
         * when nothing changed.
         */
        fun applyFilters() {
            val items = filterAdapter.items
            val changedItems = items.filter { it.selected != it.wasSelected }
            if (items.any { it.selected }) {
                val checked = items.filter { it.selected }.map { it.name }
                if (changedItems.isNotEmpty()) {
                    viewModel.loadDigest(true, changedItems.map { it.id }.joinToString())
                    viewModel.logEventWithParams(
                            "digest_filter_edit_finish",
                            AnalyticsEvents.filtersNoTimeParams(
                                checked.size.toString(),
                                checked.joinToString()
                            ))
                }
                binding.drawerLayout.d(GravityCompat.END)
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                MessageUtils.showSnackbar(
                    activity!!.findViewById<View>(android.R.id.content),
                    getString(R.string.pleaseSelectAfilter))
            }
        }

        fun toggleSelectAll() {
            val items = filterAdapter.items

            // The choice follows the label currently shown, not the items' state. Every item is
            // set to match, and the label flips to the opposite action.
            if (binding.textViewFilterSelect.text.toString() == getString(R.string.selectAll)) {
                selectAllLabel.set(getString(R.string.unSelectAll))
                items.forEach {
                    it.selected = true
                    filterAdapter.h()
                }
            } else {
                selectAllLabel.set(getString(R.string.selectAll))
                items.forEach {
                    it.selected = false
                    filterAdapter.h()
                }
            }
        }
    }

    inner class Noop

    companion object {
        fun newInstance(): DigestFragment {
            return DigestFragment()
        }
    }
}
