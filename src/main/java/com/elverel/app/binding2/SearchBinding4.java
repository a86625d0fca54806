package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search screen's views and a SearchViewModel field. Concrete subclasses do the binding.
 */
public abstract class SearchBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEmpty;
    protected com.elverel.app.ui.search.SearchViewModel viewModel;
    @NonNull
    public final LoadingItemBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order must match the order subclasses pass views in. Only five of these views
     * become fields.
     */
    protected SearchBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Group groupEmpty
        , android.widget.ImageView imageView
        , LoadingItemBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.SearchView searchView
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.TextView textTrend
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupEmpty = groupEmpty;
        this.toolbarInclude = toolbarInclude;
        // Registers the included binding as a child, so its pending bindings run together with
        // this one.
        setContainedBinding(this.toolbarInclude);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
