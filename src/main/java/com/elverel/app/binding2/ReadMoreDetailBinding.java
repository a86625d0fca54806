/*
 * Holds the views of an article detail card, among them a ReadMoreTextView body and a WebView. It
 * also declares an Article3 item field, which this class does not assign.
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
import com.elverel.app.util.ReadMoreTextView;

public abstract class ReadMoreDetailBinding extends ViewDataBinding {

    protected Article3 item;
    public final SimpleDraweeView imageView;
    public final TextView titleText;
    public final TextView dateText;
    public final ReadMoreTextView bodyText;
    public final TextView countText;
    public final TextView likesText;
    public final WebView webView;


    /**
     * Takes thirteen views and keeps seven. Both Barriers, the CardView, the plain ImageView and
     * the two generic Views are dropped, and the SimpleDraweeView is stored under the name
     * imageView, not the ImageView argument. The remaining arguments map one to one to their
     * same-named fields.
     */
    protected ReadMoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , Barrier barrier1
            , CardView cardView
            , SimpleDraweeView simpleDraweeView
            , ImageView imageView
            , TextView titleText
            , TextView dateText
            , ReadMoreTextView bodyText
            , TextView countText
            , TextView likesText
            , View view1
            , View view2
            , WebView webView
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = simpleDraweeView;

        this.titleText = titleText;

        this.dateText = dateText;

        this.bodyText = bodyText;

        this.countText = countText;

        this.likesText = likesText;

        this.webView = webView;
    }
}
