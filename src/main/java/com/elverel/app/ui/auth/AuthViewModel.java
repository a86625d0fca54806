/*
 * Drives the LinkedIn and Twitter sign-in steps for the auth screen. exchangeCodeForToken trades a
 * LinkedIn code for an access token and hands it to fetchProfile. fetchProfile stores the profile
 * name, id and token in preferences, reports to the navigator and registers the token with the
 * backend under the stored user's credentials. pollAuthStatus asks the backend for the Twitter
 * result, saves the handle and picture on the local user, and asks again at once while the result
 * is awaiting with a blank handle. Each request sets the shared loading flag and observes its
 * LiveData on the given lifecycle owner.
 */
package com.elverel.app.ui.auth;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

/**
 * apiService and preferences are injected through dependency injection.
 */

public final class AuthViewModel extends AndroidViewModel {
    public API.Endpoints apiService;
    public AppPreferences preferences;
    private final AuthNavigator navigator;
    private ApiRepository authRepo;
    private UserRepository accountRepo;
    private final ObservableBoolean loading;
    private final ObservableBoolean authInProgress;
    private LifecycleOwner owner;
    /**
     * Number of repeated Twitter status polls; reset to 0 on a finished result or when polling gives up.
     */
    private int retryCount;


    /**
     * apiService must be injected before both repositories are built from it; with no component it
     * stays null.
     */
    public AuthViewModel(Application application, AuthNavigator navigator, LifecycleOwner owner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(owner, "owner");

        this.navigator = navigator;

        this.authInProgress = new ObservableBoolean(false);
        this.loading = new ObservableBoolean(false);
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectAuth(this);
        }

