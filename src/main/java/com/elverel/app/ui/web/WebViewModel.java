/*
 * Backs the web article screen. The constructor obtains API.Endpoints through the application's
 * AppComponent and builds a UserRepository and an ApiRepository over the same endpoints and
 * application. trackEvent, bookmarkArticle and loadArticle take the username and token of the
 * first locally stored user. bookmarkArticle, shareUrl and loadArticle observe the repository's
 * result against the LifecycleOwner given at construction and report only successes to the
 * WebNavigator.
 */
package com.elverel.app.ui.web;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.ui.MessageType;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewModel extends AndroidViewModel {
    private ApiRepository articleRepository;
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean isLoading;
    /**
     * Public so EndpointsInjector can assign it directly.
     */
    public API.Endpoints apiService;

    private final WebNavigator navigator;
    private UserRepository userRepository;

    public WebViewModel(Application application, WebNavigator navigator, LifecycleOwner owner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.navigator = navigator;
        this.isLoading = new ObservableBoolean(false);

        // The application must be an ApplicationMain or this cast throws. If getApiComponent
        // returns null, injection is skipped and the check below stops construction.
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if (appComponent != null) {
            appComponent.inject(this);
        }

        API.Endpoints endpoints = this.apiService;
        // throwUninitializedPropertyAccessException throws, so neither repository is built without
        // endpoints.
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
        ApplicationMain main = (ApplicationMain) app;
        this.userRepository = new UserRepository(endpoints, main);
        API.Endpoints endpoints2 = this.apiService;
        if (endpoints2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        Application app2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(app2, "getApplication()");
        ApplicationMain main1 = (ApplicationMain) app2;
        this.articleRepository = new ApiRepository(endpoints2, main1);
        // Every observe call below is bound to this owner.
        this.lifecycleOwner = owner;
    }

    /**
     * Logs the event through AnalyticsEvents first, then sends it with the stored user's
     * credentials to ApiRepository. params must be a HashMap at runtime because of the cast, and
     * any other Map type fails only after the local log has been written.
     */
    public final void trackEvent(String event, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        // Needs at least one stored user, which isLoggedIn reports; the list is read twice, once
        // for each field.
        String token = ((User)this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.userRepository.getUserLocal().get(0)).getUsername();
        AnalyticsEvents.logEventWithParams(event, params);
        this.articleRepository.logAnalytics(username, token, event, (HashMap<String, String>)params);
    }

    public final void bookmarkArticle(String articleId, String article_title, String article_entity_name, String article_link) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(article_title, "article_title");
        Intrinsics.checkNotNullParameter(article_entity_name, "article_entity_name");
        Intrinsics.checkNotNullParameter(article_link, "article_link");
        String token = ((User)this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.userRepository.getUserLocal().get(0)).getUsername();
        this.articleRepository.bookmarkArticle(username,
                token,
                articleId,
                article_title,
                article_entity_name,
                article_link).observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                // A success whose message is exactly "Article Bookmarked by user" shows "Article
                // Bookmarked". Any other success message is taken as a removal and shows "Article
                // Removed". A null or non-success response shows nothing.
                if(response != null && Intrinsics.areEqual(response.getStatus(), "success")) {

                    if(Intrinsics.areEqual(response.getMessage(),"Article Bookmarked by user")) {
                        WebViewModel.this.navigator.showMessage("Article Bookmarked", MessageType.TYPE_SNACKBAR);
                    }else{
                        WebViewModel.this.navigator.showMessage("Article Removed", MessageType.TYPE_SNACKBAR);
                    }

                }
            }
        });
    }

    public final void shareUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // No stored user is needed here, and only a non-null link reaches onShareLinkCreated.
        this.articleRepository.createBranchLink(url).observe(this.lifecycleOwner, new Observer<String>() {
            @Override
            public final void onChanged(String value) {
                if(value != null) {
                    WebViewModel.this.navigator.onShareLinkCreated(value);
                }

            }
        });
    }


    public final void loadArticle(String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        String token = ((User)this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.userRepository.getUserLocal().get(0)).getUsername();
        this.articleRepository.fetchArticle(username, token, articleId).observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                // Only a non-null response with status exactly "success" reaches onArticleLoaded;
                // other results are dropped.
                if(response != null && Intrinsics.areEqual(response.getStatus(), "success")) {
                    WebViewModel.this.navigator.onArticleLoaded(response);
                }

            }
        });
    }

    /**
     * Starts false and is exposed for data binding.
     */
    public final ObservableBoolean getLoadingState() {
        return this.isLoading;
    }

    /**
     * The user-based actions read the first entry of this list, so they depend on this being true.
     */
    public final boolean isLoggedIn() {
        return !this.userRepository.getUserLocal().isEmpty();
    }
}
