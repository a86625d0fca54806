/*
 * Declares the view contract for the digest screen (details, stories and a summary pulse) on top
 * of the messaging calls inherited from MessageView. The nested defaults class holds static
 * helpers that check their text and type arguments and then forward to the matching MessageView
 * defaults, sometimes under a different name.
 */
package com.elverel.app.ui.dashboard.digest;

import com.elverel.app.model.Digest;
import com.elverel.app.model.Filter2;
import com.elverel.app.model.Pulse;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public interface DigestView extends MessageView {
    void showDetails(Digest digest, boolean b);

    void showStories(ArrayList<Filter2> tickerStories);

    void showSummary(Pulse summary);

    public static final class DigestViewDefaults {


        /**
         * Function to show the message on the view
         */
        public static void showMessage(DigestView view, String text, MessageType type, String message) {
            // Each of text, type and message is checked and throws if null before anything is
            // forwarded; the view argument itself is passed on unchecked.
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(message, "message");
            MessageView.MessageViewDefaults.showMessage((MessageView) view, text, type, message);
        }

        public static void showAction(DigestView view, String text, String action, MessageType type) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageView.MessageViewDefaults.showActionMessage((MessageView) view, text, action, type);
        }

        public static void setBusy(DigestView view, boolean busy) {
            // Forwards to setLoading, so busy here drives the shared loading indicator of
            // MessageView.
            MessageView.MessageViewDefaults.setLoading((MessageView) view, busy);
        }

        public static void showError(DigestView view, String message) {
            // Unlike the other helpers, this checks nothing and passes the message on as given,
            // null included.
            MessageView.MessageViewDefaults.showErrorMessage((MessageView) view, message);

        }
    }
}
