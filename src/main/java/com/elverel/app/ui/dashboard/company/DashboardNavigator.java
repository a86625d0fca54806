/*
 * Extends MessageView with a refresh callback. The nested DashboardNavigatorDefaults class holds
 * static helpers that null-check their arguments with Kotlin's Intrinsics and forward each call,
 * navigator included, to the matching MessageView.MessageViewDefaults method.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface DashboardNavigator extends MessageView {

    public void onRefreshRequested();

    public final static class DashboardNavigatorDefaults {
        public static void showMessage(DashboardNavigator navigator, String message, MessageType type, String title) {
            Intrinsics.checkParameterIsNotNull(message, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(title, "message");
            MessageView.MessageViewDefaults.showMessage(navigator, message, type, title);
        }

        /**
         * The argument order differs from showMessage: title comes before type, and its null check
         * reports the name "action".
         */
        public static void showActionMessage(DashboardNavigator navigator, String message, String title, MessageType type) {
            Intrinsics.checkParameterIsNotNull(message, "text");
            Intrinsics.checkParameterIsNotNull(title, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageView.MessageViewDefaults.showActionMessage(navigator, message, title, type);
        }

        public static void setLoadingState(DashboardNavigator navigator, boolean isLoading) { MessageView.MessageViewDefaults.setLoading(navigator, isLoading);
        }

        /**
         * Forwards the text to MessageViewDefaults.showErrorMessage with no null check of its own.
         */
        public static void showTitle(DashboardNavigator navigator, String message) { MessageView.MessageViewDefaults.showErrorMessage(navigator, message);
        }


    }
}
