/*
 * Runs the main screen: a bottom navigation bar and a ViewPager of five DashboardHostFragment
 * pages, each wrapping one content fragment (digest, alerts, accounts, industries, network) and
 * holding a child back stack for deeper screens. Tab taps, drawer picks and the "alert" launch
 * extra all lead to the same steps: switch the pager page, rebuild the title with updateTitle,
 * reset or scroll the tab content, then invalidate the options menu. Rebuilding the menu in
 * onCreateOptionsMenu also refreshes the current tab's data. The toolbar title is an
 * ObservableField whose callback restyles the toolbar. The companion holds process-wide flags and
 * lists, a local broadcast updates the alerts badge, and a layout listener hides the bottom bar
 * while the soft keyboard is up.
 */
package com.elverel.app.ui.dashboard

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elverel.app.ApplicationMain
import com.elverel.app.RemoteConfigManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.model.Company
import com.elverel.app.model.Filter2
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.MoreMenu
import com.elverel.app.binding2.MainBinding
import com.elverel.app.ui.BackPressHandler
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.ui.accountSettings.AccountSettingActivity
import com.elverel.app.ui.alertfilter.AlertsFragment
import com.elverel.app.ui.dashboard.accounts.MyAccountsFragment
import com.elverel.app.ui.dashboard.digest.DigestFragment
import com.elverel.app.ui.dashboard.drawer.MoreFragment
import com.elverel.app.ui.dashboard.drawer.MoreFragment.MoreSelectionListener
import com.elverel.app.ui.dashboard.industry.IndustriesFragment
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment
import com.elverel.app.ui.dashboard.groupcreate.PeopleSearch
import com.elverel.app.ui.dashboard.groupcreate.SharedData
import com.elverel.app.ui.dashboard.notifications.NotificationsFragment
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.search.SearchDetailActivity
import com.elverel.app.ui.tutorial.TutorialActivity
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R
import java.util.ArrayList
import java.util.Locale

/**
 * Receives view-model callbacks through MessageView and drawer picks through
 * MoreSelectionListener.onItemSelected; page positions 0 to 4 are used as fixed tab identities
 * across every method below.
 */
class DashboardActivity : PopupActivity(), MessageView, MoreSelectionListener {

    /**
     * Alias for this, passed where a Context is needed inside listeners and builders.
     */
    private val self = this
    /**
     * Tab last passed to selectTabContent; comparing it with the pager's current item tells a
     * re-tap of the same tab from a switch to another tab.
     */
    private var currentTabIndex: Int = 0
    /**
     * Menu last handed to onCreateOptionsMenu. It stays null until the first menu build, so
     * setCurrentTab, which uses !!, throws if it is called earlier.
     */
    private var optionsMenu: Menu? = null
    private lateinit var viewModel: DashboardViewModel
    /**
     * Set by the first back press that no nested screen consumes; a delayed task clears it after
     * 2000 ms.
     */
    private var backPressedOnce: Boolean = false
    val binding: MainBinding by ViewBindingProperty<MainBinding>(R.layout.activity_dashboard)
    /**
     * Page list read by PagerAdapter and indexed directly by position. The order must match the
     * bottom navigation items: digest, alerts, accounts, industries, network.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Last computed keyboard state, so the bottom bar is toggled only on a change and not on every
     * layout pass.
     */
    private var keyboardVisible = false
    /**
     * Built during construction around the still-empty list; this works because the adapter reads
     * the list only through getItem, and onCreate fills the list before the adapter is attached to
     * the pager.
     */
    private val pagerAdapter = PagerAdapter(supportFragmentManager, fragments)
    /**
     * A non-null value shows that text in the toolbar; null switches back to the digest style with
     * a logo and an empty title (see the callback in onCreate).
     */
    private val toolbarTitle: ObservableField<String> = ObservableField()
    /**
     * Content fragments are created once per activity and kept in fields, so the refresh calls in
     * onCreateOptionsMenu and updateTitle reach the same instances that the hosts display.
     */
    private val digestFragment = DigestFragment.newInstance()
    private val companyFragment = MyAccountsFragment.newInstance()
    private val industriesFragment = IndustriesFragment.newInstance()
    private val networkFragment = MyNetworkFragment.newInstance("0", "All", "main", "0")
    private val alertsFragment = NotificationsFragment.newInstance(true, false)
    /**
     * Each host owns a child FragmentManager whose back stack holds the screens opened from that
     * tab; its backStackEntryCount decides between tab-level and nested-screen behaviour.
     */
    private val digestHost = DashboardHostFragment.create(digestFragment)
    private val companyHost = DashboardHostFragment.create(companyFragment)
    private val industriesHost = DashboardHostFragment.create(industriesFragment)
    private val networkHost = DashboardHostFragment.create(networkFragment)
    private val alertsHost = DashboardHostFragment.create(alertsFragment)

