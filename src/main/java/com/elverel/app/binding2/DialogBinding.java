/*
 * Abstract binding for a dialog layout with two buttons, a check box and a text view; it keeps
 * none of these views in fields, so this class exposes none of them.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button dialogButton1
        , android.widget.Button dialogButton2
        , android.widget.CheckBox dialogCheckBox1
        , android.widget.TextView dialogTextView1
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
