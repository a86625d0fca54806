/*
 * Abstract base for a card layout that exposes only its title TextView, taken from the textView
 * argument, and holds a SearchWiki in mWiki for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchWiki;

public abstract class CardImageTextBinding extends ViewDataBinding {

    /**
     * This class only declares the field; subclasses assign it and read it when they bind.
     */
    protected SearchWiki mWiki;

    protected CardImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.title = textView;
    }

    // fields
    @NonNull
    public final android.widget.TextView title;

}
