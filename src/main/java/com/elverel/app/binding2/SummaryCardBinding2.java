/*
 * Keeps three text views of an article summary card and declares an Article3 item field, which
 * this class does not set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class SummaryCardBinding2 extends ViewDataBinding {

    protected Article3 item;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;


    /**
     * The CardView and ImageView arguments are dropped; the three TextViews become titleText,
     * subtitleText and dateText, in that order.
     */
    protected SummaryCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView imageView
            , TextView textView
            , TextView textView1
            , TextView textView2
    ) {

        super(_bindingComponent, _root, _localFieldCount);


        this.titleText = textView;

        this.subtitleText = textView1;

        this.dateText = textView2;

    }

}
