/*
 * Holds direct references to the views of an article layout so callers reach them as fields
 * instead of looking them up by id. A subclass constructor passes the views in, and this base
 * stores each one once in a public final field. It also carries two protected model slots that
 * subclasses can read and set: an Article3 in mViewModelHighlight and a NewsAdapter in mViewModel.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.dashboard.detail.NewsAdapter;

public abstract class ArticleWebBinding extends ViewDataBinding {

    public final CardView cardViewFirst;
    public final CardView cardViewSecond;
    public final SimpleDraweeView imageView;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final TextView textViewFourth;
    public final WebView webView;
    /**
     * This slot holds an Article3, while mViewModel on the next line holds a NewsAdapter, so the
     * two are different kinds of object.
     */
    protected Article3 mViewModelHighlight;
    protected NewsAdapter mViewModel;

    /**
     * The binding component, root view and count of observable slots go straight to
     * ViewDataBinding. The views are then stored by position: cardView8 becomes cardViewFirst and
     * cardView9 becomes cardViewSecond.
     */
    protected ArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, Barrier barrier2,
            Guideline guideline, Guideline guideline2,
            CardView cardView8, CardView cardView9,
            SimpleDraweeView imageView7,
            TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
            TextView textViewFourth, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewFirst = (CardView) cardView8;
        this.cardViewSecond = (CardView) cardView9;
        this.imageView = (SimpleDraweeView) imageView7;
        this.textViewFirst = (TextView) textViewFirst;
        this.textViewSecond = (TextView) textViewSecond;
        this.textViewThird = (TextView) textViewThird;
        this.textViewFourth = (TextView) textViewFourth;
        this.webView = (WebView) webView;
    }

}
