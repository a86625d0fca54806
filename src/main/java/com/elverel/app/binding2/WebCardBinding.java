/*
 * Holds typed references to the views of a web article card: two cards, two drawee images, a plain
 * image, four text views and a web view. A subclass constructor stores them once as public final
 * fields, next to a protected Article3 slot for the bound item.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class WebCardBinding extends ViewDataBinding {

    public final CardView cardViewFirst;
    public final CardView cardViewSecond;
    public final SimpleDraweeView imageViewFirst;
    public final SimpleDraweeView imageViewSecond;
    public final ImageView imageViewThird;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;
    public final WebView webView;
    protected Article3 mViewModel;

    protected WebCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, CardView cardView, CardView cardView2,
            SimpleDraweeView imageView3, SimpleDraweeView imageView2, CardView cardView3, ImageView imageView,
            TextView textViewFirst, TextView textViewSecond, final AutoLinkTextView textViewFourth,
            TextView textView4, TextView textViewThird, TextView textViewFourth2, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take arguments by position, not by name. cardViewFirst comes from cardView2 and
        // cardViewSecond from cardView3. textViewFourth comes from textViewFourth2, not from the
        // AutoLinkTextView parameter named textViewFourth.
        this.cardViewFirst = (CardView) cardView2;
        this.imageViewFirst = (SimpleDraweeView) imageView3;
        this.imageViewSecond = (SimpleDraweeView) imageView2;
        this.cardViewSecond = (CardView) cardView3;
        this.imageViewThird = (ImageView) imageView;
        this.textViewFirst = (TextView) textViewFirst;
        this.textViewSecond = (TextView) textViewSecond;
        this.textViewThird = (TextView) textViewThird;
        this.textViewFourth = (TextView) textViewFourth2;
        this.webView = (WebView) webView;
    }

}
