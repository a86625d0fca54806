package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * cardSearch is accepted but not kept. viewModel stays null until a subclass sets it.
 */
public abstract class SearchBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText queryText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LoadingItemBinding stateMain;

  @NonNull
  public final RecyclerView resultList;

  protected com.elverel.app.ui.notes.SearchViewModel viewModel;

  protected SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, EditText queryText, ImageView searchIcon, LoadingItemBinding state,
      RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryText = queryText;
    this.searchImage = searchIcon;
    this.stateMain = state;
    // This ties the included toolbar's bindings to this binding's rebind cycle.
    setContainedBinding(this.stateMain);
    this.resultList = resultList;
  }
}
