/*
 * Extends MessageView with three popup callbacks and a Defaults class of static helpers that take
 * the navigator explicitly. Most helpers null-check their arguments and forward to
 * MessageView.MessageViewDefaults. showPopUpDefaults instead fills in omitted showPopUp arguments
 * from a bit mask and then calls the navigator's own showPopUp.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface PopupNavigator extends MessageView {
    void showDetailedPopUp(String detailPopupTitle, String detailPopupSubtitle, String detailPopupMessage, String btnPrimary, String btnSecondary, String popupLinks, String detailPopupImageUrl, String mainPagePopupHtml);

    void showInfo(String title, String message);

    /**
     * cancelable and secondaryButtonText are the two parameters that showPopUpDefaults can fill
     * in.
     */
    void showPopUp(String title, String message, String buttonText, boolean cancelable, String secondaryButtonText, String link, String imageUrl);

    public static final class Defaults {
        /**
         * text, type and message must all be non-null; they are passed unchanged to the shared
         * showMessage default.
         */
        public static void showNoticeWithMessage(PopupNavigator navigator, String text, MessageType messageType, String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(messageType, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage(navigator, text, messageType, message);
        }

        /**
         * Same checks and forwarding as the DialogNavigator helper of the same name.
         */
        public static void showNoticeWithAction(PopupNavigator navigator, String text, String action, MessageType messageType) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(messageType, "type");
            MessageView.MessageViewDefaults.showActionMessage(navigator, text, action, messageType);
        }

        /**
         * Forwards to the shared default and adds no checks.
         */
        public static void setLoading(PopupNavigator navigator, boolean loading) {
            MessageView.MessageViewDefaults.setLoading(navigator, loading);
        }

        public static void startActivityByName(PopupNavigator navigator, String name) {
            MessageView.MessageViewDefaults.showErrorMessage(navigator, name);
        }

        // Default arguments: mask bit 8 makes cancelable true, bit 0x10 makes secondaryButtonText empty
        public static void showPopUpDefaults(PopupNavigator navigator, String title, String message, String buttonText, boolean cancelable, String secondaryButtonText, String link, String imageUrl, int mask, Object superCall) {
            // With mask 0x18 the popup gets cancelable true and an empty secondary label; with
            // mask 8 only cancelable is replaced; with mask 0 both arguments pass through
            // unchanged. Other mask bits change nothing.
            if (superCall == null) {
                navigator.showPopUp(title, message, buttonText, (mask & 8) == 0 ? cancelable : true, (mask & 0x10) != 0 ? "" : secondaryButtonText, link, imageUrl);
                return;
            }
            // A non-null superCall is not handled and throws UnsupportedOperationException.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPopUp");
        }
    }
}
