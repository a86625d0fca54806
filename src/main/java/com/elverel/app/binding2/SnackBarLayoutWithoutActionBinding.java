/*
 * Follows the same pattern as the snack bar binding that has a message, but this layout keeps only
 * a title. bind(view) supplies the default component. The deprecated bind(view, component) asks
 * the data-binding runtime for the binding of snack_bar_layout_without_action and casts it.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public abstract class SnackBarLayoutWithoutActionBinding extends ViewDataBinding {
    public final TextView titleText;

    protected SnackBarLayoutWithoutActionBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, Guideline guideline1, ConstraintLayout constraintLayout, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
    }

    public static SnackBarLayoutWithoutActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackBarLayoutWithoutActionBinding bind(View view, Object obj) {
        // The cast relies on the view being the root of snack_bar_layout_without_action.
        return (SnackBarLayoutWithoutActionBinding) ViewDataBinding.bind(obj, view, R.layout.snack_bar_layout_without_action);
    }
}
