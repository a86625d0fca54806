/*
 * Shows a share dialog for one Article that arrives as JSON in the fragment arguments and is kept
 * in the data binding as `post`. Each channel first builds a Branch universal object from the
 * article and requests a short link asynchronously. Inside that callback, the link goes to the
 * Facebook share dialog, the Twitter composer, a LinkedIn post through the view model, an email
 * chooser or the system share sheet. `setProgress` is the dispatch point, and it needs `onCreate`,
 * `onCreateView` and `onViewCreated` to have run first, because it reads `binding.post` with `!!`.
 * After a successful share, the code records an analytics event and usually dismisses the dialog.
 */
package com.elverel.app.ui.share

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.tweetcomposer.ComposerActivity
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.FeatureCardBindingBase
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.model.Article
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.auth.AuthActivity
import com.elverel.app.util.MessageUtils
import com.elverel.genpact.BuildConfig
import com.elverel.genpact.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

/**
 * Acts as the share dialog and as the ShareNavigator its view model calls back into for progress,
 * messages, authentication results and dismissal.
 */
class ShareFragment : DialogFragment(), ShareNavigator {
    /**
     * Nullable because it is assigned straight from `arguments?.getBoolean`, so checks compare it
     * with `== true`.
     */
    private var isPreview :Boolean? = false
    private lateinit var binding: FeatureCardBindingBase
    private lateinit var viewModel :ShareViewModel
    private var facebookShareDialog: ShareDialog? = null
    /**
     * Request code for the Twitter auth result that `onActivityResult` checks.
     */
    private val twitterRequestCode = 332
    /**
     * Request code passed to `startActivityForResult` for LinkedIn auth and matched in
     * `onActivityResult`.
     */
    private val linkedInRequestCode = 442
    private lateinit var shareItem :Article

    companion object Factory {
        /**
         * Both factories store the article JSON under "param1", which `onViewCreated` parses with
         * Gson.
         */
        fun newInstance(param1 :String,param2:String): ShareFragment {
            val fragment = ShareFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
        /**
         * Stores the preview flag as a boolean under "param2", where `onViewCreated` reads it with
         * `getBoolean`.
         */
        fun newInstanceWithFlag(param1 :String,isPreview:Boolean): ShareFragment {
            val fragment = ShareFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putBoolean("param2", isPreview)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Maps a channel number to a share action: 0 Twitter login, 1 Facebook, 2 LinkedIn panel, 3
     * email, 4 system share sheet; any other value does nothing.
     */
    override fun setProgress(flag: Int) {
        val post = binding.post!!
        var alertId: String = ""
        // Only the first alert's id is used; an article with no alerts sends an empty alertId to
        // analytics.
        if (post.alerts.isNotEmpty()) {
            alertId = post.alerts.get(0).alertId.toString()
        }
        when(flag) {
            0 -> {
                viewModel.loginWithTwitter()
            }
            1 -> {
                shareViaBranch(post, alertId)
            }
            2 -> {
                showSharePanel()
            }
            3 -> {
                shareByEmail(post, "",alertId)
            }
            4 -> {
                shareNative(post)
                // A failure while building or sending the analytics event is swallowed, so it
                // cannot break the share that has already started.
                try {
                    viewModel.trackEventWithParams("native_share", AnalyticsEvents.articleShareParams(post.title, post.link, post.itemId, alertId))
                }catch (e:Exception){

                }
            }
        }
    }

    /**
     * Shares to Facebook through a Branch short link, and the dialog opens only when link
     * generation reports no error.
     */
    private fun shareViaBranch(article: Article,alertId: String){
        val branchUniversalObject = buildBranchObject(
            "article",article.itemId,article.title,article.title,article.image,article.link
        )
        val contentMetadata = branchUniversalObject.contentMetadata.apply {
            addCustomMetadata("entity", "article")
            addCustomMetadata("id", binding.post!!.itemId)
            addCustomMetadata("url", binding.post!!.link)
        }
        branchUniversalObject.setContentMetadata(contentMetadata)
        branchUniversalObject.generateShortUrl(context!!, LinkProperties()) { url, error ->
            if (error == null) {
                val shareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .build()
                facebookShareDialog?.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC)
                viewModel.trackEventWithParams("facebook_share", AnalyticsEvents.shareLinkParams(article.title,article.link,article.itemId,alertId))
            }
        }
        // This runs right after the async request is queued, so the fragment is dismissed before
        // the callback runs; the callback uses `facebookShareDialog`, which was set up during
        // attach and create.
        dismiss()
    }

    /**
     * Opens the system chooser with the short link as plain text, then dismisses through
     * `onDismiss("die")` whether or not the link was made.
     */
    private fun shareNative(article: Article){
        val branchUniversalObject = buildBranchObject(
            "article",article.itemId,article.title,article.title,article.image,article.link
        )
        val contentMetadata = branchUniversalObject.contentMetadata.apply {
            addCustomMetadata("entity", "article")
            addCustomMetadata("id", article.itemId)
            addCustomMetadata("url", article.link)
        }
        branchUniversalObject.setContentMetadata(contentMetadata)
        branchUniversalObject.generateShortUrl(activity!!, LinkProperties()) { url, error ->
            if (error == null) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT ,url)
                startActivity(sendIntent)

            }
            onDismiss("die")
        }
    }

