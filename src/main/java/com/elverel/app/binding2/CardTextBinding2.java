/*
 * Abstract base for a card layout that exposes one TextView as text and holds a RecentServiceLine
 * in mService, which subclasses fill and bind into that view.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.RecentServiceLine;

public abstract class CardTextBinding2 extends ViewDataBinding {

    protected RecentServiceLine mService;

    protected CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.text = text;
    }

    // fields
    @NonNull
    public final android.widget.TextView text;

}
