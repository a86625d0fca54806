/*
 * Turns each screen's request into an asynchronous call whose result arrives through LiveData. The
 * Retrofit-backed methods build their parameters with API.instance and pass a header path to
 * buildHeaders. They then hand the Retrofit Call to fetch, fetchApiResponse or fetchResource,
 * which enqueue it and return the LiveData at once; the enqueue callback later writes the body, or
 * null, into it. fetchDigest joins two such LiveData through a MediatorLiveData and the combiner
 * and observer classes at the end of the file, which share two Ref holders. The LinkedIn methods
 * skip Retrofit and run OkHttp requests in main-thread coroutines through one lazily built client.
 */
package com.elverel.app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elverel.app.ApplicationMain
import com.elverel.app.data.remote.API
import com.elverel.app.model.AlertNewsResponse
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.CompanyExecutiveResponse
import com.elverel.app.model.CompanyInfo
import com.elverel.app.model.CompanySocialResponse
import com.elverel.app.model.CompanyStatsResponse
import com.elverel.app.model.CompetitorsResponse
import com.elverel.app.model.Digest
import com.elverel.app.model.IndustryDetailResponse
import com.elverel.app.model.IndustryResponse
import com.elverel.app.model.MyAccounts
import com.elverel.app.model.MyNetworkResponse
import com.elverel.app.model.NewsArticlesResponse
import com.elverel.app.model.PersonInfoResponse
import com.elverel.app.model.PersonNewsResponse
import com.elverel.app.model.PersonSocialResponse
import com.elverel.app.model.PulseResponse
import com.elverel.app.model.SearchLinkedInResponse
import com.elverel.app.model.SearchResponse
import com.elverel.app.model.SecResponse
import com.elverel.app.model.SocialNewsResponse
import com.elverel.app.model.StockChartResponse
import com.elverel.app.model.UserFeedResponse
import com.elverel.app.model.WidgetDetailResponse
import com.elverel.app.model.WidgetNewsResponse
import com.elverel.app.model.WidgetSocialResponse
import com.elverel.app.util.Resource
import java.net.URLEncoder
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repository that fetches data and exposes it as LiveData. Each call is a thin call of the matching
 * [API.Endpoints] method: it builds its own LiveData, hands it the response body (null on failure
 * or on a non-2xx response) and returns it before the request finishes. The LinkedIn calls go to
 * LinkedIn itself through OkHttp.
 */
