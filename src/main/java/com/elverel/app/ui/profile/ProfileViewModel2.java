/*
 * Runs the profile-summary request for a profile and turns the reply into navigator actions. The
 * constructor injects the API endpoints first and then builds two repositories on them.
 * updateProfile reads the first locally stored user's credentials, asks the data repository for a
 * LiveData reply, raises the loading flag and observes the reply on the given lifecycle owner. A
 * successful reply's Base64 HTML is decoded to text and passed to the navigator; a failed one
 * becomes a toast.
 */
package com.elverel.app.ui.profile;

import android.app.Application;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.profileBundles.ProfileBundlesActivity;
import com.elverel.genpact.R;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModel2 extends AndroidViewModel {
    private LiveData<ApiResponse> profileObservable;
    private final PopupNavigator navigator;
    private UserRepository profileRepository;
    public API.Endpoints apiService;
    private ApiRepository dataRepository;
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean loading = new ObservableBoolean(false);



    public ProfileViewModel2(Application application, PopupNavigator navigator, LifecycleOwner owner) {
        super(application);
        // Injection must run before the repositories below are built, since it is what sets
        // apiService; if the application has no component, apiService is still null when passed to
        // them.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectSession(this);
        }
        this.navigator = navigator;
        profileRepository = new UserRepository(apiService, (ApplicationMain) getApplication());
        dataRepository = new ApiRepository(apiService, (ApplicationMain) getApplication());
        this.lifecycleOwner = owner;

    }



    /**
     * Turns Base64 text into a UTF-8 string; if building the string fails, the trace is printed
     * and the empty string is returned instead.
     */
    private String decodeBase64(String encodedText) {

        byte[] dataDec = Base64.decode(encodedText, Base64.DEFAULT);
        String decodedString = "";
        try {
            decodedString = new String(dataDec, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decodedString;
    }

    public final void updateProfile(String profileId, String name) {


        // Both credentials come from the first element of the local user list, so at least one
        // user must be stored or get(0) throws.
        String token = profileRepository.getUserLocal().get(0).getToken();
        String unique_id = profileRepository.getUserLocal().get(0).getUsername();

        profileObservable = dataRepository.fetchPersonSummary(
            unique_id,
            token,
            profileId,
            name,
            getApplication().getString(R.string.one_signal_app_name)
        );
        // Raised before observing so a bound progress view shows while the request is pending.
        loading.set(true);
        profileObservable.observe(this.lifecycleOwner, response -> {
            if (response != null) {
                if (Intrinsics.areEqual(response.getStatus(), "success")) {
                    // app category check; this build's category is "gWatch"
                    if (Intrinsics.areEqual("gWatch", "gWatch")) {
                        navigator.onEvent(decodeBase64(response.getHtml()));
                    } else if (response.getPopupText().length() > 0) {
                        navigator.showPopUp(response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(), false, null, response.getAllowedProfiles(), response.getAllowedAccounts());
                        navigator.onEvent(decodeBase64(response.getHtml()));

                    } else if (Intrinsics.areEqual(response.getShowPlanPopup(), "2")) {
                        navigator.startActivityByName(Reflection.getOrCreateKotlinClass(ProfileBundlesActivity.class).getSimpleName());


                    } else if (Intrinsics.areEqual(response.getShowPlanPopup(), "3")) {
                        navigator.showPopUp(response.getPopupText(), response.getShowPlanPopup(), response.getContactUsEmail(), false, null, response.getAllowedProfiles(), response.getAllowedAccounts());
                    } else {

                        String html = decodeBase64(response.getHtml());
                        navigator.onEvent(html);
                    }

                } else {
                    // Any status other than "success" shows the server's message as a toast.
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            // Cleared for every emission, null included, so the flag drops even when nothing is
            // shown.
            loading.set(false);

        });

    }

    public final ObservableBoolean getLoading() {
        return loading;
    }

}
