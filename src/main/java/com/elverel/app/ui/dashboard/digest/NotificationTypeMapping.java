/*
 * Maps each MessageType ordinal to a switch index: toast to 1, alert to 2, snackbar to 3. The
 * table is sized to every constant, so any other type reads 0.
 */
package com.elverel.app.ui.dashboard.digest;

import com.elverel.app.ui.MessageType;

/**
 * Switch indices for {@link MessageType} values.
 */
public final class NotificationTypeMapping {
    public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TOAST.ordinal()] = 1;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_ALERT.ordinal()] = 2;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_SNACKBAR.ordinal()] = 3;
    }
}
