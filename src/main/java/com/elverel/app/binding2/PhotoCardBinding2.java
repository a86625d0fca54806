/*
 * Abstract base for a photo card that exposes a SimpleDraweeView image and title, subtitle and
 * date TextViews, with an Article2 in mArticle that subclasses bind into them.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article2;

public abstract class PhotoCardBinding2 extends ViewDataBinding {

    protected Article2 mArticle;

    // fields
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView date;

    protected PhotoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.cardview.widget.CardView cardView2
        , com.facebook.drawee.view.SimpleDraweeView imageView2
        , android.widget.ImageView imageView3
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        // Of the two image arguments, the SimpleDraweeView imageView2 becomes image; title,
        // subtitle and date come from textView3, textView4 and textView5 in that order.
        this.image = imageView2;
        this.title = textView3;
        this.subtitle = textView4;
        this.date = textView5;
    }
}
