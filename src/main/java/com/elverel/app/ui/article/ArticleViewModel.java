/*
 * Lets a view bookmark articles, load a user's saved articles and log events. The constructor gets
 * an API endpoint object by injection and builds a user repository and an article repository from
 * it. Each of its three actions reads the first locally stored user for a username and token
 * before calling the article repository. Server replies come back as LiveData observed on the
 * given lifecycle owner, and results reach the view through the navigator and the shared
 * ArticleCount label, which starts as "TOTAL: 0".
 */
package com.elverel.app.ui.article;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Article;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewModel extends androidx.lifecycle.AndroidViewModel {
    private UserRepository accountRepository;
    private ApiRepository articleRepository;
    private final ArticleCount articleCount;
    public API.Endpoints apiService;
    private final MessageView navigator;
    private LifecycleOwner lifecycleOwner;
    private LiveData<ApiResponse> responseObservable;
    private final ObservableBoolean loading;
    public AppPreferences preferences;

    public ArticleViewModel(Application application, MessageView navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "navigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        this.articleCount = new ArticleCount("TOTAL: 0");
        // Injection must run before apiService is read below. If the application has no component,
        // apiService stays null and the constructor throws an uninitialized-property exception
        // instead of building the repositories.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null)
            component.injectArticleViewModel(this);
        API.Endpoints api = apiService;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        Application localApp = getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localApp, "getApplication()");
        this.accountRepository = new UserRepository(api, (ApplicationMain) localApp);
        API.Endpoints api2 = apiService;
        if (api2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        Application localApp2 = getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localApp2, "getApplication()");
        this.articleRepository = new ApiRepository(api2, (ApplicationMain) localApp2);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static accessor the anonymous observers use to reach the private navigator.
     */
    public static final MessageView access$getNavigator$p(ArticleViewModel viewModel) {
        return viewModel.navigator;
    }

    /**
     * Logs the event twice: once to the analytics singleton and once to the server through the
     * article repository, tagged with the first stored user's name and token.
     */
    public final void trackEvent(String event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        String _token = ((User) this.accountRepository.getUserLocal().get(0)).getToken();
        String _user = ((User) this.accountRepository.getUserLocal().get(0)).getUsername();
        AnalyticsEvents.INSTANCE.logEvent(event);
        this.articleRepository.logEvent(_user, _token, event);
    }

    /**
     * Toggles a bookmark on the server and acts only on a "success" status. The message "Article
     * Bookmarked by user" means the article was added. Any other success message counts as a
     * removal: the row at position is dropped from listAdapter and the label is recomputed from
     * the adapter, so 4 remaining items give "TOTAL: 4". Each call registers a new observer on the
     * returned LiveData.
     */
    public final void bookmarkArticle(Article article, int position, final SavedArticleAdapter listAdapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(article, "article");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listAdapter, "listAdapter");
        String _token = ((User) this.accountRepository.getUserLocal().get(0)).getToken();
        String _user = ((User) this.accountRepository.getUserLocal().get(0)).getUsername();
        this.articleRepository.bookmarkArticle(_user, _token, article.getItemId(), article.getTitle(),
                article.getArticleEntityName(), article.getLink()).observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                if (response != null && kotlin.jvm.internal.Intrinsics.areEqual(response.getStatus(), "success")) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(response.getMessage(), "Article Bookmarked by user")) {
                        ArticleViewModel.access$getNavigator$p(ArticleViewModel.this).showMessage("Article Bookmarked",
                                MessageType.TYPE_SNACKBAR);
                    } else {
                        ArticleViewModel.access$getNavigator$p(ArticleViewModel.this).showMessage("Article Removed",
                                MessageType.TYPE_SNACKBAR);
                        listAdapter.removeItem(position);
                        ArticleViewModel.this.getArticleCount().setCount("TOTAL: " + String.valueOf(listAdapter.getItemCount()));
                    }
                }
            }
        });
    }

    public final ArticleCount getArticleCount() {
        return this.articleCount;
    }

    /**
     * Loads the user's saved articles and ignores a null or non-success reply. Otherwise the whole
     * reply goes to the navigator's onEvent, and the label shows the article count, so 7 articles
     * give "TOTAL: 7".
     */
    public final void fetchArticles() {
        String _token = ((User) this.accountRepository.getUserLocal().get(0)).getToken();
        String _user = ((User) this.accountRepository.getUserLocal().get(0)).getUsername();
        LiveData<ApiResponse> data = this.articleRepository.fetchSavedArticles(_user, _token);
        this.responseObservable = data;
        // A null LiveData from the repository ends the call with an uninitialized-property
        // exception before any observer is added.
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("responseObservable");
            throw null;
        }
        data.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                if (response != null && kotlin.jvm.internal.Intrinsics.areEqual(response.getStatus(), "success")) {
                    ArticleViewModel.access$getNavigator$p(ArticleViewModel.this).onEvent(response);
                    ArticleViewModel.this.getArticleCount().setCount("TOTAL: " + String.valueOf(response.getArticles().size()));
                }
            }
        });
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }
}
