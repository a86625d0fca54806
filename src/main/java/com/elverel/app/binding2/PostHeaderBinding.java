/*
 * Base binding for an Article3 header with an avatar, three text views and a WebView for the
 * content; postItem is left for subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;

public abstract class PostHeaderBinding extends ViewDataBinding {

    protected Article3 postItem;

    public final SimpleDraweeView avatarView;

    public final TextView nameText;

    public final TextView dateText;

    public final TextView countText;

    public final WebView contentWebView;

    protected PostHeaderBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView avatarLayout
        , com.facebook.drawee.view.SimpleDraweeView avatarImage
        , android.widget.ImageView folderImage
        , android.widget.TextView introText
        , android.widget.TextView authorText
        , android.widget.TextView articleTitle
        , android.webkit.WebView webText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.avatarView = avatarImage;
        // Field and argument names differ: nameText is introText, dateText is authorText and
        // countText is articleTitle, so the field names do not tell which layout view is which.
        this.nameText = introText;
        this.dateText = authorText;
        this.countText = articleTitle;
        this.contentWebView = webText;
    }
}
