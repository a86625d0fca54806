/*
 * Extends the app's base MessageView with setIconResId. MessageViewDefaults offers static helpers
 * that forward showMessage, showActionMessage, setLoading and showErrorMessage to the base
 * interface's defaults with unchanged arguments. Implementers of this interface can call them the
 * way ForgotPasswordActivity calls the base ones.
 */
package com.elverel.app.ui.messages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.app.ui.MessageType;

public interface MessageView extends com.elverel.app.ui.MessageView {

    void setIconResId(int id);

    /**
     * Each helper can pass _this straight through because this interface extends the base
     * MessageView.
     */
    final class MessageViewDefaults {

        public static void showMessage(@NonNull MessageView _this, @NonNull String text, @NonNull MessageType type, @NonNull String message) {
            com.elverel.app.ui.MessageView.MessageViewDefaults.showMessage(_this, text, type, message);
        }

        /**
         * Show an action message
         */
        public static void showActionMessage(@NonNull MessageView _this, @NonNull String text, @NonNull String action, @NonNull MessageType type) {
            com.elverel.app.ui.MessageView.MessageViewDefaults.showActionMessage(_this, text, action, type);
        }

        public static void setLoading(@NonNull MessageView _this, boolean value) {
            com.elverel.app.ui.MessageView.MessageViewDefaults.setLoading(_this, value);
        }

        public static void showErrorMessage(@NonNull MessageView _this, @Nullable String error) {
            com.elverel.app.ui.MessageView.MessageViewDefaults.showErrorMessage(_this, error);
        }
    }
}
