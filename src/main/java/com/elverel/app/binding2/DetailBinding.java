/*
 * Abstract data binding holder for an article detail screen. It shows a source image, a main
 * image, a title, a link, source and date texts, a short description and a WebView, with an
 * Article3 as its model. The constructor takes the full set of layout views from the concrete
 * binding and keeps a subset of them as public final fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class DetailBinding extends ViewDataBinding
{
    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final SimpleDraweeView imageView10;

    @NonNull
    public final TextView linkTxt;

    @NonNull
    public final TextView sourceTxt;

    @NonNull
    public final SimpleDraweeView sourceImg;

    /**
     * Bound article. It is null until the concrete binding assigns it.
     */
    @Bindable
    protected Article3 mViewModel;

    @NonNull
    public final TextView shortDecs;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final WebView webView;

    /**
     * The views must be passed in layout order. The layout containers and the AutoLinkTextView are
     * accepted here but are not kept in fields.
     */
    protected DetailBinding(Object obj, View view, int i, ConstraintLayout parentLayout,CardView cv_relatedMain, CardView cardView2, SimpleDraweeView sourceImg, SimpleDraweeView imageView10, TextView titleTxt, TextView linkTxt, AutoLinkTextView tvDetail, TextView sourceTxt, TextView dateTxt, TextView textView_webLink, TextView shortDecs, WebView webView)
    {
        super(obj, view, i);
        this.sourceImg = sourceImg;
        this.imageView10 = imageView10;
        this.titleTxt = titleTxt;
        this.linkTxt = linkTxt;
        this.dateTxt = dateTxt;
        this.sourceTxt = textView_webLink;
        this.shortDecs = shortDecs;
        this.webView = webView;
    }
}