    /**
     * Assigned in onCreate; onOptionsItemSelected and setDrawerEnabled throw if they run before
     * that.
     */
    lateinit var toggle: ActionBarDrawerToggle
    /**
     * These text and list fields are reset in onDestroy.
     */
    var allItems = ArrayList<Filter2>()
    var filteredItems = ArrayList<Filter2>()
    var searchText = ""
    var currentTitle = ""
    var lastQuery = ""

    /**
     * Companion state lives as long as the process, not the activity, so values carry over to a
     * later dashboard instance unless something resets them.
     */
    companion object {
        val selectedCompanies = ArrayList<Company>()
        private val searchItems = ArrayList<IndustriesAndHotTopic>()
        val screenName = ObservableField<String>()

        private val menuItems = ArrayList<IndustriesAndHotTopic>()
        private var networkDirty = false
        /**
         * Passed to industriesFragment.setFilterDirty each time the industries tab builds its
         * menu.
         */
        private var filterDirty = false
        /**
         * Passed to companyFragment.setEditing each time the accounts tab builds its menu.
         */
        private var pendingRefresh = false

        fun getDigestItems() = selectedCompanies
        fun getSearchItems() = searchItems

        /**
         * Returns the same field as screenName; updateTitle writes a screen key into it for each
         * tab.
         */
        fun getSectionTitle(): ObservableField<String> = screenName
        fun getMenuItems() = menuItems

        fun setNetworkDirty(value: Boolean) {
            networkDirty = value
        }

        fun setFilterDirty(value: Boolean) {
            filterDirty = value
        }

        /**
         * Writes pendingRefresh; it only takes effect at the next menu rebuild of the accounts
         * tab.
         */
        fun setEditMode(value: Boolean) {
            pendingRefresh = value
        }
    }


    /**
     * The false argument shows the bar again without animation.
     */
    private fun showBottomNavigation() {
        binding.bottomNavigation.restoreBottomNavigation(false)
    }

    /**
     * The false argument hides the bar without animation.
     */
    private fun hideBottomNavigation() {
        binding.bottomNavigation.hideBottomNavigation(false)
    }

    /**
     * Treats the gap between the root view's height and the bottom of the visible window frame as
     * the keyboard height. Example: root 2000 px and visible bottom 1200 gives 800 > 300, so the
     * keyboard is visible and the bar hides; a bottom of 1950 gives 50, so the bar shows. The
     * listener is added in onResume and removed in onPause.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {

        val rect = Rect()
        val contentView = findViewById<View>(android.R.id.content)

        contentView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = contentView.rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // The keyboard counts as shown when it covers more than 15% of the screen
        val isKeyboardVisible = keypadHeight > screenHeight * 0.15

        if (keyboardVisible != isKeyboardVisible) {

            if (isKeyboardVisible) {
                hideBottomNavigation()
            } else {
                showBottomNavigation()
            }

        }

        keyboardVisible = isKeyboardVisible

    }

    /**
     * BackPressHandler gets the first chance, for nested screens; otherwise exiting takes two
     * presses within 2000 ms. The first press shows a toast and sets the flag, a second press in
     * time calls super, and after the delay the flag is cleared again.
     */
    override fun onBackPressed() {
        if (!BackPressHandler.handleBack(supportFragmentManager)) {
            if (backPressedOnce) {
                super.onBackPressed()
            } else {
                backPressedOnce = true
                MessageUtils.showToast(self, "Please click BACK again to exit")
                Handler().postDelayed(Runnable { setBackPressedOnce(false) }, 2000L)
            }
        }
    }


