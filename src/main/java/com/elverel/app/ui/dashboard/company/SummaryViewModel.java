package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Article;
import com.elverel.app.model.Article3;
import com.elverel.app.model.Company;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.model.CompanyInfo;
import com.elverel.app.model.Note;
import com.elverel.app.model.RecentAccount;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.BindingListAdapter;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the company summary requests and reports results to the navigator. Each request result is
 * observed on the given lifecycle owner, so LiveData delivers results only while that owner is
 * active.
 */
public final class SummaryViewModel extends AndroidViewModel {

    private UserRepository profileRepository;
    private ApiRepository companyRepository;
    private CompanyRepository relationRepository;

    private LiveData<ApiResponse> addResponseObservable;
    private LiveData<CompanyInfo> infoObservable;
    private LifecycleOwner lifecycleOwner;

    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final SummaryNavigator navigator;
    public API.Endpoints apiService;

    public SummaryViewModel(Application application, SummaryNavigator navigator, LifecycleOwner lifecycleOwner) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.navigator = navigator;

        // Injection has to come before the repositories below, which are given apiService. If the
        // component is null, apiService stays unset and the repositories receive null.
        final AppComponent appComponent = ((ApplicationMain)application).getApiComponent();
        if (appComponent != null) {
            appComponent.injectSummaryViewModel(this);
        }

        profileRepository = new UserRepository(apiService, (ApplicationMain)this.getApplication());
        companyRepository = new ApiRepository(apiService, (ApplicationMain)this.getApplication());
        relationRepository = new CompanyRepository(apiService, (ApplicationMain)this.getApplication());
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static accessor that lets the observer classes below reach the navigator.
     */
    public static final SummaryNavigator access$getNavigator$p(SummaryViewModel viewModel) {
        return viewModel.navigator;
    }

    /**
     * Every request here reads the user from index 0 of getUserLocal(), so at least one stored
     * user is expected. The event is logged locally and also sent to the server.
     */
    public final void trackEvent(String event, Map<String,String> params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        String token = this.profileRepository.getUserLocal().get(0).getToken();
        String username = this.profileRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
        // The cast means params must be a HashMap; any other Map implementation throws
        // ClassCastException.
        companyRepository.logAnalytics(username, token, event, (HashMap)params);
    }

    /**
     * Each set bit in mask selects a default. Bit 8 is the fourth argument, so mask 8 sends
     * downloadRequest as "False" whatever value was passed.
     */
    public static void downloadReport$default(SummaryViewModel viewModel, String companyId, String companyName, String isPDF, String downloadRequest, int mask, Object unused) {
        if ((mask & 8) != 0) {
            downloadRequest = "False";
        }

        viewModel.downloadReport(companyId, companyName, isPDF, downloadRequest);
    }

    public final void downloadReport(String companyId, String companyName, String isPDF, String download_request) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(isPDF, "isPDF");
        Intrinsics.checkNotNullParameter(download_request, "download_request");
        String token = this.profileRepository.getUserLocal().get(0).getToken();
        String username = this.profileRepository.getUserLocal().get(0).getUsername();
        LiveData it = companyRepository.fetchCompanyPdfPpt(username, token, companyId, companyName, isPDF, download_request);
        // Loading is cleared on every delivery, including a null one. A new observer is added on
        // each call.
        this.loading.set(true);

