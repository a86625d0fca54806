/*
 * Message-view contract for the More screen, with static helpers that check their arguments for
 * null and forward to MessageViewDefaults. MoreFragment calls these helpers from its MessageView
 * overrides, so shared message and loading display stays in one place.
 */
package com.elverel.app.ui.dashboard.drawer;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface MoreView extends MessageView {
    final class ViewDelegates {
        public static void showMessageWithType(MoreView view, String text, MessageType type, String message) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(message, "message");
            MessageViewDefaults.showMessage(view, text, type, message);
        }

        public static void showActionMessage(MoreView view, String text, String action, MessageType type) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageViewDefaults.showActionMessage(view, text, action, type);
        }

        public static void setLoading(MoreView view, boolean loading) {
            MessageViewDefaults.setLoading(view, loading);
        }

        /**
         * No null check on text here, unlike the helpers above.
         */
        public static void showError(MoreView view, String text) {
            MessageViewDefaults.showErrorMessage(view, text);
        }
    }
}
