/*
 * Abstract binding for an Article3 detail row that keeps five text views as public final fields
 * and holds the item for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class DetailItemBinding extends ViewDataBinding {
public final android.widget.TextView nameText;
public final android.widget.TextView titleText;
public final android.widget.TextView descriptionText;
public final android.widget.TextView linkText;
public final android.widget.TextView footerText;
    // variables
    protected Article3 detailItem;

    /**
     * The two CardViews and txtTitleNumber4, an AutoLinkTextView, are accepted but not kept;
     * txtTitleNumber2, 3, 5, 6 and 7 are stored in that order as the name, title, description,
     * link and footer texts.
     */
    protected DetailItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.cardview.widget.CardView imgLayout
        , android.widget.TextView txtTitleNumber2
        , android.widget.TextView txtTitleNumber3
        , com.luseen.autolinklibrary.AutoLinkTextView txtTitleNumber4
        , android.widget.TextView txtTitleNumber5
        , android.widget.TextView txtTitleNumber6
        , android.widget.TextView txtTitleNumber7
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = txtTitleNumber2;
        this.titleText = txtTitleNumber3;
        this.descriptionText = txtTitleNumber5;
        this.linkText = txtTitleNumber6;
        this.footerText = txtTitleNumber7;
    }
}
