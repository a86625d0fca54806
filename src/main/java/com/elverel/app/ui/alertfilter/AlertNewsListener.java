/*
 * Callback contract through which a search result arrives as a raw response string.
 */
package com.elverel.app.ui.alertfilter;

public interface AlertNewsListener {
    void onSearch(String response);
}
