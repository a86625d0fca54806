package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2;

/**
 * Binding for a refreshable list with empty and error text views, tied to CompanyDetailViewModel2
 * through its viewModel variable.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView errorText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected CompanyDetailViewModel2 viewModel;

    /**
     * The argument order (list, refresh layout, empty text, error text) has to match the generated
     * caller.
     */
    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2, TextView emptyText2, TextView errorText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.emptyText = emptyText2;
        this.errorText = errorText2;
    }
}
