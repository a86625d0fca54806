/*
 * Runs the email verification screen: it checks or resends a verification code for one user and
 * passes the server's reply to a MessageView as messages or as a move to the next screen. The
 * constructor injects apiService and preferences, builds a UserRepository and saves the given user
 * locally; resendCode and verifyCode then send that user's username and token. Each request raises
 * the shared loading flag and observes the repository's LiveData with the stored LifecycleOwner.
 * The flag is lowered when a reply arrives, whether it is null or not.
 */
package com.elverel.app.ui.emailVerify;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/*
 * View Model
 * Used to handle all logical requests and showing of data from class in view layer
 *   using data binding
 */

public final class EmailVerifyViewModel extends AndroidViewModel {
    /**
     * The user whose username and token every request sends; it also supplies the skip-onboarding
     * value used for routing.
     */
    private User user;
    private UserRepository repository;
    private LifecycleOwner owner;
    /**
     * Replaced on each request; each observer is attached to the LiveData of its own request.
     */
    private LiveData<ApiResponse> responseObservable;
    @Inject
    public API.Endpoints apiService;
    @Inject
    public AppPreferences preferences;

    private final ObservableBoolean loading = new ObservableBoolean();

    private final MessageView navigator;

    /**
     * The parameter named loading is only passed to the repository and shadows the field, which is
     * why the flag is reached through this.loading.
     */
    public final void resendCode(boolean loading) {

        responseObservable = repository.resendVerification(user.getUsername(), user.getToken(), loading);
        this.loading.set(true);

        LiveData<ApiResponse> responseObserver = responseObservable;
        responseObserver.observe(owner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse resp) {
                if(resp != null) {
                    // A non-null reply always shows its message as an alert, whatever its status;
                    // a null reply shows nothing.
                    navigator.showMessage(resp.getMessage(), MessageType.TYPE_ALERT);
                }
                EmailVerifyViewModel.this.loading.set(false);
            }
        });

    }

    public final void verifyCode(String pinCode, boolean loading) {
        // Only the length is checked: a code of exactly 5 characters is sent, and anything shorter
        // or longer shows a toast and makes no request.
        if (pinCode.length() == 5) {
            responseObservable = repository.getUserVerify(user.getUsername(), user.getToken(), pinCode, loading);
            this.loading.set(true);

            LiveData<ApiResponse> responseObserver = responseObservable;
            responseObserver.observe(owner, new Observer<ApiResponse>() {

                @Override
                public final void onChanged(ApiResponse resp) {
                    if(resp != null) {
                        // Success means the status string is exactly "True"; areEqual treats a
                        // null status as failure instead of throwing.
                        if (Intrinsics.areEqual(resp.getStatus(), "True")) {
                            navigator.onEvent("HIDE_KEYBOARD");
                            // The user's skip-onboarding value is written to preferences before
                            // the next screen is chosen.
                            getPreferences().setOnBoarding(user.getSkipOnBoarding());
                            MessageView targetNavigator;
                            Class activityClass;
                            // Routing works this way: with the tutorial flag set, users who skip
                            // onboarding go to DashboardActivity and the rest go to
                            // AddCompanyActivity. With the flag unset, any user goes to
                            // TutorialActivity first.
                            if(getPreferences().isTutorial()) {
                                if(user.getSkipOnBoarding()) {
                                    targetNavigator = navigator;
                                    activityClass = DashboardActivity.class;
                                } else {
                                    targetNavigator = navigator;
                                    activityClass = AddCompanyActivity.class;
                                }
                            } else {
                                targetNavigator = navigator;
                                activityClass = TutorialActivity.class;
                            }
                            // The navigator receives the activity's fully qualified class name,
                            // obtained through Kotlin reflection, rather than the Class itself.
                            targetNavigator.startActivityByName(Reflection.getOrCreateKotlinClass(activityClass).getQualifiedName());
                        } else {
                            EmailVerifyViewModel.this.navigator.showMessage(resp.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }

                    // Runs for every reply, null included, so any emitted value ends the loading
                    // state.
                    EmailVerifyViewModel.this.loading.set(false);
                }
            });
        } else {
            this.navigator.showMessage("Please enter valid code.", MessageType.TYPE_TOAST);
        }

    }

    public EmailVerifyViewModel(Application application,
                                MessageView navigator,
                                LifecycleOwner owner,
                                User user) {
        super(application);
        this.navigator = navigator;
        // Injection must happen before apiService is read; with no component the field stays null
        // and construction throws.
        AppComponent component = ((ApplicationMain)this.getApplication()).getApiComponent();
        if (component != null) {
            component.injectEmailVerify(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints != null) {
            Application app = this.getApplication();
            this.repository = new UserRepository(endpoints, (ApplicationMain)app);
            this.owner = owner;
            this.user = user;

            // A failure to save the user locally is swallowed, so the view model is still built
            // and later requests use the user held in memory.
            try {
                this.repository.saveUserLocal(user);
            } catch (Exception ignored) {
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw (RuntimeException)null;
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException instead of returning null when
     * injection never set preferences.
     */
    public final AppPreferences getPreferences() {
        AppPreferences appPreferences = this.preferences;
        if(appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw (RuntimeException)null;
        }
        return appPreferences;
    }

    /**
     * Static accessors that reach the navigator and the user from outside an instance method.
     */
    public static final MessageView getNavigator(EmailVerifyViewModel viewModel) {
        return viewModel.navigator;
    }

    public static final User getUser(EmailVerifyViewModel viewModel) {
        return viewModel.user;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }
}
