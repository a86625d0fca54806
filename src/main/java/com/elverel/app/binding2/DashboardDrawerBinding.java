package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.detail.DashboardViewModel;
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment;

/**
 * Base binding for the dashboard drawer layout. Concrete subclasses implement setDashboardItem.
 */
public abstract class DashboardDrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final LoadingItemBinding loadingItem;

  public final RecyclerView recyclerView;

  public final RecyclerView secondaryRecycler;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final TextView textViewFilterSelect;

  public final TextView footerText;

  /**
   * There is no getter for this field or mViewModel, so only subclasses can read them.
   */
  protected WidgetDetailFragment.FilterActions mDashboardItem;

  protected DashboardViewModel mViewModel;

  /**
   * Both RecyclerViews share a type, so swapping those arguments compiles but swaps the lists.
   */
  protected DashboardDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LoadingItemBinding loadingItem, RecyclerView recyclerView,
      RecyclerView secondaryRecycler, SwipeRefreshLayout swipeRefresh, TextView titleText,
      TextView textViewFilterSelect, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.loadingItem = loadingItem;
    // Attaches the included loading layout so its rebinds run through this binding.
    setContainedBinding(this.loadingItem);
    this.recyclerView = recyclerView;
    this.secondaryRecycler = secondaryRecycler;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.textViewFilterSelect = textViewFilterSelect;
    this.footerText = footerText;
  }

  public abstract void setDashboardItem(WidgetDetailFragment.FilterActions dashboardItem);
}
