/*
 * Shows one industry as a swipe-to-refresh list of sections, loaded through IndustryViewModel2.
 * newInstance packs the industry, the source name and the follow flag into arguments, and onCreate
 * reads them back. onViewCreated wires the RecyclerView and starts a load; isFollowed picks which
 * view-model call is used. IndustryDetailResponse events reach onEvent, which refills the shared
 * items list and stops the refresh spinner. Adapter click callbacks build Article objects and
 * either push a WebFragment into the parent DashboardHostFragment or show a ShareFragment dialog,
 * so the fragment must be hosted by a DashboardHostFragment.
 */
package com.elverel.app.ui.dashboard.industry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.SwipeListBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.IndustriesAndHotTopic
import com.elverel.app.model.IndustryDetailResponse
import com.elverel.app.model.IndustryResult
import com.elverel.app.model.Note
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.helper.NewsAdapter
import com.elverel.app.ui.helper.SocialAdapter
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.share.ShareFragment
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Bundle keys shared by newInstance and onCreate: param1 holds the parcelable industry, param2 the
 * source name and param3 the follow flag.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class IndustryDetailFragment : BaseFragment2(), IndustryNavigator2, DetailSectionAdapter.ItemClickListener, NewsAdapter.NewsClickListener, SocialAdapter.SocialClickListener {

    /**
     * Set only in onCreate, and only when arguments exist; reading it without arguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var industry:IndustriesAndHotTopic
    private var sourceName = ""
    private lateinit var listAdapter: DetailSectionAdapter
    private var isFollowed: Boolean=false
    private lateinit var binding: SwipeListBinding
    private lateinit var viewModel: IndustryViewModel2
    /**
     * The one list instance handed to the adapter; each non-empty response clears and refills it
     * in place.
     */
    private val items: MutableList<IndustryResult> = mutableListOf()
    override fun showNews(item: Any?) {
    }


    override fun showSocial(item: Any?) {
    }

    /**
     * isNews is true only when type equals "News" exactly, case-sensitive; the section title is
     * passed both to the search fragment and as the host title.
     */
    override fun onItemClick(section: IndustryResult?) {
        if (section != null) {
            val isNews = section.type == "News"
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                DashboardSearchFragment.newInstance(industry, sourceName, isNews, isFollowed, section.title),
                true,
                section.title
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = activity!!.application
        viewModel = ViewModelFactory(IndustryViewModel2(application, this,this))
            .create(IndustryViewModel2::class.java)
        arguments?.let {
            // The !! calls throw if the industry or source name is missing; if arguments is null,
            // the whole block is skipped.
            industry = it.getParcelable(ARG_PARAM1)!!
            sourceName = it.getString(ARG_PARAM2)!!
            isFollowed = it.getBoolean(ARG_PARAM3)
        }
        DashboardActivity.screenName.set("Industries")

        // Created in onCreate rather than onCreateView, so the same adapter and its items are
        // reused when the view is recreated from the back stack.
        listAdapter = DetailSectionAdapter(this,this, this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_industries_detail,
            container,
            false
        )
        // binding variable id of the view model
        binding.setVariable(84,viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewIndustryDetail.layoutManager = layoutManager
        // Tells RecyclerView that content changes do not resize the list view itself, which lets
        // it skip relayout.
        binding.recyclerViewIndustryDetail.setHasFixedSize(true)
        binding.recyclerViewIndustryDetail.adapter = listAdapter
        // A pull repeats the same call as the initial load; the spinner is cleared only in
        // onEvent, so it stays on until an IndustryDetailResponse arrives.
        binding.swipeRefreshLayoutNews.setOnRefreshListener {

            if(isFollowed)
                viewModel.deleteServiceLine(industry.id,industry.name)
            else
               viewModel.addCustomIndustry(industry.id,industry.name)
        }
        // Runs on every view creation, so returning to this screen reloads the sections.
        if(isFollowed) viewModel.deleteServiceLine(industry.id,industry.name)
        else viewModel.addCustomIndustry(industry.id,industry.name)
    }


    override fun onDismiss(title: String?) {

    }

    override fun startActivityByName(subtitle: String?) {

    }

    /**
     * Other event types are ignored. An empty result keeps the old rows: after a response with 5
     * sections, an empty refresh still shows those 5, but the spinner stops and saveIndustry still
     * runs.
     */
    override fun onEvent(data: Any?) {
        if(data!=null && data is IndustryDetailResponse) {
            val result = data.result
            if (result.isNotEmpty()) {
                items.clear()
                items.addAll(result)
                listAdapter.setItems(items)

            }
            binding.swipeRefreshLayoutNews.isRefreshing=false
            viewModel.saveIndustry(industry)
        }
    }


    /**
     * Opens the story in a WebFragment with a Note for the industry; the entity image falls back
     * to industry.fullimage when the story has none, and the tags take the first alert's text or
     * "".
     */
    override fun onStoryClick(position: Int, item: Article3) {
        val ar = Article();
        ar.itemId = item.articleId
        ar.image = item.entityLogo
        ar.title = item.title
        ar.link = item.url
        ar.articleEntityName = item.entityName

        var note = Note()
        note.noteGroupImage = industry.fullimage
        note.noteEntityImage =if(item.image.isEmpty()) industry.fullimage else item.image
        note.entityName = ar.title
        note.noteGroupName = industry.name
        note.noteTags =if(item.alerts.isNotEmpty())item.alerts[0].alertText else ""
        note.noteGroupType = "Industry"
        note.noteEntityId = industry.id
        note.noteGroupId = industry.id
        ar.note = note;
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            WebFragment.ArticleLinkBuilder.build(item.url, ar, false),
            true,
            ""
        )
    }

    /**
     * Casts the host to PopupActivity, so any other activity throws ClassCastException.
     */
    override fun onLinkClick(position: Int, item: Article3, url: String) {
        (activity as PopupActivity).openCustomTab(url)
    }

    /**
     * Differs from onShareClick2 only in taking the link from url rather than link; the Gson JSON
     * of the article goes to a child dialog tagged "share".
     */
    override fun onShareClick3(position: Int, item: Article3) {
        val ar = Article();
        ar.itemId = item.articleId
        ar.image = item.originalImage
        ar.title = item.title
        ar.link = item.url
        ar.alerts = item.alerts
        val json: String = Gson().toJson(ar)
        val fragment = ShareFragment.newInstance(json, "")
        fragment.show(childFragmentManager, "share")
    }
    override fun onShareClick2(position: Int, item: Article3) {
        val ar = Article();
        ar.itemId = item.articleId
        ar.image = item.originalImage
        ar.title = item.title
        ar.link = item.link
        ar.alerts = item.alerts
        val json: String = Gson().toJson(ar)
        val fragment = ShareFragment.newInstance(json, "")
        fragment.show(childFragmentManager, "share")
    }

    override fun onItemClick2(position: Int, item: Article3) {
        val ar = Article();
        if(item.articleId.isNotEmpty()){
            ar.itemId = item.articleId
            ar.image = item.originalImage
            ar.title = item.title
            ar.link = item.link
            ar.entityLogo = item.originalImage
            ar.entityName = "${item.handler} | @${item.company.replace("via ","")}"
            ar.description = item.tweetPlainText
            ar.articleEntityName = item.handler

            var note = Note()
            note.noteGroupImage = industry.fullimage
            note.noteEntityImage =if(ar.entityLogo.isEmpty()) industry.fullimage else ar.entityLogo
            note.entityName = ar.title
            note.noteGroupName = industry.name
            note.noteTags =""
            note.noteGroupType = "Industry"
            note.noteEntityId = industry.id
            note.noteGroupId = industry.id
            ar.note = note;
            (parentFragment as DashboardHostFragment).replaceHostedFragment(
                parentFragment,
                WebFragment.ArticleLinkBuilder.build(item.link, ar, item.tweet.isNotEmpty()),
                true,
                ""
            )
        }
        else{
            // The host strips the link from the tweet; if nothing is left, the title falls back to
            // "@handler", and id, image and link are blanked.
            val tweetText = (parentFragment as DashboardHostFragment).stripTweetLink(item.tweetPlainText)
            if(tweetText.isEmpty()) ar.title = "@${item.handler}"
            else ar.title = tweetText
            ar.itemId =""
            ar.image = ""
            ar.link = ""
            val json: String = Gson().toJson(ar)
            val fragment = ShareFragment.newInstanceWithFlag(json, true)
            fragment.show(childFragmentManager, "share")
        }
    }

    /**
     * super<IndustryNavigator2> is required because more than one supertype supplies this member;
     * these overrides forward to the navigator's implementation.
     */
    override fun showErrorMessage(message: String?) {
        super<IndustryNavigator2>.showErrorMessage(message)
    }

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<IndustryNavigator2>.showMessage(text, type, message)
    }

    override fun setLoading(isRefresh: Boolean) {
        super<IndustryNavigator2>.setLoading(isRefresh)
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<IndustryNavigator2>.showActionMessage(text, action, type)
    }

    /**
     * A text containing "Added Successfully" clears menuInvalidated and asks the parent's activity
     * to rebuild its options menu. The text is then shown as the matching toast, alert or
     * snackbar, and other types are ignored; activity!! throws if the fragment is detached.
     */
    override fun showMessage(text: String, type: MessageType) {
        if(text.contains("Added Successfully")){
            menuInvalidated = false
            parentFragment?.activity?.invalidateOptionsMenu()
        }
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity!!, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(
                activity!!,
                getString(R.string.app_name),
                text
            )
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity!!.findViewById<View>(android.R.id.content), text)
            else -> {}
        }
    }

    /**
     * home pops the parent's child back stack; action_add calls addServiceLine when followed and
     * addIndustry otherwise; search opens SearchActivity with screenName "Industries" and no
     * transition animation.
     */
    override fun onMenuAction(menu:Menu?, itemId: Int) {
        when (itemId) {
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }
            R.id.action_add -> {
                if(isFollowed)
                    viewModel.addServiceLine(industry)
                else
                    viewModel.addIndustry(industry)
            }
            R.id.action_search -> {
                activity!!.startActivity(Intent(context, SearchActivity::class.java)
                    .putExtra("screenName", "Industries"))
                activity!!.overridePendingTransition(0, 0)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance rather than held per
         * fragment.
         */
        var menuInvalidated: Boolean = false
        fun newInstance(param1: IndustriesAndHotTopic, param2: String,param3: Boolean) =
            IndustryDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
                // Case-sensitive: a source name of "True" gives false, while "true" or any other
                // value gives true.
                menuInvalidated = param2!="True"
            }
    }
}
