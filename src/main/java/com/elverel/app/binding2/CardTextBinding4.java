/*
 * Stores typed references to one image view and three text views of a layout bound to a
 * SearchPerson. A subclass constructor hands the views in once, and a protected slot holds the
 * bound item.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchPerson;

public abstract class CardTextBinding4 extends ViewDataBinding {

    public final ImageView imageViewFirst;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    protected SearchPerson mViewModel;

    protected CardTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView, ImageView imageView2,
            TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        // imageViewFirst takes the ImageView argument named imageView, not imageView2.
        this.imageViewFirst = (ImageView) imageView;
        this.textViewFirst = (TextView) textViewFirst;
        this.textViewSecond = (TextView) textViewSecond;
        this.textViewThird = (TextView) textViewThird;
    }

}
