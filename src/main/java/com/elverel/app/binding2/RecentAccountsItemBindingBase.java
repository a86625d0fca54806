/*
 * Abstract binding base for a recent-accounts row. It keeps an image, the two texts viewA and
 * subtitleText, and a nested RecyclerView of company info, along with the protected
 * CompanyInfoResult that the subclass binds into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.CompanyInfoResult;

public abstract class RecentAccountsItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView viewB;

  /**
   * A list nested in each row; like any RecyclerView, it shows nothing until it is given an
   * adapter and a layout manager.
   */
  public final RecyclerView recyclerViewCompanyInfoSub;

  public final TextView viewA;

  public final TextView subtitleText;

  protected CompanyInfoResult companyInfo;

  /**
   * viewA and subtitleText share a type, so swapping them still compiles but shows each text
   * in the other's place.
   */
  protected RecentAccountsItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView viewB, RecyclerView recyclerViewCompanyInfoSub,
      TextView viewA, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewB = viewB;
    this.recyclerViewCompanyInfoSub = recyclerViewCompanyInfoSub;
    this.viewA = viewA;
    this.subtitleText = subtitleText;
  }
}
