package com.elverel.app.ui;

/**
 * What a view model may ask of its screen: show a message, show loading, open another screen by
 * class name, hand over a result, close. Screens implement the first of each kind; the others
 * have defaults that Java implementors reach through MessageViewDefaults.
 */
public interface MessageView {

    void showMessage(String text, MessageType type);

    void startActivityByName(String activityName);

    void onEvent(Object event);

    void onDismiss(String message);

    default void showMessage(String text, MessageType type, String message) {
        MessageViewDefaults.showMessage(this, text, type, message);
    }

    default void showActionMessage(String text, String action, MessageType type) {
        MessageViewDefaults.showActionMessage(this, text, action, type);
    }

    default void setLoading(boolean value) {
        MessageViewDefaults.setLoading(this, value);
    }

    default void showErrorMessage(String error) {
        MessageViewDefaults.showErrorMessage(this, error);
    }

    final class MessageViewDefaults {

        /**
         * A titled message shows its text like a plain one of the same type.
         */
        public static void showMessage(MessageView view, String text, MessageType type, String message) {
            view.showMessage(text, type);
        }

        /**
         * Without an action handler the text is shown as a plain message.
         */
        public static void showActionMessage(MessageView view, String text, String action, MessageType type) {
            view.showMessage(text, type);
        }

        public static void setLoading(MessageView view, boolean value) {
        }

        public static void showErrorMessage(MessageView view, String error) {
        }
    }
}
