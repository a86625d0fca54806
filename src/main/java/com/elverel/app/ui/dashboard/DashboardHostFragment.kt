/*
 * Hosts a stack of child fragments inside the R.id.hosted_fragment container and keeps the host
 * activity's drawer, toolbar and title in step with that stack. An instance built by create places
 * its initial fragment in onCreateView without a back stack entry, so a back stack count of 0
 * means only that fragment is showing. replaceHostedFragment either stacks a new fragment with a
 * back stack entry or replaces the container's contents. Each push or pop triggers
 * onBackStackChanged, which rebuilds the options menu, refreshes the new top fragment and sets the
 * title. inflateHostedMenu and prepareHostedMenu pick menu content from the top fragment's type
 * and from static flags held on those fragment classes.
 */
package com.elverel.app.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.alertfilter.AlertFilterFragment
import com.elverel.app.ui.alertfilter.AlertNewsFragment
import com.elverel.app.ui.alertfilter.AlertsFragment
import com.elverel.app.ui.dashboard.accounts.MyAccountsFragment
import com.elverel.app.ui.dashboard.company.CompanyExecutiveFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.company.CompanyNewsFragment
import com.elverel.app.ui.dashboard.company.CompanySocialFragment
import com.elverel.app.ui.dashboard.company.FinanceFragment
import com.elverel.app.ui.dashboard.company.PdfFragment
import com.elverel.app.ui.dashboard.company.SummaryFragment
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment
import com.elverel.app.ui.dashboard.digest.DigestFragment
import com.elverel.app.ui.dashboard.drawer.MoreFragment
import com.elverel.app.ui.dashboard.groupcreate.MyNetworkFragment
import com.elverel.app.ui.dashboard.industry.DashboardSearchFragment
import com.elverel.app.ui.dashboard.industry.IndustriesFragment
import com.elverel.app.ui.dashboard.industry.IndustryDetailFragment
import com.elverel.app.ui.dashboard.notifications.NotificationsFragment
import com.elverel.app.ui.notes.NoteDetailFragment
import com.elverel.app.ui.notes.NoteNavigator
import com.elverel.app.ui.notes.NotesFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.profile.InsightFragment
import com.elverel.app.ui.profile.ProfileSummaryFragment
import com.elverel.app.ui.profile.SocialFeedFragment
import com.elverel.app.ui.search.SearchDetailActivity
import com.elverel.app.ui.search.SearchNewsFragment
import com.elverel.app.ui.usage.UsageChartFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.genpact.R

class DashboardHostFragment : BaseFragment(), FragmentManager.OnBackStackChangedListener {

    /**
     * Mirrors the child back stack depth and is updated on every back stack change; 0 means the
     * initial fragment is on top.
     */
    val observableState: ObservableInt = ObservableInt(0);
    /**
     * Held only in this field and not in the arguments bundle, so it is non-null only on instances
     * built through create.
     */
    private var initialFragment : Fragment? = null

    companion object FACTORY {

        /**
         * Sets the field on the new instance and returns that instance; the fragment is not
         * attached until onCreateView.
         */
        fun create(fragment: Fragment) = DashboardHostFragment().also {
            it.initialFragment = fragment
        }

    }


