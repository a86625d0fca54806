/*
 * Drives the login screen by validating input, calling the user repository for password login, SSO
 * login and an OIDC config lookup, and observing each returned LiveData under the supplied
 * lifecycle owner. Every result goes either to handleLoginResponse or to an inline observer, which
 * reports to the SSOView navigator and clears loadingIndicator. The endpoints and preferences are
 * injected during construction, so the repository can only be built after injection has filled
 * apiService. A successful login chooses the next screen from the preferences and the user's
 * onboarding flag, then stores the user locally.
 */
package com.elverel.app.ui.login;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.onesignal.OneSignal;
import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;
import com.elverel.genpact.R;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LoginViewModel extends AndroidViewModel {

    /**
     * Filled by injection in the constructor; if it is still null there, construction throws
     * UninitializedPropertyAccessException.
     */
    public API.Endpoints apiService;

    /**
     * Also injected; handleLoginResponse needs it on the successful, non-MFA path and throws if it
     * is still null.
     */
    public AppPreferences preferences;

    private SecureRandom random;
    /**
     * Holds the LiveData from the most recent password login that carried an attestation string.
     */
    private LiveData<User> responseObservable;
    private UserRepository loginRepository;
    private final SSOView navigator;
    private LifecycleOwner lifecycleOwner;
    /**
     * Set true while a request is in flight and set false by that request's observer;
     * progressIndicator is only exposed and is never set in this class.
     */
    private final ObservableBoolean loadingIndicator;
    private final ObservableBoolean progressIndicator;

    public final ObservableBoolean getProgressIndicator() {
        return progressIndicator;
    }

    public final ObservableBoolean getLoadingIndicator() {
        return loadingIndicator;
    }

    public LoginViewModel(Application application, SSOView navigator, LifecycleOwner lifeCylceOwner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(lifeCylceOwner, "owner");

        this.navigator = navigator;
        loadingIndicator = new ObservableBoolean(false);
        progressIndicator = new ObservableBoolean(false);
        random = new SecureRandom();

        // The cast requires the application to be ApplicationMain. Injection must run before
        // apiService is read below, and a null component leaves the field null.
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if (appComponent != null) {
            appComponent.injectLogin(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        Application appInstance = getApplication();
        Intrinsics.checkNotNullExpressionValue(appInstance, "getApplication()");
        this.loginRepository = new UserRepository(endpoints, (ApplicationMain) appInstance);
        lifecycleOwner = lifeCylceOwner;
    }

    public final void openForgotPassword() {
        Class<ForgotPasswordActivity> cls = ForgotPasswordActivity.class;
        // The navigator receives the fully qualified class name rather than a Class object.
        navigator.startActivityByName(Reflection.getOrCreateKotlinClass(cls).getQualifiedName());
    }

    public final void loginWithPassword(String username, String password, String attestationString) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Blank means empty or whitespace only, so a username of "  " skips the login call and
        // shows the emailPasswordRequired toast.
        boolean hasCredentials = !StringsKt.isBlank(username) && !StringsKt.isBlank(password);

        if (hasCredentials) {
            // Starts as an empty string; the login call reads whatever the reference holds at that
            // moment, which is the empty string unless the callback has already written a token.
            final ObjectRef deviceTokenRef = new ObjectRef();
            deviceTokenRef.element = "";

            ObservableBoolean observableBoolean = loadingIndicator;
            observableBoolean.set(true);

            OneSignal.idsAvailable(new DeviceTokenCallback(deviceTokenRef));

            if (attestationString != null) {
                LiveData<User> login = loginRepository.login(username, password, getApplication().getString(R.string.one_signal_app_name),
                        (String) deviceTokenRef.element, attestationString);
                this.responseObservable = login;
                // A null LiveData from the repository throws at this point, after loadingIndicator
                // has already been set true.
                if (login == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("responseObservable");
                    throw null;
                }
                // Runs once per emitted value while the owner is active; the username is passed so
                // handleLoginResponse can store it on the user.
                login.observe(lifecycleOwner, new androidx.lifecycle.Observer<User>() {
                    @Override
                    public final void onChanged(User user) {
                        handleLoginResponse(user, username);
                        loadingIndicator.set(false);
                    }
                });
            } else {
                // No attestation result yet: let the view obtain one first
                navigator.setLoading(true);
            }

        } else {
            String message = getApplication().getString(R.string.emailPasswordRequired);
            Intrinsics.checkNotNullExpressionValue(message, "getApplication<Applicati\u2026ng.emailPasswordRequired)");
            navigator.showMessage(message, MessageType.TYPE_TOAST);
        }
    }

    /**
     * Follows the same steps as password login, but uses loginSso with the company id and code and
     * sends no device token or attestation; on success the email becomes the user's username.
     */
    public final void loginWithCompanyCode(String email, String companyId, String code) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(companyId, "company_id");
        Intrinsics.checkNotNullParameter(code, "code");
        String appName = getApplication().getString(R.string.one_signal_app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getApplication<Applicati\u2026ring.one_signal_app_name)");

        LiveData<User> loginSso = this.loginRepository.loginSso(email, companyId, code, appName);
        this.loadingIndicator.set(true);
        loginSso.observe(this.lifecycleOwner, new Observer<User>() {
            @Override
            public final void onChanged(User user) {
                LoginViewModel.this.handleLoginResponse(user, email);
                loadingIndicator.set(false);
            }
        });
    }

    /**
     * Fetches the OIDC configuration for the email. A status of exactly "True" passes the response
     * to navigator.onEvent, any other status shows its message as an alert, and a null response
     * only clears the loading flag.
     */
    public final void resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");

        LiveData<ApiResponse> oidcConfig = loginRepository.getOidcConfig(email);
        loadingIndicator.set(true);

        oidcConfig.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), "True")) {
                        navigator.onEvent((Object) response);
                    } else {
                        navigator.showMessage(response.getMessage(), MessageType.TYPE_ALERT);
                    }
                }
                loadingIndicator.set(false);
            }
        });
    }

    /**
     * Returns 16 fresh bytes (128 bits) from the shared SecureRandom on each call.
     */
    public final byte[] generateRandomBytes() {
        byte[] bytes = new byte[16];
        this.random.nextBytes(bytes);
        return bytes;
    }

    /**
     * Checks run in order: a status of exactly "True" is success, then active == 0 asks for email
     * verification, then an MFA requirement goes to onNavigate, and otherwise a screen is opened.
     * A null user skips every branch, and navigator.onEvent still receives null at the end.
     */
    private final void handleLoginResponse(User user, String email) {
        if (user != null) {
            if (Intrinsics.areEqual(user.getStatus(), "True")) {
                user.setUsername(email);
                if (user.getActive() == 0) {
                    navigator.onVerifyEmail(user);
                } else if (user.isMfaRequired()) {
                    navigator.onNavigate(user);
                } else {
                    AppPreferences appPreferences = this.preferences;
                    if (appPreferences != null) {
                        // The onboarding flag is saved before isTutorial is read, so both values
                        // come from this response and the stored preferences.
                        appPreferences.setOnBoarding(user.getSkipOnBoarding());
                        AppPreferences preferences = this.preferences;
                        if (preferences != null) {
                            // isTutorial false opens TutorialActivity; isTutorial true with
                            // skipOnBoarding false opens AddCompanyActivity; isTutorial true with
                            // skipOnBoarding true opens DashboardActivity.
                            Class targetClass = preferences.isTutorial()
                                    ? (!user.getSkipOnBoarding()
                                        ? AddCompanyActivity.class
                                        : DashboardActivity.class)
                                    : TutorialActivity.class;
                            navigator.startActivityByName(Reflection.getOrCreateKotlinClass(targetClass).getQualifiedName());
                            // Navigation has already been requested, and an exception from saving
                            // the user is discarded, so the chosen screen still opens.
                            try {
                                loginRepository.saveUserLocal(user);
                            } catch (Exception unused) { /* Ignored */ }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                }
            } else {
                // On failure, a showPopup of "1" takes priority, then a non-blank admin email,
                // then a plain alert with the server message.
                if (Intrinsics.areEqual(user.getShowPopup(), "1")) {
                    navigator.onUpdate(user);
                } else if (!StringsKt.isBlank(user.getAdminEmail())) {
                    navigator.onAdminEmailNotFound(user.getAdminEmail());
                } else {
                    navigator.showMessage(user.getMessage(), MessageType.TYPE_ALERT);
                }
                // Runs on every failed status, whichever of the three branches above ran.
                navigator.showErrorMessage(null);
            }
        }
        // Runs for success, failure and null alike, so the view receives every response.
        navigator.onEvent(user);
    }
}
