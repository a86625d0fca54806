/*
 * Abstract binding for a company search panel driven by a GroupViewModel. It exposes top and
 * bottom containers, a title, a constraint Group over the content, a search EditText, the company
 * RecyclerView and an included loading binding. Subclasses bind from the protected viewModel
 * field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.groups.GroupViewModel;

public abstract class CompanySearchBinding extends ViewDataBinding {
  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final TextView textTitle;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references.
   */
  public final Group groupContent;

  public final LoadingItemBinding loadingInclude;

  public final EditText editSearch;

  public final RecyclerView recyclerCompanies;

  protected GroupViewModel viewModel;

  protected CompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, TextView textView,
      ImageView imageView, TextView textTitle, Group groupContent, LoadingItemBinding loadingInclude,
      ImageView imageClose, EditText editSearch, TextView textEmpty,
      RecyclerView recyclerCompanies, TextView textDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.textTitle = textTitle;
    this.groupContent = groupContent;
    this.loadingInclude = loadingInclude;
    // Makes this binding the containing binding of the loading include; it reads the field
    // assigned just above, so the order of these two lines matters.
    setContainedBinding(this.loadingInclude);
    this.editSearch = editSearch;
    this.recyclerCompanies = recyclerCompanies;
  }
}
