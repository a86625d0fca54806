/*
 * Hosts a web view that walks the user through an external sign-in page and returns the outcome to
 * the calling activity as a result intent. onCreate wires the web view: page-start events are
 * matched against callback URL patterns to hand a code or URL to AuthViewModel, hide the page, or
 * finish at once with an SSO code. Page-finish events inject a script that reads the Salesforce
 * callback page's body back through ScriptBridge. onAuthFinished and onProfileLoaded, from
 * AuthNavigator, turn a callback string or token into the result. callbackPageLoaded is cleared on
 * every page start and set only once a backend callback page finishes, so bridge calls from other
 * pages are ignored.
 */
package com.elverel.app.ui.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.WebViewBinding
import com.elverel.app.di.module.NetworkModule
import com.elverel.app.ui.PopupActivity
import com.elverel.app.ui.ViewBindingProperty
import com.elverel.app.util.Logger
import com.elverel.genpact.R

/**
 * Activity used to authorize Social networks using webviews.
 */
class AuthActivity : PopupActivity(), AuthNavigator {

    /**
     * Arrives in the "AUTH_TYPE" extra to pick the flow, and is echoed in each result intent's
     * "authType" extra so the caller can tell which flow finished.
     */
    enum class AuthType {
        TYPE_TWITTER,
        TYPE_LINKEDIN,
        TYPE_SALESFORCE,
        TYPE_SSO
    }

    private lateinit var viewModel: AuthViewModel
    private val bindingDelegate = ViewBindingProperty<WebViewBinding>(R.layout.activity_auth)
    private val binding by bindingDelegate
    /**
     * Read from the "AUTH_TYPE" extra in onCreate; the LinkedIn branch of onPageStarted reads it,
     * so it must be set before any page loads.
     */
    private lateinit var authType: AuthType

    /**
     * Set only while the Salesforce callback page is the page shown in the webview.
     */
    @Volatile
    private var callbackPageLoaded = false

    /**
     * The backend's host: callback pages are taken only from it.
     */
    private val backendHost by lazy { Uri.parse(NetworkModule.baseUrl(this)).host }

    /**
     * A non-null callback string gives RESULT_OK with it under "callBack"; null gives
     * RESULT_CANCELED. Either way the activity finishes.
     */
    override fun onAuthFinished(callBack: String?) {
        if (callBack != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("callBack", callBack).putExtra("authType",
                    AuthType.TYPE_TWITTER))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Returns RESULT_OK tagged LinkedIn even when token is null, so the caller must check the
     * "token" extra itself.
     */
    override fun onProfileLoaded(token: String?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("token", token).putExtra("authType",
                AuthType.TYPE_LINKEDIN))
        finish()
    }

    /**
     * Javascript Interface used to get callback from the javascript inyected in the Url.
     */
    inner class ScriptBridge {

        /**
         * The web view calls this on its own background thread, not the main thread, which is why
         * callbackPageLoaded is volatile.
         */
        @JavascriptInterface
        fun processContent(aContent: String) {
            // Any page's script can reach INTERFACE, so calls are dropped unless the verified
            // callback page is the one showing.
            if (!callbackPageLoaded) {
                return
            }
            // The callback page's visible body text becomes the "callBack" extra, tagged
            // Salesforce.
            setResult(Activity.RESULT_OK, Intent().putExtra("callBack", aContent).putExtra("authType",
                    AuthType.TYPE_SALESFORCE))
            finish()
        }

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelFactory(AuthViewModel(application,  this, this)).create(AuthViewModel::class.java)
        // 84 is the data-binding variable id of the view model
        binding.setVariable(84, viewModel)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The bar starts at 30 until onProgressChanged reports the real load progress.
        binding.progressBar1.progress = 30
        with(binding.webView.settings) {
            javaScriptEnabled = true
        }

        // Exposed to pages as window.INTERFACE; the script injected in onPageFinished calls
        // processContent through this name.
        binding.webView.addJavascriptInterface(ScriptBridge(), "INTERFACE")

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar1.progress = newProgress
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clears the in-progress flag that onPageStarted sets, for every page.
                viewModel.authInProgress.set(false)
                Logger.log("AuthActivity", "onPageFinished url: $url")
                // Both the path pattern and the host must match: a backend callback URL carrying
                // ?code= on backendHost passes, while the same path served from another host does
                // not.
                if (url?.contains("/salesforcecallback/?code=") == true && Uri.parse(url).host == backendHost) {
                    callbackPageLoaded = true
                    // Runs only after the flag is set, so the bridge accepts the resulting
                    // processContent call; the whole body's innerText is passed as one string.
                    view?.loadUrl("javascript:window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerText);")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every navigation clears the flag, so a bridge call from a later page is ignored
                // until onPageFinished verifies that page again.
                callbackPageLoaded = false
                viewModel.authInProgress.set(true)
                Logger.log("AuthActivity", "onPageStarted url: $url")

                // Only the first matching branch runs; a URL matching none simply loads.
                when {
                    url?.contains("api.service.example/twitterauthorize/?oauth_token") == true -> {
                        // Hands the full URL to the view model while the page keeps loading.
                        viewModel.pollAuthStatus(url)
                    }
                    url?.contains("/salesforcecallback/?code=") == true && Uri.parse(url).host == backendHost -> {
                        // Hides the callback page; its content is read in onPageFinished rather
                        // than shown.
                        view?.visibility = View.INVISIBLE
                    }
                    // Applies only in the LinkedIn flow; the authorization code is taken from the
                    // redirect's query string as the page starts.
                    url?.startsWith("http://auth-server.example/authorize/") == true && authType == AuthType.TYPE_LINKEDIN -> {
                        view?.visibility = View.INVISIBLE
                        val uri = Uri.parse(url)
                        val code = uri.getQueryParameter("code")
                        // A redirect without a code stays hidden and nothing else happens.
                        code?.let {
                            viewModel.exchangeCodeForToken(it)
                        }
                    }

                    // Finishes straight from onPageStarted, so the callback page itself is never
                    // used; a missing code reports RESULT_CANCELED.
                    url?.contains("ssoauthcallback?code=") == true && Uri.parse(url).host == backendHost -> {
                        view?.visibility = View.INVISIBLE
                        val uri = Uri.parse(url)
                        val code = uri.getQueryParameter("code")

                        if(code != null){
                            setResult(Activity.RESULT_OK, Intent().putExtra("code", code)
                            .putExtra("authType", AuthType.TYPE_SSO))
                        }else {
                            setResult(Activity.RESULT_CANCELED)
                        }

                        finish()
                    }
                }
            }
        }

        // With no extras, nothing loads and authType stays unset.
        intent.extras?.let { bundle ->
            authType = bundle.getSerializable("AUTH_TYPE") as AuthType
            // A missing "url" extra throws here.
            val url = bundle.getString("url")!!

            // Only a prefix for the log line below; the loaded URL is unchanged.
            var traceName = ""
            traceName += when (authType) {
                AuthType.TYPE_TWITTER -> "Twitter: "
                AuthType.TYPE_LINKEDIN -> "LinkedIn: "
                AuthType.TYPE_SALESFORCE -> "Salesforce: "
                AuthType.TYPE_SSO -> "SSO: "
            }

            binding.webView.loadUrl(url)
            Logger.log("Authorize", "$traceName$url")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow closes without setting a result, so the caller receives
            // RESULT_CANCELED.
            android.R.id.home -> {
                hideKeyboard()
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
