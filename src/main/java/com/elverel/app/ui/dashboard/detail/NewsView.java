/*
 * Defines the navigator the dashboard view models report to, a MessageView, with static helpers
 * that pass calls on to MessageView's own defaults, in some cases under other names.
 */
package com.elverel.app.ui.dashboard.detail;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

public interface NewsView extends MessageView {

      // Default implementations forwarding to MessageView's defaults
      final class NavigatorDefaults {

            public static void showMessage(NewsView $this, String text, MessageType type,
                                           String message) {
                  MessageView.MessageViewDefaults.showMessage($this, text, type, message);
            }

            public static void showActionMessage(NewsView $this, String text, String action, MessageType type) {
                  MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
            }

            /**
             * setBusy maps to MessageView's setLoading.
             */
            public static void setBusy(NewsView $this, boolean show) {
                  MessageView.MessageViewDefaults.setLoading($this, show);
            }

            /**
             * showText goes to showErrorMessage, so any text passed here is shown as an error.
             */
            public static void showText(NewsView $this, String message) {
                  MessageView.MessageViewDefaults.showErrorMessage($this, message);
            }
      }
}
