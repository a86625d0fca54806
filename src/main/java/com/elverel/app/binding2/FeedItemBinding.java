/*
 * Abstract binding for a feed row with an icon and three text views, holding an Article3 item and
 * a CompanyVideoFragment.VideoActionHandler for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class FeedItemBinding extends ViewDataBinding {
public final android.widget.ImageView iconImage;
public final android.widget.TextView titleText;
public final android.widget.TextView subtitleText;
public final android.widget.TextView timeText;
    // variables
    protected Article3 feedItem;
    protected com.elverel.app.ui.dashboard.company.CompanyVideoFragment.VideoActionHandler feedItemHandler;

    /**
     * cardView1 is taken but not stored; icon, name, text and textView become iconImage,
     * titleText, subtitleText and timeText.
     */
    protected FeedItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView1
        , android.widget.ImageView icon
        , android.widget.TextView name
        , android.widget.TextView text
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = icon;
        this.titleText = name;
        this.subtitleText = text;
        this.timeText = textView;
    }
}
