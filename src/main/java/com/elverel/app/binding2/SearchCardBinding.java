/*
 * A search result card bound to a SearchIndustry and a SearchActionHandler. Despite its name,
 * imageView1 holds the CardView argument. imageView holds the first ImageView and titleText the
 * title.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchIndustry;
import com.elverel.app.ui.search.SearchAdapter.SearchActionHandler;

public abstract class SearchCardBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected SearchActionHandler actionHandler;
    protected SearchIndustry industry;
    public final TextView titleText;

    public final CardView imageView1;

    protected SearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView2, ImageView actionImage, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = cardView;
        this.imageView = imageView2;
        this.titleText = titleText2;
    }
}
