/*
 * Fetches a company's or person's video pages and a single video article for the company detail
 * screen, and reports the results through a MessageView navigator. Each load reads the token and
 * username from the first locally stored user, asks ApiRepository for a LiveData, and observes it
 * with the lifecycle owner given to the constructor. A response with the expected status goes to
 * onEvent, and any other response goes to a toast. Two ObservableBoolean flags, pageLoading and
 * videoLoading, are shared by all three loads and cleared in their callbacks. The constructor must
 * let injection set apiService before it builds the repositories from it.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Article;
import com.elverel.app.model.Article3;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.model.Note;
import com.elverel.app.model.User;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class CompanyDetailViewModel2 extends AndroidViewModel {
    /**
     * Replaced by every company or person page load, so it holds the LiveData of the most recent
     * page request.
     */
    private LiveData<NewsArticlesResponse> pageObservable;
    private ApiRepository companyRepository;
    private UserRepository accountRepository;
    /**
     * Receives successful responses through onEvent and failure texts through showMessage; the
     * observers read it through getNavigator.
     */
    private final MessageView navigator;
    /**
     * Raised by a page load when showImages is false; cleared by every page callback and by every
     * non-null addVideo response.
     */
    private final ObservableBoolean videoLoading;
    /**
     * Raised by a page load when showImages is true; cleared by every page callback, whatever its
     * outcome.
     */
    private final ObservableBoolean pageLoading;
    /**
     * Every observer registered here is bound to this owner, so LiveData delivers to it only while
     * the owner is at least started and drops it once the owner is destroyed.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Public so the Dagger members injector can assign it; it must be set before the constructor
     * builds the repositories.
     */
    public API.Endpoints apiService;

    /**
     * Loads the full article for video.getArticleId(), tags it as a Video with a Company note, and
     * forwards the response. It requires at least one stored user, because index 0 supplies the
     * token and username. addVideo never raises videoLoading itself.
     */
    public final void addVideo(@NotNull final Article3 video, @NotNull final String name, @NotNull final String profileId) {
        Intrinsics.checkParameterIsNotNull(video, "video");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(profileId, "profileId");
        String token = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        LiveData<ApiResponse> article = this.companyRepository.fetchArticle(username, token, video.getArticleId());

        // The observer is tied to lifecycleOwner, so a response that arrives after the owner is
        // destroyed is not handled.
        article.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            public final void onChanged(ApiResponse it) {
                // A null response leaves videoLoading as it was, while the page loads clear their
                // flags even for null.
                if (it != null) {
                    // The status must equal "success" exactly: "Success" or a null status falls to
                    // the toast branch.
                    if (Intrinsics.areEqual(it.getStatus(), "success")) {
                        // Only the first article of the response is decorated, so a successful
                        // response needs a non-empty article list.
                        Article item = (Article)it.getArticle().get(0);
                        item.setArticleEntityName("Video");
                        item.setItemId(video.getArticleId());
                        // Empty note, filled in with the video's details below
                        final Note note = new Note((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0L, 524287, (DefaultConstructorMarker)null);
                        note.setNoteEntityImage(video.getOriginalImage());
                        note.setEntityName(item.getEntityName());
                        note.setNoteGroupName(name);
                        note.setNote(item.getDescription());
                        note.setNoteGroupType("Company");
                        // Both the entity id and the group id are set to profileId, the group
                        // takes the caller's name, and the group type is fixed to Company.
                        note.setNoteEntityId(profileId);
                        note.setNoteGroupId(profileId);
                        // The note is attached to the article taken from the response, and then
                        // the whole response is passed to onEvent.
                        item.setNote(note);
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).onEvent(it);
                    } else {
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }

                    CompanyDetailViewModel2.this.getVideoLoading().set(false);
                }
            }
        });
    }

    /**
     * Requests one page of a company's videos. showImages picks the progress flag: true raises
     * pageLoading and false raises videoLoading. It requires a stored user at index 0.
     */
    public final void loadCompanyPage(@NotNull String companyId, @NotNull String page, boolean showImages) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        Intrinsics.checkParameterIsNotNull(page, "page");
        String token = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        // Each call replaces pageObservable and registers a new observer on the newly returned
        // LiveData.
        this.pageObservable = this.companyRepository.fetchCompanyVideos(username, token, companyId, page);
        ObservableBoolean loadingFlag = showImages ? this.pageLoading : this.videoLoading;
        loadingFlag.set(true);
        LiveData<NewsArticlesResponse> pages = this.pageObservable;
        // Throws UninitializedPropertyAccessException if the repository returned null instead of a
        // LiveData.
        if (pages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
        }

        pages.observe(this.lifecycleOwner, new Observer<NewsArticlesResponse>() {
            public final void onChanged(NewsArticlesResponse it) {
                if (it != null) {
                    if (Intrinsics.areEqual(it.getStatus(), "success")) {
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).onEvent(it);
                    } else {
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                // Both flags are cleared for every delivery, null included, so a page callback
                // also clears videoLoading even when showImages was true.
                CompanyDetailViewModel2.this.getPageLoading().set(false);
                CompanyDetailViewModel2.this.getVideoLoading().set(false);
            }
        });
    }

    /**
     * Follows the same flow as loadCompanyPage, but fetches a person's videos by personId and
     * replaces the same pageObservable.
     */
    public final void loadPersonPage(@NotNull String personId, @NotNull String page, boolean showImages) {
        Intrinsics.checkParameterIsNotNull(personId, "personId");
        Intrinsics.checkParameterIsNotNull(page, "page");
        String token = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        this.pageObservable = this.companyRepository.fetchPersonVideos(username, token, personId, page);
        ObservableBoolean loadingFlag = showImages ? this.pageLoading : this.videoLoading;
        loadingFlag.set(true);
        LiveData<NewsArticlesResponse> pages = this.pageObservable;
        if (pages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
        }

        pages.observe(this.lifecycleOwner, new Observer<NewsArticlesResponse>() {
            public final void onChanged(NewsArticlesResponse it) {
                if (it != null) {
                    if (Intrinsics.areEqual(it.getStatus(), "success")) {
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).onEvent(it);
                    } else {
                        CompanyDetailViewModel2.getNavigator(CompanyDetailViewModel2.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                // Resets both flags unconditionally, exactly as the company page callback does.
                CompanyDetailViewModel2.this.getPageLoading().set(false);
                CompanyDetailViewModel2.this.getVideoLoading().set(false);
            }
        });
    }

    /**
     * Returns the same final ObservableBoolean for the whole life of the view model, so a binding
     * can keep it.
     */
    @NotNull
    public final ObservableBoolean getPageLoading() {
        return this.pageLoading;
    }

    @NotNull
    public final ObservableBoolean getVideoLoading() {
        return this.videoLoading;
    }


    /**
     * Order matters here: the navigator and flags are set first, then the component injects
     * apiService, and only then are the repositories built from it. application must be an
     * ApplicationMain, or the casts throw ClassCastException.
     */
    public CompanyDetailViewModel2(@NotNull Application application, @NotNull MessageView navigator, @NotNull LifecycleOwner owner) {
        super(application);

        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");

        this.navigator = navigator;
        this.videoLoading = new ObservableBoolean(false);
        this.pageLoading = new ObservableBoolean(false);
        // If getApiComponent returns null, no injection happens and the check below throws
        // UninitializedPropertyAccessException.
        AppComponent component = ((ApplicationMain)application).getApiComponent();
        if (component != null) {
            component.injectDashboardItem(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        // getApplication returns the application given to super, so this cast matches the earlier
        // one.
        Application app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        this.accountRepository = new UserRepository(endpoints, (ApplicationMain)app);
        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        this.companyRepository = new ApiRepository(endpoints, (ApplicationMain)app);
        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        new AlertsCategoryRepository(endpoints, (ApplicationMain)app);
        // Stored last; every load method needs it to register its observer.
        this.lifecycleOwner = owner;
    }

    /**
     * Static accessor that lets the anonymous observers reach the private navigator of the
     * enclosing instance.
     */
    public static final MessageView getNavigator(CompanyDetailViewModel2 viewModel) {
        return viewModel.navigator;
    }
}
