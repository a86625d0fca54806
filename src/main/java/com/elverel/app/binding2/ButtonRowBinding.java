/*
 * Abstract data-binding base for a button row whose constructor passes only the component, root
 * and field count to ViewDataBinding, keeping none of the five views it receives.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    protected ButtonRowBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.ImageView imageVisible
        , android.widget.ImageView imageMute
        , android.widget.TextView textName
        , android.widget.TextView textPost
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
