/*
 * Backs the share screen. It reads the first locally stored user for credentials, sends requests
 * through two repositories built on the injected API endpoints, and reports results to the
 * ShareNavigator passed in. Every request returns LiveData observed with the given LifecycleOwner,
 * so results are delivered only while that owner is active. Twitter login stores the returned
 * token pair locally and on the server and opens a Twitter SDK session. LinkedIn sharing raises
 * shareInProgress, then shows a message, logs analytics and dismisses the screen according to the
 * response status.
 */
package com.elverel.app.ui.share;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.Alert;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Article;
import com.elverel.app.model.User;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.util.Logger;
import com.elverel.genpact.R;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareViewModel extends AndroidViewModel {
  /**
   * Assigned by the members injector inside the constructor, before both repositories are built
   * from it; it is public so that injector can set it.
   */
  public API.Endpoints apiService;

  private final ShareNavigator navigator;
  /**
   * Bound flag raised while a LinkedIn share request is pending and lowered when its status
   * arrives.
   */
  private final ObservableBoolean shareInProgress;
  private UserRepository accountRepo;
  private ApiRepository shareRepo;
  private LifecycleOwner lifecycleOwner;
  /**
   * Holds the latest picture request; each loadProfilePicture call with a blank stored picture
   * replaces it.
   */
  private LiveData<ApiResponse> pictureLiveData;

  public ShareViewModel(Application application, ShareNavigator navigator, LifecycleOwner lifecycleOwner) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    this.navigator = navigator;
    this.shareInProgress = new ObservableBoolean(false);
    // Injection has to happen before the repositories below are constructed, since they receive
    // apiService; if the component is null, apiService stays null.
    AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
    if (null != appComponent) {
      appComponent.injectShare(this);
    }
    this.accountRepo = new UserRepository(apiService, ((ApplicationMain)this.getApplication()));
    this.shareRepo = new ApiRepository(apiService, ((ApplicationMain)this.getApplication()));
    this.lifecycleOwner = lifecycleOwner;
    String deepLinkHost = application.getString(R.string.deepLinkHost);
    Intrinsics.checkNotNullExpressionValue(deepLinkHost, "application.getString(R.string.deepLinkHost)");
  }

  public final void trackEvent(String event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Every helper here reads the first locally stored user, so the local user list must be
    // non-empty or get(0) fails. The event goes both to the local analytics logger and to the
    // server through shareRepo.
    String xiqToken = ((User)this.accountRepo.getUserLocal().get(0)).getToken();
    String userName = ((User)this.accountRepo.getUserLocal().get(0)).getUsername();
    AnalyticsEvents.INSTANCE.logEvent(event);
    this.shareRepo.logEvent(userName, xiqToken, event);
  }

  public final void trackEventWithParams(String event, Map<String, String> params) {
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(params, "params");
    String xiqToken = ((User)this.accountRepo.getUserLocal().get(0)).getToken();
    String userName = ((User)this.accountRepo.getUserLocal().get(0)).getUsername();
    AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
    // The cast requires params to be a HashMap at runtime; any other Map type throws
    // ClassCastException.
    this.shareRepo.logAnalytics(userName, xiqToken, event, (HashMap) params);
  }

  public final ObservableBoolean getShareInProgress() {
    return shareInProgress;
  }

  public final void loginWithTwitter(){
    String authToken = ((User)this.accountRepo.getUserLocal().get(0)).getToken();
    String userName = ((User)this.accountRepo.getUserLocal().get(0)).getUsername();
    // Asks the server for the user's Twitter token pair; the observer below handles each emitted
    // response.
    LiveData serviceRequest =  this.accountRepo.getTwitterToken(userName, authToken);
    serviceRequest.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
      @Override
      public final void onChanged(ApiResponse response) {
        // A null response or an empty token or secret counts as failure: nothing is stored and
        // onAuthFailed is called.
        if (response == null || response.getOauthToken().length() <= 0 || response.getOauthTokenSecret().length() <= 0) {
          navigator.onAuthFailed();
          return;
        }
        // The tokens are stored on the local user here, then saveTwitterCredentials stores them
        // again and also sends them to the server.
        User user = (User) ShareViewModel.this.accountRepo.getUserLocal().get(0);
        user.setTwitterToken(response.getOauthToken());
        user.setTwitterSecret(response.getOauthTokenSecret());
        ShareViewModel.this.accountRepo.saveUserLocal(user);

        saveTwitterCredentials(user.getTwitterToken(), user.getTwitterSecret());
        // Replace any active Twitter session with one built from the new credentials.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();

        // Builds a session from the stored token pair and registers it with the session manager
        // under its own getId value.
        Session<TwitterAuthToken> tSession = new TwitterSession(new TwitterAuthToken(user.getTwitterToken(), user.getTwitterSecret()), -1, "");
        ((SessionManager) TwitterCore.getInstance().getSessionManager()).setSession(tSession.getId(), tSession);

        // Called last, so the navigator is notified only after the new session is registered.
        navigator.onAuthenticated(user.getTwitterToken(), user.getTwitterSecret());
      }
    });
  }

  public final void loadProfilePicture(Context context, SimpleDraweeView imageView){
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    String authToken = ((User)this.accountRepo.getUserLocal().get(0)).getToken();
    String userName = ((User)this.accountRepo.getUserLocal().get(0)).getUsername();
    String twitterImage = ((User)this.accountRepo.getUserLocal().get(0)).getProfilePic();
    Logger.INSTANCE.log("twitterPic", "twitterPic: " +  twitterImage);
    // When isBlank holds for the stored picture, the picture is fetched from the server and bound on
    // arrival. Otherwise the stored value is shown directly.
    if (StringsKt.isBlank(twitterImage)) {
      this.pictureLiveData =  this.shareRepo.fetchTwitterPicture(userName, authToken);
      // A null request ends the call with an exception thrown through Intrinsics, so nothing is
      // observed.
      if (this.pictureLiveData == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pictureObservable");
        throw null;
      }

      LiveData serviceRequest =  this.pictureLiveData;
      // PictureBinder handles each emitted response and falls back to the default drawable for an
      // empty picture.
      serviceRequest.observe(this.lifecycleOwner, (Observer)(new PictureBinder(imageView)));
    } else {
      imageView.setImageURI(twitterImage);
    }
  }

  public final void closeScreen(){
    // Makes the same dismiss call that shareToLinkedIn makes once a status arrives.
    this.navigator.onDismiss("die");
  }

  public final void sharePost(String text, Article post, String link) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(post, "post");
    Intrinsics.checkNotNullParameter(link, "link");
    // Blank text, e.g. only spaces, shows a toast and nothing is shared.
    if (StringsKt.isBlank(text)) {
      this.navigator.showMessage("Your Post cannot be empty.", MessageType.TYPE_TOAST);
    } else {
        // Only the first alert's id is used; with no alerts an empty id is passed on.
        String id = "";
        if (!post.getAlerts().isEmpty()) {
          id = String.valueOf(((Alert) post.getAlerts().get(0)).getAlertId());
        }
        // The trimmed text is handed to the navigator, then keyboard hiding is requested through
        // startActivityByName.
        this.navigator.sharePost(StringsKt.trim(text).toString(), post, link, id);
        this.navigator.startActivityByName("hideKeyboard");
    }
  }

  public final void updateProgress(int value){
    int progress = value;
    this.navigator.setProgress(progress);
  }

  public final void shareToTwitter(String tweet, Article post, String link){
    Intrinsics.checkNotNullParameter(tweet, "tweet");
    Intrinsics.checkNotNullParameter(post, "post");
    Intrinsics.checkNotNullParameter(link, "link");
  }

  public final void shareToLinkedIn(String accessToken, String summary, String doi, String id, String linkedInUserID, String alertId, String image) {
    // The labels given to these null checks differ from the parameter names, so failure messages
    // name token, text, link and imageUrl.
    Intrinsics.checkNotNullParameter(accessToken, "token");
    Intrinsics.checkNotNullParameter(summary, "text");
    Intrinsics.checkNotNullParameter(doi, "link");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(linkedInUserID, "linkedInUserID");
    Intrinsics.checkNotNullParameter(alertId, "alertId");
    Intrinsics.checkNotNullParameter(image, "imageUrl");
    // Raised before the request; alertId is not sent to the server and is used only in the
    // analytics parameters below.
    this.shareInProgress.set(true);
    LiveData serviceRequest = this.shareRepo.shareLinkedInPost(accessToken, summary, doi, id, linkedInUserID, image);
    serviceRequest.observe(this.lifecycleOwner, (Observer)(new Observer<Integer>() {
      @Override
      public final void onChanged(Integer statusCode) {
        try {
          // 400 and 422 both show "already shared" and 201 shows success; these three also log a
          // linkedin_share event. 401 asks the navigator to open LinkedIn authorization and logs
          // nothing. Any other status, or null, falls straight through.
          if (statusCode != null && statusCode.intValue() == 400) {
            navigator.showMessage("Article already shared.", MessageType.TYPE_TOAST);

            trackEventWithParams("linkedin_share", AnalyticsEvents.INSTANCE.shareCopyParams(summary, doi, id, alertId));
          } else if (statusCode != null && statusCode.intValue() == 422) {
            navigator.showMessage("Article already shared.", MessageType.TYPE_TOAST);

            trackEventWithParams("linkedin_share", AnalyticsEvents.INSTANCE.shareCopyParams(summary, doi, id, alertId));
          } else if (statusCode != null && statusCode.intValue() == 201) {
            navigator.showMessage("Article shared.", MessageType.TYPE_TOAST);

            trackEventWithParams("linkedin_share", AnalyticsEvents.INSTANCE.shareCopyParams(summary, doi, id, alertId));
          } else if (statusCode != null && statusCode.intValue() == 401) {
            navigator.startActivityByName("LinkedInAuthRequired");
          }

          // Runs for every status, including null, so the flag is cleared and the screen is
          // dismissed after any response.
          getShareInProgress().set(false);
          navigator.onDismiss("die");
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }));
  }

  public final void saveTwitterCredentials(String authToken, String tokenSecret){
    Intrinsics.checkNotNullParameter(authToken, "authToken");
    Intrinsics.checkNotNullParameter(tokenSecret, "tokenSecret");
    // The pair is written locally first and then sent to the server; the reply goes to
    // NoOpObserver, which reads the token and discards the result.
    User user = (User)this.accountRepo.getUserLocal().get(0);
    user.setTwitterToken(authToken);
    user.setTwitterSecret(tokenSecret);
    this.accountRepo.saveUserLocal(user);
    // Re-reads the user after saving, so the token and username come from the stored copy.
    String xiqToken = ((User)this.accountRepo.getUserLocal().get(0)).getToken();
    String userName = ((User)this.accountRepo.getUserLocal().get(0)).getUsername();
    LiveData serviceRequest =  this.accountRepo.saveTwitterToken(userName, xiqToken, authToken, tokenSecret);
    serviceRequest.observe(this.lifecycleOwner, (Observer)NoOpObserver.INSTANCE);
  }
}
