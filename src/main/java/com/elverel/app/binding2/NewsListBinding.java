package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The view model in item is null until a subclass sets it. The four views are fixed at
 * construction.
 */
public abstract class NewsListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  protected com.elverel.app.ui.alertfilter.SearchViewModel item;

  protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // textViewEmpty is the view passed as emptyText.
    this.textViewEmpty = emptyText;
    this.titleText = titleText;
  }
}
