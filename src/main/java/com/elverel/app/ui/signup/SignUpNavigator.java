/*
 * Declares the screen callbacks the sign-up view model drives: showing the verification or welcome
 * step for a User, submitting the form fields, and storing the remember-me choice, on top of the
 * inherited MessageView calls. The nested DefaultImpls holds static helpers that take the
 * navigator as the first argument. They reject null text arguments and then forward message,
 * progress and error calls to MessageView.MessageViewDefaults with that same navigator.
 */
package com.elverel.app.ui.signup;

import com.elverel.app.model.User;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface SignUpNavigator extends MessageView {
    void showVerification(User user);
    void showWelcome(User user);
    /**
     * Called with the four form values once the email has been reported as available.
     */
    void submitSignUp(String fname,String lastname,String email,String password);
    void setRememberMe(boolean b);
    public final static class DefaultImpls {
        /**
         * The three strings are checked in turn, and the first null throws before anything is
         * forwarded. The arguments are passed on in the same order they arrive.
         */
        public static void showMessage(@NotNull SignUpNavigator signUpNavigator, @NotNull String text, @NotNull MessageType type,@NotNull String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage(signUpNavigator,text,type,message);
        }

        public static void showActionMessage(@NotNull SignUpNavigator signUpNavigator, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            MessageView.MessageViewDefaults.showActionMessage(signUpNavigator,text,action,type);
        }

        /**
         * Although named message, this boolean is the loading flag handed to setLoading.
         */
        public static void showProgress(@NotNull SignUpNavigator signUpNavigator, boolean message) {
            MessageView.MessageViewDefaults.setLoading(signUpNavigator,message);
        }

        /**
         * The message is nullable and is not checked here, so a null reaches showErrorMessage
         * unchanged.
         */
        public static void showError(@NotNull SignUpNavigator signUpNavigator, @Nullable String message) {
            MessageView.MessageViewDefaults.showErrorMessage(signUpNavigator,message);
        }
    }
}
