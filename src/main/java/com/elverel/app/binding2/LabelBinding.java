/*
 * Base binding for a card that shows a RecentAccount. It keeps the titleText argument as
 * labelText, does not store the card view, and leaves labelItem for subclasses to fill.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.RecentAccount;

public abstract class LabelBinding extends ViewDataBinding {

    protected RecentAccount labelItem;

    public final TextView labelText;

    protected LabelBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView labelLayout
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.labelText = titleText;
    }
}