    /**
     * Registered in onCreate, so it runs after both pushes and pops on the child back stack, with
     * the count already reflecting the change.
     */
    override fun onBackStackChanged() {

        val count = childFragmentManager.backStackEntryCount
        // Invalidating the options menu makes it be built again, so inflateHostedMenu runs against
        // the new top fragment.
        activity?.invalidateOptionsMenu()
        (activity as PopupActivity).hideKeyboard()

        observableState.set(count)

        val inDashboard = (activity is DashboardActivity)
        // The drawer is disabled while any pushed fragment is showing and enabled again once only
        // the initial fragment remains.
        if (count>0) {
            if (inDashboard) {
                (activity as DashboardActivity).setDrawerEnabled(false)
            } else if (activity is SearchDetailActivity) {

            }
        }  else {
            if (inDashboard) {
                (activity as DashboardActivity).setDrawerEnabled(true)
            } else if (activity is SearchDetailActivity) {

            }
        }

        // The toolbar updates apply only when the host is a DashboardActivity. The refresh below
        // runs for any host.
        try {
            // findFragmentById returns the most recently added fragment in the container, which is
            // the top of the stack because pushes use add.
            val top_fragment = childFragmentManager.findFragmentById(R.id.hosted_fragment)
            if (top_fragment != null) {
                (activity as? DashboardActivity)?.updateToolbarColor(top_fragment !is DigestFragment)
                (activity as? DashboardActivity)?.updateToolbarLogo( top_fragment is DigestFragment)

                // Pushes use add, so a fragment revealed by a pop stays resumed beneath the one
                // above it and gets no lifecycle callback; it is refreshed or has onResume called
                // directly instead. Any exception here is swallowed, so the title update below
                // still runs.
                when (top_fragment) {

                    is MyAccountsFragment -> {
                        top_fragment.reloadData()
                    }

                    is IndustriesFragment -> {
                        top_fragment.refreshIndustries()
                    }
                    is DigestFragment -> {
                        top_fragment.reloadDigest()
                    }
                    is NotesFragment -> {
                        top_fragment.onResume()
                    }
                    is MyNetworkFragment -> {
                        top_fragment.updateEmptyState()
                    }
                    is MoreFragment -> {
                        top_fragment.onResume()
                    }
                    is AlertsFragment -> {
                        top_fragment.reloadAlerts()
                    }
                    is UsageChartFragment -> {
                        top_fragment.onResume()
                    }
                }
            }
        } catch (e: Exception) {

        }

        // Back at the initial fragment, its type picks a position: for example a MyNetworkFragment
        // gives 4 and a NotificationsFragment gives 1, while any type not listed keeps 0, the same
        // as DigestFragment.
        if (count == 0) {

            var index = 0
            try {
                notifyFragmentHidden(initialFragment)

            } catch (e: Exception) {

            }
            when (initialFragment) {
                is NotificationsFragment -> index = 1
                is MyNetworkFragment -> index = 4
                is MyAccountsFragment -> index = 2
                is IndustriesFragment -> index = 3
                is DigestFragment -> index = 0
            }

            if ((activity is DashboardActivity)) {
                (activity as DashboardActivity).updateTitle(index, false,-1)
            } else if (activity is SearchDetailActivity) {
                (activity as SearchDetailActivity).onFragmentBack(index)
            }
        } else {
            // With pushed fragments present, the title comes from the top fragment's tag instead
            // of the position.
            updateTitleForTopFragment()
        }
    }

    fun resetState() {
    }

    /**
     * popBackStack only queues a pop, so the count is read once and one pop is queued per entry;
     * with 3 entries, three pops run later. With 0 entries the range 0..-1 is empty and nothing is
     * queued.
     */
    fun clearBackStack() {
        val count = childFragmentManager.backStackEntryCount
        for (i in 0..count-1) {
            childFragmentManager.popBackStack()
        }
    }


    private fun notifyFragmentShown(fragment : Fragment?, show : Boolean) {

    }

    private fun notifyFragmentHidden(hiddenFragment : Fragment?) {

    }


    fun stripTweetLink(tweet : String) : String{
        if (tweet.startsWith("https://t.co") || tweet.startsWith("http://t.co")) {
            val link_pos = tweet.indexOf("http")
            val trimmed_link = tweet.substring(link_pos)
            return trimmed_link.substringBefore(' ')
        } else if (tweet.startsWith("#")) {

        } else if (tweet.startsWith("@")) {

        } else {

        }

        return tweet
    }

    fun updateTitleForTopFragment() {
        val stackCount = childFragmentManager.backStackEntryCount

        if (stackCount > 0) {
            // The index lookup throws when the fragments list is shorter than stackCount + 1, and
            // the catch then leaves the title unchanged. A fragment without a tag gives the text
            // "null" through toString.
            try {
                // The initial fragment sits below the back stack entries, so the top one is at stackCount
                val topFragment = childFragmentManager.fragments[stackCount]
                if ((activity is DashboardActivity)) {
                    (activity as DashboardActivity).getToolbarTitle().set(topFragment.tag.toString())
                } else if (activity is SearchDetailActivity) {
                    (activity as SearchDetailActivity).getActionBarTitle().set(topFragment.tag.toString())
                }
            } catch (e: Exception) {

            }
        }

        if (stackCount > 0) {
            if (activity is DashboardActivity) {
            } else if (activity is SearchDetailActivity) {
            }
        } else {
            // At the root, the drawer is enabled again for a DashboardActivity host.
            if (activity is DashboardActivity) {
                (activity as DashboardActivity).setDrawerEnabled(true)

            } else if (activity is SearchDetailActivity) {

            }
        }
    }

