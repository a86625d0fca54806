/*
 * Four text views of a funding row bound to a CompanyFunding. The text arguments rotate into the
 * fields. The first, subtitleText2, becomes titleText, the second becomes valueText and the third
 * becomes subtitleText. The fourth stays extraText.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanyFunding;

public abstract class ProfileItemBinding extends ViewDataBinding {
    protected CompanyFunding companyFunding;
    public final TextView extraText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, Guideline guideline, TextView subtitleText2, TextView titleText2, TextView valueText2, TextView extraText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = subtitleText2;
        this.valueText = titleText2;
        this.subtitleText = valueText2;
        this.extraText = extraText2;
    }
}
