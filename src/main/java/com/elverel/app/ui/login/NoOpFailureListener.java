/*
 * A single shared OnFailureListener that ignores every failure. Use INSTANCE rather than creating
 * new instances.
 */
package com.elverel.app.ui.login;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

final class NoOpFailureListener implements OnFailureListener {
    public final static NoOpFailureListener INSTANCE = new NoOpFailureListener();

    @Override
    public final void onFailure(@NonNull Exception e) {
    }
}
