/*
 * Title and message views of a custom snack bar layout, plus static bind methods that wrap a view
 * that has already been inflated. The one-argument bind passes the default binding component to
 * the two-argument one. That one asks the data-binding runtime to build the binding for the
 * layout_snack_bar resource and casts the result to this type.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public abstract class SnackBarLayoutBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView titleText;

    protected SnackBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, Guideline guideline1, Guideline guideline6, TextView titleText2, ConstraintLayout constraintLayout, TextView messageText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.messageText = messageText2;
    }

    /**
     * The overload to use; the two-argument form is deprecated.
     */
    public static SnackBarLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackBarLayoutBinding bind(View view, Object obj) {
        // The layout id tells the runtime which binding to build for the view; the cast assumes
        // the view comes from layout_snack_bar.
        return (SnackBarLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.layout_snack_bar);
    }
}
