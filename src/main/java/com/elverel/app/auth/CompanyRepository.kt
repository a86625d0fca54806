/*
 * Sends the company add, remove, search and onboarding requests and, for some of them, reports
 * analytics once the response arrives. Each public method enqueues one Retrofit call and returns a
 * MutableLiveData that the callback fills with the body or null. The add, remove and
 * onboarding-list callbacks time their events from a start value captured before enqueueing. They
 * log each event twice: through AnalyticsEvents.logEventWithParams and through logEvent, which
 * posts to the backend with the first stored user's credentials.
 */
package com.elverel.app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverel.app.ApplicationMain
import com.elverel.app.analytics.AnalyticsEvents.companyAddedParams
import com.elverel.app.analytics.AnalyticsEvents.companyRemovedParams
import com.elverel.app.analytics.AnalyticsEvents.logEventWithParams
import com.elverel.app.analytics.AnalyticsEvents.navLoadParams
import com.elverel.app.data.remote.API
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.CompanyResponse
import com.elverel.app.model.MyAccounts
import com.elverel.genpact.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Repository class that handles company management network calls. */
class CompanyRepository(
    private var apiService: API.Endpoints,
    private val application: ApplicationMain
) : RequestHeaders(apiService, application) {

    /** Adds a single company for the user. */
    fun addCompany(username: String, token: String, ticker: String, name: String, onBoard: String): LiveData<ApiResponse?> {
        val result = MutableLiveData<ApiResponse?>()
        // Captured before the request, so the analytics parameters measure from when the request
        // began.
        val start = System.currentTimeMillis()
        apiService.getAddCompany(
            API.instance.buildTickerNameParams(username, token, ticker, name, onBoard),
            buildHeaders("addGenpactCompany/")
        ).enqueue(object : Callback<ApiResponse?> {
            override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                // The LiveData is set before any logging, so observers get the body whether or not
                // analytics run.
                result.value = response.body()
                // Analytics fire only for a body whose status is "success" and whose message differs
                // from this exact text.
                if (response.body() != null && response.body()!!.status == "success" &&
                    response.body()!!.message != "Unauthorized to add Company") {
                    // The event goes out twice, each time with its own map from
                    // companyAddedParams; the second map is then changed in place by logEvent.
                    run {
                        logEventWithParams("companies_company_added", companyAddedParams(start, name))
                        val params = companyAddedParams(start, name)
                        logEvent(username, token, "companies_company_added", params as HashMap<String, String>)
                    }
                }
            }

            override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                result.value = null
            }
        })
        return result
    }

    /** Adds multiple companies in a single request. */
    fun addMultipleCompanies(username: String, token: String, tickers: String): LiveData<ApiResponse?> {
        val s = System.currentTimeMillis()
        val inputData = MutableLiveData<ApiResponse?>()
        apiService.getAddMultipleCompanies(
            API.instance.buildTickersParams(username, token, tickers),
            buildHeaders("addmultiplecompany/")
        ).enqueue(object : Callback<ApiResponse?> {
            override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                inputData.value = response.body()
                // Unlike addCompany, a success status alone triggers analytics. The tickers string
                // is passed where addCompany passes the company name.
                if (response.body() != null && response.body()!!.status == "success") {
                    run {
                        logEventWithParams("companies_company_added", companyAddedParams(s, tickers))
                        val params = companyAddedParams(s, tickers)
                        logEvent(username, token, "companies_company_added", params as HashMap<String, String>)
                    }
                }
            }

            override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                inputData.value = null
            }
        })
        return inputData
    }

    /** Fetches the onboarding companies. */
    fun getOnBoardCompanies(username: String, token: String): LiveData<CompanyResponse?> {
        val analyticsStart = System.currentTimeMillis()
        val responseObj = MutableLiveData<CompanyResponse?>()
        apiService.getOnBoardCompanies(
            API.instance.buildLogoutParams(username, token),
            buildHeaders("onboardcompanies/")
        ).enqueue(object : Callback<CompanyResponse?> {
            override fun onResponse(call: Call<CompanyResponse?>, response: Response<CompanyResponse?>) {
                responseObj.value = response.body()
                // Logging runs for every response, including a non-2xx one with a null body.
                fun logOnBoardPageLoad() {
                    run {
                        logEventWithParams("onboard_page_load", navLoadParams(analyticsStart))
                        val params = navLoadParams(analyticsStart)
                        logEvent(username, token, "onboard_page_load", params as HashMap<String, String>)
                    }
                }
                // Any exception from logging is swallowed, so it never escapes the callback; the
                // LiveData value was already set.
                try {
                    logOnBoardPageLoad()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call<CompanyResponse?>, t: Throwable) {
                responseObj.value = null
            }
        })
        return responseObj
    }

    /** Fetches onboarding pop-up data. */
    fun getOnBoardPopUp(username: String, token: String): LiveData<ApiResponse?> {
        val start = System.currentTimeMillis()
        val inputData = MutableLiveData<ApiResponse?>()
        apiService.getOnBoardPopUp(
            API.instance.buildTokenParams(username, token),
            buildHeaders("v2/onboardingpopup/")
        ).enqueue(OnBoardPopUpCallback(inputData))
        return inputData
    }

    /** Removes multiple companies in a single request. */
    fun removeCompanies(
        username: String,
        token: String,
        ticker: String,
        companyIds: String,
        onBoard: String,
        companyCount: Int,
        companyNames: String
    ): LiveData<ApiResponse?> {
        val s = System.currentTimeMillis()
        val inputData = MutableLiveData<ApiResponse?>()
        apiService.getRemoveCompany(
            API.instance.buildTickerParams(username, token, ticker, companyIds, onBoard),
            buildHeaders("deletemultiplecompany/")
        ).enqueue(object : Callback<ApiResponse?> {
            override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                inputData.value = response.body()
                // Analytics run on every response, whatever its status. The count goes in as text,
                // so 3 companies become "3".
                run {
                    logEventWithParams(
                        "companies_edit_finish",
                        companyRemovedParams(s, companyCount.toString(), companyNames)
                    )
                    val params = companyRemovedParams(s, companyCount.toString(), companyNames)
                    logEvent(username, token, "companies_edit_finish", params as HashMap<String, String>)
                }
            }

            override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                inputData.value = null
            }
        })
        return inputData
    }

    /** Searches all available companies matching the [query]. */
    fun searchCompanies(username: String, token: String, query: String): LiveData<MyAccounts?> {
        val inputData = MutableLiveData<MyAccounts?>()
        apiService.getSearchCompany(
            API.instance.buildQueryParams(username, token, query),
            buildHeaders("search/")
        ).enqueue(SearchCallback(inputData))
        return inputData
    }

    /** Sends a Flurry analytics event from within the company repository. */
    fun logEvent(username: String, token: String, event: String, params: HashMap<String, String>) {
        // A new UserRepository is built to read the stored users; with none stored, a null or
        // empty list, nothing is sent.
        val userRepository = UserRepository(apiService, application)
        val userDataList = userRepository.userLocal
        if (userDataList != null && userDataList.isNotEmpty()) {
            // The username and token written here come from the first stored user, not from this
            // method's arguments. put replaces any earlier values under these keys in the caller's
            // map, which is changed in place.
            params.put("username", userDataList[0].username)
            params.put("token", userDataList[0].token)
            params.put("eventname", event)
            params.put("version", "gWatch 1.5.2")
            // appName is read from a string resource, so it follows the build's resources.
            val oneSignal = application.getString(R.string.one_signal_app_name)
            params.put("appName", oneSignal)
            // AnalyticsNoOpCallback drops the outcome, so a failed send is never seen.
            apiService.logAnalytics(
                params,
                buildHeaders("flurryeventsinsertion/")
            ).enqueue(AnalyticsNoOpCallback())
        }
    }

    /**
     * Publishes the body, or null after a failure or a non-2xx status.
     */
    internal class OnBoardPopUpCallback(
        private val inputData: MutableLiveData<ApiResponse?>
    ) : Callback<ApiResponse?> {
        override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
            inputData.value = response.body()
        }

        override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
            inputData.value = null
        }
    }

    /**
     * Publishes the body, or null after a failure or a non-2xx status.
     */
    internal class SearchCallback(
        private val inputData: MutableLiveData<MyAccounts?>
    ) : Callback<MyAccounts?> {
        override fun onResponse(call: Call<MyAccounts?>, response: Response<MyAccounts?>) {
            inputData.value = response.body()
        }

        override fun onFailure(call: Call<MyAccounts?>, t: Throwable) {
            inputData.value = null
        }
    }

    /**
     * Both outcomes are ignored; used only for the analytics post in logEvent.
     */
    internal class AnalyticsNoOpCallback : Callback<ApiResponse?> {
        override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) = Unit
        override fun onFailure(call: Call<ApiResponse?>, t: Throwable) = Unit
    }
}
