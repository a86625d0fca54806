/*
 * Holds a recycler view, a swipe-refresh layout and title and count text views, plus an
 * ExecutiveInfoViewModel field that this class does not set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.profile.ExecutiveInfoViewModel;

public abstract class ListWithCountsBinding extends ViewDataBinding {

    protected ExecutiveInfoViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final TextView countText;


    /**
     * Stores each view in its matching final field, in argument order, after the base constructor
     * runs.
     */
    protected ListWithCountsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView titleText
            , TextView countText
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefreshLayout;

        this.titleText = titleText;

        this.countText = countText;
    }
}
