/*
 * Abstract binding for a loading layout with a progress bar and a text; neither view is kept in a
 * field, so the binding exposes no view of its own.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingItemBinding extends ViewDataBinding {

    protected LoadingItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar1
        , android.widget.TextView textLoading
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
