/*
 * Maps MessageType ordinals to case numbers for a switch: TYPE_TOAST to 1, TYPE_ALERT to 2 and
 * TYPE_SNACKBAR to 3. Every other constant keeps the int array default of 0.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.ui.MessageType;

// Ordinal lookup table for switches over MessageType.
public final class ToastAlertSnackbarTypeMapB {
  public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];

  static {
    $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TOAST.ordinal()] = 1;
    $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_ALERT.ordinal()] = 2;
    $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_SNACKBAR.ordinal()] = 3;
  }
}
