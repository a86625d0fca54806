package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.notifications.StoriesViewModel;
import com.elverel.app.ui.dashboard.notifications.FilterController;

/**
 * Drawer screen with three lists, swipe refresh and a radio filter. It holds both a
 * StoriesViewModel and a FilterController.
 */
public abstract class DashboardDrawerBindingBase extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  protected StoriesViewModel mViewModel;

  protected FilterController mPresenter;

  protected DashboardDrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, DrawerLayout drawerLayout, EditText editTextSearch, Group contentGroup,
      LoadingItemBinding loadingInclude, ProgressBar progressBar, AppCompatRadioButton radioAll,
      AppCompatRadioButton radioFavorite, RadioGroup radioGroup, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefresh,
      TextView textViewHeader, TextView textViewSubHeader, TextView textViewCount,
      TextView textViewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.searchEdit = editTextSearch;
    this.contentGroup = contentGroup;
    this.loadingInclude = loadingInclude;
    // Makes this binding the container of the include, so the include's rebinds go through it.
    setContainedBinding(this.loadingInclude);
    this.progressBar = progressBar;
    // Only radioFavorite is kept, as radioButton. radioAll and cardView1 are accepted and dropped.
    this.radioButton = radioFavorite;
    this.radioGroup = radioGroup;
    // firstList, secondList and thirdList take recyclerView, recyclerView2 and recyclerView3 in
    // that order.
    this.firstList = recyclerView;
    this.secondList = recyclerView2;
    this.thirdList = recyclerView3;
    this.refreshLayout = swipeRefresh;
    this.titleText = textViewHeader;
    this.subtitleText = textViewSubHeader;
    this.countText = textViewCount;
    this.hintText = textViewHint;
  }

  @Nullable
  public FilterController getPresenter() {
    return mPresenter;
  }

  /**
   * Declared here so code holding only the base type can set the FilterController.
   */
  public abstract void setPresenter(@Nullable FilterController presenter);
}