    /**
     * Truncates for the Branch link preview; a title of 40 characters becomes its first 29, and a
     * description of 60 becomes its first 49. The `type` argument is not read.
     */
    private fun buildBranchObject(type:String,id:String,title:String,description:String,image:String,url:String): BranchUniversalObject {
        var branchUniversalObject = BranchUniversalObject()
            .setCanonicalIdentifier(id)
            .setCanonicalUrl(url)
            .setTitle(if (title.length>30) title.substring(0,29) else title)
            .setContentDescription(if (description.length>50) description.substring(0,49) else description)
            .setContentImageUrl(image)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        return branchUniversalObject
    }

    /**
     * Uses the LinkedIn token and name stored in PopupActivity preferences; the activity must be a
     * PopupActivity or the cast throws.
     */
    private fun showSharePanel(){
        val accessToken = (activity as PopupActivity).preferences.getLinkedInToken()
        val name = (activity as PopupActivity).preferences.getLinkedInName()

        // Both values must be non-empty before the in-dialog LinkedIn composer is shown; otherwise
        // the user is sent to authorize.
        if(!accessToken.isNullOrEmpty() && !name.isNullOrEmpty()){
            binding.shareView.visibility = View.GONE
            binding.LinkedInBox.visibility = View.VISIBLE
            binding.tweetBox.visibility = View.GONE
            binding.editTextPost1.requestFocus()
            // Puts the cursor after the existing text so typing appends to the prefilled post.
            binding.editTextPost1.setSelection(binding.editTextPost1.text.length)
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open because focus alone does not always raise it inside a
            // dialog.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }else{
            launchLinkedInAuth()
        }
    }

    /**
     * Starts AuthActivity for LinkedIn with an authorization URL and auth type; the result comes
     * back to `onActivityResult` under `linkedInRequestCode`.
     */
    private fun launchLinkedInAuth(){

        startActivityForResult(Intent(context,AuthActivity::class.java)
            .putExtra("url","https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&scope=r_liteprofile%20w_member_social&redirect_uri=http://auth-server.example/authorize/&state=35622")
            .putExtra("AUTH_TYPE",AuthActivity.AuthType.TYPE_LINKEDIN),linkedInRequestCode)
    }

    /**
     * Lets callers pass Twitter credentials in from outside; it goes down the same path as a
     * successful view-model login.
     */
    fun onTokenReceived(token: String,tokenSecret: String) {
        onAuthenticated(token, tokenSecret)
    }

    /**
     * Posts the user's text to LinkedIn once a fresh short link is made, and shows the loading
     * indicator until `showMessage` hides it.
     */
    override fun sharePost(trim: String,post: Article,url:String,alertId:String) {
        binding.linkedInPostLoading.visibility = View.VISIBLE

        val branchUniversalObject = buildBranchObject(
            "article",post.itemId,post.title,post.title,post.image,post.link
        )
        val contentMetadata = branchUniversalObject.contentMetadata.apply {
            addCustomMetadata("entity", "article")
            addCustomMetadata("id", post.itemId)
            addCustomMetadata("url", post.link)
            // Adds a creation timestamp in milliseconds, unlike the other channels' metadata.
            addCustomMetadata("creation_time",System.currentTimeMillis().toString())
        }
        branchUniversalObject.setContentMetadata(contentMetadata)
        branchUniversalObject.generateShortUrl(activity!!, LinkProperties()) { url, error ->
            if (error == null) {
                val accessToken = (activity as PopupActivity).preferences.getLinkedInToken()
                val name = (activity as PopupActivity).preferences.getLinkedInName()

                // Token and name are read again after the link is made. If either is empty by
                // then, nothing is posted and LinkedIn authorization starts again.
                if(!accessToken.isNullOrEmpty() && !name.isNullOrEmpty()){
                    viewModel.shareToLinkedIn(accessToken,trim,url,post.itemId,name,alertId,post.image)
                } else {
                    startActivityByName("LinkedInAuthRequired")
                }
            } else {
                // A link-generation error is shown as a toast, and `showMessage` also hides the
                // loading indicator.
                showMessage(error.message, MessageType.TYPE_TOAST)
            }
        }
    }

