/*
 * EditText that adds an error drawable state, so backgrounds or text colors with a state_error
 * selector can react to it.
 */
package com.elverel.app.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elverel.genpact.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputEditText extends AppCompatEditText {
    private static final int[] ERROR_STATE_SET = new int[]{R.attr.state_error};
    private boolean error;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.init();
    }

    private final void init() {
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for the error state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if(this.error) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }

        Intrinsics.checkNotNullExpressionValue(drawableState, "drawableState");
        return drawableState;
    }

    public final void setError(boolean error) {
        this.error = error;
        // refreshDrawableState rebuilds the state through onCreateDrawableState, so the drawable
        // updates as soon as the flag changes.
        this.refreshDrawableState();
    }
}
