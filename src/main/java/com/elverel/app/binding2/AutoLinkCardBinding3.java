/*
 * Holds five text views of an article card and an Article3 item field, which this class does not
 * assign.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class AutoLinkCardBinding3 extends ViewDataBinding {

    protected Article3 item;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView countText;


    /**
     * Takes eight views but keeps five: both CardViews and the AutoLinkTextView are accepted and
     * dropped. The first two TextViews become titleText and subtitleText, and textView2 to
     * textView4 become dateText, authorText and countText.
     */
    protected AutoLinkCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , CardView cardView1
            , TextView textView
            , TextView textView1
            , AutoLinkTextView autoLinkTextView
            , TextView textView2
            , TextView textView3
            , TextView textView4
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = textView;

        this.subtitleText = textView1;

        this.dateText = textView2;

        this.authorText = textView3;

        this.countText = textView4;
    }

}