class ApiRepository(private val apis: API.Endpoints, private val application: ApplicationMain)
    : RequestHeaders(apis, application) {

    /**
     * LinkedIn's client. When the setting elverel.linkedInUrl is given (runs and tests point it at
     * the backend stand-in), LinkedIn's hosts are answered there: the path is kept under that URL.
     */
    private val linkedInClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val standIn = System.getProperty("elverel.linkedInUrl")?.toHttpUrl()
            val request = chain.request()
            // Without the property the request passes through untouched. With it, removePrefix
            // drops the leading slash so addEncodedPathSegments appends the segments after the
            // base path instead of adding an empty first segment. The query is copied still
            // encoded, so nothing is encoded twice.
            if (standIn == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().url(standIn.newBuilder()
                .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
                .encodedQuery(request.url.encodedQuery).build()).build())
        }.build()
    }

    /**
     * The returned LiveData starts with no value at all, not null, so observers see nothing until
     * ResponseCallback sets the body, or null after a failure or a non-2xx status.
     */
    private fun <T> fetch(call: Call<T>): LiveData<T?> {
        val responseLiveData = MutableLiveData<T?>()
        call.enqueue(ResponseCallback(responseLiveData))
        return responseLiveData
    }

    /**
     * Same flow as fetch but fixed to ApiResponse and LiveDataCallback; the outcome is the same:
     * the body, or null after a failure or a non-2xx status.
     */
    private fun fetchApiResponse(call: Call<ApiResponse>): LiveData<ApiResponse?> {
        val responseLiveData = MutableLiveData<ApiResponse?>()
        call.enqueue(LiveDataCallback(responseLiveData))
        return responseLiveData
    }

    /** Loading first, then Success with the body, or Error on a transport failure. */
    private fun <T> fetchResource(call: Call<T>): LiveData<Resource<T>> {
        val responseLiveData = MutableLiveData<Resource<T>>()
        // Loading is set synchronously through value, so this method must be called on the main
        // thread. An observer that attaches before the callback runs sees Loading first.
        responseLiveData.value = Resource.Loading<T>(null)
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // A throwable without a message produces an empty error text rather than a null
                // one.
                responseLiveData.value = Resource.Error<T>(t.message ?: "", null)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Success is used for every HTTP response, including non-2xx ones, where
                // Retrofit's body() is null, so callers must check the data for null and not only
                // the state.
                responseLiveData.value = Resource.Success<T>(response.body())
            }
        })
        return responseLiveData
    }

    // Analytics: the event goes to the backend with the stored user's credentials.

    fun logEvent(username: String, token: String, event: String) {
        // Same as logAnalytics with an empty parameter map.
        logAnalytics(username, token, event, HashMap())
    }

    fun logAnalytics(username: String, token: String, event: String, params: HashMap<String, String>) {
        // A new UserRepository is built for each event; this repository keeps no reference to it.
        UserRepository(apis, application).logAnalytics2(username, token, event, params)
    }

    // Articles

    fun fetchArticle(username: String, token: String, articleId: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getArticle(API.instance.buildMobileArticleParams(username, token, articleId), buildHeaders("newarticle/")))

    /**
     * Only username, token and articleId go into the request parameters; title, entityName and
     * link are not sent.
     */
    fun bookmarkArticle(username: String, token: String, articleId: String, title: String, entityName: String, link: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getArticleBookmark(API.instance.buildArticleParams(username, token, articleId), buildHeaders("articlebookmark/")))

    /**
     * Parameters are built by buildAccountParams, which several list calls below share with only
     * username and token.
     */
    fun fetchSavedArticles(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getSavedArticles(API.instance.buildAccountParams(username, token), buildHeaders("v1.0/savedarticles/")))

    /**
     * A short link for sharing [url]. When the setting elverel.shortLinkUrl is given (runs and tests
     * point it at the backend stand-in), the link is shortened there.
     */
    fun createBranchLink(url: String): LiveData<String?> {
        val responseLiveData = MutableLiveData<String?>()
        // When set, the property replaces the whole shortener base, and the encoded link is
        // appended to it as the url query parameter.
        val shortener = System.getProperty("elverel.shortLinkUrl") ?: "https://tinyurl.com/api-create.php"
        // URLEncoder applies form encoding in UTF-8, so reserved characters are percent-escaped
        // and spaces become +. For example, a link ending in ?id=7 travels as %3Fid%3D7 inside
        // url=. The base is joined with a bare ?, so a base that already carries a query would end
        // up with two question marks.
        apis.getTinyUrl(shortener + "?url=" + URLEncoder.encode(url, "UTF-8")).enqueue(StringResponseCallback(responseLiveData))
        return responseLiveData
    }

    // Companies

    fun fetchLaunchPadCompanies(username: String, token: String): LiveData<MyAccounts?> =
        fetch(apis.getLaunchPadCompanies(API.instance.buildAccountParams(username, token), buildHeaders("launchpadcompanies/")))

    /**
     * The company calls below take the same username and token pair plus a companyId and differ
     * mainly in their parameter builder and header path.
     */
    fun fetchCompanyInfo(username: String, token: String, companyId: String): LiveData<CompanyInfo?> =
        fetch(apis.getCompanyInfo(API.instance.buildCompanyMobileParams(username, token, companyId), buildHeaders("v2/companyinformation/")))

    fun fetchCompanyStats(username: String, token: String, companyId: String): LiveData<CompanyStatsResponse?> =
        fetch(apis.getCompanyStats(API.instance.buildCompanyIdParams(username, token, companyId), buildHeaders("companystats1/")))

    /**
     * companyName is not passed on; the request is built from username, token and companyId alone.
     */
    fun fetchCompanySecFiles(username: String, token: String, companyId: String, companyName: String): LiveData<SecResponse?> =
        fetch(apis.getCompanySecFiles(API.instance.buildCompanyIdParams(username, token, companyId), buildHeaders("companystats1/")))

    /**
     * Enqueued with ProfileCallback instead of going through fetch, so the value that reaches the
     * LiveData is set by that callback class.
     */
    fun fetchCompanyStockChart(username: String, token: String, companyId: String, companyName: String): LiveData<StockChartResponse?> {
        val responseLiveData = MutableLiveData<StockChartResponse?>()
        apis.getCompanyStockChart(API.instance.buildCompanyIdParams(username, token, companyId), buildHeaders("v2/stockcharts/")).enqueue(ProfileCallback(responseLiveData))
        return responseLiveData
    }

    fun fetchCompanyCompetitors(username: String, token: String, companyId: String, companyName: String): LiveData<CompetitorsResponse?> =
        fetch(apis.getCompanyCompetitors(API.instance.buildCompanyIdParams(username, token, companyId), buildHeaders("newallcompanycompetitors/")))

    fun fetchCompanyExecutives(username: String, token: String, companyId: String, type: String, companyName: String): LiveData<CompanyExecutiveResponse?> =
        fetch(apis.getCompanyExecutive(API.instance.buildCompanyTypeParams(username, token, companyId, type), buildHeaders("CompanyExecutives/")))

    /**
     * Only username, token, companyId, alertFilter and page are sent; the callback is
     * UserInfoCallback rather than ResponseCallback.
     */
    fun fetchCompanyNews(username: String, token: String, companyId: String, alertFilter: String, page: String, companyName: String, filterNames: String, statusType: String): LiveData<NewsArticlesResponse?> {
        val responseLiveData = MutableLiveData<NewsArticlesResponse?>()
        apis.getCompanyNews(API.instance.buildAlertFilterParams(username, token, companyId, alertFilter, page), buildHeaders("v2/companynews/")).enqueue(UserInfoCallback(responseLiveData))
        return responseLiveData
    }

    /**
     * Only the first six arguments reach buildCompanySocialParams; companyName, filterCount and
     * filterNames are not sent.
     */
    fun fetchCompanySocial(username: String, token: String, companyId: String, filter: String, isCompanyAdded: String, page: String, companyName: String, filterCount: String, filterNames: String): LiveData<CompanySocialResponse?> =
        fetch(apis.getCompanySocial(API.instance.buildCompanySocialParams(username, token, companyId, filter, isCompanyAdded, page), buildHeaders("v2/companysocial/")))

    /**
     * Publishes through UserInfoCallbackOne rather than fetch's ResponseCallback.
     */
    fun fetchCompanyVideos(username: String, token: String, companyId: String, page: String): LiveData<NewsArticlesResponse?> {
        val responseLiveData = MutableLiveData<NewsArticlesResponse?>()
        apis.getCompanyVideos(API.instance.buildCompanyPageParams(username, token, companyId, page), buildHeaders("v1.0/companyvideos/")).enqueue(UserInfoCallbackOne(responseLiveData))
        return responseLiveData
    }

    /**
     * The answer is an ApiResponse, not file bytes; isPDF and downloadRequest are forwarded as
     * strings to buildDownloadParams.
     */
    fun fetchCompanyPdfPpt(username: String, token: String, companyId: String, companyName: String, isPDF: String, downloadRequest: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getCompanyPDFPPT(API.instance.buildDownloadParams(username, token, companyId, isPDF, downloadRequest), buildHeaders("v2/v1.1/company_ppt_pdf/")))

    // People

    fun fetchPersonSummary(username: String, token: String, personId: String, name: String, appName: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getPersonSummary(API.instance.buildPersonAppParams(username, token, personId, appName), buildHeaders("v2/v1.1/executiveprofile/")))

    /**
     * Same builder and argument set as fetchPersonSummary; only the endpoint and header path
     * differ.
     */
    fun fetchPersonPersonality(username: String, token: String, personId: String, name: String, appName: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getPersonPersonality(API.instance.buildPersonAppParams(username, token, personId, appName), buildHeaders("v2/v1.2/personalityprofile/")))

    /**
     * type selects what buildPersonQualitiesParams asks for; name is not sent.
     */
    fun fetchPersonInfo(username: String, token: String, personId: String, type: String, name: String, appName: String): LiveData<PersonInfoResponse?> =
        fetch(apis.getPersonInfo(API.instance.buildPersonQualitiesParams(username, token, personId, type, appName), buildHeaders("v2/v1.0/personInformation/")))

    fun fetchPersonNews(username: String, token: String, executiveId: String, page: String, personName: String): LiveData<PersonNewsResponse?> =
        fetch(apis.getPersonNews(API.instance.buildExecutiveParams(username, token, executiveId, page), buildHeaders("v2/v1.0/personnews/")))

    /**
     * fullView and personName do not reach the request; only the executive id, page and filter do.
     */
    fun fetchExecutiveSocial(username: String, token: String, executiveId: String, page: String, personName: String, filter: String, fullView: Boolean): LiveData<PersonSocialResponse?> =
        fetch(apis.getPersonSocial(API.instance.buildExecutiveFilterParams(username, token, executiveId, page, filter), buildHeaders("v2/v1.0/personsocial/")))

    /**
     * Publishes through UserInfoCallbackTwo rather than fetch's ResponseCallback.
     */
    fun fetchPersonVideos(username: String, token: String, personId: String, page: String): LiveData<NewsArticlesResponse?> {
        val responseLiveData = MutableLiveData<NewsArticlesResponse?>()
        apis.getPersonVideos(API.instance.buildPersonPageParams(username, token, personId, page), buildHeaders("v2/v1.0/personVideos/")).enqueue(UserInfoCallbackTwo(responseLiveData))
        return responseLiveData
    }

    /**
     * The PDF request answers with an ApiResponse like fetchCompanyPdfPpt, built from executiveId,
     * appName and downloadRequest.
     */
    fun fetchExecutivePdf(username: String, token: String, executiveId: String, name: String, appName: String, downloadRequest: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getExecutivePDF(API.instance.buildExecutiveDownloadParams(username, token, executiveId, appName, downloadRequest), buildHeaders("v2/v1.4/executivepdf/")))

    // Industries and service lines

    fun fetchIndustries(username: String, token: String): LiveData<IndustryResponse?> =
        fetch(apis.getIndustries(API.instance.buildAccountParams(username, token), buildHeaders("industrieshottopics/")))

    /**
     * Same parameters as fetchIndustries; only the endpoint and header path separate industries
     * from service lines.
     */
    fun fetchServiceLines(username: String, token: String): LiveData<IndustryResponse?> =
        fetch(apis.getServiceLines(API.instance.buildAccountParams(username, token), buildHeaders("v2/servicelines/")))

    /**
     * Industries and service lines are both added through buildTopicIdParams with one id each;
     * name is not sent.
     */
    fun addIndustries(username: String, token: String, industryId: String, name: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getAddIndustries(API.instance.buildTopicIdParams(username, token, industryId), buildHeaders("addhottopic/")))

    /**
     * topicIds and industryIds travel together in one parameter map; names and count are not sent.
     */
    fun removeIndustries(username: String, token: String, topicIds: String, industryIds: String, names: String, count: Int): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getRemoveIndustries(API.instance.buildTopicIndustryParams(username, token, topicIds, industryIds), buildHeaders("deleteindustryhottopic/")))

    fun addServiceLines(username: String, token: String, serviceLineId: String, name: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getAddServiceLines(API.instance.buildTopicIdParams(username, token, serviceLineId), buildHeaders("v2/adduserserviceline/")))

    /**
     * Unlike removeIndustries, only one id string is sent, through buildTopicParams.
     */
    fun removeServiceLines(username: String, token: String, serviceLineIds: String, names: String, count: Int): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getRemoveServiceLines(API.instance.buildTopicParams(username, token, serviceLineIds), buildHeaders("v2/deleteuserserviceline/")))

    fun fetchIndustryDetail(username: String, token: String, industryId: String, name: String, appName: String): LiveData<IndustryDetailResponse?> =
        fetch(apis.getIndustryDetail(API.instance.buildIndustryDetailParams(username, token, industryId, appName), buildHeaders("v1.0/industrydetails/")))

    /**
     * Six of the nine arguments are sent; name, filterCount and filterNames are not.
     */
    fun fetchIndustryNews(username: String, token: String, industryId: String, filter: String, isIndustryAdded: String, page: String, name: String, filterCount: String, filterNames: String): LiveData<NewsArticlesResponse?> =
        fetch(apis.getIndustryNews(API.instance.buildIndustryFilterParams(username, token, industryId, filter, isIndustryAdded, page), buildHeaders("v2/industrynews/")))

    fun fetchIndustrySocial(username: String, token: String, industryId: String, filter: String, isIndustryAdded: String, page: String, name: String, filterCount: String, filterNames: String): LiveData<SocialNewsResponse?> =
        fetch(apis.getIndustrySocial(API.instance.buildIndustryTopicParams(username, token, industryId, filter, isIndustryAdded, page), buildHeaders("v2/industrysocial/")))

    /**
     * The service line news call passes seven values to buildServiceWidgetParams; name and
     * filterCount stay out of the request.
     */
    fun fetchServiceLinesNews(username: String, token: String, serviceLineId: String, appName: String, filters: String, page: String, widgetName: String, name: String, filterCount: String): LiveData<NewsArticlesResponse?> =
        fetch(apis.getServiceLinesNews(API.instance.buildServiceWidgetParams(username, token, serviceLineId, appName, filters, page, widgetName), buildHeaders("v2/servicelinedetails/")))

    fun fetchServiceLinesWidgets(username: String, token: String, name: String, serviceLineId: String, appName: String): LiveData<IndustryDetailResponse?> =
        fetch(apis.getServiceLinesWidgets(API.instance.buildServiceLineParams(username, token, serviceLineId, appName), buildHeaders("v2/servicelinewidgets/")))

    // Digest, notifications and widgets

    fun fetchPulse(username: String, token: String): LiveData<PulseResponse?> {
        val responseLiveData = MutableLiveData<PulseResponse?>()
        // UserResponseCallback publishes the body, or null after a failure or non-2xx status.
        // fetchDigest calls this method too, so each digest load also issues its own pulse
        // request.
        apis.getPulse(API.instance.buildTokenParams(username, token), buildHeaders("v2/heatmaps/")).enqueue(UserResponseCallback(responseLiveData))
        return responseLiveData
    }

    /** The digest and the pulse, published as a pair once both have arrived. */
    fun fetchDigest(username: String, token: String, date: String, hour: String, promotionCode: String, filters: String, appName: String): LiveData<Pair<Digest, PulseResponse>> {
        // Both requests are enqueued before any observer is added, so they run in parallel. The
        // mediator only pulls from its sources while it has an active observer, but a value that
        // arrives earlier stays in the source LiveData and is delivered once an observer attaches.
        val digestLiveData = fetch(apis.getDigest(API.instance.buildDateParams(username, token, date, hour, promotionCode, filters, appName), buildHeaders("v2/v1.6/contosodigest/")))
        val pulseLiveData = fetchPulse(username, token)
        val mediator = MediatorLiveData<Pair<Digest, PulseResponse>>()
        // These two Ref holders are the only state shared by the two source observers and the
        // combiner; each holds the last value its source published.
        val latestDigest = Ref.ObjectRef<Digest?>()
        val latestPulse = Ref.ObjectRef<PulseResponse?>()
        // Worked order: if the pulse arrives first, PulseSourceObserver stores it and the combiner
        // finds the digest null and publishes nothing. When the digest arrives, the combiner sees
        // both and publishes the pair. If either request fails, its holder stays null and the
        // mediator never emits.
        val combiner = DigestPulseCombiner(mediator, latestDigest, latestPulse)
        mediator.addSource(digestLiveData, DigestSourceObserver(latestDigest, combiner))
        mediator.addSource(pulseLiveData, PulseSourceObserver(latestPulse, combiner))
        return mediator
    }

    /**
     * The alert-reset builder receives companyIds, page, filter and resetCount; filterNames is not
     * sent.
     */
    fun fetchUserPushNotifications(username: String, token: String, companyIds: String, page: String, filter: String, filterNames: String, resetCount: String): LiveData<NewsArticlesResponse?> =
        fetch(apis.getUserPushNotifications(API.instance.buildAlertResetParams(username, token, companyIds, page, filter, resetCount), buildHeaders("v2/userpushnotifications/")))

    fun fetchWidgetInfo(username: String, token: String, filterIds: String, page: String, widgetTitle: String, filterNames: String, appName: String): LiveData<WidgetDetailResponse?> =
        fetch(apis.getWidgetInfo(API.instance.buildWidgetParams(username, token, filterIds, page, widgetTitle, appName), buildHeaders("v2/v1.1/widgetinformation/")))

    /**
     * Same parameters and header path as fetchWidgetInfo; only the endpoint and the response type
     * differ.
     */
    fun fetchWidgetInfoSocial(username: String, token: String, filterIds: String, page: String, widgetTitle: String, filterNames: String, appName: String): LiveData<WidgetSocialResponse?> =
        fetch(apis.getWidgetInfoSocial(API.instance.buildWidgetParams(username, token, filterIds, page, widgetTitle, appName), buildHeaders("v2/v1.1/widgetinformation/")))

    fun fetchWidgetNews(username: String, token: String, sectionId: String, page: String, widgetTitle: String): LiveData<WidgetNewsResponse?> =
        fetch(apis.getWidgetNews(API.instance.buildSectionParams(username, token, sectionId, page), buildHeaders("v1.0/digestnews/")))

    /**
     * Shares buildSectionParams and the header path with fetchWidgetNews but yields a
     * WidgetDetailResponse.
     */
    fun fetchWidgetCustomNews(username: String, token: String, sectionId: String, page: String, widgetTitle: String): LiveData<WidgetDetailResponse?> =
        fetch(apis.getWidgetCustomNews(API.instance.buildSectionParams(username, token, sectionId, page), buildHeaders("v1.0/digestnews/")))

    // Alerts

    fun fetchUserAlerts(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUserAlerts(API.instance.buildAccountParams(username, token), buildHeaders("notificationalerts/")))

    fun fetchUserAlertsFilters(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUserAlertsFilters(API.instance.buildAccountParams(username, token), buildHeaders("usercompanies/")))

    fun fetchUserAlertsDetail(username: String, token: String, alertId: String, companyIds: String, page: String): LiveData<AlertNewsResponse?> {
        val responseLiveData = MutableLiveData<AlertNewsResponse?>()
        // Enqueued with StatsCallback rather than going through fetch.
        apis.getUserAlertsDetail(API.instance.buildCompanyAlertParams(username, token, alertId, companyIds, page), buildHeaders("v1.0/alertnews/")).enqueue(StatsCallback(responseLiveData))
        return responseLiveData
    }

    fun addUserAlerts(username: String, token: String, alertIds: String, alertName: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUserAlertsAdd(API.instance.buildAlertIdsParams(username, token, alertIds), buildHeaders("addalerts/")))

    /**
     * Add and delete both use buildAlertIdsParams with the same alertIds string; only the endpoint
     * and header path tell them apart. alertNames and count are not sent.
     */
    fun deleteUserAlerts(username: String, token: String, alertIds: String, alertNames: String, count: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUserAlertsDelete(API.instance.buildAlertIdsParams(username, token, alertIds), buildHeaders("deletealerts/")))

    // Search

    fun search(username: String, token: String, screenName: String, query: String): LiveData<SearchResponse?> =
        fetch(apis.getSearch(API.instance.buildScreenNameParams(username, token, screenName, query, "0"), buildHeaders("searchcontentv2/")))

    /**
     * search is the same endpoint and header path with buildScreenNameParams and a fixed "0" where
     * this call passes its offset.
     */
    fun searchContentPaginated(username: String, token: String, type: String, query: String, offset: String): LiveData<SearchResponse?> =
        fetch(apis.getSearch(API.instance.buildTypedQueryParams(username, token, type, query, offset), buildHeaders("searchcontentv2/")))

    /**
     * This LinkedIn search goes to the backend through Retrofit, not to LinkedIn through
     * linkedInClient.
     */
    fun searchLinkedIn(username: String, token: String, query: String): LiveData<SearchLinkedInResponse?> =
        fetch(apis.getSearchLinkedIn(API.instance.buildSearchQueryParams(username, token, query), buildHeaders("linkedinsearchv1/")))

    fun fetchFeedNews(username: String, token: String, page: String, query: String, saved: String): LiveData<UserFeedResponse?> =
        fetch(apis.getFeedNews(API.instance.buildSavedSearchParams(username, token, page, query, saved), buildHeaders("userfeednews/")))

    // Notes

    fun fetchUserNotes(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUserNotes(API.instance.buildAccountParams(username, token), buildHeaders("usernotes/")))

    /** The note goes as one JSON string that already carries the credentials. */
    fun saveNote(token: String, username: String, noteText: String, noteTags: String, jsonString: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getSaveNote(API.instance.buildJsonParams(jsonString), buildHeaders("insertnote/")))

    /**
     * All note fields go through buildNoteParams in one request; the note is identified by noteId.
     */
    fun updateNote(username: String, token: String, noteTags: String, noteText: String, noteAlertDate: String, noteId: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getUpdateNote(API.instance.buildNoteParams(username, token, noteTags, noteText, noteAlertDate, noteId), buildHeaders("updatenote/")))

    fun deleteNote(username: String, token: String, noteId: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getDeleteNote(API.instance.buildNoteIdParams(username, token, noteId), buildHeaders("deletenote/")))

    // Groups (my network)

    fun fetchUserGroupsData(groupName: String, username: String, token: String, groupId: String, page: String): LiveData<Resource<MyNetworkResponse>> =
        fetchResource(apis.getUserGroupsData(API.instance.buildGroupResponseParams(groupName, token, username, groupId, page), buildHeaders("v2/user_groups_data/")))

    /**
     * The builder gets token before username, as in the other group builders. isDisplay is the
     * only Int argument and is passed as it is.
     */
    fun searchGroupMembers(groupId: String, query: String, groups: String, updates: String, username: String, token: String, page: String, groupName: String, filter: String, isDisplay: Int): LiveData<Resource<MyNetworkResponse>> =
        fetchResource(apis.getUserGroupsUpdates(API.instance.buildGroupUpdatesParams(groupId, query, groups, updates, token, username, page, filter, isDisplay), buildHeaders("v2/v1_user_groups_updates/")))

    /**
     * Returns a Resource, so the caller sees Loading before the result; addGroupMember below
     * reaches the same endpoint but reports a plain ApiResponse or null.
     */
    fun addGroupMembers(groupId: String, peopleList: List<HashMap<String, String>>, feedIds: String, username: String, token: String, groupName: String): LiveData<Resource<ApiResponse>> =
        fetchResource(apis.addGroupMember(API.instance.buildGroupCreateParams(groupId, peopleList, feedIds, username, token), buildHeaders("v2/add_group_members/")))

    /**
     * Each map is copied into a new HashMap for the builder; the caller's maps are not changed.
     */
    fun addGroupMember(groupId: String, peopleList: List<Map<String, String>>, personId: String, username: String, token: String, groupName: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.addGroupMember(API.instance.buildGroupPersonDataParams(groupId, peopleList.map { HashMap(it) }, personId, username, token), buildHeaders("v2/add_group_members/")))

    fun applyGroupOperation(groupId: String, groupName: String, operation: String, peopleList: List<HashMap<String, String>>, token: String, username: String, isGroup: Boolean): LiveData<Resource<ApiResponse>> =
        fetchResource(apis.applyGroupOperation(API.instance.buildGroupOperationParams(groupId, groupName, operation, peopleList, token, username, isGroup), buildHeaders("v2/user_group_operator/")))

    /**
     * Renaming carries groupId and groupName with token ahead of username, and the result arrives
     * as a Resource.
     */
    fun renameGroup(groupId: String, groupName: String, username: String, token: String): LiveData<Resource<ApiResponse>> =
        fetchResource(apis.updateGroupName(API.instance.buildGroupNameParams(groupId, groupName, token, username), buildHeaders("v2/user_group_update/")))

    /**
     * Undo reuses applyGroupOperation's endpoint and header path with a different parameter
     * builder.
     */
    fun undoGroupUpdate(groupId: String, undo: String, username: String, token: String, groupName: String): LiveData<Resource<ApiResponse>> =
        fetchResource(apis.applyGroupOperation(API.instance.buildGroupUndoParams(groupId, undo, token, username), buildHeaders("v2/user_group_operator/")))

    // Twitter

    fun checkTwitterAuth(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getCheckTwitter(API.instance.buildSessionParams(username, token), buildHeaders("checktwitterauthentication/")))

    /**
     * The three Twitter calls share buildSessionParams with only username and token.
     */
    fun deleteTwitter(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getDeleteTwitter(API.instance.buildSessionParams(username, token), buildHeaders("twitterdeleteaccount/")))

    fun fetchTwitterPicture(username: String, token: String): LiveData<ApiResponse?> =
        fetchApiResponse(apis.getTwitterPicture(API.instance.buildSessionParams(username, token), buildHeaders("twitterpicture/")))

    // LinkedIn

    /** Stores the member's LinkedIn token with the backend; the answer is not needed. */
    fun addLinkedInToken(username: String, token: String, linkedInToken: String) {
        // DiscardingCallback ignores both outcomes, so neither a failure nor the backend's answer
        // is reported to the caller.
        apis.getAddLinkedInToken(API.instance.buildLinkedInParams(username, token, linkedInToken), buildHeaders("linkedinaddaccount/")).enqueue(DiscardingCallback())
    }

    /** Trades the authorization code from LinkedIn's sign-in page for an access token (JSON body). */
    fun exchangeLinkedInCode(code: String): LiveData<ResponseBody?> {
        val responseLiveData = MutableLiveData<ResponseBody?>()
        // The five form fields make up an OAuth 2.0 authorization-code grant, so the redirect_uri
        // must be the one the code was issued for, or the exchange is refused.
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", LINKEDIN_REDIRECT_URI)
            .add("client_id", LINKEDIN_CLIENT_ID)
            .add("client_secret", LINKEDIN_CLIENT_SECRET)
            .build()
        // Sent through linkedInClient, so the interceptor can reroute it when the property is set.
        val request = Request.Builder().url("https://www.linkedin.com/oauth/v2/accessToken").post(body).build()
        // The coroutine runs on the main thread, which setting value requires. The catch turns any
        // exception thrown from getLinkedInToken into a null value on the LiveData.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                getLinkedInToken(linkedInClient, request, responseLiveData)
            } catch (e: Exception) {
                responseLiveData.value = null
            }
        }
        return responseLiveData
    }

    /** The signed-in member's LinkedIn profile (JSON body). */
    fun fetchLinkedInMe(accessToken: String): LiveData<ResponseBody?> {
        val responseLiveData = MutableLiveData<ResponseBody?>()
        // accessToken is sent as a Bearer credential in the Authorization header; no other
        // parameter is needed for this request.
        val request = Request.Builder().url("https://api.linkedin.com/v2/me").addHeader("Authorization", "Bearer $accessToken").build()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // As in exchangeLinkedInCode, any exception becomes null, so null covers both
                // transport errors and exceptions.
                linkedInProfile(linkedInClient, request, responseLiveData)
            } catch (e: Exception) {
                responseLiveData.value = null
            }
        }
        return responseLiveData
    }

    /** Posts an article share on the member's LinkedIn feed; publishes the HTTP status code. */
    fun shareLinkedInPost(accessToken: String, summary: String, link: String, id: String, linkedInUserId: String, imageUrl: String): LiveData<Int?> {
        val responseLiveData = MutableLiveData<Int?>()
        val media = JSONObject().put("status", "READY").put("originalUrl", link)
        val content = JSONObject()
            .put("shareCommentary", JSONObject().put("text", summary))
            .put("shareMediaCategory", "ARTICLE")
            .put("media", JSONArray().put(media))
        // Resulting body: the author as urn:li:person plus linkedInUserId, lifecycleState
        // PUBLISHED, the ShareContent holding the commentary text, category ARTICLE and a
        // one-element media array pointing at link, and PUBLIC member-network visibility.
        val post = JSONObject()
            .put("author", "urn:li:person:$linkedInUserId")
            .put("lifecycleState", "PUBLISHED")
            .put("specificContent", JSONObject().put("com.linkedin.ugc.ShareContent", content))
            .put("visibility", JSONObject().put("com.linkedin.ugc.MemberNetworkVisibility", "PUBLIC"))
        // Besides the bearer token, the Rest.li protocol version header is sent; the body is the
        // post JSON with the application/json media type.
        val request = Request.Builder()
            .url("https://api.linkedin.com/v2/ugcPosts")
            .addHeader("Authorization", "Bearer $accessToken")
            .addHeader("X-Restli-Protocol-Version", "2.0.0")
            .post(post.toString().toRequestBody(JSON))
            .build()
        // linkedInShare fills the LiveData; an exception becomes null, so null means no status
        // code was obtained rather than a particular HTTP status.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                linkedInShare(linkedInClient, request, responseLiveData)
            } catch (e: Exception) {
                responseLiveData.value = null
            }
        }
        return responseLiveData
    }

    /**
     * The three LinkedIn constants feed the form in exchangeLinkedInCode; JSON is the media type
     * of the share body in shareLinkedInPost.
     */
    companion object {
        private const val LINKEDIN_CLIENT_ID = "YOUR_LINKEDIN_CLIENT_ID"
        private const val LINKEDIN_CLIENT_SECRET = "YOUR_LINKEDIN_CLIENT_SECRET"
        private const val LINKEDIN_REDIRECT_URI = "http://auth-server.example/authorize/"
        private val JSON = "application/json".toMediaType()
    }
}

