/*
 * Extends MessageView with two callbacks that each take a list of ChartValue. It also supplies
 * DefaultImpls, static helpers that forward each message call to MessageView.MessageViewDefaults
 * after casting the navigator to MessageView. Java implementers can call these helpers to get the
 * shared MessageView behaviour.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.model.ChartValue;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public interface CompanyListNavigator extends MessageView {
    /**
     * CompanyStatsViewModel passes the annual series of a stock chart here.
     */
    void showCompanies(List<ChartValue> companies);

    /**
     * CompanyStatsViewModel passes the daily series of a stock chart here.
     */
    void showRankings(List<ChartValue> rankings);

    public static final class DefaultImpls {
        public static void setLoading(@NotNull CompanyListNavigator navigator, boolean flag) {
            MessageView.MessageViewDefaults.setLoading((MessageView)navigator, flag);
        }

        /**
         * Forwards to showErrorMessage; message may be null because it is not checked.
         */
        public static void showError(@NotNull CompanyListNavigator navigator, @Nullable String message) {
            MessageView.MessageViewDefaults.showErrorMessage((MessageView)navigator, message);
        }

        /**
         * The text, type and message are each checked as non-null before forwarding, and a null
         * throws from Intrinsics.
         */
        public static void showMessage(@NotNull CompanyListNavigator navigator, @NotNull String text, @NotNull MessageType type, @NotNull String message) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(message, "message");
            MessageView.MessageViewDefaults.showMessage((MessageView)navigator, text, type, message);
        }

        public static void showActionMessage(@NotNull CompanyListNavigator navigator, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageView.MessageViewDefaults.showActionMessage((MessageView)navigator, text, action, type);
        }
    }

}
