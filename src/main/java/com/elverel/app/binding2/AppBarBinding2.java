package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the app bar screen's views and a GroupViewModel field. Concrete subclasses do the binding.
 */
public abstract class AppBarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    protected com.elverel.app.ui.dashboard.groups.GroupViewModel viewModel;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.elverel.app.binding2.LoadingItemBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView captionView;

    /**
     * Parameter order must match what subclasses pass. appBarLayout, subTitle, toolbar and
     * toolbarImage are accepted but not stored.
     */
    protected AppBarBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView subTitle
        , com.elverel.app.binding2.LoadingItemBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView recyclerCategories
        , android.widget.TextView subtitleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView canFollow
        , View toolbarImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbarInclude = toolbarInclude;
        // Registers the included binding as a child, so it rebinds with this one.
        setContainedBinding(this.toolbarInclude);
        // recyclerView holds recyclerCategories and captionView holds canFollow.
        this.recyclerView = recyclerCategories;
        this.subtitleView = subtitleView;
        this.captionView = canFollow;
    }
}
