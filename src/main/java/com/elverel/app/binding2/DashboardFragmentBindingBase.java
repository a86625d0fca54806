package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.accounts.CompaniesViewModel;

/**
 * Base for the dashboard binding: three company lists with their labels, two spacer views, a
 * refresh layout and an included loading view.
 */
public abstract class DashboardFragmentBindingBase extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final LoadingItemBinding loadingItem;

  public final RecyclerView recentAccountsList;

  public final RecyclerView launchPadList;

  public final RecyclerView recommendedList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView recentCompaniesLabel;

  public final TextView addedCompaniesLabel;

  public final TextView recommendedCompaniesLabel;

  public final View view1;

  public final View view2;

  protected CompaniesViewModel dashboardItem;

  /**
   * The views are positional. Several arguments share a type, so passing them in the wrong order
   * still compiles but fills the wrong field.
   */
  protected DashboardFragmentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, LoadingItemBinding loadingItem,
      RecyclerView recentAccountsList, RecyclerView launchPadList, RecyclerView recommendedList,
      SwipeRefreshLayout refreshLayout, TextView recentCompaniesLabel, TextView addedCompaniesLabel,
      TextView recommendedCompaniesLabel, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingItem = loadingItem;
    // Adopts the included loading binding as a child, so this binding drives its rebinds.
    setContainedBinding(this.loadingItem);
    this.recentAccountsList = recentAccountsList;
    this.launchPadList = launchPadList;
    this.recommendedList = recommendedList;
    this.refreshLayout = refreshLayout;
    this.recentCompaniesLabel = recentCompaniesLabel;
    this.addedCompaniesLabel = addedCompaniesLabel;
    this.recommendedCompaniesLabel = recommendedCompaniesLabel;
    this.view1 = view1;
    this.view2 = view2;
  }
}
