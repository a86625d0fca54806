/*
 * Base binding for an Article3 detail view. It keeps the title, author, info, comment and like
 * text views as public fields and leaves postItem for subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class PostDetailBinding extends ViewDataBinding {

    protected Article3 postItem;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView dateText;

    public final TextView commentText;

    public final TextView likeText;

    protected PostDetailBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView articleCard
        , androidx.cardview.widget.CardView avatarLayout
        , com.facebook.drawee.view.SimpleDraweeView articleImage
        , android.widget.TextView articleTitle
        , android.widget.TextView articleAuthor
        , com.luseen.autolinklibrary.AutoLinkTextView articleContent
        , android.widget.TextView postInfoText
        , android.widget.TextView commentText
        , android.widget.TextView likeText
        , android.webkit.WebView webText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.titleText = articleTitle;
        this.authorText = articleAuthor;
        // dateText holds the postInfoText argument. The cards, the image, the AutoLinkTextView
        // content and the WebView passed in are not stored.
        this.dateText = postInfoText;
        this.commentText = commentText;
        this.likeText = likeText;
    }
}
