/*
 * Callback contract the share screen implements: it extends MessageView with callbacks for
 * sharing, authentication results and progress. The nested Defaults class holds static forwarding
 * helpers that take the navigator as an explicit $this argument. Each helper first rejects null
 * arguments through Intrinsics and then passes the call to the matching
 * MessageView.MessageViewDefaults helper.
 */
package com.elverel.app.ui.share;

import com.elverel.app.model.Article;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface ShareNavigator extends MessageView{

  void sharePost(String s, Article post, String link, String id);

  void onAuthenticated(String twitterToken, String twitterSecret);

  void onAuthFailed();

  void setProgress(int progress);

  public static final class Defaults {
    public static void showMessage(ShareNavigator $this, String text, MessageType type, String message) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(message, "message");
      MessageView.MessageViewDefaults.showMessage($this, text, type, message);
    }

    public static void showActionMessage(ShareNavigator $this, String text, String action, MessageType type) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(type, "type");
      MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
    }
    /**
     * The value is handed to setLoading, so it drives the loading state.
     */
    public static void setFlag(ShareNavigator $this, boolean value) {
      MessageView.MessageViewDefaults.setLoading($this, value);
    }

    /**
     * The text is routed through showErrorMessage.
     */
    public static void showText(ShareNavigator $this, String text) {
      MessageView.MessageViewDefaults.showErrorMessage($this, text);
    }
  }

}
