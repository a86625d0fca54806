package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.tweets.DashboardViewModel;

/**
 * Base binding for a pull-to-refresh list with a placeholder text and the included loading layout.
 */
public abstract class RefreshListBinding extends ViewDataBinding
{
    @NonNull
    public final LoadingItemBinding itemLoading;

    @Bindable
    protected DashboardViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView_holderTxt;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The placeholder TextView is the last argument, after the refresh layout, and subclasses must
     * pass the views in this order.
     */
    protected RefreshListBinding(Object obj, View view, int i,LoadingItemBinding loadingItemBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView_holderTxt)
    {
        super(obj, view, i);
        this.itemLoading = loadingItemBinding;
        // The included layout must be registered so that it binds and invalidates with this one.
        setContainedBinding(this.itemLoading);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView_holderTxt = textView_holderTxt;
    }
}
