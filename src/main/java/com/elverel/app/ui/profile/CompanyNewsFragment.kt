/*
 * Shows a paged news list for one executive, fetched through ExecutiveInfoViewModel and drawn by
 * StoriesAdapter over the fragment's own articles list. onCreate reads the arguments and builds
 * the view model and adapter, onViewCreated wires the RecyclerView, scroll paging and swipe
 * refresh, and loadArguments sends the first request. Each result returns through onEvent, which
 * either replaces or extends articles depending on isLoadingMore. Taps on a story, a company name
 * or a share button turn the Article3 into other model objects and open a web, company or share
 * screen through the parent DashboardHostFragment.
 */
package com.elverel.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.ListWithCountsBinding
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Company
import com.elverel.app.model.Note
import com.elverel.app.model.PersonNewsResponse
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.dashboard.company.CompanyInfoFragment
import com.elverel.app.ui.dashboard.digest.StoriesAdapter
import com.elverel.app.ui.web.WebFragment
import com.elverel.genpact.R

class CompanyNewsFragment : BaseFragment2(), MessageView,StoriesAdapter.OnStoryClickListener<Article3> {

    private lateinit var binding: ListWithCountsBinding
    private lateinit var viewModel : ExecutiveInfoViewModel
    private lateinit var executiveId: String
    private lateinit var name: String
    private lateinit var image: String
    private lateinit var listAdapter: StoriesAdapter
    /**
     * Set to true by the scroll listener before a next-page request and cleared in onEvent; while
     * true, onEvent appends instead of replacing.
     */
    private var isLoadingMore = false
    /**
     * Despite the names, onScrolled puts the first visible adapter position here and the attached
     * child count in firstVisibleItem.
     */
    private var lastVisibleItem: Int = 0
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Becomes true once a response carries no articles, which stops further scroll paging until a
     * refresh loads a non-empty page.
     */
    private var isLastPage: Boolean = false
    /**
     * One-based page number, sent to the view model as a string and reset to 1 by swipe refresh.
     */
    private  var page = 1
    /**
     * Passed to StoriesAdapter in onCreate; every change here is followed by a notify call on that
     * adapter.
     */
    private val articles = ArrayList<Article3>()

