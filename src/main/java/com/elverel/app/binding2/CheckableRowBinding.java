/*
 * Abstract base for a checkable row that exposes the check box, its ConstraintLayout row and the
 * label, so callers can read the check state and set the text directly. A NetworkFilters value
 * sits in mFilter for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.NetworkFilters;

public abstract class CheckableRowBinding extends ViewDataBinding {

    protected NetworkFilters mFilter;

    protected CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rowLayout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        // The label is the textView argument, the third in constructor order.
        this.label = textView;
    }

    // fields
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    @NonNull
    public final android.widget.TextView label;

}
