/*
 * Dialog button handler that just closes its dialog; MoreFragment passes it to the
 * already-subscribed alert.
 */
package com.elverel.app.ui.dashboard.drawer;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dialog.dismiss();
    }
}
