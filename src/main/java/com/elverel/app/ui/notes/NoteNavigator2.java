/*
 * Declares the navigator NoteViewModel reports to, adding no members beyond MessageView.
 * DefaultImpls holds static helpers that take the navigator first and forward to
 * MessageView.MessageViewDefaults. showAction and showMessage check their string and type
 * arguments for null before forwarding. setProgressVisible forwards to setLoading, and setTitle
 * passes its title to showErrorMessage.
 */
package com.elverel.app.ui.notes;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface NoteNavigator2 extends MessageView {

   public static final class DefaultImpls {

      public static void showAction(NoteNavigator2 navigator, String text, String action, MessageType type) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(type, "type");
         MessageView.MessageViewDefaults.showActionMessage(navigator, text, action, type);
      }

      public static void showMessage(NoteNavigator2 navigator, String text, MessageType type, String message) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(message, "message");
         MessageView.MessageViewDefaults.showMessage(navigator, text, type, message);
      }

      public static void setProgressVisible(NoteNavigator2 navigator, boolean show) {
         MessageView.MessageViewDefaults.setLoading(navigator, show);
      }

      public static void setTitle(NoteNavigator2 navigator, String title) {
         MessageView.MessageViewDefaults.showErrorMessage(navigator, title);
      }
   }
}
