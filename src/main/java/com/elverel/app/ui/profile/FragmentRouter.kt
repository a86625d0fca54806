/*
 * Shows one person's profile. onCreate reads the id, type and name and builds a ShareViewModel
 * that reports back to this fragment, and onViewCreated sets up the list and tabs, then asks the
 * view model for the profile. The answer reaches showResult, either directly or through onEvent,
 * which binds the header and hands the sections to the list adapter. Every move to another page,
 * whether from a tab, a list widget, an article or the header's company, goes through open, so the
 * fragment must sit inside a DashboardHostFragment. The add-mode flag lives on the companion and
 * is shared by all instances.
 */
package com.elverel.app.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.CompanyProfileBinding2
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.PersonDetail
import com.elverel.app.model.PersonInfoResponse
import com.elverel.app.model.PersonResult
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.helper.VideoAdapter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * A person's profile page: the header (photo, name, role, company, archetype), the sections the
 * server sends (summary, personality overview, news, videos, social) and tabs that open each
 * section in full. The person is given by id, type ("EXECUTIVE", "TWITTER", ...) and name.
 */
class FragmentRouter : BaseFragment2(), DialogNavigator, ProfileAdapter.WidgetClickListener,
    ProfileAdapter.ProfileImageListener, NewsAdapter.NewsClickListener, SocialAdapter.SocialClickListener,
    VideoAdapter.ItemListener {

    /**
     * Companion state is shared by every instance, so a flag set on one profile page is still set
     * when another page's menu is built.
     */
    companion object {
        /**
         * Set once the person has been saved to the buyers list; the next menu build shows the
         * notes menu instead of the add menu, then clears it.
         */
        private var addMode = false

        /**
         * The three arguments are read back in onCreate. There an absent type falls back to
         * "EXECUTIVE", and an absent id or name falls back to an empty string.
         */
        fun newInstance(personId: String, type: String, name: String) = FragmentRouter().apply {
            arguments = Bundle().apply {
                putString("personId", personId)
                putString("type", type)
                putString("name", name)
            }
        }

        fun isAddMode() = addMode

        fun resetAddMode() {
            addMode = false
        }
    }

    /**
     * Bound to the header as its "section" handler: tapping the company opens its page.
     */
    class CompanySection(private val fragment: FragmentRouter) {
        /**
         * A null or empty company id opens nothing. A null name becomes an empty string, which is
         * used both on the company and as the page title.
         */
        fun select(companyId: String?, companyName: String?) {
            if (companyId.isNullOrEmpty()) return
            val company = Company()
            company.companyId = companyId
            company.companyName = companyName ?: ""
            fragment.open(CompanyInfoFragment.newInstance(company, false), companyName ?: "")
        }
    }

    private lateinit var binding: CompanyProfileBinding2
    private lateinit var viewModel: ShareViewModel
    private lateinit var adapter: ProfileAdapter
    private var personId = ""
    private var type = ""
    private var name = ""
    /**
     * The first person detail found in a result. It feeds the header and the summary, social and
     * news tabs, and stays null until a section with details arrives.
     */
    private var details: PersonDetail? = null
    private val sections = ArrayList<PersonResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personId = arguments?.getString("personId") ?: ""
        type = arguments?.getString("type") ?: "EXECUTIVE"
        name = arguments?.getString("name") ?: ""
        // The fragment is both the navigator the view model reports to and the lifecycle owner its
        // observers use.
        viewModel = ViewModelFactory(ShareViewModel(activity!!.application, this, this))
            .create(ShareViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Data binding variable ids: 84 is the view model, 13 the section handler.
        binding.setVariable(84, viewModel)
        binding.setVariable(13, CompanySection(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed for each listener the adapter takes, so the list's clicks all
        // land in this class.
        adapter = ProfileAdapter(activity!!, this, this, this, this, this)
        binding.launchPadRecycler.layoutManager = LinearLayoutManager(activity)
        binding.launchPadRecycler.adapter = adapter
        // Tabs are added unselected and before the listener is attached, so building them opens
        // nothing. Their order must match the positions openTab handles.
        for (title in resources.getStringArray(R.array.profile_tabs)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = openTab(tab.position)
            // A reselected tab opens its page again, so tapping the same tab after coming back
            // still navigates.
            override fun onTabReselected(tab: TabLayout.Tab) = openTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        viewModel.saveProfileDetails(personId, type, name, false)
    }

    /**
     * Asks the host to replace its hosted page with fragment. The parent is cast without a check,
     * so this fragment must be hosted by a DashboardHostFragment.
     */
    fun open(fragment: androidx.fragment.app.Fragment, title: String) {
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment, fragment, true, title)
    }

    /**
     * Tabs in order: summary, personality insights, social feed, news.
     */
    private fun openTab(position: Int) {
        when (position) {
            // Before any result arrives, details is null: the summary gets null, and the social
            // and news tabs get empty strings for company and image. Any position other than 0 to
            // 3 does nothing.
            0 -> open(ProfileSummaryFragment.factory.newInstance(personId, name, type, details), name)
            1 -> open(InsightFragment.newInstance(personId, name, true), name)
            2 -> open(SocialFeedFragment.newInstance(personId, name, false, "", details?.companyname ?: "", details?.image ?: "", false), name)
            3 -> open(CompanyNewsFragment.newInstance(personId, name, false, "", "", details?.image ?: ""), name)
        }
    }

    override fun onWidgetClick(position: Int, feed: PersonResult?) {
        // A null feed or an unknown type does nothing. News and video widgets both open the news
        // tab at position 3.
        when (feed?.type) {
            "Summary" -> openTab(0)
            "Overview" -> openTab(1)
            "Social" -> openTab(2)
            "News", "Video" -> openTab(3)
        }
    }

    override fun showResult(result: Any?, refresh: Boolean) {
        // Any other result type is ignored and leaves the page as it was.
        if (result !is PersonInfoResponse) return
        sections.clear()
        // A null list empties the sections, so the adapter is cleared.
        sections.addAll(result.result ?: emptyList())
        for (section in sections) {
            if (section.details.isNotEmpty()) {
                // Only the first detail found is kept, even across later results, but the header
                // is rebound to it for each section that has details.
                if (details == null) details = section.details[0]
                // Data binding variable id 24 is the person shown in the header.
                binding.setVariable(24, details)
            }
            // Each section with a personality rebinds the header, so the last one wins: sections
            // with p1 then p2 leave p2 showing.
            if (section.personality.isNotEmpty()) {
                // Data binding variable id 53 is the personality shown in the header.
                binding.setVariable(53, section.personality[0])
            }
        }
        adapter.setItems(sections)
    }

    override fun showDialog(title: String?, subtitle: String?, message: String?, primaryButton: String?, secondaryButton: String?, link: String?) {
        // Only message is shown, under the app name; the other arguments are not used.
        MessageUtils.showAlert(activity!!, getString(R.string.app_name), message)
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        when (id) {
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
            R.id.action_add -> {
                // The save request goes out, and the flag and menu rebuild follow at once without
                // waiting for the server's answer.
                viewModel.saveToBuyers(personId, name, type)
                addMode = true
                activity?.invalidateOptionsMenu()
            }
            R.id.action_search -> {
                activity!!.startActivity(Intent(context, SearchActivity::class.java))
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    private fun openArticle(article: Article) {
        open(WebFragment.ArticleLinkBuilder.build(article.link, article, false), "")
    }

    private fun shareArticle(article: Article) {
        ShareFragment.newInstance(Gson().toJson(article), "").show(childFragmentManager, "share")
    }

    /**
     * Copies the title, url, article id and original image into an Article. Its other fields stay
     * as Article() sets them.
     */
    private fun toArticle(item: Article3) = Article().apply {
        title = item.title
        link = item.url
        itemId = item.articleId
        image = item.originalImage
    }

    override fun onStoryClick(position: Int, article: Article3) = openArticle(toArticle(article))

    override fun onShareClick3(position: Int, article: Article3) = shareArticle(toArticle(article))

    override fun onItemClick2(position: Int, article: Article3) = openArticle(toArticle(article))

    override fun onShareClick2(position: Int, article: Article3) = shareArticle(toArticle(article))

    /**
     * The matched text is opened in place of the article's url when present. Nothing opens unless
     * the host is a PopupActivity.
     */
    override fun onLinkClick(position: Int, article: Article3, matchedText: String?) {
        (activity as? PopupActivity)?.openCustomTab(matchedText ?: article.url)
    }

    override fun onDescriptionClick(position: Int, item: Article3) = openArticle(toArticle(item))

    override fun onItemClick(position: Int, item: Article3) = openArticle(toArticle(item))

    /**
     * This share goes through the view model with the person's name and id, unlike the article
     * share clicks, which open ShareFragment here.
     */
    override fun onShareClick(position: Int, item: Article3) = viewModel.shareVideo(item, name, personId)

    override fun onImageClicked(imageUrl: String?, view: ImageView) {
        if (!imageUrl.isNullOrEmpty()) (activity as? PopupActivity)?.openCustomTab(imageUrl)
    }

    override fun onImageLongClicked(imageUrl: String?, view: ImageView) {
    }

    override fun onUrlClicked(url: String?) {
        // Null or empty urls are ignored, as with images.
        if (!url.isNullOrEmpty()) (activity as? PopupActivity)?.openCustomTab(url)
    }

    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity!!, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * The view model names the share screen or "LinkedIn"; both share the person's profile.
     */
    override fun startActivityByName(activityName: String?) {
        // Whatever name the view model sends, the shared text is the person's name, offered in a
        // plain-text chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, name)
        startActivity(Intent.createChooser(intent, getString(R.string.share_profile)))
    }

    override fun onEvent(event: Any?) {
        // Only a PersonInfoResponse is acted on, and it is shown the same way as a direct result.
        if (event is PersonInfoResponse) showResult(event, false)
    }

    override fun onDismiss(message: String?) {
        // Closes this page by popping the parent's child back stack, the same step as the home
        // action.
        parentFragment?.childFragmentManager?.popBackStack()
    }
}
