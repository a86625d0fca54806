package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.groups.GroupViewModel;

/**
 * Dashboard base with a search box, a list, and separate content and empty groups.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  protected GroupViewModel mViewModel;

  protected DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, LoadingItemBinding loadingInclude, RecyclerView recyclerView,
      ImageView imageView2, EditText searchEdit, Group contentGroup, Group emptyGroup, Group group2) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText is filled from the buttonText argument. group2 is accepted but not stored.
    this.titleText = buttonText;
    this.loadingInclude = loadingInclude;
    // Makes this binding the container of the include, so the include's rebinds go through it.
    setContainedBinding(this.loadingInclude);
    this.recyclerView = recyclerView;
    this.imageView = imageView2;
    this.searchEdit = searchEdit;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
  }
}
