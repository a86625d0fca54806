/*
 * Extends MessageView with a dialog callback and a result callback. The nested Defaults class
 * holds static helpers that take the navigator explicitly, null-check the text and type arguments,
 * and then forward to the navigator or to MessageView.MessageViewDefaults.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface DialogNavigator extends MessageView {
    /**
     * Takes all dialog content as strings: title, subtitle, message, two button labels and a link.
     */
    void showDialog(String title, String subtitle, String message, String primaryButton, String secondaryButton, String link);

    void showResult(Object result, boolean refresh);

    public static final class Defaults {
        /**
         * The text and type are checked before forwarding, so a null argument throws before
         * showMessage runs.
         */
        public static void showNotice(DialogNavigator navigator, String text, MessageType messageType) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(messageType, "type");
            navigator.showMessage(text, messageType);
        }

        /**
         * All three arguments must be non-null; the call then goes to the shared
         * MessageViewDefaults implementation.
         */
        public static void showNoticeWithAction(DialogNavigator navigator, String text, String action, MessageType messageType) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(messageType, "type");
            MessageView.MessageViewDefaults.showActionMessage(navigator, text, action, messageType);
        }

        /**
         * Forwards to the shared default and adds no checks.
         */
        public static void setLoading(DialogNavigator navigator, boolean loading) {
            MessageView.MessageViewDefaults.setLoading(navigator, loading);
        }

        public static void startActivityByName(DialogNavigator navigator, String name) {
            MessageView.MessageViewDefaults.showErrorMessage(navigator, name);
        }
    }
}
