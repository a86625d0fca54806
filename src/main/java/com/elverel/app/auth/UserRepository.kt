/*
 * Connects the sign-in, account and settings screens to the remote endpoints and to the local
 * tables of stored users and recent selections. Each network method builds its form parameters
 * through `API.instance`, adds headers from `buildHeaders` for one endpoint path, enqueues the
 * Retrofit call and at once returns a `MutableLiveData` that the callback fills later. Local reads
 * block the caller until a query on `Dispatchers.IO` returns, while local writes are launched on
 * `GlobalScope` and are not awaited. Several responses also record analytics events, both through
 * `AnalyticsEvents` and on the server through `logAnalytics2`. The server copy is sent only once a
 * user row has been stored with `saveUserLocal`.
 */
package com.elverel.app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.elverel.app.ApplicationMain
import com.elverel.app.analytics.AnalyticsEvents
import com.elverel.app.data.local.db.RecentAccountDao
import com.elverel.app.data.local.db.RecentIndustryDao
import com.elverel.app.data.local.db.RecentNetworkDao
import com.elverel.app.data.local.db.RecentServiceLineDao
import com.elverel.app.data.local.db.UserDao
import com.elverel.app.data.remote.API
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.RecentAccount
import com.elverel.app.model.RecentIndustry
import com.elverel.app.model.RecentNetwork
import com.elverel.app.model.RecentServiceLine
import com.elverel.app.model.UsageResponse
import com.elverel.app.model.User
import com.elverel.app.model.UserPlan
import com.elverel.genpact.R
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The same endpoints and application go to the `RequestHeaders` base class, and every call below
 * goes through `apis` together with headers from `buildHeaders`.
 */
