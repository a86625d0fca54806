/*
 * Callbacks the web screen's view model reports to: a created share link and a loaded article,
 * plus all that MessageView declares. NavigatorDefaults holds static helpers that take the
 * navigator explicitly and forward to MessageView.MessageViewDefaults.
 */
package com.elverel.app.ui.web;

import com.elverel.app.model.ApiResponse;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface WebNavigator extends MessageView {
    void onShareLinkCreated(String link);

    void onArticleLoaded(ApiResponse response);

    final class NavigatorDefaults {
        /**
         * The text, type and message arguments are null-checked before forwarding, while
         * setLoading and showError forward without checks.
         */
        public static void showMessage(WebNavigator navigator, String text, MessageType type, String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage(navigator, text, type, message);
        }

        public static void showAction(WebNavigator navigator, String text, String action, MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            // showAction forwards to showActionMessage, keeping the argument order text, action,
            // type.
            MessageView.MessageViewDefaults.showActionMessage(navigator, text, action, type);
        }

        public static void setLoading(WebNavigator navigator, boolean loading) {
            MessageView.MessageViewDefaults.setLoading(navigator, loading);
        }

        public static void showError(WebNavigator navigator, String message) {
            MessageView.MessageViewDefaults.showErrorMessage(navigator, message);
        }
    }
}
