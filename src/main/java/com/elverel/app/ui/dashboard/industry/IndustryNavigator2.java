/*
 * Declares the callbacks an industry dashboard view must provide, showNews and showSocial, on top
 * of MessageView. IndustryNavigatorDefaults holds static helpers that take the view as $this and
 * forward to MessageView.MessageViewDefaults; showText forwards to showErrorMessage and
 * setLoadingState to setLoading.
 */
package com.elverel.app.ui.dashboard.industry;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

public interface IndustryNavigator2  extends MessageView {
    void showNews(Object response);

    void showSocial(Object response);

    public final static class IndustryNavigatorDefaults {
        public static void showMessage(IndustryNavigator2 $this, String text, MessageType type, String message) {
            MessageView.MessageViewDefaults.showMessage($this, text, type, message);
        }

        public static void showMessageWithAction(IndustryNavigator2 $this, String text, String action, MessageType type) {
            MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
        }

        public static void setLoadingState(IndustryNavigator2 $this, boolean isLoading) {
            MessageView.MessageViewDefaults.setLoading($this, isLoading);
        }

        public static void showText(IndustryNavigator2 $this, String text) {
            MessageView.MessageViewDefaults.showErrorMessage($this, text);
        }
    }

}
