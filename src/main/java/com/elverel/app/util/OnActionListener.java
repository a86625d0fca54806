/*
 * A no-argument callback with no result, for signalling one action.
 */
package com.elverel.app.util;

public interface OnActionListener {
    void onAction();
}
