/*
 * Abstract data-binding base for an article card with two Drawee images, several text lines, an
 * auto-linking description and a WebView for video. The constructor keeps eleven of the passed
 * views in public final fields. The article item and the digest adapter are protected fields that
 * a subclass assigns and reads while binding.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView categoryView;
    /**
     * Adapter reference a subclass can bind into click handling; it is declared here and assigned
     * elsewhere.
     */
    protected com.elverel.app.ui.dashboard.digest.CxoItemAdapter digestHandler;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mainImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView secondaryImage;
    @NonNull
    public final com.luseen.autolinklibrary.AutoLinkTextView descriptionView;
    @NonNull
    public final android.webkit.WebView videoView;
    /**
     * The article shown by this card; a concrete subclass sets it and reads it in its binding
     * pass.
     */
    protected com.elverel.app.model.Article3 item;
    @NonNull
    public final android.widget.TextView sourceView;
    @NonNull
    public final android.widget.TextView summaryView;

    /**
     * Parameters are positional, and many share a type, such as the two CardViews, the two Drawee
     * views and the six TextViews. A subclass that swaps two of them compiles but binds the wrong
     * view.
     */
    protected ArticleBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , com.facebook.drawee.view.SimpleDraweeView mainImage
        , com.facebook.drawee.view.SimpleDraweeView secondaryImage
        , androidx.cardview.widget.CardView imageCard
        , android.widget.TextView titleView
        , android.widget.TextView authorView
        , android.widget.TextView dateView
        , android.widget.TextView categoryView
        , android.widget.TextView sourceView
        , android.widget.TextView summaryView
        , com.luseen.autolinklibrary.AutoLinkTextView descriptionView
        , android.webkit.WebView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.mainImage = mainImage;
        this.secondaryImage = secondaryImage;
        this.titleView = titleView;
        this.authorView = authorView;
        this.dateView = dateView;
        this.categoryView = categoryView;
        this.sourceView = sourceView;
        this.summaryView = summaryView;
        this.descriptionView = descriptionView;
        this.videoView = videoView;
    }
}
