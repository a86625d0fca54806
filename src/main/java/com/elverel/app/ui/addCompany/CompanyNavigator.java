/*
 * Declares the callbacks the company screen receives: lists of on-board accounts and of search
 * results, plus the message, loading and navigation calls inherited from MessageView. The nested
 * Defaults class holds static forwarders. Each takes the implementing view as $this, rejects null
 * string and type arguments, and delegates to MessageView.MessageViewDefaults.
 */
package com.elverel.app.ui.addCompany;

import com.elverel.app.model.Company2;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface CompanyNavigator extends MessageView {
    void showAccounts(List<Company2> result);
    void showSearchResults(List<Company2> result);

    final class Defaults {
        /**
         * Passes text, type and message on in that same order; a null argument throws before
         * anything is delegated.
         */
        public static void showTypedMessage(CompanyNavigator $this, String text, MessageType type, String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage($this, text, type, message);
        }

        public static void showActionMessage(CompanyNavigator $this, String text, String action, MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
        }

        public static void setLoading(CompanyNavigator $this, boolean p1) {
            MessageView.MessageViewDefaults.setLoading($this, p1);
        }

        /**
         * Plain text is routed through the error-message path rather than a typed message.
         */
        public static void showText(CompanyNavigator $this, String p1) {
            MessageView.MessageViewDefaults.showErrorMessage($this, p1);
        }
    }
}
