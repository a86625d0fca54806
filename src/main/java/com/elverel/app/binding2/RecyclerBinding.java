package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layouts with two constraint layouts, an image, a recycler view and a title.
 */

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout drawerHandle;
    public final ConstraintLayout bottomSheet;
    public final ImageView drawerIcon;
    public final RecyclerView recyclerViewAddedCompanies;
    public final TextView textViewAddedSheet;

    /**
     * Bottom comes before top in this parameter list. Swapping the arguments at a call site would
     * swap drawerHandle and bottomSheet.
     */
    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout bottomLayout, ConstraintLayout topLayout,
                              ImageView image, RecyclerView recycler, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.drawerHandle = topLayout;
        this.bottomSheet = bottomLayout;
        this.drawerIcon = image;
        this.recyclerViewAddedCompanies = recycler;
        this.textViewAddedSheet = title;
    }
}
