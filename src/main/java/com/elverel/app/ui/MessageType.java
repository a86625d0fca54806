package com.elverel.app.ui;

/**
 * How a screen shows a message: a toast, an alert dialog, a snackbar, or plain text in the screen.
 */
public enum MessageType {
    TYPE_TOAST,
    TYPE_ALERT,
    TYPE_SNACKBAR,
    TYPE_TEXT
}
