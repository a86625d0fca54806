/*
 * Backs an industry or service-line dashboard screen. Each request method reads the first locally
 * stored user's token and username, asks ApiRepository for a LiveData result, raises one
 * ObservableBoolean progress flag and observes the result on the supplied LifecycleOwner. When a
 * response arrives, the observer routes it to IndustryNavigator2 (showNews, showSocial, onEvent or
 * a toast) and lowers the flags. The constructor must run injection before it builds the
 * repositories, because they receive the injected apiService. saveIndustry instead writes a
 * recently viewed record through UserRepository.
 */
package com.elverel.app.ui.dashboard.industry;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.IndustriesAndHotTopic;
import com.elverel.app.model.IndustryDetailResponse;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.model.RecentIndustry;
import com.elverel.app.model.RecentServiceLine;
import com.elverel.app.model.SocialNewsResponse;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageType;
import com.elverel.genpact.R;

import java.util.Collections;
import java.util.Date;

public final class IndustryViewModel2 extends AndroidViewModel {
    /**
     * Busy flag shared by addServiceLine, addIndustry, addCustomIndustry and deleteServiceLine;
     * any of their observers clears it when its response arrives, even if another of these
     * requests is still pending.
     */
    private final ObservableBoolean addProgress=new ObservableBoolean(false);
    /**
     * Raised by a first-page load (fromLoadMore false) in loadNewsFeed or loadWidgetNews;
     * loadMoreProgress is the counterpart for calls with fromLoadMore true.
     */
    private final ObservableBoolean newsProgress=new ObservableBoolean(false);
    private final ObservableBoolean socialProgress=new ObservableBoolean(false);
    private final ObservableBoolean loadMoreProgress=new ObservableBoolean(false);
    /**
     * socialProgress and socialLoadMore play the same first-load and load-more roles for
     * loadSocialFeed.
     */
    private final ObservableBoolean socialLoadMore=new ObservableBoolean(false);
    /**
     * Holds only the latest news request; loadNewsFeed and loadWidgetNews both overwrite it.
     */
    private LiveData<NewsArticlesResponse> newsObservable;
    private LiveData<SocialNewsResponse> socialObservable;
    private LiveData<ApiResponse> addResponseObservable;
    public ObservableBoolean getSocialEmpty() {
        return socialEmpty;
    }

    /**
     * True after a successful social response whose article count is exactly "0"; any other
     * successful count sets it false, and failures or null responses leave it unchanged.
     */
    private final ObservableBoolean socialEmpty=new ObservableBoolean(false);
    private final IndustryNavigator2 navigator;
    private UserRepository serviceLineRepository;
    private ApiRepository industryRepository;
    private final ObservableBoolean relatedProgress=new ObservableBoolean(false);
    /**
     * Every observer in this class is registered against this owner, so LiveData delivers
     * responses only while the owner is active.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Public so the members injector can assign it directly; within this class only
     * component.inject can fill it.
     */
    public API.Endpoints apiService;
    public ObservableBoolean getLoadMoreProgress() {
        return loadMoreProgress;
    }

    public ObservableBoolean getSocialLoadMore() {
        return socialLoadMore;
    }


    public ObservableBoolean getAddProgress() {
        return addProgress;
    }
    public ObservableBoolean getNewsProgress() {
        return newsProgress;
    }

    public ObservableBoolean getSocialProgress() {
        return socialProgress;
    }

    public IndustryViewModel2(Application application, IndustryNavigator2 navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        // The cast requires the Application to be ApplicationMain; any other type fails with a
        // ClassCastException.
        ApplicationMain app = (ApplicationMain) application;
        AppComponent component = app.getApiComponent();
        // Injection has to come before the repository construction below, because each repository
        // receives the apiService field as it stands at that moment.
        if (component != null) {
            component.inject(this);
        }
        serviceLineRepository = new UserRepository(
                apiService,
                (ApplicationMain) getApplication()
        );
        industryRepository = new ApiRepository(
                apiService,
                (ApplicationMain) getApplication()
        );
        AlertsCategoryRepository categoryRepository = new AlertsCategoryRepository(
                apiService,
                (ApplicationMain) getApplication()
        );
        this.lifecycleOwner=owner;

    }

