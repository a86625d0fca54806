/*
 * Maps each MessageType ordinal to a case number: toast 1, alert 2, snackbar 3; constants not set
 * here stay at the default 0.
 */
package com.elverel.app.ui.notes;

import com.elverel.app.ui.MessageType;

public final class ToastTypeSwitchMap {

   public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];


   static {
      $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TOAST.ordinal()] = 1;
      $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_ALERT.ordinal()] = 2;
      $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_SNACKBAR.ordinal()] = 3;
   }
}