class UserRepository(private val apis: API.Endpoints, application: ApplicationMain)
    : RequestHeaders(apis, application) {
    /**
     * Kept for reading the app name string resource that is added to each server-side analytics
     * event.
     */
    private val application: ApplicationMain

    /**
     * Used after login and sign-up to tag crash reports with the username or email that was
     * entered. The call is wrapped in a try block so it cannot stop the response handling.
     */
    val crashlytics: FirebaseCrashlytics
    /**
     * Holds the stored user rows. `userLocal` reads them, `saveUserLocal` replaces them and
     * `deleteUser` empties them.
     */
    private val userLocalDao: UserDao
    private val recentAccountDao: RecentAccountDao
    private val recentIndustryDao: RecentIndustryDao
    private val recentServiceLineDao: RecentServiceLineDao
    private val recentNetworkDao: RecentNetworkDao

    /**
     * Each `database!!` throws a `NullPointerException` if the application's database is still
     * null. The repository must therefore be built after the database exists.
     */
    init {
        this.application = application
        crashlytics = FirebaseCrashlytics.getInstance()
        userLocalDao = application.database!!.userDao()
        recentAccountDao = application.database!!.recentAccountDao()
        recentIndustryDao = application.database!!.recentIndustryDao()
        recentServiceLineDao = application.database!!.recentServiceLineDao()
        recentNetworkDao = application.database!!.recentNetworkDao()
    }

    val userLocal: List<User>
        @JvmName("readUserLocal") get() = runBlocking<List<User>>(Dispatchers.IO) { userLocalDao!!.all }

    /** The same read, for the callers that ask for it by its getter name. */
    fun getUserLocal(): List<User> = userLocal
    /**
     * Blocking read of all stored recent accounts, in the same way as `userLocal`.
     */
    val recentAccounts: List<RecentAccount>
        get() = runBlocking<List<RecentAccount>>(Dispatchers.IO) { recentAccountDao!!.all }
    /**
     * Blocking read of all stored recent industries.
     */
    val recentIndustries: List<RecentIndustry>
        get() = runBlocking<List<RecentIndustry>>(Dispatchers.IO) { recentIndustryDao!!.all }
    /**
     * Blocking read of all stored recent service lines. Recent networks are written and cleared
     * here but never read.
     */
    val recentServiceLines: List<RecentServiceLine>
        get() = runBlocking<List<RecentServiceLine>>(Dispatchers.IO) { recentServiceLineDao!!.all }

    /**
     * Returns a LiveData that gets null when the call fails at the transport level. For any HTTP
     * response it gets the parsed body, which Retrofit leaves null for non-2xx codes.
     */
    fun logout(username: String, token: String, deviceToken: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        // Start time for the elapsed-time values that the analytics parameter builders receive.
        val startTimes = System.currentTimeMillis()
        // Retrofit puts the call on its queue and returns at once. `responseLiveData` is therefore
        // still empty when it is returned below.
        apis.getLogOut(API.instance.buildDeviceRegisterParams(username, token, deviceToken), buildHeaders("logoutservice/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                // `setValue` must run on the main thread. This relies on Retrofit delivering
                // callbacks on Android's main thread.
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                try {
                    // Any exception from either analytics call is swallowed, so the response below
                    // is still delivered.
                    AnalyticsEvents.logEventWithParams("user_logout", AnalyticsEvents.deviceTokenParams(startTimes, username, deviceToken))
                    // `logAnalytics2` swaps in the stored user's username and token. It sends
                    // nothing when no user is stored.
                    logAnalytics2(username, token, "user_logout", AnalyticsEvents.deviceTokenParams(startTimes, username, deviceToken) as HashMap<String, String>)
                } catch (e: Exception) {
                }
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * The LiveData carries the signed-in `User` on success. On a 400 it carries a `User` holding
     * only the server's status and message. It carries null on transport failure or an unreadable
     * 400 body.
     */
    fun login(username: String, password: String, appName: String, deviceToken: String, jwsToken: String): LiveData<User> {
        val responseLiveData = MutableLiveData<User>()
        val startTimes = System.currentTimeMillis()
        apis.getLogin(API.instance.buildLoginParams(username, password, appName, deviceToken, jwsToken), buildHeaders("v2/v7.0/login/")).enqueue(object : Callback<User> {
            override fun onFailure(call: Call<User>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.code() == 400) {
                    // the error body carries the status and message to show
                    try {
                        // An OkHttp error body can be read only once. If it lacks string `status`
                        // or `message` fields, the exception is caught and null is handed to
                        // `responseLiveData` for this response.
                        val json = JsonParser().parse(response.errorBody()!!.string())
                        val status = json.asJsonObject.get("status").asString
                        val message = json.asJsonObject.get("message").asString
                        // Only `status` and `message` are filled, so observers must not expect a
                        // token on this path.
                        val user = User().apply { this.status = status; this.message = message }
                        responseLiveData.setValue(user)
                    } catch (ignored: Exception) {
                        responseLiveData.setValue(null)
                    }
                } else {
                    // For non-400 error codes such as 401 or 500, Retrofit's body is null, so null
                    // reaches observers here.
                    responseLiveData.setValue(response.body())
                    try {
                        crashlytics.setUserId(username)
                    } catch (i: Exception) {
                    }
                    // The event name depends only on an exact, case-sensitive match with the
                    // string "True". For example, "True" gives "log_in", while "true", "False" or
                    // a null body give "log_in_failed".
                    var eventName = "log_in_failed"
                    if (responseLiveData.value?.status == "True") {
                        eventName = "log_in"
                    }
                    try {
                        // `promotionCode!!` throws when the body or its promotion code is null.
                        // The catch then skips both the local and the server event for this
                        // response.
                        AnalyticsEvents.logEventWithParams(eventName, AnalyticsEvents.promotionParams(startTimes, username, appName, response.body()?.promotionCode!!))
                        // Unlike `logout`, the token passed here comes from the login response.
                        // `logAnalytics2` still overrides it with the stored user's token when a
                        // user row exists.
                        logAnalytics2(username, response.body()!!.token, eventName, AnalyticsEvents.promotionParams(startTimes, username, appName, response.body()?.promotionCode!!) as HashMap<String, String>)
                    } catch (i: Exception) {
                    }
                }
            }
        })
        return responseLiveData
    }

    /**
     * Looks up the OIDC configuration for an email. The body is passed on as-is and no analytics
     * are recorded.
     */
    fun getOidcConfig(email: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getOidcConfig(API.instance.buildEmailParams(email), buildHeaders("v2/oidc_config/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Sends the new password together with the reset key. The result is the raw body, or null on
     * failure or on a non-2xx code.
     */
    fun resetPassword(password: String, key: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getResetPassword(API.instance.buildPasswordKeyParams(password, key), buildHeaders("v2/resetpassword/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * The write is launched and not awaited. A read of `recentAccounts` right after this call may
     * still return the old rows.
     */
    fun saveRecentAccounts(accounts: List<RecentAccount>) {
        GlobalScope.launch(Dispatchers.IO) {
            recentAccountDao!!.replaceAll(accounts)
        }
    }

    /**
     * Fire-and-forget replacement of the stored recent industries.
     */
    fun saveRecentIndustries(industries: List<RecentIndustry>) {
        GlobalScope.launch(Dispatchers.IO) {
            recentIndustryDao!!.replaceAll(industries)
        }
    }

    /**
     * Fire-and-forget replacement of the stored recent networks.
     */
    fun saveRecentNetworks(networks: List<RecentNetwork>) {
        GlobalScope.launch(Dispatchers.IO) {
            recentNetworkDao!!.replaceAll(networks)
        }
    }

    /**
     * Fire-and-forget replacement of the stored recent service lines.
     */
    fun saveRecentServiceLines(serviceLines: List<RecentServiceLine>) {
        GlobalScope.launch(Dispatchers.IO) {
            recentServiceLineDao!!.replaceAll(serviceLines)
        }
    }

    /**
     * Asynchronous. `logAnalytics2` and `changePassword` read the first stored row, so they see
     * this user only after the write completes.
     */
    fun saveUserLocal(user: User) {
        GlobalScope.launch(Dispatchers.IO) {
            userLocalDao!!.replace(user)
        }
    }

    /**
     * Follows the same result rules as `login`: a `User` on success, a status-and-message `User`
     * on a 400, and null otherwise.
     */
    fun signUp(firstName: String, lastName: String, password: String, email: String, phone: String, code: String, appName: String, deviceToken: String, company: String): LiveData<User> {
        val responseLiveData = MutableLiveData<User>()
        val startTimes = System.currentTimeMillis()
        apis.getSignUp(API.instance.buildSignUpParams(firstName, lastName, password, email, phone, code, appName, deviceToken, company), buildHeaders("v2/v4.0/signup/")).enqueue(object : Callback<User> {
            override fun onFailure(call: Call<User>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<User>, response: Response<User>) {
                // Same 400 handling as `login`: status and message come from the error body, and a
                // malformed body hands on null.
                if (response.code() == 400) {
                    // the error body carries the status and message to show
                    try {
                        val json = JsonParser().parse(response.errorBody()!!.string())
                        val status = json.asJsonObject.get("status").asString
                        val message = json.asJsonObject.get("message").asString
                        val user = User().apply { this.status = status; this.message = message }
                        responseLiveData.setValue(user)
                    } catch (ignored: Exception) {
                        responseLiveData.setValue(null)
                    }
                } else {
                    responseLiveData.setValue(response.body())
                    try {
                        // Crash reports are tagged with the email here, where `login` uses the
                        // username.
                        crashlytics.setUserId(email)
                    } catch (i: Exception) {
                    }
                    // For example, "True" yields "sign_up", and any other status, or a null body,
                    // yields "sign_up_failed".
                    var eventName = "sign_up_failed"
                    if (responseLiveData.value?.status == "True") {
                        eventName = "sign_up"
                    }
                    try {
                        AnalyticsEvents.logEventWithParams(eventName, AnalyticsEvents.promotionSignupParams(startTimes, email, appName, code, phone))
                        // `response.body()!!` throws on a null body. The catch then skips the
                        // server-side event, but only after the local event above has already been
                        // logged.
                        logAnalytics2(email, response.body()!!.token, eventName, AnalyticsEvents.promotionSignupParams(startTimes, email, appName, code, phone) as HashMap<String, String>)
                    } catch (i: Exception) {
                    }
                }
            }
        })
        return responseLiveData
    }

    /**
     * Uploads the file as a multipart request. The image goes in part "profilepic", and the
     * username and token are plain-text parts.
     */
    fun uploadAvatar(username: String, token: String, file: File, mimeType: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        // `toMediaTypeOrNull` returns null for a malformed type string, and the body is then
        // created with no content type. OkHttp reads the file when the request is written, so the
        // file must still exist when the queued call runs.
        val fileBody = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
        val photo = MultipartBody.Part.createFormData("profilepic", file.name, fileBody)
        val usernameBody = RequestBody.create("text/plain".toMediaTypeOrNull(), username)
        val tokenOBody = RequestBody.create("text/plain".toMediaTypeOrNull(), token)
        apis.uploadAvatar(photo, usernameBody, tokenOBody, buildHeaders("v2/change_avatar/", true)).enqueue(object : Callback<ApiResponse> {

            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * The analytics event below is logged for every HTTP response, whether the password change was
     * accepted or not.
     */
    fun changeOldPassword(username: String, token: String, oldPass: String, newPass: String, refresh_token: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getChangeOldPassword(API.instance.buildChangePasswordParams(username, oldPass, newPass, refresh_token), buildHeaders("v2/change_settings_v2/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
                try {
                    AnalyticsEvents.logEventWithParams("user_password_edit_finish", AnalyticsEvents.genericLoadingParams(startTimes))
                    logAnalytics2(username, token, "user_password_edit_finish", AnalyticsEvents.genericLoadingParams(startTimes) as HashMap<String, String>)
                } catch (i: Exception) {
                }
            }
        })
        return responseLiveData
    }

    /**
     * `token` is used only for analytics. The request itself carries `refresh_token` and the
     * profile fields.
     */
    fun changePassword(username: String, email: String, fullName: String, password: String, subscription: String, token: String, phone: String, positions: Int, refresh_token: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getChangePassword(API.instance.buildRegisterParams(username, email, fullName, password, subscription, phone, refresh_token), buildHeaders("v2/change_settings_v2/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())

                // store the refreshed credentials on the local user
                try {
                    // Only the exact status "success" updates the stored user, which is a
                    // different value from the "True" checked at login. A null body makes
                    // `value!!` throw. No stored user makes `userLocal[0]` throw. Both cases are
                    // caught and printed, and nothing is saved.
                    if (responseLiveData.value!!.status == "success") {
                        // This is a blocking database read, made inside the response callback.
                        val user = userLocal[0]
                        // The token, refresh token and expiry from this response replace the
                        // stored ones. Later `logAnalytics2` calls send the new token only once
                        // `saveUserLocal` has finished.
                        user.token = responseLiveData.value!!.token
                        user.refreshToken = responseLiveData.value!!.refreshToken
                        user.expiryDate = responseLiveData.value!!.expiryDate
                        saveUserLocal(user)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // All three events are sent on every response, even when only some of the fields
                // were changed. An exception in one of them skips the ones after it.
                try {
                    AnalyticsEvents.logEventWithParams("email_account_edit", AnalyticsEvents.loadingTimeParams(startTimes))
                    logAnalytics2(username, token, "email_account_edit", AnalyticsEvents.loadingTimeParams(startTimes) as HashMap<String, String>)
                    AnalyticsEvents.logEventWithParams("user_full_name_edit_finish", AnalyticsEvents.fullNameInputParams(startTimes, fullName))
                    logAnalytics2(username, token, "user_full_name_edit_finish", AnalyticsEvents.fullNameInputParams(startTimes, fullName) as HashMap<String, String>)
                    AnalyticsEvents.logEventWithParams("email_notifications_finish", AnalyticsEvents.notificationSavedParams(startTimes, subscription))
                    logAnalytics2(username, token, "email_notifications_finish", AnalyticsEvents.notificationSavedParams(startTimes, subscription) as HashMap<String, String>)
                } catch (i: Exception) {
                }
            }
        })
        return responseLiveData
    }

    fun checkEmailAvailable(email: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getCheckEmailAvailable(API.instance.buildEmailParams(email), buildHeaders("v2/emailverification/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * The five tables are cleared in this order within one background coroutine. The caller is not
     * told when the clearing finishes, so reads made right after this call can still return rows.
     */
    fun deleteUser() {
        GlobalScope.launch(Dispatchers.IO) {
            userLocalDao!!.deleteAll()
            recentAccountDao!!.clear()
            recentIndustryDao!!.clear()
            recentServiceLineDao!!.deleteAll()
            recentNetworkDao!!.deleteAll()
        }
    }

    /**
     * Sends the email along with `jwsToken` and `appName`. The result is the raw body.
     */
    fun forgotPassword(email: String, jwsToken: String, appName: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getForgotPassword(API.instance.buildEmailRecaptchaParams(email, jwsToken, appName), buildHeaders("v2/forgotpassword/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
                try {
                    // This event is built and posted directly rather than through `logAnalytics2`.
                    // That way it is sent even when no user is stored, and it carries no username
                    // or token.
                    AnalyticsEvents.logEventWithParams("forgot_password", AnalyticsEvents.emailParams(startTimes, email))
                    val afEvents = AnalyticsEvents.emailParams(startTimes, email) as HashMap<String, String>
                    afEvents.put("eventname", "forgot_password")
                    afEvents.put("version", "gWatch 1.5.2")
                    afEvents.put("appName", application.getString(R.string.one_signal_app_name))
                    // The result of the analytics post is ignored.
                    apis.logAnalytics(afEvents, buildHeaders("flurryeventsinsertion/")).enqueue(object : Callback<ApiResponse> {
                        override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                        }

                        override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                        }
                    })
                } catch (i: Exception) {
                }
            }
        })
        return responseLiveData
    }

    /**
     * `page` and `limit` are forwarded as strings.
     */
    fun getDashboardUsage(username: String, token: String, page: String, limit: String): LiveData<UsageResponse> {
        val startTimes = System.currentTimeMillis()
        val responseLiveData = MutableLiveData<UsageResponse>()
        apis.getDashboardUsage(API.instance.buildPageLimitParams(username, token, page, limit), buildHeaders("/v2/planpackagedashboard/")).enqueue(object : Callback<UsageResponse> {

            override fun onFailure(call: Call<UsageResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<UsageResponse>, response: Response<UsageResponse>) {
                responseLiveData.setValue(response.body())
                // Analytics are skipped when `limit` is exactly "1". For example, limit "1" logs
                // nothing, while "10" logs "user_package_detail_page_load".
                if (limit != "1") {
                    try {
                        AnalyticsEvents.logEventWithParams("user_package_detail_page_load", AnalyticsEvents.pageLimitParams(startTimes, page, limit))
                        logAnalytics2(username, token, "user_package_detail_page_load", AnalyticsEvents.pageLimitParams(startTimes, page, limit) as HashMap<String, String>)
                    } catch (i: Exception) {
                    }
                }
            }
        })
        return responseLiveData
    }

    /**
     * Stores the Twitter OAuth token and secret for the user. No analytics are recorded.
     */
    fun saveTwitterToken(username: String, token: String, authToken: String, tokenSecret: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        apis.getSaveTwitterToken(API.instance.buildOAuthParams(username, token, authToken, tokenSecret), buildHeaders("v2/add/twitter/tokens/")).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Fetches the stored Twitter credentials. Its parameters come from
     * `buildLogoutParams(username, token)`.
     */
    fun getTwitterToken(username: String, token: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        apis.getTwitterToken(API.instance.buildLogoutParams(username, token), buildHeaders("v2/twittercredentials/")).enqueue(object : Callback<ApiResponse> {

            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Asks for the Stripe subscription to be cancelled. The body, or null, is passed straight on.
     */
    fun cancelStripeSubscription(username: String, token: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        val startTimes = System.currentTimeMillis()
        apis.getStripeSubCancel(API.instance.buildSessionParams(username, token), buildHeaders("stripecancel/")).enqueue(object : Callback<ApiResponse> {

            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Starts the Salesforce company sync for the user. The result is the raw body.
     */
    fun syncSalesforce(username: String, token: String): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        apis.getSalesforceSync(API.instance.buildUserCheckParams(username, token), buildHeaders("salesforcesynccompanies/")).enqueue(object : Callback<ApiResponse> {

            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * The LiveData gets the parsed `User`, or null on failure or a non-2xx code.
     */
    fun loginSso(email: String, company_id: String, code: String, appName: String): LiveData<User> {
        val responseLiveData = MutableLiveData<User>()
        val startTimes = System.currentTimeMillis()
        apis.getSSO_token(API.instance.buildPromoCodeParams(email, company_id, code, appName), buildHeaders("v2/ssoAuthCallback/")).enqueue(object : Callback<User> {

            override fun onFailure(call: Call<User>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<User>, response: Response<User>) {
                responseLiveData.setValue(response.body())
                try {
                    // With a null body there is nothing to check, so `onResponse` returns after
                    // null has already been delivered.
                    if (responseLiveData.value == null) {
                        return
                    }
                    // Only a status of exactly "True" records "sso_login_success". Failed SSO
                    // attempts log nothing.
                    if (responseLiveData.value!!.status == "True") {
                        // The parameters are built by hand because they add `company_id`. They
                        // also do not depend on a stored user, which may not have been saved yet
                        // at this point.
                        val afEvents = AnalyticsEvents.emailParams(startTimes, email) as HashMap<String, String>
                        afEvents.put("eventname", "sso_login_success")
                        afEvents.put("version", "gWatch 1.5.2")
                        afEvents.put("appName", application.getString(R.string.one_signal_app_name))
                        afEvents.put("company_id", company_id)
                        AnalyticsEvents.logEventWithParams("sso_login_success", afEvents)
                        apis.logAnalytics(afEvents, buildHeaders("flurryeventsinsertion/")).enqueue(object : Callback<ApiResponse> {
                            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                            }

                            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                            }
                        })
                    }
                } catch (i: Exception) {
                    // The exception is printed to standard output and is not rethrown. The
                    // LiveData value set above stays in place.
                    System.out.print(i)
                }
            }
        })
        return responseLiveData
    }

    /**
     * Fetches the user's plan as a `UserPlan`. The result is null on failure or a non-2xx code.
     */
    fun getUserPlan(username: String, token: String): LiveData<UserPlan> {
        val responseLiveData = MutableLiveData<UserPlan>()
        apis.getUserPlan(API.instance.buildUserCheckParams(username, token), buildHeaders("get_user_plan/")).enqueue(object : Callback<UserPlan> {

            override fun onFailure(call: Call<UserPlan>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<UserPlan>, response: Response<UserPlan>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Re-sends the verification code. `samlVerified` goes into the parameters, and the token is
     * also passed to `buildHeaders`.
     */
    fun resendVerification(username: String, token: String, samlVerified: Boolean): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        apis.getResendVerification(API.instance.buildMfaParams(username, token, samlVerified), buildHeaders("sendverification/", false, token)).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    /**
     * Checks the verification code the user entered. The parameters and headers are built as in
     * `resendVerification`, with the code added.
     */
    fun getUserVerify(username: String, token: String, code: String, samlVerified: Boolean): LiveData<ApiResponse> {
        val responseLiveData = MutableLiveData<ApiResponse>()
        apis.getUserVerify(API.instance.buildMfaCodeParams(username, token, code, samlVerified), buildHeaders("v2/userverify/", false, token)).enqueue(object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                responseLiveData.setValue(null)
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                responseLiveData.setValue(response.body())
            }
        })
        return responseLiveData
    }

    // The stored user's credentials are sent, not the username and token passed in.
    fun logAnalytics2(username: String, token: String, event: String, params: HashMap<String, String>) {
        // This is a blocking read. It is called from within response callbacks.
        val list = userLocal
        // When no user is stored, the method returns silently and the event is dropped, so nothing
        // is queued for later.
        if (!list.isNullOrEmpty()) {
            // These keys are written into the caller's map, which is changed in place. The first
            // stored row supplies the values.
            params["username"] = list[0].username
            params["token"] = list[0].token
            params.put("eventname", event)
            params.put("version", "gWatch 1.5.2")
            params.put("appName", application.getString(R.string.one_signal_app_name))
            // Both outcomes of the analytics post are ignored. A failed send is neither retried
            // nor reported.
            apis.logAnalytics(params, buildHeaders("flurryeventsinsertion/")).enqueue(object : Callback<ApiResponse> {
                override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                }

                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                }
            })
        }
    }
}
