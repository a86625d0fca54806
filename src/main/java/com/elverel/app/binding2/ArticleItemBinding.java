/*
 * Abstract view binding for a list row that exposes four of its six views as public final fields
 * and holds a CompanyExecutive item for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanyExecutive;

public abstract class ArticleItemBinding extends ViewDataBinding {
public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
public final android.widget.TextView titleText;
public final android.widget.TextView subtitleText;
public final android.widget.TextView dateText;
    // variables
    protected CompanyExecutive articleItem;

    /**
     * CompanyNewsCard and CompanyNewsImageView are accepted but kept in no field, while itemImage,
     * itemTitle, subTitle and textView are stored under new names in that order.
     */
    protected ArticleItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView CompanyNewsCard
        , android.widget.ImageView CompanyNewsImageView
        , com.facebook.drawee.view.SimpleDraweeView itemImage
        , android.widget.TextView itemTitle
        , android.widget.TextView subTitle
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = itemImage;
        this.titleText = itemTitle;
        this.subtitleText = subTitle;
        this.dateText = textView;
    }
}
