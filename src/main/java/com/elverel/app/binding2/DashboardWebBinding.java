/*
 * View references for an article card with an avatar, a media image, text fields, an auto-linking
 * description and a WebView, bound to an Article3 and a NewsAdapter. The constructor assigns by
 * position and crosses some names, so go by the field names, not the argument names, to tell which
 * view is which.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.dashboard.detail.NewsAdapter;

public abstract class DashboardWebBinding extends ViewDataBinding {
    /**
     * Article and adapter are data-binding variables that subclasses set for the layout to read.
     */
    protected Article3 article;
    protected NewsAdapter adapter;
    public final CardView cardView;
    public final SimpleDraweeView avatarImage;
    public final AutoLinkTextView descriptionText;
    public final WebView contentWebView;
    public final TextView dateText;
    public final TextView linkText;
    public final SimpleDraweeView imageView;
    public final TextView sourceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView tweetText;

    public final CardView mediaLayout;

    protected DashboardWebBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout constraintLayout, CardView cardView2, SimpleDraweeView avatarImage2, SimpleDraweeView imageView2, CardView cardView3, TextView subtitleText2, TextView titleText2, TextView dateText2, TextView sourceText2, TextView linkText2, TextView tweetText2, AutoLinkTextView descriptionText2, WebView contentWebView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // mediaLayout is the second CardView argument and cardView the first.
        this.mediaLayout = cardView3;
        this.cardView = cardView2;
        // Crossed assignment: the imageView field gets the argument named avatarImage2 and
        // avatarImage gets imageView2; titleText and subtitleText are swapped the same way just
        // below.
        this.imageView = avatarImage2;
        this.avatarImage = imageView2;
        this.titleText = subtitleText2;
        this.subtitleText = titleText2;
        this.dateText = dateText2;
        this.sourceText = sourceText2;
        this.linkText = linkText2;
        this.tweetText = tweetText2;
        this.descriptionText = descriptionText2;
        this.contentWebView = contentWebView2;
    }
}
