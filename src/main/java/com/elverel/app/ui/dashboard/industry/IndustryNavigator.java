/*
 * Extends MessageView with showItems, which IndustryViewModel calls with an item list and a flag
 * that is false for industries and true for service lines. The nested defaults class holds static
 * helpers that take the navigator as $this, null-check their string and type arguments and forward
 * to the matching MessageView.MessageViewDefaults method.
 */
package com.elverel.app.ui.dashboard.industry;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface IndustryNavigator extends MessageView {
   void showItems(@NotNull Object items, boolean serviceData);

   public static final class IndustryNavigatorDefaults {
      public static void showMessage(@NotNull IndustryNavigator $this, @NotNull String text, @NotNull MessageType type, @NotNull String message) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(message, "message");
         MessageView.MessageViewDefaults.showMessage($this, text, type, message);
      }

      public static void showActionMessage(@NotNull IndustryNavigator $this, @NotNull String text, @NotNull String action, @NotNull MessageType type) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(action, "action");
         Intrinsics.checkNotNullParameter(type, "type");
         MessageView.MessageViewDefaults.showActionMessage($this, text, action, type);
      }

      public static void setLoadingState(@NotNull IndustryNavigator $this, boolean showLoading) {
         MessageView.MessageViewDefaults.setLoading($this, showLoading);
      }

      /**
       * Unlike the other helpers, passes message on without a null check.
       */
      public static void showError(@NotNull IndustryNavigator $this, String message) {
         MessageView.MessageViewDefaults.showErrorMessage($this, message);
      }
   }
}
