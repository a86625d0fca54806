package com.elverel.app.ui.dashboard.company;

import com.elverel.app.ui.MessageType;

// Ordinal lookup table for switches over MessageType.
public final class TextTypeMap {
  public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];

  static {
    $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TEXT.ordinal()] = 1;
  }
}
