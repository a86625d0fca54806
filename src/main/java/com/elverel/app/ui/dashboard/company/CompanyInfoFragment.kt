/*
 * Shows a company's detail page inside a dashboard host: onViewCreated asks the SummaryViewModel
 * to load the company's info, and the result comes back through onEvent, which filters the
 * sections, builds the tabs, fills the header bindings, feeds the list adapter and saves the
 * company. Tabs and the RecyclerView follow each other both ways: a tab tap smooth-scrolls to the
 * same position, and a user drag selects the tab of the first visible row, with userScrolling
 * telling the two apart. Most adapter callbacks turn a clicked item into a Company, Article or
 * Note and hand a new fragment to the parent DashboardHostFragment. Downloads pass through a
 * storage permission check, a bottom sheet that picks the type, and the view model's showPopup
 * callback. onCreate builds the viewModel, adapter and dialog, so they exist before any view or
 * callback uses them.
 */
package com.elverel.app.ui.dashboard.company

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.web.YoutubeActivity
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.ui.profile.FragmentRouter
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.helper.StockChartFragment
import com.elverel.app.ui.helper.VideoAdapter
import com.elverel.app.ui.dashboard.digest.DigestAdapter
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Company
import com.elverel.app.model.Company2
import com.elverel.app.model.CompanyAcquisitions
import com.elverel.app.model.CompanyCompetitor
import com.elverel.app.model.CompanyInfo
import com.elverel.app.model.CompanyInfoResult
import com.elverel.app.model.CompanyStatistics
import com.elverel.app.model.CompanySummary
import com.elverel.app.model.ChartValue
import com.elverel.app.model.Note
import com.elverel.app.model.People
import com.elverel.app.binding2.PlanBinding
import com.elverel.app.util.DownloadHelper
import com.elverel.app.util.MessageUtils
import com.elverel.app.ViewModelFactory
import com.elverel.genpact.R
import java.nio.charset.Charset
import java.util.ArrayList

/**
 * Implements one listener interface for each kind of row in CompanyWidgetAdapter, and
 * SummaryNavigator for the view model, so every click and every load result comes back to this
 * fragment. The parent fragment must be a DashboardHostFragment and the activity a PopupActivity,
 * because many handlers cast to these types without a check.
 */
