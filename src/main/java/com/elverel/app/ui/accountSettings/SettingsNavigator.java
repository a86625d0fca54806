/*
 * Declares the screen actions the account settings view model triggers, on top of the message and
 * loading operations inherited from MessageView. NavigatorDefaults holds static forwarding helpers
 * that take the navigator as $this and pass it on to MessageView.MessageViewDefaults.
 */
package com.elverel.app.ui.accountSettings;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

public interface SettingsNavigator extends MessageView {

    void openNameEdit();
    void showMissingInfo();
    void openTwitterLogin();
    void openEmailEdit();
    void openPhoneEdit();
    void openNotifications();
    void openSubscription();
    void openPrivacy();
    void openPasswordChange();
    void showFreePlan();
    void openSecurity();

    final class NavigatorDefaults {
        public static void showMessage(SettingsNavigator $this, final String text, final MessageType type, final String message) {
            MessageView.MessageViewDefaults.showMessage($this, text, type, message);
        }

        public static void showActionMessage(SettingsNavigator $this, final String text, final String action, final MessageType type) {
            MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
        }

        /**
         * setFlag forwards to setLoading and showText to showErrorMessage, so these helper names
         * differ from their targets.
         */
        public static void setFlag(SettingsNavigator $this, final boolean flag) {
            MessageView.MessageViewDefaults.setLoading($this, flag);
        }

        public static void showText(SettingsNavigator $this, final String text) {
            MessageView.MessageViewDefaults.showErrorMessage($this, text);
        }
    }
}
