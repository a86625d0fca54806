package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.alertfilter.SearchViewModel;

/**
 * Base for a list screen: a loading include over a RecyclerView, driven by a SearchViewModel.
 */
public abstract class ListIncludeBindingBase extends ViewDataBinding {
  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final RecyclerView recyclerView;

  protected SearchViewModel mPresenter;

  protected ListIncludeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingItemBinding loadingInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingInclude = loadingInclude;
    // Makes this binding the container of the include, so the include's rebinds go through it.
    setContainedBinding(this.loadingInclude);
    this.recyclerView = recyclerView;
  }
}