    /**
     * Opens an email chooser with the article title as subject and the short link as body; the
     * `body` argument is not used.
     */
    fun shareByEmail(post: Article,body:String,alertId:String){
        val branchUniversalObject = buildBranchObject(
            "article",post.itemId,post.title,post.title,post.image,post.link
        )
        val contentMetadata = branchUniversalObject.contentMetadata.apply {
            addCustomMetadata("entity", "article")
            addCustomMetadata("id", post.itemId)
            addCustomMetadata("url", post.link)
        }
        branchUniversalObject.setContentMetadata(contentMetadata)
        branchUniversalObject.generateShortUrl(activity!!, LinkProperties()) { url, error ->
            if (error == null) {
                // A bare "mailto:" URI with ACTION_SENDTO narrows the chooser to email apps.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, post.title)
                emailIntent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(emailIntent, "Send Email"))
                viewModel.trackEventWithParams("email_share", AnalyticsEvents.articleShareParams(post.title,post.link,post.itemId,alertId))
            }
            // Dismisses whether or not the link was generated.
            onDismiss("die")
        }
    }

    /**
     * Always hides the LinkedIn loading indicator first, so any message also ends a pending post.
     * Display errors, such as a detached activity, are swallowed.
     */
    override fun showMessage(text: String,type:MessageType) {
      binding.linkedInPostLoading.visibility = View.INVISIBLE
        try {
            when(type){
                MessageType.TYPE_TOAST ->{
                    MessageUtils.showToast(activity!!,text)
                }
                MessageType.TYPE_ALERT ->{
                    MessageUtils.showAlert(activity!!,getString(R.string.app_name)!!,text)
                }
                MessageType.TYPE_SNACKBAR ->{
                    MessageUtils.showSnackbar(activity!!.findViewById(android.R.id.content),text)
                }
                else -> {}
            }
        }catch (ex:Exception){}
    }

    /**
     * Twitter login failed, so PopupActivity runs Twitter authentication and reports back to this
     * fragment.
     */
    override fun onAuthFailed() {
        (activity as PopupActivity).authenticateTwitterForShare(this)
    }

    /**
     * Runs after Twitter login succeeds: builds the short link, opens the tweet composer with the
     * active session, then saves the credentials and logs the share.
     */
    override fun onAuthenticated(token: String,tokenSecret: String){
        (activity as PopupActivity).updateTwitterProfileImage()
       // Without a bound post nothing happens and the dialog stays open.
       if(binding.post != null){
           val feature = binding.post!!
           var alertId: String = ""
           if (feature.alerts.isNotEmpty()) {
               alertId = feature.alerts.get(0).alertId.toString()
           }
           val branchUniversalObject = buildBranchObject(
               "article",feature.itemId,feature.title,feature.title,feature.image,feature.link
           )
           val contentMetadata = branchUniversalObject.contentMetadata.apply {
               addCustomMetadata("entity", "article")
               addCustomMetadata("id", feature.itemId)
               addCustomMetadata("url", feature.link)
           }
           branchUniversalObject.setContentMetadata(contentMetadata)
           branchUniversalObject.generateShortUrl(activity!!, LinkProperties()) { url, error ->
               if (error == null) {
                   val session = TwitterCore.getInstance().sessionManager.activeSession
                   val intent = ComposerActivity.Builder(activity)
                       .session(session)
                       .text("${feature.title}" + if (isPreview == true) "" else "\n$url")
                       .createIntent()
                   startActivity(intent)
                   viewModel.saveTwitterCredentials(token,tokenSecret)
                   viewModel.trackEventWithParams("twitter_share", AnalyticsEvents.shareAlertParams(feature.title,feature.link,feature.itemId,alertId))
               }
               // Dismisses after the callback whether or not the link was made.
               onDismiss("die")
           }
       }
    }

    /**
     * A String overload used by the view model; only the command "die" closes the dialog and hides
     * the keyboard.
     */
    override fun onDismiss(action: String?) {
        if("die".equals(action)){
            dismiss()
            try {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken,0)
            }catch (ex:Exception){}
        }
    }

    /**
     * Handles named commands from the view model. "hideKeyboard" hides the keyboard,
     * "LinkedInAuthRequired" stops the loading indicator and restarts LinkedIn auth, and other
     * values are ignored.
     */
    override fun startActivityByName(command: String?) {
        if("hideKeyboard".equals(command)){
            try {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken,0)
            }catch (ex:java.lang.Exception){}
        }else if("LinkedInAuthRequired".equals(command)){
            binding.linkedInPostLoading.visibility = View.INVISIBLE
            launchLinkedInAuth()
        }
    }

    override fun onEvent(any: Any?) {

    }

    /**
     * Only RESULT_OK results are handled; a cancelled auth leaves the dialog as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == twitterRequestCode) {
                data?.getStringExtra("callBack")
                val authType = data?.getSerializableExtra("authType")
                if (authType != null && authType == AuthActivity.AuthType.TYPE_TWITTER) {
                }
            } else if (requestCode == linkedInRequestCode) {
                val authType = data?.getSerializableExtra("authType")
                data?.getStringExtra("token")
                // After LinkedIn auth, the panel is shown again, and it reads the token and name
                // from preferences rather than from the result intent.
                if (authType != null && authType == AuthActivity.AuthType.TYPE_LINKEDIN) {
                    showSharePanel()
                }
            }
        }
    }

    /**
     * Both attach overloads create the Facebook share dialog from the host activity, so it exists
     * before any share callback fires.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        facebookShareDialog = ShareDialog(activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        facebookShareDialog = ShareDialog(activity)
    }

    /**
     * The view model receives this fragment twice as constructor arguments, and its callbacks land
     * in the overrides above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShareFragmentTheme)
        viewModel = ViewModelFactory(ShareViewModel(activity!!.application,this,this)).create(ShareViewModel::class.java)
        // Initialize Facebook Sdk
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(activity!!.application)
        facebookShareDialog = ShareDialog(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent and without attaching, because the dialog owns how the root is
        // placed.
        binding  = DataBindingUtil.inflate(layoutInflater, R.layout.item_share, null,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any dismissal, including back or outside taps, hides the keyboard; errors when the activity
     * is gone are swallowed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken,0)
        }catch (ex:java.lang.Exception){}
    }

    /**
     * Makes the dialog window transparent and full screen, then binds the view model and, when the
     * arguments hold an article, the post.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = RelativeLayout(activity)
        content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = dialog!!
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        dialog.setContentView(content)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val jsonResponse = arguments?.getString("param1")
        binding.setShare(viewModel)
        // With blank or missing JSON no post is bound, and `setProgress` would then fail on
        // `binding.post!!`.
        if(!jsonResponse.isNullOrBlank()){
            shareItem = Gson().fromJson(jsonResponse, Article::class.java)
            isPreview = arguments?.getBoolean("param2")
            // Preview mode hides the channel list and goes straight to the Twitter login flow.
            if(isPreview == true){
                shareItem.title = shareItem.title
                binding.post = shareItem
                binding.shareView.visibility = View.GONE
                viewModel.loginWithTwitter()
            }else{
                binding.shareView.visibility = View.VISIBLE
                // For the "exampleco" build flavor, a handle is appended, so "Rates rise" becomes
                // "Rates rise @exampleco"; other flavors keep the title unchanged.
                shareItem.title = shareItem.title + if(BuildConfig.FLAVOR.equals("exampleco")){" @exampleco"}else{""}
                binding.post = shareItem
            }
            // The profile picture and the "share_options" event are loaded or logged only when an
            // article was bound.
            viewModel.loadProfilePicture(activity!!, binding.imageView1)
            viewModel.trackEvent("share_options")
        }
    }
}
