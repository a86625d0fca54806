package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;

/**
 * Holds the views of a swipe-refresh list layout, its included loading item and the
 * IndustryViewModel2 variable that a subclass binds.
 */
public abstract class SwipeListBinding extends ViewDataBinding {

    protected IndustryViewModel2 viewModel;
    public final LoadingItemBinding loadingItem;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;


    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingItemBinding loadingItem
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.loadingItem = loadingItem;
        // Links the included loading binding to this one as its container.
        setContainedBinding(this.loadingItem);

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefreshLayout;

    }

}