/** Publishes the response body to a [MutableLiveData]; a failure or a non-2xx response gives null. */
internal class ResponseCallback<T>(
    private val liveData: MutableLiveData<T?>,
) : retrofit2.Callback<T> {
    /**
     * Retrofit gives a null body for a non-2xx response, so an error status ends up as null just
     * like a failure.
     */
    override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
        // Setting value directly works because Retrofit on Android calls back on the main thread.
        liveData.value = response.body()
    }
    override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
        liveData.value = null
    }
}


/** Simple callback that discards the response (fire-and-forget). */
internal class DiscardingCallback : retrofit2.Callback<ApiResponse> {
    /**
     * Used by addLinkedInToken; both outcomes are dropped.
     */
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) = Unit
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) = Unit
}

/** Simple callback that publishes the response body to a [MutableLiveData]. */
internal class LiveDataCallback(
    private val liveData: MutableLiveData<ApiResponse?>,
) : retrofit2.Callback<ApiResponse> {
    /**
     * ApiResponse-only counterpart of ResponseCallback, used by fetchApiResponse.
     */
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) {
        liveData.value = response.body()
    }
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) {
        liveData.value = null
    }
}

/** Callback that publishes the [PulseResponse] body to a [MutableLiveData]. */
internal class UserResponseCallback(
    private val liveData: MutableLiveData<PulseResponse?>,
) : retrofit2.Callback<PulseResponse> {
    /**
     * Used by fetchPulse; a failure or a non-2xx status gives null.
     */
    override fun onResponse(call: retrofit2.Call<PulseResponse>, response: retrofit2.Response<PulseResponse>) {
        liveData.value = response.body()
    }
    override fun onFailure(call: retrofit2.Call<PulseResponse>, t: Throwable) {
        liveData.value = null
    }
}