class CompanyInfoFragment() : BaseFragment2(), SummaryNavigator, CompanyWidgetAdapter.CompanyWidgetListener, DigestAdapter.PersonClickListener, NewsAdapter.NewsClickListener,
    SocialAdapter.SocialClickListener, VideoAdapter.ItemListener, AnnualChartAdapter.ChartListener{

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of this fragment.
         * newInstance, showMessage and onEvent all overwrite it, and the last writer wins.
         */
        private var companyAdded: Boolean = false

        fun isCompanyAddedFlag(): Boolean {
            return companyAdded
        }

        fun setCompanyAddedFlag(value: Boolean) {
            companyAdded = value
        }

        /**
         * Builds the fragment with the company stored under "param1", which onCreate reads back.
         * Setting the flag here also changes the shared companyAdded value for any instance that
         * is already open.
         */
        fun newInstance(param1: Company, flag: Boolean): CompanyInfoFragment {
            val fragment = CompanyInfoFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.setArguments(args)
            setCompanyAddedFlag(flag)
            return fragment
        }
    }


    private lateinit var viewModel: SummaryViewModel
    private var company: Company? = null
    private lateinit var binding : PlanBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CompanyWidgetAdapter
    /**
     * Set only by a user drag and cleared by a tab tap or by the next scroll callback. It keeps a
     * tab-driven smooth scroll from selecting tabs again as rows pass by.
     */
    private var userScrolling: Boolean = false
    private var bottomSheet: BottomSheetDialog? = null
    private lateinit var dialog : Dialog

    /**
     * The report type the user chose last: "1" for PDF and "0" for PPT. It is kept in a field so
     * that the "4" popup button can request the same type again with the "True" flag.
     */
    private var downloadType : String = "1"

    /**
     * The filtered sections behind the tabs. It is null until the first onEvent. The tab listener
     * reads it by tab index, so its order must match the tab order.
     */
    private var sections: ArrayList<CompanyInfoResult>? = null

    private val storagePermissionRequestCode = 128


    /**
     * Keeps a section only when its title is one of the known names and the list matching that
     * title is non-empty. Unknown titles are dropped, the order is kept, and duplicate titles both
     * pass. Example: Summary (1 item), News (empty), Video (2 items) gives Summary, Video.
     */
    private fun filterSections(sections: List<CompanyInfoResult>): ArrayList<CompanyInfoResult> {
        val items: ArrayList<CompanyInfoResult> = ArrayList()
        for (item in sections) {
            if (item.getTitle().equals("Summary") && item.getSummary().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Overview") && item.getStatistics().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("News") && item.getNews().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Social") && item.getSocial().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Video") && item.getVideos().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Acquisitions") && item.getAcquisitions().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Fundings") && item.getFundings().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Executives") && item.getExecutives().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Organizations") && item.getOrganizations().isNotEmpty()) {
                items.add(item)
            } else if (item.getTitle().equals("Competitors") && item.getCompetitors().isNotEmpty()) {
                items.add(item)
            }
        }
        return items
    }

    private fun setupTabs(sections: ArrayList<CompanyInfoResult>) {
        // A single section gets no tab strip, since there is nothing to switch between. The list
        // still shows it.
        if (sections.size > 1) {
            binding.tabsCompany.visibility = View.VISIBLE
            val tabs: TabLayout = binding.tabsCompany
            // The first child of a TabLayout is the strip that holds the tab views. Dividers are
            // drawn between tabs only, because of SHOW_DIVIDER_MIDDLE.
            val tabStrip = tabs.getChildAt(0) as LinearLayout
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            // The vertical gradient is transparent at both ends and light grey in the middle, so
            // each 5 by 1 divider fades out at the top and bottom.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, Color.LTGRAY, Color.TRANSPARENT)
            )
            drawable.cornerRadius = 1.0f
            drawable.setSize(5, 1)
            tabStrip.dividerPadding = 10
            tabStrip.dividerDrawable = drawable
            // Clears the old tabs first so that a second onEvent does not add a duplicate set.
            tabs.removeAllTabs()
            for (section in sections) {
                // Each title gets the activity's typeface span across its whole length, which is
                // why the activity must be a PopupActivity.
                val span = SpannableString(section.getTitle())
                span.setSpan(
                    (activity as PopupActivity).typefaceSpan,
                    0,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val tab = tabs.newTab()
                tab.text = span
                tabs.addTab(tab)
            }
        } else {
            binding.tabsCompany.visibility = View.GONE
        }

    }

    /**
     * Inflates a fresh bottom sheet on every call and replaces the earlier reference. Each card
     * sends a request through the view model with the fourth argument "False" and then closes the
     * sheet. Any failure while building the sheet shows a "Download Unavailable" toast instead.
     */
    private fun showDownloadDialog(companyId: String, companyName: String) {
        try {
            val view: View =
                LayoutInflater.from(context!!).inflate(R.layout.bottom_sheet_company_ppt, null, false)
            bottomSheet = BottomSheetDialog(context!!)
            bottomSheet!!.setContentView(view)
            (view.findViewById<View>(R.id.layout_pdf) as CardView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    downloadType = "1"
                    viewModel.downloadReport(companyId, companyName, downloadType, "False")
                    bottomSheet!!.dismiss()
                }

            })
            (view.findViewById<View>(R.id.layout_ppt) as CardView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    downloadType = "0"
                    viewModel.downloadReport(companyId, companyName, downloadType, "False")
                    bottomSheet!!.dismiss()
                }

            })
            bottomSheet!!.show()
        } catch (e: Exception) {
            MessageUtils.showToast(activity!!, "Download Unavailable")
        }
    }

    /**
     * Fills the single shared dialog from onCreate according to the plan code. "8" hands off to
     * the activity's login-deny popup. "3", "4" and "5" use the contact graphic, and any other
     * code uses the insight graphic with a schedule-a-demo button that is shown only when content
     * is true. The button and the close icon get fresh listeners on each call, so the last call
     * sets the behaviour.
     */
    private fun showPopup(
        text: String, showPlanPopup: String, contactUsEmail: String, content: Boolean,
        popupHtml: String = "", tutorialVisible: Boolean = false, companyId: String = ""
    ) {
        if ("customerApp" != "customerApp") {
            // Code "8" returns before the dialog is touched at all. The activity's own popup
            // receives the text, the email and the company id.
            if (showPlanPopup.equals("8")) {
                (activity as PopupActivity).showLoginDenyPopup(context!!, text, contactUsEmail, companyId)
            } else {
                when (showPlanPopup) {
                    "3" -> {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).isAllCaps = false
                        if (contactUsEmail.isNotEmpty()) {
                            // With a contact email the button reads "Contact Admin", and without
                            // one "Contact Us". The click handler below uses the same test to
                            // choose the recipient.
                            dialog.findViewById<TextView>(R.id.textView_tutorialButton).text =
                                "Contact Admin"
                        } else {
                            dialog.findViewById<TextView>(R.id.textView_tutorialButton).text =
                                "Contact Us"
                        }
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility =
                            View.VISIBLE
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.contact_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#FABC3A"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
                    }
                    "4" -> {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).isAllCaps = false
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).text =
                            "REQUEST DOWNLOAD"
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility =
                            View.VISIBLE
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.contact_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#FABC3A"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
                    }
                    "5" -> {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).isAllCaps = false
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).text =
                            "REQUEST DOWNLOAD"
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility =
                            View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.contact_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#FABC3A"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#37AFE9"))
                    }
                    else -> {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).isAllCaps = true
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).text =
                            getString(R.string.scheduleADemo)
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).visibility =
                            if (content) View.VISIBLE else View.GONE
                        dialog.findViewById<ImageView>(R.id.imageView_content)
                            .setImageResource(R.drawable.insight_popup_graphic)
                        dialog.findViewById<View>(R.id.background_diagonal)
                            .setBackgroundColor(Color.parseColor("#96A9E5"))
                        dialog.findViewById<TextView>(R.id.textView_tutorialButton).setTextColor(Color.parseColor("#96A9E5"))
                    }
                }
                dialog.findViewById<ImageView>(R.id.imageView_cancel)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            dialog.dismiss()
                            // tutorialVisible is the inverse of allowFullView in onEvent. Closing
                            // the popup on a page that has no full view therefore also leaves the
                            // page.
                            if (tutorialVisible) {
                                activity!!.onBackPressed()
                            }
                        }
                    })
                dialog.findViewById<TextView>(R.id.textView_tutorialButton)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            dialog.dismiss()
                            // Codes "1" and "2" open the companyId argument in a custom tab, and
                            // onEvent passes the call-to-action link in that argument. "3" starts
                            // an email chooser. "4" asks for the report again with the fourth
                            // argument "True". Any other code only closes the dialog.
                            when (showPlanPopup) {
                                "1", "2" -> {
                                    (activity as PopupActivity).openCustomTab(companyId)
                                }
                                "3" -> {
                                    val to =
                                        if (contactUsEmail.isNotEmpty()) contactUsEmail else "enterprise@vendor.example"
                                    val emailIntent = Intent(
                                        Intent.ACTION_SENDTO, Uri.parse(
                                            "mailto:"
                                        )
                                    )
                                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                                    emailIntent.putExtra(
                                        Intent.EXTRA_SUBJECT,
                                        "Enterprise Licensing"
                                    )
                                    startActivity(Intent.createChooser(emailIntent, "Send Email"))
                                }
                                "4" -> {
                                    // Uses the fragment's own company and the last downloadType,
                                    // not the arguments of this call, so company must already be
                                    // set.
                                    viewModel.downloadReport(
                                        company!!.getCompanyId(),
                                        company!!.getName(),
                                        downloadType,
                                        "True"
                                    )
                                }
                            }
                        }
                    })
                if (showPlanPopup.equals("5")) {
                    // For code "5" the title is HTML sent as Base64 without line wraps. It is
                    // decoded as UTF-8 and rendered, and the popupHtml default of an empty string
                    // would render as an empty title.
                    val html: String = String(Base64.decode(popupHtml, Base64.NO_WRAP), Charset.forName("UTF-8"))
                    if (Build.VERSION.SDK_INT >= 24) {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(// for 24 api and more
                            html,Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = Html.fromHtml(html)// or for older api
                    }
                    // In the "5" case the whole title becomes a link to an email request. The else
                    // branch clears this listener, so a later plain popup does not keep it.
                    dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                            val to = if (contactUsEmail.isNotEmpty()) contactUsEmail else "enterprise@vendor.example"
                            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(
                                "mailto:"))
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Vendor Request Download")
                            startActivity(Intent.createChooser(emailIntent, "Send Email"))
                            }
                        })
                } else {
                    dialog.findViewById<TextView>(R.id.textView_tutorialTitle).text = text
                    dialog.findViewById<TextView>(R.id.textView_tutorialTitle).setOnClickListener(null);
                }

                dialog.show()
            }
        }
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        when (id) {
            // Pops the parent's child back stack, which returns to whatever fragment the host
            // showed before this one.
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
            R.id.action_search -> {
                // Passes the current screen name so the search screen knows where it was opened.
                // overridePendingTransition(0, 0) turns off the switch animation.
                activity!!.startActivity(
                    Intent(context, SearchActivity::class.java)
                        .putExtra("screenName", DashboardActivity.screenName.get())
                )
                activity!!.overridePendingTransition(0, 0)
            }
            R.id.action_add -> {
                // Adding needs a loaded company. With no company the menu item does nothing.
                company?.let {
                    viewModel.addCompany(
                        it, null, null, null, activity!! as PopupActivity)
                }
            }
        }
    }

    /**
     * Builds a two-state colour list. A selected tab uses the given colour, and the empty state
     * array matches every other state, which gets colorBlueDark. The order matters, because the
     * first matching state wins.
     */
    fun buildTabTextColor(selectedColor: Int): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), IntArray(0))

        val colors = intArrayOf(
            selectedColor,
            ContextCompat.getColor(context!!, R.color.colorBlueDark)
        )

        return ColorStateList(states, colors)
    }

    override fun startActivityByName(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val si = Intent(Intent.ACTION_VIEW)
            si.data = Uri.parse(url)
            startActivity(si)
        } else {
            url?.let { value ->
                if (value.startsWith("www.")) {
                    (activity as PopupActivity).openCustomTab("http://$url")
                }
            }
        }
    }

    /**
     * Opens a new company page for the funded company. It knows only the id and name, and passing
     * false resets the shared added flag.
     */
    override fun onFinanceClicked(funding: Company2) {
        val co = Company()
        co.setCompanyId(funding.getCompanyId())
        co.setCompanyName(funding.getName())
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment, newInstance(co, false), true, co.getCompanyName()
        )
    }

    /**
     * Competitors are added by ticker and name. The competitor and adapter go along so the view
     * model can update that row.
     */
    override fun onCompanyClicked(company: CompanyCompetitor, companyInfoAdapter: CompanyWidgetAdapter) {
        val co = Company()
        co.setTickerSymbol(company.getTicker())
        co.setCompanyName(company.getName())
        viewModel.addCompany(co, company, companyInfoAdapter, null, activity!! as PopupActivity)
    }

    override fun onChartClick(annualData: List<ChartValue>) {
        try {
            // An empty series would leave the chart with nothing to show, so it returns first. Any
            // other failure while opening the chart is swallowed.
            if (annualData.isEmpty()) {
                return
            }
            StockChartFragment.newInstance(
                annualData, R.string.annualRange, ContextCompat.getDrawable(
                    context!!, R.drawable.chart_annually
                )!!
            )
                .show(childFragmentManager, "AnnualStockChart")
        } catch (e: Exception) {
        }

    }

    /**
     * Shares an article built from the Article3 item, serialized with Gson. Here the url is taken
     * from getUrl, while onShareClick2 takes it from getSummary.
     */
    override fun onShareClick3(adapterPosition: Int, article: Article3) {
        val f = Article()
        f.setItemId(article.getArticleId())
        f.setTitle(article.getTitle())
        f.setLink(article.getSource())
        f.setUrl(article.getUrl())
        f.setAlerts(article.getAlerts())
        ShareFragment.newInstance(Gson().toJson(f), "")
            .show(childFragmentManager, "share")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed twice, once for each callback role the view model takes.
        viewModel = ViewModelFactory(SummaryViewModel(activity!!.application, this, this))
            .create(SummaryViewModel::class.java)

        layoutManager = LinearLayoutManager(activity)
        // The fragment serves as every listener the adapter needs.
        adapter = CompanyWidgetAdapter(activity!!.application, this, this, this, this, this, this, this)

        if (arguments != null) {
            // When arguments exist, "param1" must hold a Company. The !! throws otherwise. The
            // adapter gets the company id as currentTicker and the name as currentExchange.
            company =
                arguments!!.getParcelable<Company>("param1")!!
            adapter.currentTicker = company!!.getCompanyId()
            adapter.currentExchange = company!!.getName()
        }
        // The popup dialog is built once here with no title and no cancel on outside touch or
        // back. Every showPopup call refills its views.
        dialog = Dialog(context!!, R.style.CustomDialogThemeNoAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_insight_popup)
        // Search and other screens read this name to know the current screen.
        DashboardActivity.screenName.set("Company_Detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_info, container, false)
        // 84 is the binding variable id of the view model
        binding.setVariable(84, viewModel)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Empty grantResults, as when the request is interrupted, counts as denial. A grant
            // opens the download sheet.
            storagePermissionRequestCode -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDownloadDialog(company!!.getCompanyId(), company!!.getName())
            } else {
                Toast.makeText(activity, "The app was not allowed to save in your storage.", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load. The result arrives later through onEvent, which fills the tabs and the
        // list.
        company?.let { viewModel.loadCompanyInfo(it.getCompanyId()) }
        binding.recyclerViewCompanyInfo.setNestedScrollingEnabled(true)
        // Fixed size lets RecyclerView skip a relayout when the adapter content changes. The list
        // itself still scrolls.
        binding.recyclerViewCompanyInfo.setHasFixedSize(true)
        binding.recyclerViewCompanyInfo.setLayoutManager(layoutManager)
        binding.recyclerViewCompanyInfo.setAdapter(adapter)
        // The tabs stay hidden until setupTabs finds more than one section.
        binding.tabsCompany.visibility = View.GONE
        // Scrolls the selected section to the top of the list
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // -1 is LinearSmoothScroller's snap-to-start preference.
                    return -1
                }
            }
        binding.tabsCompany.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clearing the flag first stops the smooth scroll that follows from selecting tabs
                // in onScrolled.
                userScrolling = false
                smoothScroller.targetPosition = tab.position
                layoutManager.startSmoothScroll(smoothScroller)
                sections?.let {
                    if (sections!!.isNotEmpty()) {
                        val layout: LinearLayout = tab.view as LinearLayout
                        // The tab view holds an icon and then the text, so child 1 is taken as the
                        // TextView.
                        val tabSelected: TextView = layout.getChildAt(1) as TextView
                        var color = Color.BLACK
                        // An empty colour keeps black. A colour that cannot be parsed, such as
                        // "blue-ish", throws, is ignored and also keeps black. "#FF0000" gives red
                        // for the selected state.
                        if (sections!![tab.position].getColor().isNotEmpty()) {
                            try {
                                color = Color.parseColor(sections!![tab.position].getColor())
                            } catch (ignored: Exception) {
                            }
                        }
                        tabSelected.setTextColor(buildTabTextColor(color))
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.recyclerViewCompanyInfo.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 1 is RecyclerView's dragging state, so only a finger drag sets the flag,
                // never the settling of a smooth scroll.
                if (newState == 1) userScrolling = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // The tab at the same index as the first visible row is selected. Tabs and
                    // adapter items both come from filterSections over the same result, so their
                    // order matches. A missing tab gives null and nothing is selected.
                    val first: Int = layoutManager.findFirstVisibleItemPosition()
                    if (userScrolling) {
                        // Cleared after one selection. Selecting a tab runs onTabSelected, which
                        // starts its own smooth scroll.
                        userScrolling = false
                        val tab = binding.tabsCompany.getTabAt(first)
                        tab?.select()
                    }
                } catch (ignored: Exception) {
                }
            }
        })

        binding.buttonAction.setOnClickListener(object : View.OnClickListener {
            // Opens the sections screen for this company. company must be set by then, or the !!
            // throws.
            override fun onClick(view: View) {
                (parentFragment as DashboardHostFragment).replaceHostedFragment(
                            parentFragment, CompanySectionFragment.newInstance(company!!.getCompanyId(), company!!.getName()),
                            true, company!!.getName()
                        )
            }
        })
    }

    override fun onEvent(resultObject: Any?) {
        if (resultObject != null && resultObject is CompanyInfo) {
            val messageText = String.format(
                "View and Track %s Person Profiles and %s Companies",
                resultObject.getAllowedAccounts(), resultObject.getAllowedProfiles()
            )

            // A non-empty popup text shows the popup and hides the layout. The response fields are
            // passed positionally: the plan popup code, the contact email, the call-to-action link
            // as the company id, and the inverse of allowFullView as tutorialVisible.
            if (resultObject.getPopupText().isNotEmpty()) {
                showPopup(
                    resultObject.getPopupText(),
                    resultObject.getShowPlanPopup(),
                    resultObject.getContactUsEmail(),
                    true,
                    "",
                    !resultObject.getAllowFullView(),
                    resultObject.getCallToAction())
                binding.companyInfoLayout.visibility = View.GONE
            } else if (!resultObject.getShowPlanPopup().equals("1")) {
                if (resultObject.getShowPlanPopup().equals("2")) {
                    binding.companyInfoLayout.visibility = View.GONE
                    activity!!.onBackPressed()
                    startActivityForResult(Intent(
                        activity!!,
                        ProfileBundlesActivity::class.java), 3321)
                } else {
                    binding.companyInfoLayout.visibility = View.VISIBLE
                }
            }

            // This runs after the branches above, so a full view makes the layout visible
            // even when it was just hidden.
            if (resultObject.getAllowFullView()) {
                binding.companyInfoLayout.visibility = View.VISIBLE
            }

            // The filtered list drives the tabs and the tab colours. The header fields below are
            // read from the unfiltered result, so an empty Summary list is still found, and when a
            // title appears twice the last one wins.
            sections = filterSections(resultObject.getResult())

            // 14 is the binding variable id of the company
            binding.setVariable(14, company)
            setupTabs(sections!!)

            var summaries: List<CompanySummary>? = null
            var overviews: List<CompanyStatistics>? = null
            var news: List<Article3>? = null

            // When the result has no section titled "Summary", summaries stays null and the whole
            // header block is skipped.
            for (section in resultObject.getResult()) {
                when(section.getTitle()) {
                    "Summary" -> summaries = section.getSummary()
                    "News" -> news = section.getNews()
                    "Overview" -> overviews = section.getStatistics()
                }
            }
            if (!summaries.isNullOrEmpty()) {
                // The subscription state from the server overwrites the shared flag.
                // invalidateOptionsMenu makes the host redraw its menu, so the menu shows the new
                // state.
                companyAdded = summaries!![0].isSubscribed()
                parentFragment?.activity?.invalidateOptionsMenu()
                binding.setTitle(summaries!![0].getName())
                binding.setSubtitle(summaries!![0].getIndustry())
                binding.setIsTrial(summaries!![0].getEmployees())
                binding.setDuration("@" + summaries!![0].getTwitterHandler())
                binding.setCurrency(summaries!![0].getLogo())
                binding.setIsPublic(summaries!![0].getStatus().equals("Public"))
                binding.setPlanId(summaries!![0].getAddress())
                binding.setPlan(resultObject.getMessage())
                // The market cap line is shown only for a company whose ticker is real (not "N/A"
                // and not empty) and that has overview statistics. Otherwise the ticker view is
                // hidden.
                if (!summaries!![0].getTicker().equals("N/A")
                    && summaries!![0].getTicker().isNotEmpty()
                    && !overviews.isNullOrEmpty()
                ) {
                    val color = Color.parseColor("#1ec052")
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    // Only the value after ": " is coloured. For "Market Cap: 12B" the colon sits
                    // at index 10, so the span starts at 12 and covers "12B".
                    val Str = "Market Cap: " + overviews!![0].getMarketCapital()
                    val Sb = SpannableStringBuilder()
                    Sb.append(Str)
                    Sb.setSpan(
                        foregroundColorSpan,
                        Str.indexOf(": ") + 2,
                        Sb.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.marketCap.setText(Sb, TextView.BufferType.SPANNABLE)

                    binding.setMarketCapValue(overviews!![0].getMarketCapital())

                    // The company id is cut to at most 10 characters. "ABCDEFGHIJKL" with revenue
                    // "5M" gives "ABCDEFGHIJ: 5M". A 6-character id with no revenue stays whole
                    // with no suffix.
                    val result: String = if (overviews!![0].getRevenue().isNotEmpty()) {
                        summaries!![0].getCompanyId().substring(0, Math.min(summaries!![0].getCompanyId().length, 10)) + ": ${overviews!![0].getRevenue()}"
                    } else {
                        summaries!![0].getCompanyId().substring(0, Math.min(summaries!![0].getCompanyId().length, 10))
                    }
                    binding.setChangeText(result)
                } else {
                    binding.textViewTicker.visibility = View.GONE
                }
                // The summary's ticker is set here. The loop below takes the image of the first
                // news item that has one, which the recent account is saved with.
                binding.setTicker(summaries!![0].getTicker())
                // The company object is updated too, so the save further down stores the ticker.
                company!!.setTickerSymbol(summaries!![0].getTicker())
            }

            // The adapter rows come from the same filter as the tabs, which keeps tab index and
            // row position matched.
            adapter.setItems(filterSections(resultObject.getResult()))
            if (!news.isNullOrEmpty()) {
                // Only the first news item with a non-empty image is used. When no item has one,
                // the company keeps its earlier image.
                for (info in news!!) {
                    if (info.getImage().isNotEmpty()) {
                        company!!.setArticleImage(info.getImage())
                        break
                    }
                }
            }
            // This saves only after the ticker symbol and the image have been settled by the
            // summary and news steps above.
            viewModel.saveCompany(company!!)

        } else if (resultObject != null && resultObject is ApiResponse) {
            try {
                // Shares the first article of the response. An empty article list throws here, and
                // the exception is swallowed, so nothing is shown.
                ShareFragment.newInstance(
                    Gson().toJson(resultObject.getArticles()[0]),
                    ""
                )
                    .show(childFragmentManager, "share")
            } catch (e: Exception) {

            }
        }
    }

    override fun showMessage(text: String, type: MessageType) {

        // Matches the view model's exact success text. Any change in wording would leave the added
        // flag and the menu unchanged.
        if (text == "Company Added Successfully!") {
            setCompanyAddedFlag(true)
            parentFragment?.activity?.invalidateOptionsMenu()
        }
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById<View>(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * Items with an article id open in the web fragment. Items without one are shared as a link
     * instead.
     */
    override fun onItemClick2(position: Int, article: Article3) {
        val f = Article()
        val size = article.getArticleId().length
        if (size > 0) {
            f.setItemId(article.getArticleId())
            f.setTitle(article.getTitle())
            f.setLink(article.getSource())
            // Here the url is the summary text, and the entity fields carry the title and a
            // "handler | @tweet" label, which the Note copies below.
            f.setUrl(article.getSummary())
            f.setEntityName(article.getTitle())
            f.setEntityLogo(article.getHandler() + " | @" + article.getTweetPlainText())
            f.setArticleEntityName(article.getDescription())
            f.setDescription(company!!.getName())
            val note = Note()
            // The note image falls back to the company logo held by the binding when the article
            // has no image. The binding's logo must be non-null, or the !! throws.
            note.setNote(if (f.getImage().isEmpty()) binding.companyLogo!! else f.getImage())
            note.setNoteDate(f.getEntityName())
            note.setNoteGroupId(company!!.getName())
            note.setNoteEntityId(f.getDescription())
            note.setNoteGroupType("Company")
            note.setNoteEntityType(company!!.getCompanyId())
            note.setNoteEntityImage(company!!.getCompanyId())
            f.setNote(note)
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                WebFragment.ArticleLinkBuilder.build(article.getSummary(), f, article.getTweet().length > 0),
                true,
                ""
            )
            return
        }
        // The host removes the tweet link from the description. When nothing is left, the link
        // becomes "@" followed by the tweet text.
        val filterTitle: String = (parentFragment as DashboardHostFragment).stripTweetLink(article.getDescription())
        if (filterTitle.isEmpty()) {
            f.setLink("@" + article.getTweetPlainText())
        } else {
            f.setLink(filterTitle)
        }
        // Id, title and url are blanked so the share sheet gets only the link, and the share
        // dialog is opened with its flag set to true.
        f.setItemId("")
        f.setTitle("")
        f.setUrl("")
        ShareFragment.newInstanceWithFlag(Gson().toJson(f), true).show(
            childFragmentManager,
            "share"
        )
    }

    override fun onSectionItemClicked(
        position: Int,
        item: CompanyInfoResult,
        sectionTitle: String
    ) {
        if (item != null && sectionTitle != null) {
            val host: DashboardHostFragment
            val fragment: BaseFragment2
            val result: String
            // Each known title picks a detail fragment and a page title. Most titles use the
            // company name, Competitors uses its string resource, and any other title opens
            // nothing.
            when (sectionTitle) {
                "Social" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanySocialFragment.newInstance(company!!.getCompanyId(), company!!.getName(), company!!.getIsAdded(), "", binding.companyLogo!!)
                    result = company!!.getName()
                }
                "Executives" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyExecutiveFragment.newInstance(company!!.getCompanyId(), "Executive", company!!.getName(), binding.companyLogo!!)
                    result = company!!.getName()
                }
                "Organizations" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyExecutiveFragment.newInstance(company!!.getCompanyId(), "Organization", company!!.getName(), binding.companyLogo!!)
                    result = company!!.getName()
                }
                "Summary" -> {
                    (parentFragment as DashboardHostFragment).replaceHostedFragment(
                        parentFragment, SummaryFragment.newInstance(item.getSummary()[0]), true, item.getSummary()[0].getName()
                    )
                    return
                }
                "News" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyNewsFragment.newInstance(company!!.getCompanyId(), company!!.getName(), company!!.getIsAdded(), "", binding.companyLogo!!, true)
                    result = company!!.getName()
                }
                "Video" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyVideoFragment.newInstance(company!!.getCompanyId(), company!!.getName(), binding.companyLogo!!)
                    result = company!!.getName()
                }
                "Competitors" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyCompetitorsFragment.newInstance(company!!.getCompanyId(), company!!.getName())
                    result = getString(R.string.competitors)
                }
                "Overview" -> {
                    host = parentFragment as DashboardHostFragment
                    // Passes the first statistics entry, so the Overview section must have at
                    // least one.
                    fragment = FinanceFragment.newInstance(company!!, item.getStatistics()[0])
                    result = company!!.getName()
                }
                "Acquisitions" -> {
                    host = parentFragment as DashboardHostFragment
                    // The lists are copied into ArrayLists as the newInstance methods take them.
                    fragment = CompanyAcquisitionFragment.newInstance(company!!.getCompanyId(), company!!.getName(), ArrayList(item.getAcquisitions()))
                    result = company!!.getName()
                }
                "Fundings" -> {
                    host = parentFragment as DashboardHostFragment
                    fragment = CompanyAcquisitionFragment2.newInstance(company!!.getCompanyId(), company!!.getName(), ArrayList(item.getFundings()))
                    result = company!!.getName()
                }
                else -> return
            }
            host.replaceHostedFragment(parentFragment, fragment, true, result)
        }
    }

    override fun onLinkClick(position: Int, item: Article3, url: String) {
        (activity as PopupActivity).openCustomTab(url)
    }

    /**
     * Opens the story in the web fragment. The note keeps the company logo, name and id so the
     * page can show where it came from.
     */
    override fun onStoryClick(position: Int, item: Article3) {
        val f = Article()
        f.setItemId(item.getArticleId())
        f.setTitle(item.getTitle())
        f.setLink(item.getSource())
        f.setUrl(item.getUrl())
        f.setDescription(company!!.getName())
        val note = Note()
        note.setNoteEntityCompanyId(binding.companyLogo!!)
        note.setNote(if (f.getImage().isEmpty()) binding.companyLogo!! else f.getImage())
        note.setNoteDate(f.getTitle())
        note.setNoteGroupId(company!!.getName())
        note.setNoteGroupType("Company")
        note.setNoteEntityType(company!!.getCompanyId())
        note.setNoteEntityImage(company!!.getCompanyId())
        f.setNote(note)
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment, WebFragment.ArticleLinkBuilder.build(f.getUrl(), f, false), true, ""
        )
    }

    override fun onAcquisitionClicked(acquisitions: CompanyAcquisitions) {
        val co = Company()
        co.setCompanyId(acquisitions.getCompanyId())
        co.setCompanyName(acquisitions.getCompanyName())
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment, newInstance(co, false), true, co.getCompanyName()
        )
    }

    override fun onShareClick2(position: Int, item: Article3) {
        val f = Article()

        f.setItemId(item.getArticleId())
        f.setTitle(item.getTitle())
        f.setLink(item.getSource())
        f.setUrl(item.getSummary())
        f.setAlerts(item.getAlerts())
        ShareFragment.newInstance(Gson().toJson(f), "")
            .show(childFragmentManager, "share")
    }

    override fun onShareClick(position: Int, article: Article3) {
        // Hands sharing to the view model with the company name and id. The company must be
        // loaded.
        viewModel.shareItem(article, company!!.getName(), company!!.getCompanyId())
    }

    /**
     * The same as onStoryClick, except that the note's entity type is the article's entity id
     * instead of the company id.
     */
    override fun onDescriptionClick(position: Int, article: Article3) {
        val f = Article()
        f.setItemId(article.getArticleId())
        f.setTitle(article.getTitle())
        f.setLink(article.getSource())
        f.setUrl(article.getUrl())
        f.setDescription(company!!.getName())
        val note = Note()
        note.setNoteEntityCompanyId(binding.companyLogo!!)
        note.setNote(if (f.getImage().isEmpty()) binding.companyLogo!! else f.getImage())
        note.setNoteDate(f.getTitle())
        note.setNoteGroupId(company!!.getName())
        note.setNoteGroupType("Company")
        note.setNoteEntityType(article.getEntityId())
        note.setNoteEntityImage(company!!.getCompanyId())
        f.setNote(note)
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment, WebFragment.ArticleLinkBuilder.build(f.getUrl(), f, false), true, ""
        )
    }

    /**
     * position indexes the competitor list of the Competitors section, so it must be in range.
     * Other section titles are ignored.
     */
    override fun onCompetitorClicked(position: Int, item: CompanyInfoResult?) {
        if (item != null) {
            when (item.getTitle()) {
                "Competitors" -> {
                    val ac = Company()
                    ac.setCompanyId(item.getCompetitors()[position].getId())
                    ac.setCompanyName(item.getCompetitors()[position].getName())
                    ac.setTickerSymbol(item.getCompetitors()[position].getTicker())
                    (parentFragment as DashboardHostFragment).replaceHostedFragment(
                        parentFragment,
                        newInstance(ac, ac.getIsAdded() == "True"),
                        true,
                        ac.getCompanyName()
                    )
                }
            }
        }
    }

    /**
     * The whole video item goes to the player as the "video" extra. The slide animation is applied
     * after the start.
     */
    override fun onItemClick(position: Int, item: Article3) {
        val i = Intent(activity, YoutubeActivity::class.java)
        i.putExtra("video", item)
        activity?.startActivity(i)
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onDismiss(text: String?) {

    }

    /**
     * In the popup branch, an empty popup text or code "5" means: codes "3" and "4" show only the
     * popup, code "5" shows the HTML popup, and any other code downloads straight away. A
     * non-empty text with any other code shows the popup and still downloads. The outer else
     * downloads with no popup at all.
     */
    override fun showPopup(
        downloadUrl: String?, fileName: String?, popup_text: String, show_plan_popup: String,
        contactus_email: String, popup_html: String) {
        if ("customerApp" != "customerApp") {
            if (popup_text.isEmpty() || show_plan_popup.equals("5")) {
                if (show_plan_popup.equals("3") || show_plan_popup.equals("4")) {
                    showPopup(popup_text, show_plan_popup, contactus_email, true)
                } else if (show_plan_popup.equals("5")) {
                    showPopup(popup_text, show_plan_popup, contactus_email, true, popup_html)
                } else {
                    DownloadHelper(activity).download(downloadUrl, fileName)
                }
            } else {
                showPopup(popup_text, show_plan_popup, contactus_email, false)
                DownloadHelper(activity).download(downloadUrl, fileName)
            }
        } else {
            DownloadHelper(activity).download(downloadUrl, fileName)
        }
    }

    /**
     * The person id is the profile key and the name the page title.
     */
    override fun onPersonClick(position: Int, item: People?) {
        if (item != null) {
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                FragmentRouter.newInstance(item.getPersonid(), "EXECUTIVE", item.getName()),
                true,
                item.getName()
            )
        }
    }

    override fun navigateToCompany(companyId: String, companyName: String) {
        try {
            // Below Android M, storage permission is granted at install, so the sheet opens
            // straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showDownloadDialog(companyId, companyName)
                return
            }
            val activity = activity
            if (activity != null) {
                // Without storage permission, the request goes out with
                // storagePermissionRequestCode, and onRequestPermissionsResult opens the sheet
                // once it is granted. Note that it uses the fragment's own company, not these
                // arguments.
                if (ContextCompat.checkSelfPermission(
                        activity.getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        storagePermissionRequestCode
                    )
                } else {
                    showDownloadDialog(companyId, companyName)
                }
                // With no activity attached nothing happens, and any exception during the check is
                // swallowed.
                return
            }
        } catch (e: Exception) {
        }
    }
}