    /**
     * Order matters here: the view model must exist before setupBottomNavigation, the page list
     * must be filled before the adapter is set, and the toolbar must be the action bar before
     * supportActionBar!! is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab pages are made anew below and kept in fields, so the saved pages are not handed
        // back: the pager would reuse them while getItem and the fields point at unattached ones.
        super.onCreate(null)
        // Starts each dashboard with the network group reset to "0"; onDestroy resets it too.
        MyNetworkFragment.selectedGroupId = "0"

        // Paired with the unregister call in onDestroy; the receiver updates the alerts badge
        // while the activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            pushCountReceiver, IntentFilter("push_count")
        )
        // Must come before setupBottomNavigation, which reads viewModel.getTitleResId().
        viewModel =
            ViewModelFactory(DashboardViewModel(application, this, this))
                .create(DashboardViewModel::class.java)
        // Makes the toolbar the action bar, so options menus inflate into it and supportActionBar
        // is non-null below.
        setSupportActionBar(binding.toolbar)
        try {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        } catch (ex: Exception) {

        }

        // Links the drawer to the toolbar's home button. syncState draws the indicator to match
        // the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.Open, R.string.Close)
        this.binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Drawer
        val ft = supportFragmentManager.beginTransaction()
        // Fills the drawer pane with MoreFragment; replace keeps a single instance in the
        // container under the tag "MoreFragment".
        ft.replace(R.id.navigation_view_container, MoreFragment.Companion.build(this), "MoreFragment")
        ft.commit()

        // Runs on every title change. A non-null title is wrapped in typefaceSpan over its full
        // length and the logo is cleared; null restores the logo through updateToolbarLogo and
        // blanks the title text.
        this.toolbarTitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (getToolbarTitle().get() != null) {
                    val spannableString = SpannableString(getToolbarTitle().get())
                    spannableString.setSpan(typefaceSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.toolbar.setTitle(spannableString)
                    binding.toolbar.setLogo(android.R.color.transparent)
                } else {
                    updateToolbarLogo(true)
                    binding.toolbar.title = ""
                }
            }
        })

        // This insertion order defines positions 0 to 4 and must stay in step with the addItem
        // order in setupBottomNavigation.
        this.fragments.add(digestHost)
        this.fragments.add(alertsHost)
        this.fragments.add(companyHost)
        this.fragments.add(industriesHost)
        this.fragments.add(networkHost)

        setupBottomNavigation()

        binding.viewPagerDashboard.adapter = pagerAdapter
        // With five pages, a limit of 4 keeps every page alive, so the field-held fragments stay
        // attached while their tab is off-screen.
        binding.viewPagerDashboard.offscreenPageLimit = 4

        // Shows the search tutorial dialog only if it has not been shown before.
        showSearchTutorial()
        val extras = intent.extras
        // When launched with the "alert" extra, the Alerts tab is selected after the pager's next
        // layout pass. The same title and screen name are then set again 2000 ms later.
        if (extras != null && extras.getBoolean("alert")) {
            binding.viewPagerDashboard.post { selectTabAndRefresh(1) }
            val mHandler = Handler(mainLooper)

            mHandler.postDelayed(Runnable { // Send to Main Thread
                getToolbarTitle().set("Alerts".uppercase(Locale.getDefault()))
                getSectionTitle().set("Alert")
            }, 2000L)
        }
    }



    /**
     * Has two modes. If the current host's child back stack is empty, the drawer is unlocked and
     * the tab's own menu is inflated, which also reloads that tab's data. Otherwise the drawer is
     * locked and the host inflates the menu for its top nested screen. Every invalidateOptionsMenu
     * call runs this again, and any exception returns false, so no menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        val position = binding.viewPagerDashboard.currentItem
        return try {
            val currentFragment = pagerAdapter.getItem(position) as DashboardHostFragment
            val count = currentFragment.childFragmentManager.backStackEntryCount
            // Clearing first keeps repeated rebuilds from stacking duplicate items.
            menu.clear()
            if (count == 0) {
                setDrawerEnabled(true)
                when (position) {
                    0 -> {
                        menuInflater.inflate(R.menu.menu_search_filter, menu)
                        updateToolbarColor(false)
                        updateToolbarLogo(true)
                    }

                    1 -> {
                        menuInflater.inflate(R.menu.menu_search_filter, menu)
                        updateToolbarColor(true)
                        updateToolbarLogo(false)
                        // Alerts are re-fetched on every menu build for this tab, including those
                        // from onResume.
                        alertsFragment.setNoResults(false)
                        alertsFragment.refreshNotifications()
                    }

                    2 -> {
                        menuInflater.inflate(R.menu.menu_search_edit, menu)
                        companyFragment.setEditing(pendingRefresh)
                        updateToolbarColor(true)
                        updateToolbarLogo(false)
                        companyFragment.reloadData()
                    }
                    3 -> {
                        menuInflater.inflate(R.menu.menu_search_edit, menu)
                        industriesFragment.setFilterDirty(filterDirty)
                        updateToolbarColor(true)
                        updateToolbarLogo(false)
                        industriesFragment.refreshIndustries()
                    }
                    // The menu depends on peopleSearchLive as text. Only the exact value "0" gives
                    // the plain search menu. Any other value, null included, picks between the
                    // network menu and search-edit according to loadingState.
                    4 -> {
                        // optionsMenu was set to menu at the top of this method, so this clears
                        // the same object.
                        optionsMenu?.clear()
                        if (MyNetworkFragment.peopleSearchLive.value != "0") {
                            if (networkFragment.loadingState) {
                                menuInflater.inflate(R.menu.menu_network_fragment, optionsMenu)
                            } else {
                                menuInflater.inflate(R.menu.menu_search_edit, optionsMenu)
                            }
                        } else {
                            menuInflater.inflate(R.menu.menu_search, optionsMenu)
                        }
                        networkFragment.setMenuEditable(networkFragment.loadingState)
                        updateToolbarColor(true)
                        updateToolbarLogo(false)
                        networkFragment.updateEmptyState()
                    }

                    5 -> {
                        menuInflater.inflate(R.menu.menu_search, menu)
                        updateToolbarColor(true)
                        updateToolbarLogo(false)
                    }
                }

                true
            } else {
                setDrawerEnabled(false)
                // The network tab also passes updateSearchLive as text; a null value becomes the
                // string "null".
                if (position == 4) {
                    val hostFragment = pagerAdapter.getItem(position) as DashboardHostFragment
                    hostFragment.inflateHostedMenu(
                        menu,
                        menuInflater,
                        MyNetworkFragment.updateSearchLive.value.toString()
                    )
                } else {
                    val hostFragment = pagerAdapter.getItem(position) as DashboardHostFragment
                    hostFragment.inflateHostedMenu(menu, menuInflater)
                }
            }
        } catch (ex: Exception) {
            // Printing and returning false means the menu is not displayed for this build.
            ex.printStackTrace()
            false
        }
    }

    /**
     * Re-tapping the tab already shown pops its nested screens back to the root, and the digest
     * also scrolls to top. Because the tab listener moves the pager first, position usually equals
     * the current item, and currentTabIndex is what tells a re-tap from a switch. Example: on tab
     * 2 with a pushed screen, tapping 2 clears it; moving from 2 to 0 with nothing pushed still
     * scrolls the digest to top.
     */
    private fun selectTabContent(position: Int) {
        if (position == binding.viewPagerDashboard.currentItem) {
            val backStackCount = (fragments[position] as DashboardHostFragment).childFragmentManager.backStackEntryCount
            if (backStackCount > 0) {
                if (currentTabIndex == binding.viewPagerDashboard.currentItem) {
                    (fragments[position] as DashboardHostFragment).clearBackStack()
                    if (position == 0) {
                        digestFragment.scrollToTop()
                    }
                }
            } else if (backStackCount == 0 && position == 0) {
                try {
                    // Looks the digest up through the host's child manager instead of the field,
                    // so whatever sits in hosted_fragment is checked; failures are ignored.
                    val hosted = digestHost.childFragmentManager.findFragmentById(R.id.hosted_fragment)
                    if (hosted is DigestFragment) {
                        hosted.scrollToTop()
                    }
                } catch (e: Exception) {
                }
            }
        }
        currentTabIndex = position
    }

