/*
 * Callbacks a view-model uses to drive the SSO screen, adding user navigation and the admin-email
 * case to the MessageView contract. ViewDefaults holds static default bodies that implementations
 * call explicitly: the message and loading ones forward to MessageView.MessageViewDefaults, while
 * onAdminEmailNotFound and onUpdate do nothing.
 */
package com.elverel.app.ui.login;

import com.elverel.app.model.User;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import org.jetbrains.annotations.NotNull;

public interface SSOView extends MessageView {

    void onUpdate(@NotNull User user);

    void onAdminEmailNotFound(@NotNull String admin_email);

    void onNavigate(@NotNull User user);

    void onVerifyEmail(@NotNull User user);

    //////////////// default implementations /////////////////////////
    final class ViewDefaults {

        public static void showMessage(SSOView v, @NotNull String text, @NotNull MessageType type, @NotNull String message) {
            MessageView.MessageViewDefaults.showMessage(v, text, type, message);
        }

        public static void showActionMessage(SSOView v, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
            MessageView.MessageViewDefaults.showActionMessage(v, text, action, type);
        }

        public static void setLoading(SSOView v, boolean state) {
            MessageView.MessageViewDefaults.setLoading(v, state);
        }

        public static void showErrorMessage(SSOView v, String title) {
            MessageView.MessageViewDefaults.showErrorMessage(v, title);
        }

        /**
         * Empty default, so SSOActivity's call to it adds no behaviour before it builds its own
         * dialog.
         */
        public static void onAdminEmailNotFound(SSOView v, @NotNull String admin_email) {

        }

        /**
         * Empty default; implementations that delegate here ignore the user.
         */
        public static void onUpdate(SSOView v, User user) {

        }
    }
}
