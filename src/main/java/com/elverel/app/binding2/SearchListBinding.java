package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.search.SearchViewModel;

/**
 * Binding for the search results list with its toolbar, refresh layout and empty text.
 * SearchViewModel is its variable.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LoadingItemBinding toolbarBinding;
    protected SearchViewModel viewModel;

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingItemBinding toolbarBinding2, RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2, TextView emptyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding2;
        // Makes the toolbar binding a child so it runs with this one. It must follow the field
        // assignment.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.emptyText = emptyText2;
    }
}
