/*
 * Backs a profile screen: it requests either a PDF download or a person personality profile
 * through ApiRepository and turns each response into PopupNavigator calls, with one loading flag
 * for the UI. As in the executive view model, the constructor first has the application's
 * component fill apiService and then builds the user and API repositories from it. Both requests
 * read credentials from the first stored user, set loading, and observe the LiveData with the
 * lifecycle owner, clearing loading on each emission. openProfile chooses between popups, an info
 * screen, the bundles activity or decoded HTML, based on the popup text and the plan-popup code.
 */
package com.elverel.app.ui.profile;

import android.app.Application;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity;
import com.elverel.genpact.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModel extends AndroidViewModel {

    /**
     * Public so ProfileViewModel_MembersInjector can assign it before the repositories below are
     * built from it.
     */
    public API.Endpoints apiService;

    private UserRepository dataRepository;
    private ApiRepository reportRepository;
    private LiveData<ApiResponse> profileObservable;
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean loading;


    private final PopupNavigator navigator;

    public ProfileViewModel(Application application, PopupNavigator navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        loading = new ObservableBoolean(false);

        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if (appComponent != null) {
            // If no component exists, apiService stays null and the repositories receive null.
            appComponent.injectProfileViewModel(this);
        }
        dataRepository = new UserRepository(apiService,(ApplicationMain) getApplication());
        reportRepository =  new ApiRepository(apiService,(ApplicationMain) getApplication());

        this.lifecycleOwner = owner;

        // makes sure the app's external "xiq" directory exists
        application.getExternalFilesDir("xiq");

    }

    /**
     * Decodes with flag 0 (Base64.DEFAULT) and reads the bytes as UTF-8. Since UTF-8 is a required
     * charset, the empty-string fallback only applies if that conversion fails; malformed Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    private String decodeBase64(String data){
        String dataDecodedStr = "";
        byte[] dataDec = Base64.decode(data, 0);
        try {
            dataDecodedStr = new String(dataDec, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dataDecodedStr;
    }

    public final void trackEvent(@NonNull String event, @NonNull Map<String, String> params) {

        String token = dataRepository.getUserLocal().get(0).getToken();
        String username = dataRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
        // The cast requires params to be a HashMap at runtime, otherwise it throws
        // ClassCastException.
        reportRepository.logAnalytics(username, token, event, (HashMap<String, String>) params);

    }


    public final void downloadProfile(@NonNull String profileId, @NonNull String name, @NonNull String download_request) {
        String token = dataRepository.getUserLocal().get(0).getToken();
        String username = dataRepository.getUserLocal().get(0).getUsername();
        // The app name sent with the PDF request comes from a string resource.
        String appName = getApplication().getString(R.string.one_signal_app_name);
        // The LiveData is kept only in a local variable, so each call adds one more observer to a
        // new observable.
        LiveData<ApiResponse> observable = reportRepository.fetchExecutivePdf(username, token, profileId, name, appName, download_request);
        loading.set(true);
        observable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(@Nullable ApiResponse response) {
                if (response != null) {

                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        // On success, the link, the requested name and the popup fields all go to
                        // a single detailed popup.
                        navigator.showDetailedPopUp(response.getLink(), name, response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(), response.getPopupHtml(), response.getAllowedProfiles(), response.getAllowedAccounts());
                    } else {
                        navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                    }

                }

                // Loading is cleared even when the response is null.
                getLoading().set(false);
            }
        });

    }

    // bit 4 of the defaults mask selects the default download request "False"
    public static void downloadProfileDefault(ProfileViewModel viewModel, String profileId, String name, String download_request, int defaults, Object marker) {

        // Only bit 4 is tested: defaults 5 gives 5 & 4 = 4, so "False" is sent, while defaults 3
        // gives 0, so the caller's download_request is passed through.
        viewModel.downloadProfile(profileId, name, (defaults & 4) != 0 ? "False" : download_request);

    }


    public final void openProfile(@NonNull String profileId, @NonNull String name, @NonNull String appName) {


        try {
            // Credential lookup, the request and observer registration all run inside the try, so
            // an empty user list or a failing fetch simply leaves the method without a request.
            String token = this.dataRepository.getUserLocal().get(0).getToken();
            String username = this.dataRepository.getUserLocal().get(0).getUsername();
            this.profileObservable = reportRepository.fetchPersonPersonality(username, token, profileId, name, appName);
            //Loader Show
            this.loading.set(true);
            LiveData<ApiResponse> observable = this.profileObservable;
            if (observable != null) {
                observable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
                    @Override
                    public final void onChanged(@Nullable ApiResponse response) {
                        if (response != null) {
                            if (Intrinsics.areEqual(response.getStatus(), "success")) {
                                // build flavour check; the gWatch build always shows the decoded HTML
                                boolean isWatchBuild = Intrinsics.areEqual("gWatch", "gWatch");
                                if (!isWatchBuild) {
                                    // The order of the checks matters: non-empty popup text wins
                                    // over every plan code. For example, popup text "" with code
                                    // "2" opens the bundles activity, while popup text "x" with
                                    // code "2" shows the popup and then the HTML.
                                    if (response.getPopupText().length() > 0) {
                                        PopupNavigator.Defaults.showPopUpDefaults(navigator, response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(), false, null, response.getAllowedProfiles(), response.getAllowedAccounts(), 24, null);
                                        // In this branch the popup and the decoded HTML are both
                                        // delivered, in that order.
                                        navigator.onEvent(decodeBase64(response.getHtml()));
                                    } else if (Intrinsics.areEqual(response.getShowPlanPopup(), "1")) {
                                        navigator.showInfo(response.getAllowedProfiles(), response.getAllowedAccounts());
                                    } else if (Intrinsics.areEqual(response.getShowPlanPopup(), "2")) {
                                        // The navigator receives the simple class name,
                                        // "ProfileBundlesActivity", taken from the Kotlin class
                                        // reference.
                                        navigator.startActivityByName(Reflection.getOrCreateKotlinClass(ProfileBundlesActivity.class).getSimpleName());
                                    } else if (Intrinsics.areEqual(response.getShowPlanPopup(), "3")) {
                                        PopupNavigator.Defaults.showPopUpDefaults(navigator, response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(), false, null, response.getAllowedProfiles(), response.getAllowedAccounts(), 24, null);
                                    } else {
                                        navigator.onEvent(decodeBase64(response.getHtml()));
                                    }
                                } else {
                                    navigator.onEvent(decodeBase64(response.getHtml()));
                                }
                            } else {
                                // Any status other than "success" shows the server message as a
                                // toast.
                                navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                            }
                        }
                        // Runs for null and non-null responses alike, so every emission hides the
                        // loader.
                        getLoading().set(false);
                    }
                });
            }
        } catch (Exception e) {
            // failures while requesting the profile are ignored
        }
    }




            public final ObservableBoolean getLoading () {
                return this.loading;
            }
}