    companion object Factory {

        // Stores the six values under the keys param1 to param6; onCreate reads param1 as the
        // executive id, param2 as the name and param6 as the image, and its !! calls throw if any
        // string key is missing.
        fun newInstance(param1: String, param2: String,param3: Boolean, param4: String,param5: String
                        ,param6: String) =
            CompanyNewsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putBoolean("param3", param3)
                    putString("param4", param4)
                    putString("param5", param5)
                    putString("param6", param6)
                }
            }
    }

    /**
     * Requests the current page with false as the third argument, unlike the true sent for scroll
     * paging; it reads name, so it must run after onCreate has set it.
     */
    private fun loadArguments()
    {
        if (arguments != null) {
            executiveId = arguments?.getString("param1")!!
            arguments?.getString("param2")!! == "True"
            viewModel.loadExecutiveInfo(executiveId,page.toString(),false,name)
        }
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        if (id == android.R.id.home) {

            // Pops the parent's child back stack, since this fragment is hosted inside
            // DashboardHostFragment.
            parentFragment?.childFragmentManager?.popBackStack()


        }
    }

    override fun showErrorMessage(errorMessage: String?) {
        super.showErrorMessage(errorMessage)

    }
    override fun showMessage(text: String, type: MessageType, message: String) {
        super.showMessage(text, type, message)
    }
    override fun setLoading(show: Boolean) {
        super.setLoading(show)
    }

    /**
     * Only items whose entityType is "company_news" open a company screen; any other tap is
     * ignored, and isAdded "False" makes the second argument false.
     */
    override fun onCompanyNameClick(position: Int, item: Article3, widgetTitle: String) {
        if (item.entityType=="company_news")
        {
            val company=Company()
            company.companyId=item.entityId
            company.companyName=item.entityName
            company.tickerSymbol=""
            company.isAdded="False"
             (parentFragment as DashboardHostFragment).replaceHostedFragment( parentFragment, CompanyInfoFragment.newInstance(company,company.isAdded=="True"),   true, company.companyName)

        }
    }

    override fun onDismiss(errorMessage: String?) {
    }
    /**
     * Copies an Article3 into an Article; link and itemId are taken from the item only while the
     * new Article's own values are empty.
     */
    override fun onStoryClick(position: Int, item: Article3, widgetTitle: String) {
        val article = Article()
        article.description = item.summary
        article.title = item.title
        article.entityName = item.entityName
        article.image = item.originalImage
        article.articleEntityName = widgetTitle
        val len = article.link.length
        if (len == 0) article.link = item.url


        val len10 = article.itemId.length
        if (len10 == 0) article.itemId = item.articleId


        val note = Note()
        // Falls back to the executive image from param6 when the story has no image, so an empty
        // originalImage still gives the note a picture.
        note.noteEntityImage = if (article.image.length ==0 ) image else article.image
        note.entityName = article.title
        note.noteGroupName = name
        note.noteGroupType = "Executive"
        note.noteEntityId=executiveId
        note.noteGroupId=executiveId
        article.note = note
        (parentFragment as DashboardHostFragment).replaceHostedFragment(parentFragment,  WebFragment.ArticleLinkBuilder.build(
            article.link,
            article,
            false
        ),   true, "")
    }

    /**
     * The share dialog receives the article as a Gson JSON string and is shown in this fragment's
     * childFragmentManager under the tag "share".
     */
    override fun onShareClick(position: Int, item: Article3, widgetTitle: String) {
        val article = Article()

        article.title = item.title
        article.image = item.originalImage
        article.alerts = item.alerts
        val len = article.itemId.length
        if (len == 0) article.itemId = item.articleId
        val len2 = article.link.length
        if (len2 == 0) article.link = item.url
        val json = Gson().toJson(article)
        val fragment = com.elverel.app.ui.share.ShareFragment.newInstance(json, "")
        fragment.show(childFragmentManager, "share")
    }
    /**
     * Stops the refresh spinner for any response, but changes the list only for
     * PersonNewsResponse.
     */
    override fun onEvent(response: Any?) {
        binding.swipeRefresh.isRefreshing=false
        if(response is PersonNewsResponse)
        {
            // An empty page, including an empty first page, marks the end of paging.
            isLastPage = response.articles.isEmpty()
            if (!isLoadingMore) {
                articles.clear()
            }
            // Taken before addAll so the new rows start at the old end: 20 existing plus 10 new
            // passes 20 and 10.
            var size =articles.size
            articles.addAll(response.articles)
            if (isLoadingMore) {
                try {
                    listAdapter.notifyItemRangeInserted((size), articles.size - size)
                }catch (ex:Exception){

                }

            } else {
                listAdapter.notifyDataSetChanged()
            }
            isLoadingMore = false
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          // activity!! throws if the fragment is not attached when onCreate runs.
          viewModel =(ViewModelFactory(ExecutiveInfoViewModel(activity!!.application,this,this)).create(
            ExecutiveInfoViewModel::class.java))

        if (arguments != null) {
            executiveId = arguments?.getString("param1")!!
            // param4, param3 and param5 are required but not kept
            arguments?.getString("param4")!!
            arguments!!.getBoolean("param3")
            name = arguments?.getString("param2")!!
            arguments?.getString("param5")!!
            image = arguments?.getString("param6")!!
        }
        // Built here, not in onViewCreated, so the same adapter and list are reattached when the
        // view is recreated.
        listAdapter = StoriesAdapter(articles, null, this, "")
    }

    override fun startActivityByName(info: String?) {
    }

    override fun showMessage(text: String, type: MessageType) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_news,
            container,
            false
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
        binding.recyclerView.setLayoutManager(layoutManager)
        // The adapter's item count and its notify calls still update the list.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(listAdapter)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                if (dy > 0) //check for scroll down
                {
                    firstVisibleItem = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Worked case: 8 attached rows, first visible position 12 and 20 items give 8
                    // + 12 >= 20, so page 2 is requested; the flags stop repeat requests while one
                    // is pending or after the last page.
                    if (!isLoadingMore && !isLastPage && firstVisibleItem + lastVisibleItem >= totalItemCount) {
                        isLoadingMore = true
                        page += 1
                        viewModel.loadExecutiveInfo(executiveId,page.toString(),true, name)

                    }
                }
            }
        })
        // Clears the list and notifies the adapter before reloading page 1, so old rows are not
        // shown under the new data.
        binding.swipeRefresh.setOnRefreshListener {
            page=1
            articles.clear()
            listAdapter.notifyDataSetChanged()
            loadArguments()
        }
        // First load; later pages come only from the scroll listener above.
        loadArguments()
    }


}
