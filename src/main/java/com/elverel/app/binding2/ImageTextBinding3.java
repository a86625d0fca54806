package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

/**
 * Base for an Article3 row with an image, a title, a subtitle and a date.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {

    protected Article3 mArticle;

    // fields
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView date;

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.facebook.drawee.view.SimpleDraweeView imageView2
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        // imageView2 becomes image, textView becomes title, textView2 becomes subtitle and
        // textView3 becomes date.
        this.image = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.date = textView3;
    }
}
