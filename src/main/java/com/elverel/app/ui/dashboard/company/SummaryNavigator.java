/*
 * Declares the calls SummaryViewModel makes back to its screen, adding a download popup and a
 * company navigation call to the messages inherited from MessageView. NavigatorDefaults lets a
 * Java implementer reach MessageView's default behaviour by passing itself in; each helper
 * null-checks its text arguments where needed and forwards them unchanged.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks from the company summary view model to the view.
 */
public interface SummaryNavigator extends MessageView {
    /**
     * Called with the fields of a successful report download response.
     */
    public void showPopup(String url, String name,String popup_text,String show_plan_popup,String contactus_email,String popup_html);

    public void navigateToCompany(String company_id, String company_name);

    /**
     * Default implementations that delegate to the {@link MessageView} defaults.
     */
    final class NavigatorDefaults {
        public static void showMessage(SummaryNavigator summaryNavigation, String text, MessageType type, String message) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            MessageView.MessageViewDefaults.showMessage(summaryNavigation, text, type, message);
        }

        public static void showActionMessage(SummaryNavigator summaryNavigation, String text, String action, MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            MessageView.MessageViewDefaults.showActionMessage(summaryNavigation, text, action, type);
        }

        /**
         * Maps the progress call onto MessageView's setLoading default.
         */
        public static void setProgressVisible(SummaryNavigator summaryNavigation, boolean visible) {
            MessageView.MessageViewDefaults.setLoading(summaryNavigation, visible);
        }

        /**
         * Maps the plain text call onto MessageView's error display.
         */
        public static void showText(SummaryNavigator summaryNavigation, String text) {
            MessageView.MessageViewDefaults.showErrorMessage(summaryNavigation, text);
        }

    }


}