        it.observe(this.lifecycleOwner, (Observer) (new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    // The hash case only narrows the status. The equals check decides, and any
                    // non-matching status falls through to default and shows data's message as a
                    // toast.
                    switch(data.getStatus().hashCode()) {
                        case -1867169789:
                            if (data.getStatus().equals("success")) {
                                SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showPopup(data.getUrl(), data.getName(), data.getPopupText(), data.getShowPlanPopup(), data.getContactUsEmail(), data.getPopupHtml());
                                break;
                            }
                        default:
                            SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showToast(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                SummaryViewModel.this.getLoading().set(false);
            }
        }));
    }

    /**
     * Adds the company relation for the current user. competitor, widgetAdapter and listAdapter
     * may be null, and each step that uses one is then skipped.
     */
    public final void addCompany(final Company company, final CompanyCompetitor competitor, final CompanyWidgetAdapter widgetAdapter, final BindingListAdapter<Object> listAdapter, final PopupActivity activity) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(activity, "activity");
        String token = this.profileRepository.getUserLocal().get(0).getToken();
        String username = this.profileRepository.getUserLocal().get(0).getUsername();
        this.addResponseObservable = this.relationRepository.addCompany(username, token, company.getTickerSymbol(), company.getCompanyName(), "False");

        LiveData observable = this.addResponseObservable;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addResponseObservable");
        }

        observable.observe(this.lifecycleOwner, (Observer) (new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getStatus(), "success")) {
                        // A "success" status alone is not enough. Only a message that passes one
                        // of the two relation-text checks marks the company added and refreshes
                        // the lists. Any other success opens the insight popup instead.
                        if (!m.i0.g_2.D(data.getMessage(), "Creating relation with user", false, 2, (Object)null) && !m.i0.g_2.D(data.getMessage(), "Already added to user", false, 2, (Object)null)) {
                            activity.showInsightPopup(data.getPopupText(), data.getShowPlanPopup(), data.getContactUsEmail(), true, data.getPopupHtml(), data.getCallToAction());
                        } else {
                            if (competitor != null) {
                                competitor.setIsAdded("True");
                            }

                            CompanyWidgetAdapter widget = widgetAdapter;
                            if (widget != null) {
                                // The competitors widget is removed once the company has been
                                // added.
                                widget.removeItemsByType("Competitors");
                            }

                            BindingListAdapter adapter = listAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showToast("Company Added Successfully!", MessageType.TYPE_TOAST);
                        }
                    } else {
                        SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showToast(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                SummaryViewModel.this.getLoading().set(false);
            }
        }));
    }


    /**
     * Fetches the full article for a video and attaches a note, grouped under the company, before
     * handing the response to the navigator. This request does not change loading.
     */
    public final void saveVideo(final Article3 video, final String companyName, final String companyId) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        String token = this.profileRepository.getUserLocal().get(0).getToken();
        String username = this.profileRepository.getUserLocal().get(0).getUsername();
        companyRepository.fetchArticle(username, token, video.getArticleId()).observe(this.lifecycleOwner, (Observer) (new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getStatus(), "success")) {
                        // A success response is expected to hold at least one article; only the
                        // first is used.
                        Article article = (Article)data.getArticle().get(0);
                        article.setArticleEntityName("Video");
                        article.setItemId(video.getArticleId());
                        // The fields the note needs are set after construction, below.
                        Note note = new Note((String) null, (String)null, (String) null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null,(String)null, (String)null, (String) null, (String)null, (String)null, (String)null, 0L, 524287, (DefaultConstructorMarker)null);
                        note.setNoteEntityImage(video.getOriginalImage());
                        note.setEntityName(article.getEntityName());
                        note.setNoteGroupName(companyName);
                        note.setNote(article.getDescription());
                        note.setNoteGroupType("Company");
                        note.setNoteEntityId(companyId);
                        note.setNoteGroupId(companyId);
                        article.setNote(note);
                        // The note is attached to the article before this call, so the receiver
                        // sees it in data.
                        SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).onResult(data);
                    } else {
                        SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showToast(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

            }
        }));
    }

    /**
     * Each call replaces infoObservable and adds another observer.
     */
    public final void loadCompanyInfo(String companyId) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        String token = this.profileRepository.getUserLocal().get(0).getToken();
        String username = this.profileRepository.getUserLocal().get(0).getUsername();
        this.infoObservable = companyRepository.fetchCompanyInfo(username, token, companyId);

        this.loading.set(true);

        LiveData<CompanyInfo> observable = this.infoObservable;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
        }

        observable.observe(this.lifecycleOwner, (Observer)(new Observer<CompanyInfo>() {
            @Override
            public final void onChanged(CompanyInfo data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getStatus(), "success")) {
                        SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).onResult(data);
                    } else {
                        SummaryViewModel.access$getNavigator$p(SummaryViewModel.this).showToast(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                SummaryViewModel.this.getLoading().set(false);
            }
        }));
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final void openCompany(String companyId, String companyName) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        this.navigator.navigateToCompany(companyId, companyName);
    }

    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty url is ignored and shows nothing.
        if (url.length() > 0) {
            this.navigator.startActivityByName(url);
        }

    }

    /**
     * Stores the company as a recent account, stamped with the current time.
     */
    public final void recordCompanyView(Company company) {
        Intrinsics.checkNotNullParameter(company, "company");

        // Any failure is swallowed, so the view is simply not recorded. Long.parseLong throws on a
        // company id that is not a plain number, for example "abc" or an empty string.
        try {
            RecentAccount item = new RecentAccount((Long)null, 0L, (String)null, 0L, 0L, 31, (DefaultConstructorMarker)null);
            Date createdDate = new Date();
            item.setCompanyId(Long.parseLong(company.getCompanyId()));
            item.setCompanyName(company.getCompanyName());
            item.setImage(company.getArticleImage());
            // Created and modified get the same timestamp from one Date.
            item.setCreatedAt(createdDate.getTime());
            item.setModifiedAt(createdDate.getTime());
            this.profileRepository.saveRecentAccounts(m.y.j_2.b(item));
        } catch (Exception ignored) {
        }
    }
}
