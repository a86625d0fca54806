/*
 * Abstract binding for an article detail screen that keeps two drawee images, five text views and
 * a WebView as public final fields and holds an Article3 for a subclass to bind. The constructor
 * receives every view of the layout but stores only eight of them.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class ContentDetailBinding extends ViewDataBinding {
public final com.facebook.drawee.view.SimpleDraweeView coverImage;
public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
public final android.widget.TextView titleText;
public final android.widget.TextView subtitleText;
public final android.widget.TextView authorText;
public final android.widget.TextView dateText;
public final android.widget.TextView commentCountText;
public final android.webkit.WebView contentWebView;
    // variables
    protected Article3 contentItem;

    /**
     * contentLayout, both CardViews, textView5 (an AutoLinkTextView) and textView6 are taken but
     * not kept. imageViewCover and imageViewLogo become coverImage and avatarImage, textView1,
     * textView2, textView7 and textView9 become the title, subtitle, author and date texts, and
     * textviewFooter becomes commentCountText.
     */
    protected ContentDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.cardview.widget.CardView cardViewImage
        , androidx.cardview.widget.CardView cardViewSign
        , com.facebook.drawee.view.SimpleDraweeView imageViewCover
        , com.facebook.drawee.view.SimpleDraweeView imageViewLogo
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , com.luseen.autolinklibrary.AutoLinkTextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView9
        , android.widget.TextView textviewFooter
        , android.webkit.WebView webViewContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = imageViewCover;
        this.avatarImage = imageViewLogo;
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.authorText = textView7;
        this.dateText = textView9;
        this.commentCountText = textviewFooter;
        this.contentWebView = webViewContent;
    }
}
