package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.detail.NewsViewModel;

/**
 * Holds a swipe-refresh list with a title, an included loading item and a NewsViewModel variable
 * that a subclass binds.
 */
public abstract class SwipeListHeaderBinding extends ViewDataBinding {

    protected NewsViewModel viewModel;
    public final LoadingItemBinding loadingItem;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;


    protected SwipeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.elverel.app.binding2.LoadingItemBinding loadingItem
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh
            , TextView titleText
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.loadingItem = loadingItem;
        // Makes the included loading binding a child of this binding.
        setContainedBinding(this.loadingItem);

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

        this.titleText = titleText;

    }

}
