/*
 * Backs the password-reset screens: the constructor injects apiService from the application's
 * component and only then builds the UserRepository around it. changePassword and submitEmail each
 * ask the repository for a LiveData response, keep it in responseObservable, observe it with the
 * supplied owner, and report the outcome through the navigator. The loading flag is raised before
 * each request and lowered on every emission. isPasswordValid and passwordsMatch are local checks
 * that make no network call.
 */
package com.elverel.app.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.binding2.SignUpBinding3;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.genpact.R;

import java.security.SecureRandom;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View-model for requesting a password reset and setting a new password.
 */
public final class PasswordViewModel extends AndroidViewModel {

    private final MessageView navigator;
    private final ObservableBoolean loading;
    private final ObservableBoolean emailSent;
    // Secure random to generate random (randomBytes) bytes
    private SecureRandom random = new SecureRandom();
    private LifecycleOwner owner;
    private UserRepository repository;
    private LiveData<ApiResponse> responseObservable;
    @Inject
    public API.Endpoints apiService;

    public PasswordViewModel(@NonNull Application application, @NotNull MessageView navigator, @NotNull LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        this.emailSent = new ObservableBoolean(false);
        ApplicationMain app = (ApplicationMain) application;
        AppComponent component = app.getApiComponent();
        // Injection runs only when the application exposes a component.
        if (component != null) {
            component.injectLoginPresenter(this);
        }
        ApplicationMain application1 = (ApplicationMain) getApplication();
        // Built after injection so the repository receives the apiService set by the component.
        this.repository = new UserRepository(apiService, application1);
        this.owner = owner;
    }

    /**
     * @return 16 random bytes
     */
    public final byte[] randomBytes() {
        // A fresh 16-byte array is allocated and filled on each call, so callers never share a
        // buffer.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return bytes;
    }

    public final ObservableBoolean getEmailSent() {
        return this.emailSent;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    /**
     * @return if password is valid or not
     */
    public final boolean isPasswordValid(@NotNull String str) {
        // Lengths of 7 or less are rejected, so "abc1234" fails while "abc12345" passes on to the
        // pattern checks.
        if (str.length() <= 7) {
            return false; //password str length should not be less than 8 characters
        }
        // find() looks for a match anywhere in the string, so "ABCD1234" fails for lacking a
        // lower-case letter while "Abcd1234" passes; both patterns are compiled on every call.
        return Pattern.compile("[a-z]").matcher(str).find() && Pattern.compile("[0-9]").matcher(str).find(); //password must contain at least one number and one lower case character
    }

    /**
     * Change password of user using api.
     */
    public final void changePassword(@NotNull String password, @NotNull String key) {
        // Each call replaces responseObservable with a new request's LiveData.
        this.responseObservable = this.repository.resetPassword(password, key);
        this.loading.set(true);
        LiveData<ApiResponse> observable = this.responseObservable;
        // Binding the observer to owner means results arrive only while that lifecycle is active.
        observable.observe(owner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(final ApiResponse it) {
                if (it != null) {
                    // Only an exact "success" status counts; areEqual compares without throwing
                    // when the status is null.
                    if (Intrinsics.areEqual(it.getStatus(), "success")) {
                        navigator.onEvent(true);
                    } else {
                        navigator.showMessage(it.getMessage(), MessageType.TYPE_ALERT);
                    }
                }
                // Runs for every emission, including a null response, so the spinner always stops.
                loading.set(false);
            }
        });
    }

    /**
     * Call api to send forgot password notification to entered email address of user.
     */
    public final void submitEmail(@NotNull String email, @Nullable String player) {
        // Blank means empty or whitespace only, e.g. "   " is rejected with a toast and no
        // request.
        if (StringsKt.isBlank(email)) {
            MessageView view = this.navigator;
            String message = ((ApplicationMain) this.getApplication()).getString(R.string.enterValidEmailAddress);
            view.showMessage(message, MessageType.TYPE_TOAST);
        } else if (player == null) {
            this.loading.set(true);
            this.navigator.setLoading(true);
        } else {
            this.loading.set(true);
            UserRepository userRepository = this.repository;
            // The app name read from resources is sent with the email and player id.
            String appName = ((ApplicationMain) this.getApplication()).getString(R.string.one_signal_app_name);
            this.responseObservable = userRepository.forgotPassword(email, player, appName);
            LiveData<ApiResponse> observable = this.responseObservable;
            observable.observe(this.owner, new Observer<ApiResponse>() {
                @Override
                public final void onChanged(ApiResponse it) {
                    if (it != null) {
                        // Success is recognised by the message text containing "Password Changed",
                        // matched case-sensitively because ignoreCase is false; the entered email
                        // is handed to the navigator.
                        if (StringsKt.contains(it.getMessage(), "Password Changed", false)) {
                            navigator.onEvent(email);
                        } else {
                            navigator.showMessage(it.getMessage(), MessageType.TYPE_ALERT);
                            // After the alert, the navigator's error display is triggered with a
                            // null title.
                            navigator.showErrorMessage(null);
                        }
                    }
                    loading.set(false);
                }
            });
        }

    }

    /**
     * Returns true only when both fields are non-empty and identical: "abc1"/"abc1" gives true,
     * ""/"" gives false, and "abc1"/"abc2" gives false.
     */
    public final boolean passwordsMatch(@NotNull SignUpBinding3 binding) {
        String password = String.valueOf(binding.passwordEdit.getText());
        String confirmPassword = String.valueOf(binding.confirmPasswordEdit.getText());
        if (password.length() == 0) {
            return false;
        } else if (confirmPassword.length() == 0) {
            return false;
        } else {
            return Intrinsics.areEqual(password, confirmPassword);
        }
    }

}
