/*
 * Abstract data-binding base for a digest detail layout. It keeps the title, subtitle, date,
 * status, count, avatar and web content views as public final fields. Subclasses set and read its
 * two protected bound variables, an Article3 and a Boolean expanded flag, when they bind.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;

public abstract class AbstractDigestDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final WebView contentWebView;
    public final TextView countText;
    public final TextView dateText;
    public final SimpleDraweeView avatarView;
    public final TextView statusText;
    public final TextView subtitleText;
    protected Article3 mDetailBinding;
    protected Boolean mExpanded;

    /**
     * Subclasses must pass the views in this fixed parameter order. The plain textView argument
     * becomes subtitleText and simpleDraweeView becomes avatarView, so reordering the arguments
     * silently swaps views.
     */
    protected AbstractDigestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Barrier barrier, CardView cardView, SimpleDraweeView simpleDraweeView,
                                          ImageView imageView, TextView titleText, TextView textView, TextView dateText,
                                          TextView statusText, TextView countText, WebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = simpleDraweeView;
        this.titleText = titleText;
        this.subtitleText = textView;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.contentWebView = contentWebView;
    }
}
