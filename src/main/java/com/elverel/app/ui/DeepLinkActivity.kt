/*
 * Routes incoming deep links to the matching screen and then closes itself. Each start or new
 * intent opens a Branch session, whose listener stores the referring parameters and calls
 * routeBranchLink. When Branch supplies an "entity" key, the route comes from that JSON; otherwise
 * it falls back to routeUri, which matches substrings of the intent's data URI. The open* handlers
 * build a parcelable item for SearchDetailActivity when a user is stored locally, and send
 * everyone else to the start screen chosen by getHomeIntent. Handled links are also logged locally
 * and posted to the backend through trackEvent and postAnalytics.
 */
package com.elverel.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.elverel.app.ApplicationMain
import com.elverel.app.auth.ApiRepository
import com.elverel.app.auth.RequestHeaders
import com.elverel.app.auth.UserRepository
import com.elverel.app.model.Alert
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Article
import com.elverel.app.model.Note
import com.elverel.app.model.SearchCompany
import com.elverel.app.model.SearchPerson
import com.elverel.app.model.Widget
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.ui.addCompany.AddCompanyActivity
import com.elverel.app.ui.dashboard.DashboardActivity
import com.elverel.app.ui.login.LoginActivity
import com.elverel.app.ui.login.ResetPasswordActivity
import com.elverel.app.ui.search.SearchDetailActivity
import com.elverel.app.ui.startup.StartupActivity
import com.elverel.app.util.Logger
import com.elverel.genpact.R
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeepLinkActivity : PopupActivity() {

    // Reference to self
    private val self: DeepLinkActivity = this

    // Branch variables
    private var referringParams: JSONObject? = null
    /**
     * Together with referringParams above, holds the last values Branch delivered; routing reads
     * the callback arguments directly rather than these fields.
     */
    private var branchError: BranchError? = null
    /**
     * One listener instance serves both the init in onStart and the reInit in onNewIntent, so both
     * sessions end in the same routing path.
     */
    private val branchListener = object : Branch.BranchReferralInitListener {
        override fun onInitFinished(json: JSONObject?, error: BranchError?) {
            // Retrieve deeplink keys from 'referringParams' and evaluate the values to determine where
            // to route the user
            this@DeepLinkActivity.referringParams = json
            this@DeepLinkActivity.branchError = error
            // Routing runs on every callback, including one that carries an error; in that case
            // routing falls back to the intent URI.
            this@DeepLinkActivity.routeBranchLink(json, error)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // if activity is in foreground (or in back-stack), set launch intent for activity to the new intent
        setIntent(intent)
        // Init branch session
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(branchListener)
        // reInit restarts the session for the new link, and its result arrives through
        // branchListener just like the first init.
        branch.reInit()
    }

    override fun onStart() {
        super.onStart()

        // Init branch session
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(branchListener)
        // Passing the launch URI lets Branch resolve the link that opened the activity; a null
        // intent or null data passes null.
        branch.withData(if (intent != null) intent.data else null)

        // Continue application flow
        branch.init()
    }

    // ################################################ UTILS ################################################
    private val isLoggedIn: Boolean
        get() {
            // A fresh repository is built on every read, so the check reflects the users stored at
            // that moment; a non-empty local user list counts as logged in.
            val repository = UserRepository(apiService, getApplication() as ApplicationMain)
            return repository.userLocal.isNotEmpty()
        }

    /**
     * Builds the start intent matching the current login and company state
     */
    private fun getHomeIntent(): Intent {
        // Conditions are tested in order: with no stored user, StartupActivity wins regardless of
        // company state. A stored user without an added company goes to AddCompanyActivity, and
        // only a user with both reaches DashboardActivity.
        return when {
            !isLoggedIn //if user is not logged in
            -> Intent(self, StartupActivity::class.java)
            !preferences.isCompanyAdded() -> Intent(self, AddCompanyActivity::class.java)
            else -> Intent(self, DashboardActivity::class.java)
        }
    }

    private fun openHome() {
        startActivity(getHomeIntent())
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        // Calling finish() after starting the target keeps this pass-through screen off the back
        // stack.
        finish()
    }

    // ################################################ DEEP LINK HANDLERS ################################################
    private fun openDashboard() {
        val intent = Intent(self, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the existing task, so the dashboard becomes its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
        // A (0, 0) transition after finish() disables the exit and enter animations.
        overridePendingTransition(0, 0)
    }

    private fun openArticle(id: String?, urlStr: String?, source: String?, data: Uri?) {
        // Arguments win over the URI; the URI is read only when an argument is null or empty, and
        // data!! throws here, uncaught, if that URI is also null.
        val articleId = if (!id.isNullOrEmpty()) id else data!!.getQueryParameter("id")
        val articleUrl = if (!urlStr.isNullOrEmpty()) urlStr else data!!.getQueryParameter("url")
        // For source, a null data URI is caught and becomes an empty string, while a URI without
        // the parameter gives null.
        val articleSource: String? = if (!source.isNullOrEmpty()) {
            source
        } else {
            try {
                data!!.getQueryParameter("source")
            } catch (e: Exception) {
                ""
            }
        }

        val self = this
        val service = apiService
        val application = getApplication() as ApplicationMain
        val repository = UserRepository(service, application)
        val service2 = apiService
        val application2 = getApplication() as ApplicationMain
        val workerRepository = ApiRepository(service2, application2)
        // The stored user list decides the branch below: an empty list means logged out.
        val localUser = repository.userLocal


        if (articleId != null) {
            // A logged-out user can still view the article when the link carries a URL; the item
            // is built from the id and URL alone, without a server fetch.
            if (localUser.isEmpty() && articleUrl != null) {
                val article = Article()
                article.itemId = articleId
                article.setArticleId(articleId)
                article.link = articleUrl
                article.setUrl(articleUrl)
                // Only the source "diq" is kept as the entity name; any other value, including
                // null or empty, becomes "DeepLink". For example, source "email" gives "DeepLink".
                article.articleEntityName = if (articleSource != "diq") "DeepLink" else articleSource
                val intent = Intent(self, SearchDetailActivity::class.java)
                // REORDER_TO_FRONT brings an existing SearchDetailActivity forward instead of
                // stacking a new one. The "type" value differs per handler (9, 1, 0, 10) and
                // travels with the parcelable item.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("type", 9)
                intent.putExtra("item", article as Parcelable)
                startActivity(intent)
                finish()
            } else if (localUser.isNotEmpty()) {
                val token = repository.userLocal[0].token
                // The stored user's name and token go with the fetch. The result arrives
                // asynchronously through an observer registered with this activity as lifecycle
                // owner.
                val response = workerRepository.fetchArticle(repository.userLocal[0].username, token, articleId)
                response.observe(self, object : Observer<ApiResponse?> {
                    override fun onChanged(result: ApiResponse?) {
                        // A null result or any status other than "success" falls back to the
                        // dashboard; the finish() at the end runs for all three outcomes.
                        if (result == null) {
                            val intent = Intent(self, DashboardActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        } else if (result.status == "success") {
                            // Only the first returned article is used, and its item id is reset to
                            // the linked id.
                            val article = result.article[0] as Article
                            article.articleEntityName = if (articleSource != "diq") "DeepLink" else articleSource
                            article.itemId = articleId
                            // A default note is attached, built from the article's image and
                            // title, with the first alert's text as tags or an empty string when
                            // there are no alerts.
                            val note = Note()
                            note.noteEntityImage = article.image
                            note.entityName = article.title
                            note.noteGroupName = "General Notes"
                            note.noteTags = if (article.alerts.isNotEmpty()) (article.alerts[0] as Alert).alertText else ""
                            note.noteGroupType = "General"
                            article.setNote(note)
                            val intent = Intent(self, SearchDetailActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            intent.putExtra("type", 9)
                            intent.putExtra("item", article as Parcelable)
                            startActivity(intent)
                        } else {
                            val intent = Intent(self, DashboardActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                        finish()

                    }
                })
            } else {
                openHome()
            }

            // Log event to analytics
            try {
                // Analytics runs right after the branch above, before any fetch result arrives.
                // trackEvent reads userLocal[0], so for a logged-out user it throws, and the catch
                // only prints the trace, leaving navigation unaffected.
                val map = AnalyticsEvents.articleSourceParams(articleId, articleSource)
                trackEvent("deeplink_article", map as HashMap<String, String>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A link with no id from either the argument or the URI just goes home.
            openHome()
        }
    }

    private fun openCompany(title: String?, id: String?, logo: String?, data: Uri?) {
        val self = this
        val company = SearchCompany()
        // All three values are required, and a null throws before the login check. From
        // routeBranchLink they come from getString, which throws on a missing key rather than
        // returning null.
        company.companyId = id!!
        company.name = title!!
        company.logo = logo!!
        // Only logged-in users reach the company screen and its analytics; everyone else gets the
        // home intent.
        if (isLoggedIn) {
            // Log event to analytics
            try {
                val map = AnalyticsEvents.companyFromPersonParams(company.companyId, company.name)
                trackEvent("deeplink_company", map as HashMap<String, String>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(self, SearchDetailActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("type", 1)
            intent.putExtra("item", company as Parcelable)
            startActivity(intent)
            finish()
        } else {
            openHome()
        }
    }

    private fun openExecutiveProfile(name: String?, id: String?, data: Uri?) {
        val self = this
        val person = SearchPerson()
        person.type = "EXECUTIVE"
        // The URI is consulted only when both name and id are missing; if just one is missing, the
        // !! below throws.
        if (name.isNullOrEmpty() && id.isNullOrEmpty()) {
            // The + is replaced because getQueryParameter leaves it undecoded, e.g.
            // "Chief+Officer" becomes "Chief Officer". The as String cast throws if the parameter
            // is absent.
            person.name = (data!!.getQueryParameter("title") as String).replace("+", " ")
            person.personId = data.getQueryParameter("id") as String
        } else {
            person.name = name!!.replace("+", " ")
            person.personId = id!!
        }
        if (isLoggedIn) {
            // Log event to analytics
            try {
                val map = AnalyticsEvents.personSimpleParams(person.personId, person.name)
                trackEvent("deeplink_executive_profile", map as HashMap<String, String>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(self, SearchDetailActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("type", 0)
            intent.putExtra("item", person as Parcelable)
            startActivity(intent)
            finish()
        } else {
            openHome()
        }
    }

    private fun openWidget(category: String?, title: String?, typeWidget: String?, data: Uri?) {
        // A null URI and a missing source parameter both make !! throw, and either case yields an
        // empty string.
        val source = try {
            data!!.getQueryParameter("source")!!
        } catch (e: Exception) {
            ""
        }
        val self = this
        val widget = Widget()
        // As in openExecutiveProfile, the URI fills the widget only when all three arguments are
        // null or empty. Category and title read from the URI have + turned into spaces, while
        // arguments are used as given.
        if (category.isNullOrEmpty() && title.isNullOrEmpty() && typeWidget.isNullOrEmpty()) {
            widget.type = data!!.getQueryParameter("type_widget") as String
            widget.category = (data.getQueryParameter("category") as String).replace("+", " ")
            widget.title = (data.getQueryParameter("title") as String).replace("+", " ")
        } else {
            widget.type = typeWidget!!
            widget.category = category!!
            widget.title = title!!
        }

        if (isLoggedIn) {
            // Log event to analytics
            try {
                val map = AnalyticsEvents.widgetSourceParams(widget.title, source)
                trackEvent("deeplink_digest_widget", map as HashMap<String, String>)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val intent = Intent(self, SearchDetailActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("type", 10)
            intent.putExtra("item", widget as Parcelable)
            startActivity(intent)
            finish()
        } else {
            openHome()
        }
    }

    // ################################################ LINK - ROUTERS ################################################
    private fun routeBranchLink(json: JSONObject?, error: BranchError?) {
        // The JSON is used only when Branch reported no error and delivered parameters; otherwise
        // routing drops straight to the intent URI below.
        if (error == null && json != null) {
            val string = json.toString()
            Logger.log("DeepLink BRANCH SDK", string)
            try {
                // getString throws when a key is missing, for example JSON without "entity"; the
                // catch below then lets the URI fallback handle the link.
                when (json.getString("entity")) {
                    "person" -> {
                        val pName = json.getString("title")
                        val pId = json.getString("id")
                        openExecutiveProfile(pName, pId, null)
                    }
                    "company" -> {
                        val cName = json.getString("title")
                        val cId = json.getString("id")
                        // The backslash escapes Kotlin string templating, so the key read is
                        // literally "$og_image_url".
                        val cImage = json.getString("\$og_image_url")
                        openCompany(cName, cId, cImage, null)
                    }
                    "executive" -> {
                        val eName = json.getString("title")
                        val eId = json.getString("id")
                        openExecutiveProfile(eName, eId, null)
                    }
                    "article" -> {
                        val articleId = json.getString("id")
                        val articleUrl = json.getString("url")

                        // The source key is optional. A missing key becomes null, and openArticle
                        // then tries to read it from its null URI, which ends as an empty string.
                        val source = try {
                            json.getString("source")
                        } catch (e: Exception) {
                            null
                        }

                        // getString does not yield null, so this check in effect rejects empty
                        // values; those links go to the dashboard.
                        if (!articleId.isNullOrEmpty() && !articleUrl.isNullOrEmpty()) {
                            openArticle(articleId, articleUrl, source, null)
                        } else {
                            openDashboard()
                        }
                    }
                    "widget" -> {
                        val title = json.getString("title")
                        val category = json.getString("category")
                        val type = json.getString("type_widget")
                        openWidget(category, title, type, null)
                    }
                    "reset_password" -> {
                        // Password reset is offered only to logged-out users; a logged-in user is
                        // sent to StartupActivity instead.
                        val session = isLoggedIn
                        if (!session) {
                            val intent = Intent(self, ResetPasswordActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            val key = json.getString("key")
                            intent.putExtra("key", key)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(self, StartupActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            finish()
                        }
                    }
                    "login" -> {
                        val sessionValue = isLoggedIn
                        if (!sessionValue) {
                            val intent = Intent(self, LoginActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(self, StartupActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            finish()
                        }
                    }
                    else -> openHome()
                }
                // Returning here skips the URI fallback once a JSON route has run. An exception
                // from any branch, including a missing key, continues to the fallback.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This reads the current intent, which onNewIntent replaces before reInit.
        val data: Uri? = intent.data
        Logger.log("DeepLink", "bundle: $data")
        routeUri(data)
    }

    private fun routeUri(data: Uri?) {
        if (data != null) {
            val uriString = data.toString()
            Logger.log("DeepLink", "url: $uriString")
            try {
                when {
                    // Branches are matched by substring, in order, so a URI containing both
                    // "entity=login" and another entity goes to login. "entity=company" has no
                    // branch here and reaches openHome.
                    uriString.contains("entity=login") -> {
                        val session = isLoggedIn
                        if (!session) {
                            val intent = Intent(self, LoginActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        } else {
                            val intent = Intent(self, StartupActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        }
                        finish()
                    }
                    uriString.contains("entity=executive") -> {
                        openExecutiveProfile(null, null, data)
                    }
                    uriString.contains("entity=article") -> {
                        openArticle(null, null, null, data)
                    }
                    uriString.contains("entity=person") -> {
                        openExecutiveProfile(null, null, data)
                    }
                    uriString.contains("entity=widget") -> {
                        openWidget(null, null, null, data)
                    }
                    uriString.contains("entity=reset_password") -> {
                        val session = isLoggedIn
                        if (!session) {
                            val intent = Intent(self, ResetPasswordActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            // A missing key parameter becomes an empty string instead of failing
                            // the route.
                            val key = try {
                                data.getQueryParameter("key")!!
                            } catch (e: Exception) {
                                ""
                            }
                            intent.putExtra("key", key)
                            startActivity(intent)
                        } else {
                            val intent = Intent(self, StartupActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        }
                        finish()
                    }
                    else -> {
                        // Catches all links not handled above
                        openHome()
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the handlers above, such as a missing query parameter in
                // openWidget, is logged and sends the user home.
                Logger.log("DeepLink", "Exception: " + e.localizedMessage)
                openHome()
            }

        } else {
            openHome()
        }
    }

    // ############################################### EVENTS HANDLERS ###############################################

    class AnalyticsCallback : Callback<ApiResponse> {
        /**
         * Analytics posts are fire-and-forget: both callbacks are empty, so the response and any
         * network failure are dropped.
         */
        override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
            // Response is not used
        }

        override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
            // Failures are ignored
        }
    }

    fun trackEvent(event: String, params: HashMap<String, String>) {
        val service = apiService
        val application = getApplication() as ApplicationMain
        val repository = UserRepository(service, application)
        // userLocal[0] throws on an empty list. Every caller wraps trackEvent in try/catch, so
        // that case ends with a printed trace and no event.
        val token = repository.userLocal[0].token
        val username = repository.userLocal[0].username
        // The event is logged locally first; postAnalytics then adds its own keys to the same
        // params map.
        AnalyticsEvents.logEventWithParams(event, params)
        postAnalytics(username, token, event, params)
    }

    fun postAnalytics(username: String, token: String, event: String, params: HashMap<String, String>) {
        val userRepository = UserRepository(apiService, getApplication() as ApplicationMain)
        val localUserInfo = userRepository.userLocal
        // Posting happens only when a stored user exists. The username, token, event name, version
        // and app name are then written into the caller's map, overwriting any keys with those
        // names.
        if (localUserInfo != null && !localUserInfo.isEmpty()) {
            params["username"] = localUserInfo[0].username
            params["token"] = localUserInfo[0].token
            params["eventname"] = event
            params["version"] = "gWatch 1.5.2"
            val appName = getString(R.string.one_signal_app_name)
            params["appName"] = appName
            val headersBuilder = RequestHeaders(apiService, getApplication() as ApplicationMain)
            // Headers are built for the analytics insertion path, and enqueue sends the request
            // asynchronously with the ignoring callback.
            val headers = headersBuilder.buildHeaders("flurryeventsinsertion/")
            val call = apiService.logAnalytics(params, headers)
            call.enqueue(DeepLinkActivity.AnalyticsCallback())
        }
    }
}
