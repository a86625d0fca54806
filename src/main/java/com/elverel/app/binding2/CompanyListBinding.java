package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.search.SearchViewModel;

/**
 * Views of a refreshable company list with an empty-state text, bound to a SearchViewModel.
 */
public abstract class CompanyListBinding extends ViewDataBinding {
  public final LoadingItemBinding loadingInclude;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textEmpty;

  protected SearchViewModel viewModel;

  protected CompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingItemBinding loadingInclude, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingInclude = loadingInclude;
    // Links the included binding to this one, so its rebind requests run through this binding.
    setContainedBinding(this.loadingInclude);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textEmpty = textEmpty;
  }
}
