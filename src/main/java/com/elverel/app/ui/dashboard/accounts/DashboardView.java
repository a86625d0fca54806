/*
 * The view contract the companies view model reports to: two list callbacks plus everything in
 * MessageView. The nested DashboardViewDefaults class holds static helpers that take the view as
 * $this. They null-check their text arguments and forward to MessageView.MessageViewDefaults, so
 * the shared message behaviour lives in one place.
 */
package com.elverel.app.ui.dashboard.accounts;

import com.elverel.app.model.Company;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface DashboardView extends MessageView {

    /**
     * The view model passes the recommended companies from a successful accounts reply here.
     */
    void showCompanies(List<Company> companies);

    /**
     * The view model passes the user's own companies from the same reply here, just after
     * showCompanies.
     */
    void showAccounts(List<Company> companies);


    public final class DashboardViewDefaults {
        public static void showMessage(DashboardView $this, @NotNull String text, @NotNull MessageType type, @NotNull String message) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(message, "message");
            MessageView.MessageViewDefaults.showMessage($this, text, type, message);
        }

        public static void showActionMessage(DashboardView $this, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
        }

        public static void setLoading(DashboardView $this, boolean isLoading) {
            MessageView.MessageViewDefaults.setLoading($this, isLoading);
        }

        /**
         * Forwards to showErrorMessage; the name differs from this helper's, and the error is not
         * null-checked.
         */
        public static void showError(DashboardView $this, String error) {
            MessageView.MessageViewDefaults.showErrorMessage($this, error);
        }
    }
}
