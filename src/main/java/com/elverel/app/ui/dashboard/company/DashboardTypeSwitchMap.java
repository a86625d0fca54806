/*
 * Builds a table indexed by MessageType ordinal once, at class load: TYPE_TOAST gives 1,
 * TYPE_ALERT gives 2, TYPE_SNACKBAR gives 3, and any other constant stays 0.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.ui.MessageType;

@SuppressWarnings("ALL")
public final class DashboardTypeSwitchMap {
    // Maps each MessageType to its switch case index
    public static final int[] $SwitchMap$com$xiq$app$ui$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_TOAST.ordinal()] = 1;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_ALERT.ordinal()] = 2;
        $SwitchMap$com$xiq$app$ui$MessageType[MessageType.TYPE_SNACKBAR.ordinal()] = 3;
    }
}
