package com.elverel.app.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.WebPageBinding2
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.dashboard.DashboardHostFragment
import com.elverel.app.ui.notes.NoteNavigator
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.R

/**
 * Shows an article's page in a web view, under a card with the article for tweets. Its menu saves
 * (bookmarks) the article, shares a link to it or opens the note editor on the article's note.
 */
class WebFragment : BaseFragment2(), WebNavigator {

    private lateinit var viewModel: WebViewModel
    private lateinit var binding: WebPageBinding2
    private var link: String = ""
    private var article: Article? = null
    private var articleSaved = false

    companion object ArticleLinkBuilder {

        /**
         * Whether the article on show is saved; the host picks the web menu from it.
         */
        private var saved = false

        fun isSaved(): Boolean = saved

        fun build(link: String, article: Article?, isTweet: Boolean): WebFragment {
            saved = false
            val fragment = WebFragment()
            val args = Bundle()
            args.putString("link", link)
            args.putParcelable("article", article)
            args.putBoolean("isTweet", isTweet)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelFactory(WebViewModel(activity!!.application, this, this)).create(WebViewModel::class.java)
        arguments?.let {
            link = it.getString("link") ?: ""
            article = it.getParcelable("article")
        }
        // The stored article says whether it is saved (onArticleLoaded).
        article?.let { viewModel.loadArticle(it.itemId) }
    }

    override fun onResume() {
        super.onResume()
        saved = articleSaved
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)
        // Data binding variable ids: 84 is the view model, 71 the article.
        binding.setVariable(84, viewModel)
        binding.setVariable(71, article)
        binding.contentGroup.visibility = if (arguments?.getBoolean("isTweet") == true) View.VISIBLE else View.GONE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.loadingState.set(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.loadingState.set(false)
            }
        }
        binding.webView.loadUrl(link)
        return binding.root
    }

    override fun onMenuAction(menu: Menu?, id: Int) {
        when (id) {
            android.R.id.home -> parentFragment?.childFragmentManager?.popBackStack()
            R.id.action_share -> viewModel.shareUrl(link)
            R.id.action_save, R.id.action_bookmark -> {
                val item = article ?: return
                if (!viewModel.isLoggedIn()) return
                viewModel.bookmarkArticle(item.itemId, item.title, item.entityName, link)
            }
            // The opener gave the article the note it files under; the editor writes it.
            R.id.action_note -> {
                val note = article?.note ?: return
                (parentFragment as? DashboardHostFragment)?.replaceHostedFragment(parentFragment, NoteNavigator.newInstance(note, false), true, "")
            }
        }
    }

    override fun onShareLinkCreated(link: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /**
     * The stored copy of the article replaces the one passed in, keeping the note its opener gave
     * it; whether it is saved ("liked") picks the menu.
     */
    override fun onArticleLoaded(response: ApiResponse) {
        val loaded = response.article?.firstOrNull() ?: return
        article?.note?.let { loaded.note = it }
        article = loaded
        binding.setVariable(71, loaded)
        articleSaved = response.liked == "True"
        saved = articleSaved
        activity?.invalidateOptionsMenu()
    }

    /**
     * The bookmark answer says whether the article is now saved; the menu follows.
     */
    override fun showMessage(text: String, type: MessageType) {
        when (text) {
            "Article Bookmarked" -> { articleSaved = true; saved = true }
            "Article Removed" -> { articleSaved = false; saved = false }
        }
        activity?.invalidateOptionsMenu()
        val activity = activity ?: return
        when (type) {
            MessageType.TYPE_TOAST -> MessageUtils.showToast(activity, text)
            MessageType.TYPE_ALERT -> MessageUtils.showAlert(activity, getString(R.string.app_name), text)
            MessageType.TYPE_SNACKBAR -> MessageUtils.showSnackbar(activity.findViewById(android.R.id.content), text)
            else -> {
            }
        }
    }

    override fun startActivityByName(activityName: String?) {}

    override fun onEvent(event: Any?) {}

    override fun onDismiss(message: String?) {}
}