    /**
     * Sets the title only when at least one fragment is pushed and the host is a
     * DashboardActivity.
     */
    fun setToolbarTitle(title: String) {
        val stackCount = childFragmentManager.backStackEntryCount

        if (stackCount > 0) {
            try {
                // The lookup at stackCount throws when the list is too short, and the catch then
                // skips the title update.
                val topFragment = childFragmentManager.fragments[stackCount]

                if ((activity is DashboardActivity)) {
                    (activity as DashboardActivity).getToolbarTitle().set(title)

                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Hands the menu and the given stack count to the top fragment when it is a BaseFragment2; any
     * exception is swallowed.
     */
    fun prepareHostedMenu(menu:Menu?, childStackCount:Int) {
        try {

            var top_fragment: Fragment? = childFragmentManager.findFragmentById(R.id.hosted_fragment)

            if (top_fragment != null && top_fragment is BaseFragment2) {

                (top_fragment as BaseFragment2).onMenuAction(menu, childStackCount)
            }
        } catch (e : Exception) {

        }
    }

    /**
     * Returns true whenever the container holds a fragment, even when nothing was inflated, as for
     * UsageChartFragment. It returns false only for an empty container.
     */
    fun inflateHostedMenu(menu: Menu, inflater: MenuInflater, unReadNewsCount: String = ""): Boolean {
        var top_fragment : Fragment? = childFragmentManager.findFragmentById(R.id.hosted_fragment)

        if (top_fragment!=null) {
            when (top_fragment) {
                is NotesFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is NoteDetailFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is NoteNavigator -> {
                    // NoteNavigator's static delete flag decides whether the delete action is
                    // offered next to share and save.
                    if (NoteNavigator.isDeleteEnabled()) inflater.inflate(R.menu.menu_share_save_delete, menu)
                    else inflater.inflate(R.menu.menu_share_save, menu)

                }
                is WebFragment -> {
                    if (WebFragment.ArticleLinkBuilder.isSaved()) inflater.inflate(R.menu.menu_web_fragment_saved, menu)
                    else inflater.inflate(R.menu.menu_web_fragment, menu)
                }
                is UsageChartFragment -> {
                    // Nothing is inflated for UsageChartFragment; it only gets onResume called,
                    // yet the method still returns true.
                    top_fragment.onResume()
                }
                is WidgetDetailFragment -> {
                    if (WidgetDetailFragment.isFilterEnabled) {
                        inflater.inflate(R.menu.menu_filter, menu)
                    }
                }
                is DashboardSearchFragment -> {
                    inflater.inflate(R.menu.menu_add_filter_search, menu)
                    val filterMenu = menu!!.findItem(R.id.action_filter)
                    val addMenu = menu!!.findItem(R.id.action_add)
                    val searchMenu = menu!!.findItem(R.id.action_search)

                    // The add and search items always take opposite visibility, and the filter
                    // item shows only when the fragment's filter is not empty.
                    filterMenu.isVisible = !DashboardSearchFragment.isFilterEmpty
                    addMenu.isVisible = DashboardSearchFragment.addedSuccessfully
                    searchMenu.isVisible = !DashboardSearchFragment.addedSuccessfully

                }
                is MyNetworkFragment -> {

                    // The default empty count is not "0", so it takes the first branch and gives a
                    // title such as "Sales ()".
                    if (unReadNewsCount != "0") {
                        if (top_fragment.loadingState) {
                            inflater.inflate(R.menu.menu_network_fragment, menu)

                            // loadingState is true in this branch, so setMenuEditable always
                            // receives true here.
                            top_fragment.setMenuEditable(top_fragment.loadingState)
                        } else {

                            inflater.inflate(R.menu.menu_search_edit, menu)
                        }
                    } else {
                        inflater.inflate(R.menu.menu_search, menu)
                    }
                    // For group "Sales" and count "5" this gives "Sales (5)"; setToolbarTitle
                    // applies it only while a fragment is pushed.
                    setToolbarTitle(MyNetworkFragment.selectedGroupName + " (" + unReadNewsCount + ")")

                }
                is IndustryDetailFragment -> {
                    if (!IndustryDetailFragment.menuInvalidated) {
                        inflater.inflate(R.menu.menu_search_notes, menu)
                    } else  {
                        inflater.inflate(R.menu.menu_add, menu)
                    }
                }
                is PdfFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is ProfileSummaryFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is CompanySocialFragment -> {
                    inflater.inflate(R.menu.menu_filter, menu)
                }
                is CompanyNewsFragment -> {
                    if (CompanyNewsFragment.shouldResetFilter)
                        inflater.inflate(R.menu.menu_filter, menu)
                }
                is InsightFragment -> {
                    inflater.inflate(R.menu.menu_share_pdf, menu)
                    var item = menu.findItem(R.id.action_pdf);

                    // Alpha 255 draws the PDF icon fully opaque and 140 dims it to match the
                    // disabled item.
                    if (InsightFragment.enabled) {
                        item?.isEnabled=true
                        item?.icon?.alpha =255
                    } else {
                        item?.isEnabled=false
                        item?.icon?.alpha =140
                    }
                }
                is CompanyInfoFragment -> {
                    if (CompanyInfoFragment.isCompanyAddedFlag()) {
                        inflater.inflate(R.menu.menu_search_notes, menu)
                    } else {
                        inflater.inflate(R.menu.menu_search_add, menu)
                    }
                }
                is FragmentRouter -> {
                    if (FragmentRouter.isAddMode()) {
                        inflater.inflate(R.menu.menu_search_notes, menu)
                        // Clearing add mode right after inflating means the notes menu shows for
                        // one inflation only; the next one gets the add menu unless add mode is
                        // set again.
                        FragmentRouter.resetAddMode()
                    } else {
                        inflater.inflate(R.menu.menu_search_add, menu)
                    }
                }
                is SearchNewsFragment -> {
                    inflater.inflate(R.menu.menu_add, menu)
                }
                is SocialFeedFragment -> {

                    if (SocialFeedFragment.filterActive){
                        inflater.inflate(R.menu.menu_note, menu)
                    } else {
                        inflater.inflate(R.menu.menu_filter_note, menu)
                    }

                }
                is AlertsFragment -> {
                    if (AlertsFragment.isEditMode)
                        inflater.inflate(R.menu.menu_search_done2, menu)
                    else
                        inflater.inflate(R.menu.menu_search_edit2, menu)

                }
                is AlertNewsFragment -> {
                    inflater.inflate(R.menu.menu_filter_no_count, menu)
                }
                is AlertFilterFragment -> {
                    inflater.inflate(R.menu.menu_done, menu)
                }
                is CompanyExecutiveFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is FinanceFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
                is SummaryFragment -> {
                    inflater.inflate(R.menu.menu_note, menu)
                }
            }

            return true
        }

        return false
    }

    /**
     * With push true the fragment is added above the current one and a back stack entry is
     * recorded, so Back removes it and onBackStackChanged fires. With push false everything in the
     * container is replaced and no entry is made. An empty tag leaves the title as it is.
     */
    fun replaceHostedFragment(visibleFragment: Fragment?, fragment: Fragment, push: Boolean, tag: String) {

        notifyFragmentHidden(visibleFragment)
        notifyFragmentShown(fragment, true)

        if (tag.length>0) {

            if ((activity is DashboardActivity)) {
                (activity as DashboardActivity).getToolbarTitle().set(tag)
            } else if (activity is SearchDetailActivity) {
                (activity as SearchDetailActivity).getActionBarTitle().set(tag)
            }
        }

        val tx : FragmentTransaction
        if (push) {
            tx = childFragmentManager.beginTransaction()
            // The first two animations run when entering and leaving forward; the last two run
            // when a pop reverses the transaction.
            tx.setCustomAnimations(R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right)
            tx.add(R.id.hosted_fragment, fragment, tag)
            tx.addToBackStack(null)
        } else {
            tx = childFragmentManager.beginTransaction()
            tx.setCustomAnimations(R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right)
            tx.replace(R.id.hosted_fragment, fragment, tag)
        }
        // commit schedules the transaction on the main thread instead of running it at once.
        tx.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment adds no menu items of its own; menu content for the top fragment comes
        // from inflateHostedMenu.
        setHasOptionsMenu(false)

        // The listener is added once per instance, here rather than in onCreateView, which can run
        // more than once.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_host, container, false)

        this.initialFragment?.let {
            // The child fragment manager keeps its fragments when only the view is rebuilt, so the
            // initial fragment is placed only into an empty container. It goes in with push false
            // and an empty tag, leaving no back stack entry and the title unchanged.
            if (childFragmentManager.findFragmentById(R.id.hosted_fragment) == null) {
                replaceHostedFragment(null, it, false, "")
            }
        }

        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
