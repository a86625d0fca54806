/*
 * Abstract base for a web page screen that exposes a progress bar, title and description
 * TextViews, a ConstraintLayout Group for the content and a WebView. It holds a WebViewModel and
 * an Article for binding and leaves setWebItem abstract, so each subclass decides how an article
 * reaches these views.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article;
import com.elverel.app.ui.web.WebViewModel;

public abstract class WebPageBinding2 extends ViewDataBinding {

    protected WebViewModel mWebViewModel;
    protected Article mItem;

    protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier3
        , androidx.cardview.widget.CardView cardViewWebItem
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textView10
        , android.widget.TextView textView12
        , androidx.constraintlayout.widget.Group webItem
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.progressBar = progressBar;
        // titleView and descriptionView come from textView10 and textView12, and contentGroup is
        // the Group passed as webItem.
        this.titleView = textView10;
        this.descriptionView = textView12;
        this.contentGroup = webItem;
        this.webView = webView;
    }

    // fields
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final android.webkit.WebView webView;
        /**
         * Subclasses implement this to accept the article, which may be null.
         */
        public abstract void setWebItem(@Nullable Article item);

}
