/*
 * Label-and-value row bound to a FinanceFragment StatItem; the first text argument becomes
 * labelText and the second valueText.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.company.FinanceFragment.StatItem;

public abstract class TwoLineItemBinding extends ViewDataBinding {
    public final TextView labelText;
    /**
     * The stat this row shows; subclasses set it.
     */
    protected StatItem statItem;
    public final TextView valueText;

    protected TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText2, TextView valueText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText2;
        this.valueText = valueText2;
    }
}
