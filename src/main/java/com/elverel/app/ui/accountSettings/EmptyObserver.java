/*
 * Supplies one shared instance, used by saveTwitterTokens to observe a request whose result it
 * ignores.
 */
package com.elverel.app.ui.accountSettings;

import androidx.lifecycle.Observer;

import com.elverel.app.model.ApiResponse;

// Observer that ignores the result.
final class EmptyObserver<T> implements Observer<ApiResponse> {
    public static final EmptyObserver INSTANCE = new EmptyObserver<>();

    @Override
    public final void onChanged(ApiResponse it) { }
}
