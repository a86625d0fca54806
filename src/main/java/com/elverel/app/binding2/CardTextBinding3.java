/*
 * Keeps the title text view of a search-result card and declares a SearchArticle item field that
 * this class does not set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchArticle;

public abstract class CardTextBinding3 extends ViewDataBinding {

    protected SearchArticle item;
    public final TextView titleText;


    /**
     * The CardView and ImageView arguments are not stored; only the TextView is kept, as
     * titleText.
     */
    protected CardTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView imageView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleText = textView;

    }

}
