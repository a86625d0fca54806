/*
 * Callback contract for dashboard group screens, built on MessageView. Every group event has an
 * empty default, so an implementer overrides only what it handles. The payloads are typed as
 * Object, so receivers cast them to the real type. The nested DashboardItemViewDefaults class
 * holds static helpers taking the view as $this. Its message helpers forward to
 * MessageView.MessageViewDefaults, and its item helpers do nothing apart from some null checks.
 */
package com.elverel.app.ui.dashboard.groups;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface DashboardItemView extends MessageView {

    /**
     * Empty by default, so an event sent to a view that does not override it is silently dropped.
     */
    default void onGroupUpdated(Object item) {}

    default void onItemsLoaded(Object items) {}

    default void onUndoCompleted(Object item) {}

    default void onGroupRemoved(Object item) {}

    default void onGroupStatusChanged(Object item) {}

    default void onGroupMembersUpdated(Object items) {}

    default void onGroupsLoaded(Object items) {}


    /**
     * These helpers are static and receive the view explicitly, so they cannot be overridden. A
     * view only gets their behaviour when it calls them.
     */
    public final class DashboardItemViewDefaults {
        public static void showMessage(DashboardItemView $this, @NotNull String text, @NotNull MessageType type, @NotNull String message) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(message, "message");
            MessageView.MessageViewDefaults.showMessage($this, text, type, message);
        }

        public static void showActionMessage(DashboardItemView $this, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(action, "action");
            Intrinsics.checkParameterIsNotNull(type, "type");
            MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
        }

        public static void setLoading(DashboardItemView $this, boolean isLoading) {
            MessageView.MessageViewDefaults.setLoading($this, isLoading);
        }

        /**
         * The only effect is a null check: a null obj throws, and anything else does nothing. The
         * click and long-click helpers below behave the same way.
         */
        public static void onItemAdded(DashboardItemView $this, @NotNull Object obj) {
            Intrinsics.checkParameterIsNotNull(obj, "obj");
        }

        public static void onItemClicked(DashboardItemView $this, @NotNull Object obj) {
            Intrinsics.checkParameterIsNotNull(obj, "obj");
        }

        /**
         * Unlike the helpers above, this one and the update and move helpers accept null and do
         * nothing at all.
         */
        public static void onItemDeleted(DashboardItemView $this, Object obj) {
        }

        public static void onItemLongClicked(DashboardItemView $this, @NotNull Object obj) {
            Intrinsics.checkParameterIsNotNull(obj, "obj");
        }

        public static void onItemUpdated(DashboardItemView $this, Object obj) {
        }

        public static void onItemMoved(DashboardItemView $this, Object obj) {
        }

        /**
         * Forwards to showErrorMessage without checking the error for null.
         */
        public static void showError(DashboardItemView $this, String error) {
            MessageView.MessageViewDefaults.showErrorMessage($this, error);
        }
    }
}
