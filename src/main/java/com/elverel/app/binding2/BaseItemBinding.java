/*
 * Abstract item binding that passes the binding component, root view and tracked-field count up to
 * ViewDataBinding and keeps the row's container ConstraintLayout in a public final field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final ConstraintLayout mContainer;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , ImageView spare, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
    }
}