    /**
     * The host sees every selected item id first, including the home button, before the drawer
     * toggle or super handles it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val position = binding.viewPagerDashboard.currentItem
        val currentFragment = pagerAdapter.getItem(position) as DashboardHostFragment
        currentFragment.prepareHostedMenu(optionsMenu, item.getItemId())
        return if (toggle.onOptionsItemSelected(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupBottomNavigation() {
        // createFromAsset throws if the font asset is missing.
        val typeface = Typeface.createFromAsset(assets, "fonts/SanFranciscoDisplay-Bold.otf")
        val homeItem = AHBottomNavigationItem(R.string.home, R.drawable.ic_home, R.color.colorAccent)
        // The accounts label comes from the view model, which is why viewModel has to be created
        // before this runs.
        val accountsItem = AHBottomNavigationItem(
            viewModel.getTitleResId(),
            R.drawable.ic_my_accounts_more,
            R.color.colorWhite
        )
        val industriesItem = AHBottomNavigationItem(R.string.industriesCaps, R.drawable.ic_industries_more, R.color.colorWhite)
        val networkItem = AHBottomNavigationItem(R.string.myNetworkCaps, R.drawable.ic_my_network_more, R.color.colorWhite)
        val alertsItem = AHBottomNavigationItem(R.string.alertsCaps, R.drawable.ic_alerts_more, R.color.colorWhite)

        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(self, R.color.colorTabMain))
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        binding.bottomNavigation.setForceTint(true)
        // The false argument selects item 0 without calling the tab-selected listener.
        binding.bottomNavigation.setCurrentItem(0, false)
        binding.bottomNavigation.setBehaviorTranslationEnabled(false)
        binding.bottomNavigation.setTitleTypeface(typeface)

        // Returning true accepts the selection. The steps here mirror selectTabAndRefresh, minus
        // the bar update that the tap has already done.
        binding.bottomNavigation.setOnTabSelectedListener { position: Int, _: Boolean ->
            binding.viewPagerDashboard.setCurrentItem(position, false)
            updateTitle(position, false, -1)
            selectTabContent(position)
            invalidateOptionsMenu()
            true
        }
        binding.viewPagerDashboard.addOnPageChangeListener(PageChangeListener())

        // Item order must match the fragments list: home, alerts, accounts, industries, network.
        binding.bottomNavigation.addItem(homeItem)
        binding.bottomNavigation.addItem(alertsItem)
        binding.bottomNavigation.addItem(accountsItem)
        binding.bottomNavigation.addItem(industriesItem)
        binding.bottomNavigation.addItem(networkItem)

        // Seeds the alerts badge (item 1) from the stored push count. Numbers above 999 show as
        // "999+", so "1500" becomes "999+". Text that is not a number is shown as it is, and "0"
        // or "" adds no badge. Any failure leaves the bar without a badge.
        try {
            var count = preferences.pushCount
            try {
                if (Integer.parseInt(count) > 999) {
                    count = "999+"
                }
            } catch (ex: Exception) {

            }
            if (count != "0" && count != "") {
                val builder = AHNotification.Builder()
                builder.setText(count)
                builder.setBackgroundColor(Color.parseColor("#E1586A"))
                builder.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                binding.bottomNavigation.setNotification(builder.build(), 1)
            }
        } catch (ex: Exception) {

        }
    }

    private class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Handles two messages only. The login class name starts that screen with NEW_TASK and
     * CLEAR_TASK, which empties the task, then finishes this activity. "Unlimited" shows an alert.
     * Any other message, or null, does nothing.
     */
    override fun startActivityByName(message: String?) {
        try {
            if (message != null && message == LoginActivity::class.qualifiedName) {
                val clazz = Class.forName(message)

                val intent = Intent(this, clazz)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                this.finish()
            } else if (message != null && message == "Unlimited") {
                MessageUtils.showAlert(
                    this,
                    getString(R.string.app_name),
                    "You are already subscribed to Premium Features",
                    DismissClickListener
                )

            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the drawer, then routes by position and title. Position 0 always opens account
     * settings. Other positions match obj.title against upper-cased literals, so titles must be
     * upper-cased the same way, and the match follows the device locale's casing rules. Several
     * titles lead to the same tab.
     */
    override fun onItemSelected(position: Int, obj: MoreMenu) {
        if (this.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        if (position != 0) {
            // "Edit Account", "My iQ" and "xiQ" are compared in mixed case, unlike the other
            // entries.
            when (obj.title) {
                "Edit Account" -> {

                }
                "Alerts".uppercase(Locale.getDefault()) -> {
                    selectTabAndRefresh(1)
                }
                "My iQ" -> {
                    selectTabAndRefresh(0)
                }
                "Home".uppercase(Locale.getDefault()),
                "xiQ" -> {
                    selectTabAndRefresh(0)
                }
                "Accounts".uppercase(Locale.getDefault()) -> {
                    selectTabAndRefresh(2)
                }
                "Competitors".uppercase(Locale.getDefault()) -> {
                    selectTabAndRefresh(2)
                }
                "Industries".uppercase(Locale.getDefault()) -> {
                    selectTabAndRefresh(3)
                }
                "Buyers".uppercase(Locale.getDefault()) -> {
                    selectTabAndRefresh(4)
                }
                "Bookmarked Articles".uppercase(Locale.getDefault()) -> {
                    // The "type" number selects what SearchDetailActivity shows. REORDER_TO_FRONT
                    // brings an existing instance forward instead of stacking a new one.
                    val intent = Intent(this, SearchDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("type", 12)
                    intent.putExtra("title", obj.title)
                    startActivity(intent)
                }
                "Notes".uppercase(Locale.getDefault()) -> {
                    val intent = Intent(this, SearchDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("type", 13)
                    intent.putExtra("title", obj.title)
                    startActivity(intent)
                }
                "Triggers".uppercase(Locale.getDefault()) -> {
                    // Triggers and Usage pass fixed titles, while Bookmarked Articles and Notes
                    // pass the drawer title.
                    val intent = Intent(this, SearchDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("type", 14)
                    intent.putExtra("title", "TRIGGERS")
                    startActivity(intent)
                }
                "Usage".uppercase(Locale.getDefault()) -> {
                    val intent = Intent(this, SearchDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("type", 15)
                    intent.putExtra("title", "USAGE")
                    startActivity(intent)
                }
                "Feedback".uppercase(Locale.getDefault()) -> {
                    // The gWatch build sends feedback to its own recipients
                    val TO = if ("gWatch" == "gWatch")
                        arrayOf("contact.one@mail.example", "contact.two@mail.example")
                    else
                        arrayOf("support@vendor.example")
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                    // recipients and subject come from the extras.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support")
                    startActivity(Intent.createChooser(emailIntent, "Send Email"))
                }
                "Buy Premium".uppercase(Locale.getDefault()) -> {
                    this.viewModel.refreshAccount()
                }
                "About ".uppercase(Locale.getDefault()) + getString(R.string.app_name) -> {
                    val intentTutorial = Intent(this@DashboardActivity, TutorialActivity::class.java)
                    intentTutorial.putExtra("finish", false)
                    startActivity(intentTutorial)
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    // The dashboard finishes after opening the tutorial, so going back from the
                    // tutorial does not return here.
                    this@DashboardActivity.finish()
                }
                "Rate Us".uppercase(Locale.getDefault()) -> {
                    // Tries the store app's market URI first and falls back to the web listing
                    // when no app handles it.
                    val uri = Uri.parse("market://details?id=" + this.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    try {
                        this.startActivity(goToMarket)
                    } catch (e1: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)))
                    }
                }
                "Logout".uppercase(Locale.getDefault()) -> {

                    this.viewModel.logout()
                }
            }
        } else {
            // Position 0 of the drawer opens account settings whatever its title says.
            startActivity(Intent(this, AccountSettingActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

        }
    }

    /**
     * Public so code outside this activity can set the toolbar text; each set runs the callback
     * registered in onCreate.
     */
    fun getToolbarTitle(): ObservableField<String> {
        return this.toolbarTitle
    }

    /**
     * Programmatic form of a tab tap. Setting the bar item without its callback means the
     * listener's steps are repeated here explicitly.
     */
    private fun selectTabAndRefresh(position: Int) {
        binding.bottomNavigation.setCurrentItem(position, false)
        binding.viewPagerDashboard.setCurrentItem(position, false)
        updateTitle(position, false, -1)
        selectTabContent(position)
        invalidateOptionsMenu()
    }

    override fun onDismiss(action: String?) {

    }

    /**
     * Shows the app logo only when the current page's hosted fragment is a DigestFragment; any
     * other page, or any exception (recorded to Crashlytics), leaves a transparent logo.
     */
    fun updateToolbarLogo(showProfileImage: Boolean) {
        try {

            val fragment = pagerAdapter.getItem(binding.viewPagerDashboard.currentItem) as DashboardHostFragment
            val currentFragment = fragment.childFragmentManager.findFragmentById(R.id.hosted_fragment)
            if (currentFragment is DigestFragment) {
                // The gWatch build always shows the app logo
                if ("gWatch" != "gWatch") {
                    val profileImage = preferences.profileImage.trim()
                    if (profileImage.length > 1 && showProfileImage) {

                        Glide.with(self)
                            .asBitmap()
                            .load(profileImage)
                            .override(70)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .circleCrop()
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    binding.toolbar.logo = BitmapDrawable(resources, resource)

                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                            })
                        return
                    }
                    binding.toolbar.setLogo(R.drawable.ic_xiqlogo_svg)
                } else {
                    binding.toolbar.setLogo(R.drawable.ic_xiqlogo_svg)

                }
            } else {
                binding.toolbar.setLogo(android.R.color.transparent)
            }

        } catch (e: Exception) {
            (application as ApplicationMain).crashlytics.recordException(e)
            binding.toolbar.setLogo(android.R.color.transparent)
        }
    }

    /**
     * Hides the tabs while the first digest loads; the digest shows them again once it has data.
     */
    fun showProgress(show: Boolean) {
        binding.viewPagerDashboard.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    fun showHeader(show: Boolean) {
        binding.toolbar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Called by the delayed task from onBackPressed to re-arm the double-press check.
     */
    fun setBackPressedOnce(value: Boolean) {
        this.backPressedOnce = value
    }

    fun updateToolbarColor(usePrimary: Boolean) {
        try {
            // The gWatch build keeps the theme's toolbar color
            if ("gWatch" != "gWatch") {
                if (!usePrimary) {
                    val fragment =
                        pagerAdapter.getItem(binding.viewPagerDashboard.currentItem) as DashboardHostFragment
                    val currentFragment = fragment.childFragmentManager.findFragmentById(R.id.hosted_fragment)
                    if (currentFragment !is DigestFragment) {
                        return
                    }
                    val color = preferences.brandColor
                    binding.toolbar.setBackgroundColor(Color.parseColor(color))
                } else {
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(self, R.color.colorPrimary))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlocked shows the hamburger and allows swiping the drawer; LOCKED_CLOSED hides the
     * indicator and blocks opening while a nested screen is shown. supportActionBar!! depends on
     * setSupportActionBar in onCreate.
     */
    fun setDrawerEnabled(enabled: Boolean) {
        if (enabled) {
            val lockMode = DrawerLayout.LOCK_MODE_UNLOCKED
            binding.drawerLayout.setDrawerLockMode(lockMode)
            toggle.isDrawerIndicatorEnabled = true
            toggle.syncState()
            supportActionBar!!.setHomeButtonEnabled(true)

        } else {
            val lockMode = DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            binding.drawerLayout.setDrawerLockMode(lockMode)
            toggle.isDrawerIndicatorEnabled = false
            toggle.syncState()
            supportActionBar!!.setHomeButtonEnabled(false)
        }
    }

    override fun showMessage(message: String, messageType: MessageType) {

    }

    /**
     * The shown flag is saved as soon as the dialog appears, so it never reappears even if it is
     * closed with the cancel icon. It cannot be cancelled by back or outside taps. The tutorial
     * button points a GuideView at the action_search menu view, ignores any failure, and always
     * dismisses the dialog.
     */
    private fun showSearchTutorial() {
        if (!preferences.searchTutorialShown) {
            val dialog = Dialog(this, R.style.CustomDialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_search_tutorial)
            dialog.findViewById<ImageView>(R.id.imageView_cancel)
                .setOnClickListener(CloseDialogListener(dialog))
            dialog.findViewById<TextView>(R.id.textView_tutorialButton).setOnClickListener {
                try {
                    val searchView = findViewById<View>(R.id.action_search)
                    val builder = smartdevelop.ir.eram.showcaseviewlib.GuideView.Builder(this@DashboardActivity)
                    builder.setTitle("Search")
                    builder.setContentText("Press the Search Icon to find People, Company or Topics")
                    builder.setGravity(smartdevelop.ir.eram.showcaseviewlib.GuideView.Gravity.auto)
                    builder.setDismissType(smartdevelop.ir.eram.showcaseviewlib.GuideView.DismissType.targetView)
                    builder.setTargetView(searchView)
                    builder.setContentTextSize(12)
                    builder.setTitleTextSize(14)
                    builder.build().show()
                } catch (e: Exception) {
                }
                dialog.dismiss()
            }
            dialog.show()
            preferences.searchTutorialShown = true
        }
    }

    /**
     * Sets the host title as "caption (count)", for example "Accounts" and "12" give "Accounts
     * (12)". It then rebuilds the menu of the page selected in the bottom bar, which can differ
     * from position.
     */
    fun setCurrentTab(position: Int, caption: String, count: String) {
        this.optionsMenu?.clear()

        val currentFragment = fragments[position] as DashboardHostFragment
        currentFragment.setToolbarTitle("$caption ($count)")

        val fragment = pagerAdapter.getItem(binding.bottomNavigation.currentItem) as DashboardHostFragment

        fragment.inflateHostedMenu(
            optionsMenu!!, this.menuInflater
            , count
        )
    }

    /**
     * Listens for the "push_count" action and always rewrites the alerts badge (item 1). "42"
     * shows 42, values above 999 show "999+", and "0" or "" sets an empty badge text. A missing
     * extra makes the cast throw; that is caught and the badge stays as it was.
     */
    private val pushCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                var count = intent.getStringExtra("push_count") as String
                try {
                    if (Integer.parseInt(count) > 999) {
                        count = "999+"
                    }
                } catch (ex: Exception) {

                }

                val notification: AHNotification
                if (count != "0" && count != "") {
                    val builder = AHNotification.Builder()
                    builder.setText(count)
                    builder.setBackgroundColor(Color.parseColor("#E1586A"))
                    builder.setTextColor(ContextCompat.getColor(this@DashboardActivity, R.color.colorWhite))
                    notification = builder.build()
                } else {
                    val builder = AHNotification.Builder()
                    builder.setText("")
                    builder.setBackgroundColor(Color.parseColor("#E1586A"))
                    builder.setTextColor(ContextCompat.getColor(this@DashboardActivity, R.color.colorWhite))
                    notification = builder.build()
                }

                binding.bottomNavigation.setNotification(notification, 1)


            } catch (ex: Exception) {

            }
        }
    }

    /**
     * The page count is fixed at 5 whatever the list size, so the list needs at least five
     * entries. getItem only returns the list entry and creates nothing, which is why this activity
     * can call it directly to reach a page's host.
     */
    class PagerAdapter(fm: FragmentManager, private val list: ArrayList<Fragment>) :
        FragmentPagerAdapter(fm) {
        private var currentFragment: Fragment? = null

        override fun getCount(): Int {
            return 5
        }

        /**
         * Records the fragment the pager reports as primary before passing the call on to the base
         * adapter.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (getCurrentFragment() != obj) {
                currentFragment = obj as Fragment
            }
            super.setPrimaryItem(container, position, obj)
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        fun getCurrentFragment(): Fragment? {
            return currentFragment
        }
    }

    /**
     * With clear false, a tab with nested screens takes its title from the host's top fragment and
     * returns; the network tab does this only when that top fragment is a WebFragment or
     * FragmentRouter. Otherwise the host is reset and the tab's title and screen key are set. With
     * clear true, only type 0 does anything and sets the alerts count title.
     */
    fun updateTitle(position: Int, clear: Boolean, type: Int) {
        if (!clear) {
            if ((fragments[position] as DashboardHostFragment).childFragmentManager.backStackEntryCount != 0) {
                if (position != 4) {
                    val fragment = fragments[position] as DashboardHostFragment
                    fragment.updateTitleForTopFragment()
                } else {
                    val current = fragments[position] as DashboardHostFragment
                    val hosted = current.childFragmentManager.findFragmentById(R.id.hosted_fragment)
                    if (hosted is WebFragment ||
                        (fragments[position] as DashboardHostFragment).childFragmentManager.findFragmentById(R.id.hosted_fragment) is FragmentRouter
                    ) {
                        val fragment = fragments[position] as DashboardHostFragment
                        fragment.updateTitleForTopFragment()
                    }
                }
                return
            }
            val fragment = fragments[position] as DashboardHostFragment
            // Resets the host before the title is set, since this path runs only when the tab
            // shows its root screen.
            fragment.resetState()
            when (position) {
                0 -> {
                    // Null makes the title callback show the digest logo instead of text.
                    toolbarTitle.set(null)
                    screenName.set("Digest")
                    try {
                        // The digest reloads each time its root screen is selected; failures are
                        // ignored.
                        digestFragment.reloadDigest()
                    } catch (ex: Exception) {

                    }
                }

                1 -> {
                    toolbarTitle.set("Alerts".uppercase(Locale.getDefault()))
                    screenName.set("Alert")
                }
                2 -> {

                    // The title is the upper-cased label plus the count. If the label were
                    // "Accounts" and screenNameData held "7", the result would be "ACCOUNTS (7)";
                    // a null value formats as "null".
                    val title = (getString(viewModel.getTitleResId()).uppercase(Locale.getDefault()) + " (%s)").format(
                        MyAccountsFragment.screenNameData.value
                    )
                    toolbarTitle.set(title)
                    screenName.set("Launchpad_Company")
                }

                3 -> {
                    val title = IndustriesFragment.getTitle().value
                    toolbarTitle.set(title)
                    screenName.set("Launchpad_Industry")
                }

                4 -> {


                    // The title embeds peopleSearchLive, and the menu is rebuilt here with the
                    // same rules as position 4 in onCreateOptionsMenu.
                    val title = "BUYERS (%s)".format(
                        MyNetworkFragment.peopleSearchLive.value
                    )
                    toolbarTitle.set(title)

                    optionsMenu?.clear()
                    if (MyNetworkFragment.peopleSearchLive.value != "0") {
                        if (networkFragment.loadingState) {
                            this@DashboardActivity.menuInflater.inflate(R.menu.menu_network_fragment, optionsMenu)
                        } else {
                            this@DashboardActivity.menuInflater.inflate(R.menu.menu_search_edit, optionsMenu)
                        }
                    } else {
                        this@DashboardActivity.menuInflater.inflate(R.menu.menu_search, optionsMenu)
                    }
                    screenName.set("Buyers")
                }
                5 -> {
                    toolbarTitle.set("SETTINGS")
                    screenName.set("DashBoard")
                }
            }
        } else if (type == 0) {
            // Formats the alerts count into the title, for example "Alerts (5)".
            toolbarTitle.set("Alerts (%s)".format(AlertsFragment.countData.value))
        }
    }

    override fun onEvent(data: Any?) {

    }

    /**
     * Removing the listener here pairs with adding it in onResume, so at most one registration
     * exists and it runs only while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * One stateless instance serves every alert; clicking closes the dialog that raised the event.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Holds the dialog it closes; used for the tutorial's cancel icon.
     */
    private class CloseDialogListener internal constructor(private val dialog: Dialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * Invalidating the menu rebuilds it, which also refreshes the current tab's data. A new
     * RemoteConfigManager fetches remote config on every resume.
     */
    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()

        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        val mRemoteConfigManager = RemoteConfigManager(this)
        mRemoteConfigManager.fetchRemoteConfig(this)
    }

    /**
     * Unregisters the push-count receiver and resets static state kept in other classes (search
     * text, group id, grouping, shared items), so the next dashboard starts from defaults.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            pushCountReceiver
        )
        allItems.clear()
        filteredItems.clear()
        searchText = ""
        currentTitle = ""
        lastQuery = ""
        PeopleSearch.search = ""
        MyNetworkFragment.selectedGroupId = "0"
        SharedData.isGrouped = false
        SharedData.getItems().clear()
        SharedData.mergeItem = ""
        super.onDestroy()
    }
}