/** Another callback that discards the response. */
internal class IgnoringCallback : retrofit2.Callback<ApiResponse> {
    /**
     * Same behaviour as DiscardingCallback.
     */
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) = Unit
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) = Unit
}

/** Observer that forwards each [Digest] to a [MediatorLiveData]. */
internal class DigestForwardingObserver(
    private val mediator: MediatorLiveData<Digest?>,
) : Observer<Digest?> {
    /**
     * Copies every value, null included, straight to the mediator.
     */
    override fun onChanged(value: Digest?) {
        mediator.value = value
    }
}

/** Observer that forwards each [PulseResponse] to a [MediatorLiveData]. */
internal class PulseForwardingObserver(
    private val mediator: MediatorLiveData<PulseResponse?>,
) : Observer<PulseResponse?> {
    /**
     * Copies every value, null included, straight to the mediator.
     */
    override fun onChanged(value: PulseResponse?) {
        mediator.value = value
    }
}

/** Publishes the latest [Digest] and [PulseResponse] as a pair once both are known. */
internal class DigestPulseCombiner(
    private val mediator: MediatorLiveData<Pair<Digest, PulseResponse>>,
    private val latestDigest: Ref.ObjectRef<Digest?>,
    private val latestPulse: Ref.ObjectRef<PulseResponse?>,
) : () -> Unit {
    /**
     * Reads both holders on each call. A null in either, whether from a value not yet arrived or
     * from a failed request, publishes nothing. If a source published again, the pair would be
     * republished with the other holder's last value.
     */
    override fun invoke() {
        val digest = latestDigest.element
        val pulse = latestPulse.element
        if (digest != null && pulse != null) {
            mediator.value = Pair(digest, pulse)
        }
    }
}

/** Stores the latest [Digest] and tries to publish the combined pair. */
internal class DigestSourceObserver(
    private val latestDigest: Ref.ObjectRef<Digest?>,
    private val combiner: DigestPulseCombiner,
) : Observer<Digest?> {
    /**
     * Stores the value before invoking so the combiner sees it; a null digest blocks publishing.
     */
    override fun onChanged(value: Digest?) {
        latestDigest.element = value
        combiner.invoke()
    }
}

/** Stores the latest [PulseResponse] and tries to publish the combined pair. */
internal class PulseSourceObserver(
    private val latestPulse: Ref.ObjectRef<PulseResponse?>,
    private val combiner: DigestPulseCombiner,
) : Observer<PulseResponse?> {
    /**
     * Stores the value before invoking so the combiner sees it; a null pulse blocks publishing.
     */
    override fun onChanged(value: PulseResponse?) {
        latestPulse.element = value
        combiner.invoke()
    }
}
