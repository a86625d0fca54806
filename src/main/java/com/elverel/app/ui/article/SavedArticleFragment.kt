/*
 * Shows the user's saved articles in a list, loading them through ArticleViewModel and refilling
 * the list when an ApiResponse event arrives. The view model is built in onCreate with this
 * fragment as two of its constructor arguments. The adapter is built in onViewCreated around
 * savedItems, so it reads that same list. Tapping a row turns the Article3 into an Article with an
 * attached Note and opens it in a web screen inside the parent DashboardHostFragment. An Edit/Done
 * label flips isEdit on the "Saved" items, and delete taps reach the view model only while an item
 * is in edit mode.
 */
package com.elverel.app.ui.article

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverel.app.ViewModelFactory
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article
import com.elverel.app.model.Article3
import com.elverel.app.model.Note
import com.elverel.app.binding2.ListItemBinding
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.search.SearchActivity
import com.elverel.app.ui.web.WebFragment
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

class SavedArticleFragment : BaseFragment2(), MessageView,
    SavedArticleAdapter.OnItemClickListener<Article3> {
    /**
     * Does nothing on this screen.
     */
    override fun startActivityByName(title: String?) {

    }

    /**
     * Does nothing on this screen.
     */
    override fun onDismiss(title: String?) {

    }


    private lateinit var binding: ListItemBinding
    private lateinit var viewModel: ArticleViewModel
    private lateinit var listAdapter: SavedArticleAdapter

    /**
     * The adapter reads from this same list, so clearing or filling it here changes what the
     * adapter shows on its next refresh.
     */
    private val savedItems = ArrayList<Article3>()

    companion object FACTORY {


        @JvmOverloads
        fun newInstance(): SavedArticleFragment {
            return SavedArticleFragment()
        }
    }

    override fun onMenuAction(menu: Menu?, itemId: Int) {

        when (itemId) {
            // The Home action pops the parent fragment's child back stack instead of finishing the
            // activity.
            android.R.id.home -> {
                parentFragment?.childFragmentManager?.popBackStack()
            }

            R.id.action_search -> {

                // Opens search with the extra screenName set to "Article". Passing 0 and 0 to
                // overridePendingTransition turns off the enter and exit animations.
                activity!!.startActivity(
                    Intent(context, SearchActivity::class.java)
                        .putExtra("screenName", "Article")
                )
                activity!!.overridePendingTransition(0, 0);
            }

            else -> {

            }

        }


    }

    /**
     * A null response or any type other than ApiResponse is ignored. The list is cleared before
     * the new articles are added, so each event replaces the rows and never appends to them.
     */
    override fun onEvent(response: Any?) {
        response?.let {
            if (response is ApiResponse) {
                savedItems.clear()
                savedItems.addAll(response.articles)
                listAdapter.setItems(savedItems)
            }
        }

    }

    /**
     * The title fills both the title and the entity name of the Article. The parent fragment must
     * be a DashboardHostFragment for the cast below to succeed, and the article's link is the URL
     * that the web screen is built with.
     */
    override fun onArticleOpen(pos: Int, item: Article3) {
        val article =
            Article()
        article.setItemId(item.articleId)
        article.setImage(item.image)
        article.setTitle(item.title)
        article.setLink(item.url)
        article.setArticleEntityName(item.title)
        // The attached Note takes the article's image and title and always uses the group "General
        // Notes", the type "General" and empty tags.
        val article1 = Note()

        article1.setNoteEntityImage(article.getImage())
        article1.setEntityName(article.getTitle())
        article1.setNoteGroupName("General Notes")
        article1.setNoteTags("")
        article1.setNoteGroupType("General")

        article.setNote(article1)
        (parentFragment as DashboardHostFragment).replaceHostedFragment(
            parentFragment,
            WebFragment.ArticleLinkBuilder
                .build(article.getLink(), article, false),
            true,
            ""
        )

    }

    /**
     * Builds the same Article as onArticleOpen. It calls bookmarkArticle with the row position and
     * the adapter only when the item is in edit mode, so taps outside edit mode do nothing.
     */
    override fun onDeleteArticle(pos: Int, item: Article3) {
        val article =
            Article()
        article.setItemId(item.articleId)
        article.setImage(item.image)
        article.setTitle(item.title)
        article.setLink(item.url)
        article.setArticleEntityName(item.title)
        if (item.isEdit) {
            viewModel.bookmarkArticle(article, pos, listAdapter)
        }
    }

    override fun showActionMessage(text: String, action: String, type: MessageType) {
        super<MessageView>.showActionMessage(text, action, type)
    }

    /**
     * The three handled types each need the fragment attached to an activity, because of the
     * non-null assertions. Any other type shows nothing.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (type) {
            MessageType.TYPE_TOAST -> {
                MessageUtils.showToast(activity!!, text)
            }

            MessageType.TYPE_ALERT -> {
                MessageUtils.showAlert(
                    activity!!,
                    getString(R.string.app_name),
                    text
                )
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

    override fun showMessage(text: String, type: MessageType, message: String) {
        super<MessageView>.showMessage(text, type, message)
    }

    override fun setLoading(loading: Boolean) {
        super<MessageView>.setLoading(loading)
    }


    override fun showErrorMessage(infoMessage: String?) {
        super<MessageView>.showErrorMessage(infoMessage)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory is given an instance that is already built, and this fragment fills two of
        // the view model's constructor parameters.
        viewModel = ViewModelFactory(
            ArticleViewModel(
                activity!!.application,
                this,
                this
            )
        ).create(ArticleViewModel::class.java)
        // Without this call, the fragment's menu callbacks are not delivered.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_article,
            container,
            false
        )
        // The view model is bound here by variable id and bound again through setViewModel in
        // onViewCreated.
        binding.setVariable(45, viewModel)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchArticles()
        binding.setViewModel(viewModel)
        binding.recyclerViewSavedArticles.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewSavedArticles.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows attached before they go to the shared recycled pool.
        binding.recyclerViewSavedArticles.setItemViewCacheSize(20)
        binding.recyclerViewSavedArticles.setDrawingCacheEnabled(true)
        binding.recyclerViewSavedArticles.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO)

        // Each row gets its Article3 under binding variable id 6.
        listAdapter = SavedArticleAdapter(
            layoutId = R.layout.list_item_saved_article,
            variableId = 6,
            items = savedItems
        )
        // Stable ids here come from getItemId, which returns the row position.
        listAdapter.setHasStableIds(true)
        listAdapter.setListener(this)
        binding.recyclerViewSavedArticles.adapter = listAdapter
        // Toggles edit mode for the saved articles and updates the button label
        binding.textFirst.setOnClickListener {
            val textFirst = it as TextView
            // The current label decides the direction. For example, when it reads Edit it changes
            // to Done, and every "Saved" item with isEdit false becomes true; the next tap flips
            // them back.
            if (textFirst.text.toString() == getString(R.string.edit)) {
                textFirst.text = getString(R.string.done)
                viewModel.trackEvent("saved_articles_edit_start")
            } else {
                textFirst.text = getString(R.string.edit)
                viewModel.trackEvent("saved_articles_edit_finish")
            }
            // Only items whose type is exactly "Saved" are toggled, and all other items keep their
            // isEdit value.
            for (item in savedItems) {
                if (item.type == "Saved") {
                    item.isEdit = !item.isEdit
                }
            }
            // Hands over the same list again, which only triggers a full refresh so the rows
            // redraw in their new mode.
            listAdapter.setItems(savedItems)

        }

    }

}
