/*
 * Extends the shared message view with setPersonaChecked, which the persona view model calls to
 * tick or clear one button by view id. The nested defaults class offers static helpers that
 * null-check their text arguments and forward to the matching MessageView defaults under other
 * names. showMessageWithAction goes to showActionMessage, setLoadingState to setLoading, and
 * showInfo to showErrorMessage.
 */
package com.elverel.app.ui.persona;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface PersonaNavigator extends MessageView {
    void setPersonaChecked(int id, boolean checked);

    final class PersonaNavigatorDefaults {
        /**
         * The navigator argument is not checked here; only the strings and the type are.
         */
        public static void showMessage(PersonaNavigator navigator, String text, MessageType type, String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage(navigator, text, type, message);
        }

        public static void showMessageWithAction(PersonaNavigator navigator, String text, String action, MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            MessageView.MessageViewDefaults.showActionMessage(navigator, text, action, type);
        }

        public static void setLoadingState(PersonaNavigator navigator, boolean loading) {
            MessageView.MessageViewDefaults.setLoading(navigator, loading);
        }

        public static void showInfo(PersonaNavigator navigator, String info) {
            MessageView.MessageViewDefaults.showErrorMessage(navigator, info);
        }
    }
}