        authRepo = new ApiRepository(this.apiService, (ApplicationMain) this.getApplication());
        accountRepo = new UserRepository(this.apiService, (ApplicationMain) this.getApplication());
        this.owner = owner;
        this.retryCount = 0;
    }

    private void fetchProfile(final String token) {
        // The stored user's credentials are read before the request and used only afterwards to
        // register the LinkedIn token; a missing user at index 0 throws here.
        final String username = accountRepo.getUserLocal().get(0).getUsername();
        final String accessToken = accountRepo.getUserLocal().get(0).getToken();
        loading.set(true);
        LiveData<ResponseBody> responseObservable = authRepo.fetchLinkedInMe(token);
        responseObservable.observe(owner, new Observer<ResponseBody>() {
            public final void onChanged(ResponseBody response) {
                if (response != null) {
                    try{
                        JsonParser parser = new JsonParser();
                        // The body is read once with string(). All three fields are read before
                        // anything is saved, so a missing field throws, is caught below, and
                        // leaves preferences and the navigator untouched.
                        JsonElement je = parser.parse(response.string());
                        String localizedFirstName = je.getAsJsonObject().get("localizedFirstName").getAsString();
                        String localizedLastName = je.getAsJsonObject().get("localizedLastName").getAsString();
                        String id = je.getAsJsonObject().get("id").getAsString();

                        // Preferences are written before onProfileLoaded so the view can read the
                        // stored name, id and token in that callback; the name is first and last
                        // joined by one space, as in "First Last".
                        getPreferences().setLinkedIn(localizedFirstName + " " + localizedLastName);
                        getPreferences().setLinkedInId(id);
                        getPreferences().setLinkedInToken(token);

                        navigator.onProfileLoaded(token);

                        authRepo.addLinkedInToken(username, accessToken, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Also runs for null responses and caught failures, so loading is cleared in every
                // case.
                loading.set(false);
            }
        });
    }

    /*
     * Checks the Twitter authentication result; while it is still awaiting, retries up to five times
     */
    public final void pollAuthStatus(final String token) {
        String username = accountRepo.getUserLocal().get(0).getUsername();
        String accessToken = accountRepo.getUserLocal().get(0).getToken();

        // Each poll replaces responseLiveData and registers a new observer on the new LiveData.
        responseLiveData = authRepo.checkTwitterAuth(username, accessToken);
        loading.set(true);
        responseLiveData.observe(owner, (Observer<ApiResponse>) new Observer<ApiResponse>() {
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    // A case-sensitive substring test, so any message containing "completed"
                    // counts as done.
                    if (StringsKt.contains(response.getMessage(), "completed", false)) {
                        String twitterHandle = response.getName();
                        String profilePic = response.getProfilePic();

                        User user = (User) accountRepo.getUserLocal().get(0);
                        user.setTwitterUsername(twitterHandle);
                        // The backend picture is used only when the local user has none, so an
                        // existing picture is kept.
                        if (user.getProfilePic().length() == 0) {
                            user.setProfilePic(profilePic);
                        }

                        accountRepo.saveUserLocal(user);

                        navigator.onAuthFinished(token);
                        retryCount = 0;
                    } else if (Intrinsics.areEqual(response.getMessage(), "Twitter authentication awaiting")) {
                        // An awaiting result that already carries a non-blank handle is handled
                        // like a completed one.
                        final String twitterHandle = response.getName();
                        if (!StringsKt.isBlank(twitterHandle)){
                            String profilePic = response.getProfilePic();

                            User user = (User) accountRepo.getUserLocal().get(0);
                            user.setTwitterUsername(twitterHandle);
                            if (user.getProfilePic().length() == 0) {
                                user.setProfilePic(profilePic);
                            }

                            accountRepo.saveUserLocal(user);
                            navigator.onAuthFinished(token);
                            retryCount = 0;
                        }else {
                            // Allows five extra polls, six requests in all, each sent at once with
                            // no delay. The give-up path resets retryCount, so a later poll
                            // gets its own retries.
                            if (retryCount < 5 ){
                                retryCount = retryCount + 1;
                                pollAuthStatus(token);
                                // Returning here skips the loading reset, so loading stays true
                                // across retries until a final answer or the give-up path.
                                return;
                            }else{
                                retryCount = 0;
                                // Gives up by reporting a null token instead of the polled one.
                                navigator.onAuthFinished(null);
                            }
                        }
                    }
                }
                // Messages other than completed or awaiting only clear loading, with no navigator
                // call.
                loading.set(false);
            }
        });
    }


    public final void exchangeCodeForToken(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        LiveData responseObservable = authRepo.exchangeLinkedInCode(code);
        loading.set(true);
        responseObservable.observe(owner, (new Observer<ResponseBody>() {
            public final void onChanged(ResponseBody response) {
                /*
                 * Parses the access token from the JSON response and loads the profile with it
                 */
                loading.set(false);
                // Loading was cleared before parsing, and fetchProfile raises it again for the
                // profile request. Unlike in fetchProfile, failures from reading the body or a
                // missing access_token are not caught here; they escape the observer through
                // rethrow.
                try{
                    if (response != null) {
                        JsonParser parser = new JsonParser();
                        JsonElement je = parser.parse(response.string());

                        String accessToken = je.getAsJsonObject().get("access_token").getAsString();
                        fetchProfile(accessToken);
                    }
                } catch (Exception x){
                    throw AuthViewModel.<RuntimeException>rethrow(x);
                }
            }

        }));
    }

    // Rethrows a checked exception from a callback that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception, checked or not, is
        // thrown unchanged and no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Holds only the LiveData from the latest poll.
     */
    private LiveData<ApiResponse> responseLiveData;


    /**
     * Throws UninitializedPropertyAccessException if injection never ran, for example when the
     * application had no component.
     */
    public final AppPreferences getPreferences() {
        AppPreferences appPreference = this.preferences;
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        return appPreference;
    }

    public final ObservableBoolean getLoading() {
        return loading;
    }

    public final ObservableBoolean getAuthInProgress() {
        return authInProgress;
    }
}
