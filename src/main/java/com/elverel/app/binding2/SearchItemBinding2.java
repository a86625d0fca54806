/*
 * Abstract binding for a search result row that keeps one image and one label as public final
 * fields and holds a SearchCompany with a SearchAdapter.SearchActionHandler for a subclass to
 * bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchCompany;
import com.elverel.app.ui.search.SearchAdapter;

public abstract class SearchItemBinding2 extends ViewDataBinding {
public final android.widget.ImageView iconImage;
public final android.widget.TextView labelText;
    // variables
    protected SearchCompany searchItem;
    protected SearchAdapter.SearchActionHandler searchHandler;

    /**
     * Of the two ImageViews only imageView is stored, as iconImage; cardView1 and imageView1 are
     * not kept, and textView becomes labelText.
     */
    protected SearchItemBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView1
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView1
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = imageView;
        this.labelText = textView;
    }
}
