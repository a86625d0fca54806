package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel;

/**
 * Base for the competitors screen binding; the subclass passes in the views it found in the
 * inflated layout.
 */
public abstract class CompetitorsFragmentBindingBase extends ViewDataBinding {
  public final LoadingItemBinding loadingItem;

  public final RecyclerView competitorsList;

  protected CompanyDetailViewModel dashboardItem;

  protected CompetitorsFragmentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingItemBinding loadingItem, RecyclerView competitorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingItem = loadingItem;
    // Makes this binding the container of the included loading binding, so that binding's rebinds
    // are driven from here.
    setContainedBinding(this.loadingItem);
    this.competitorsList = competitorsList;
  }
}