    /**
     * Registers the item as a service line for the current user. A response message containing
     * "relation establised" counts as success and is replaced by a fixed toast; any other message
     * is shown as received.
     */
    public   void addServiceLine(final IndustriesAndHotTopic industry){
        // Assumes at least one locally stored user. The first entry supplies both token and
        // username, as in every request method below.
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        addResponseObservable = industryRepository.addServiceLines(username, token, industry.getId(), industry.getName());
        // The flag is raised only once the request LiveData exists. The observer lowers it even
        // when the response is null, so a null result ends the spinner without a message.
        addProgress.set(true);
        addResponseObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse user) {
                if (user != null) {
                    if (user.getMessage().contains("relation establised")){
                        navigator.showMessage("Service Line Added Successfully!", MessageType.TYPE_TOAST);
                    }else {
                        navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                addProgress.set(false);
            }
        });
    }


    /**
     * Same flow as addServiceLine, but it calls addIndustries and reports "Industry Added
     * Successfully!" on the same marker text.
     */
    public   void addIndustry(final IndustriesAndHotTopic industry){
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        addResponseObservable = industryRepository.addIndustries(username,token, industry.getId(), industry.getName());
        addProgress.set(true);
        addResponseObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse user) {
                if (user != null) {
                    if (user.getMessage().contains("relation establised")){
                        navigator.showMessage("Industry Added Successfully!", MessageType.TYPE_TOAST);
                    }else {
                        navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                addProgress.set(false);
            }
        });
    }

    /**
     * Requests detail for a custom industry, passing the app-name string resource as an extra
     * argument. A "success" status hands the whole response to navigator.onEvent; any other
     * status, including null, shows its message.
     */
    public   void addCustomIndustry(String industryId,String name){
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        LiveData<IndustryDetailResponse> user = industryRepository.fetchIndustryDetail(username,token, industryId,name, getApplication().getString(R.string.one_signal_app_name));
        addProgress.set(true);
        user.observe(lifecycleOwner, new Observer<IndustryDetailResponse>() {
            @Override
            public void onChanged(IndustryDetailResponse user) {
                if (user != null) {
                    if ("success".equals(user.getStatus())) {
                        navigator.onEvent(user);
                    }else {
                        navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                addProgress.set(false);
            }
        });
    }

    /**
     * Fetches one page of industry news with the given filters. fromLoadMore picks the spinner:
     * true raises loadMoreProgress and leaves newsProgress off.
     */
    public  void loadNewsFeed(final String industryId, String filter,String isIndustryAdded, String page, boolean fromLoadMore,String name,String filterCount,String filterNames){
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        newsObservable = industryRepository.fetchIndustryNews(username,token, industryId, filter,isIndustryAdded, page,name,filterCount,filterNames);

        if (fromLoadMore) {
            loadMoreProgress.set(true);
        } else {
            newsProgress.set(true);
        }
        newsObservable.observe(lifecycleOwner, new Observer<NewsArticlesResponse>() {
            @Override
            public void onChanged(NewsArticlesResponse user) {
                if (user != null) {
                    if ("success".equals(user.getStatus())) {
                        navigator.showNews(user);
                    } else {
                        navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                // Both flags are cleared whichever one was raised, so the observer does not need
                // to remember fromLoadMore.
                newsProgress.set(false);
                loadMoreProgress.set(false);
            }
        });
    }

    /**
     * Widget variant of loadNewsFeed: it fetches service-line news through fetchServiceLinesNews,
     * passing the app-name resource, and delivers to the same showNews callback.
     */
    public  void loadWidgetNews(String serviceLineId, String filters,String page, String widgetName, boolean fromLoadMore,String name,String filter_count){
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        newsObservable = industryRepository.fetchServiceLinesNews(username,token, serviceLineId, getApplication().getString(R.string.one_signal_app_name), filters, page,widgetName,name,filter_count);
        if (fromLoadMore) {
            loadMoreProgress.set(true);
        } else {
            newsProgress.set(true);
        }
        newsObservable.observe(lifecycleOwner, new Observer<NewsArticlesResponse>() {
            @Override
            public void onChanged(NewsArticlesResponse user) {
                // Here newsProgress drops before the response is routed and loadMoreProgress drops
                // after it; both are false once the observer returns.
                newsProgress.set(false);
                if (user != null) {
                    if ("success".equals(user.getStatus())) {
                        navigator.showNews(user);
                    } else {
                        navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                loadMoreProgress.set(false);
            }
        });
    }

    /**
     * Sends the service line id and name to fetchServiceLinesWidgets under the addProgress flag.
     * Success goes to navigator.onEvent and failure to a toast.
     */
    public void deleteServiceLine(String serviceLineId,String name) {
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        LiveData<IndustryDetailResponse> user = industryRepository.fetchServiceLinesWidgets(username, token, name, serviceLineId, getApplication().getString(R.string.one_signal_app_name));
        addProgress.set(true);
        user.observe(lifecycleOwner, new Observer<IndustryDetailResponse>() {
            @Override
            public void onChanged(IndustryDetailResponse user) {
                if (user != null) {
                    // A null status is mapped to "" because switching on a null String throws
                    // NullPointerException; it then falls to the default branch.
                    switch (user.getStatus() == null ? "" : user.getStatus()){
                        case "success":
                            navigator.onEvent(user);
                            break;
                        default:
                            navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                            break;
                    }
                }
                addProgress.set(false);
            }
        });
    }


    /**
     * Loads one page of social posts. fromLoadMore selects socialLoadMore or socialProgress, and
     * the observer clears both.
     */
    public void loadSocialFeed(final String industryId, String filter, String isIndustryAdded,String page, boolean fromLoadMore, String name,String filterCount,String filterNames) {
        String token = serviceLineRepository.getUserLocal().get(0).getToken();
        String username= serviceLineRepository.getUserLocal().get(0).getUsername();
        socialObservable = industryRepository.fetchIndustrySocial(username,token, industryId, filter,isIndustryAdded, page,name,filterCount,filterNames);
        if (fromLoadMore) {
            socialLoadMore.set(true);
        } else {
            socialProgress.set(true);
        }
            socialObservable.observe(lifecycleOwner, new Observer<SocialNewsResponse>() {
                @Override
                public void onChanged(SocialNewsResponse user) {
                    if (user != null) {
                        if ("success".equals(user.getStatus())) {
                            // This is a string comparison: a count of "0" marks the feed empty and
                            // shows the server message as inline text, while "5" clears the flag.
                            // In both cases showSocial still receives the response.
                            if ("0".equals(user.getArticleCount())){
                                socialEmpty.set(true);
                                navigator.showMessage(user.getMessage(),MessageType.TYPE_TEXT);
                            }else {
                                socialEmpty.set(false);

                            }
                            navigator.showSocial(user);
                        } else {
                            navigator.showMessage(user.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    socialProgress.set(false);
                    socialLoadMore.set(false);
                }
            });

    }

    public ObservableBoolean getRelatedProgress() {
        return relatedProgress;
    }

    /**
     * Records the item as recently viewed: a RecentServiceLine when isServiceLines() is true,
     * otherwise a RecentIndustry. Created and modified are stamped with the same current time.
     */
    public void saveIndustry(IndustriesAndHotTopic intention) {
        try {
            if(intention.isServiceLines() ) {
                Date date = new Date();
                // The id must parse as a long, e.g. "42" becomes 42L. getPagination() is stored as
                // 1 for true and 0 for false.
                RecentServiceLine user = new RecentServiceLine(intention.getName(), Long.parseLong(intention.getId()), intention.getFullimage() ,date.getTime(),date.getTime(),intention.getPagination()?1:0);
                serviceLineRepository.saveRecentServiceLines(Collections.singletonList(user));
            }else {
                Date date = new Date();
                RecentIndustry recent = new RecentIndustry();
                recent.setIndustryId(Long.parseLong(intention.getId()));
                recent.setIndustryName(intention.getName());
                recent.setImage(intention.getFullimage());
                recent.setCreatedAt(date.getTime());
                recent.setModifiedAt(date.getTime());
                serviceLineRepository.saveRecentIndustries(Collections.singletonList(recent));
            }
        } catch (Exception e) {
            // Any failure, such as a NumberFormatException from a non-numeric id, is only printed,
            // so nothing is saved and the caller is not told.
            e.printStackTrace();
        }

    }
}
