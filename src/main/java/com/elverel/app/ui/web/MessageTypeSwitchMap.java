/*
 * Lookup table indexed by MessageType ordinal that gives a case number: TYPE_TOAST 1, TYPE_ALERT
 * 2, TYPE_SNACKBAR 3, and 0 for any other constant.
 */
package com.elverel.app.ui.web;

import com.elverel.app.ui.MessageType;

public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TOAST.ordinal()] = 1;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_ALERT.ordinal()] = 2;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_SNACKBAR.ordinal()] = 3;
    }
}
