/*
 * Binds the add-company screen's views to a CompanyViewModel. Three observables from the view
 * model decide whether the floating action button is enabled, whether the toolbar include's root
 * is visible, and what textLabel shows. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange, and each of these only ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings later takes all pending bits at once and updates only the views whose mask those
 * bits touch. The two included bindings are invalidated, checked for pending work and executed
 * along with this one.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.elverel.app.ui.addCompany.CompanyViewModel;
import com.elverel.genpact.R;

public class AddCompanyBinding2 extends AddCompanyBinding {
  /**
   * Twelve binding slots: index 0 holds the coordinator root, index 1 the inner container, and the
   * rest hold the two includes and the views listed below.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

  private static final SparseIntArray sparseViewIds;

  // included layouts and the binding indexes of views with ids
  static {
    // Inside slot 0 the bottom sheet include fills index 5. Inside slot 1 the loading include
    // fills index 4. These match the RecyclerBinding and LoadingItemBinding casts in the constructor.
    includedLayouts.setIncludes(0, new String[] {"bottom_sheet_onboard"}, new int[] {5},
        new int[] {R.layout.bottom_sheet_onboard});
    includedLayouts.setIncludes(1, new String[] {"item_loading_xiq"}, new int[] {4},
        new int[] {R.layout.item_loading_xiq});
    sparseViewIds = new SparseIntArray();
    // Each id maps a view found in the layout to its slot in the bindings array that the private
    // constructor casts, so changing an index here means changing the matching cast too.
    sparseViewIds.put(R.id.textView1, 6);
    sparseViewIds.put(R.id.editText_searchCompany, 7);
    sparseViewIds.put(R.id.rectangle_2, 8);
    sparseViewIds.put(R.id.textView_recommendedCompanies, 9);
    sparseViewIds.put(R.id.textView_addedCount, 10);
    sparseViewIds.put(R.id.recyclerView_recommendedCompanies, 11);
  }

  private final CoordinatorLayout coordinatorRoot;

  private final ConstraintLayout containerRoot;

  /**
   * Bits of pending work: 0x1 to 0x10 stand for local fields 0 to 4, 0x20 for a new view model and
   * 0x40 for a full invalidate. The starting value -1 marks everything dirty until the
   * constructor's invalidateAll replaces it with 0x40.
   */
  private long dirtyFlags = -1L;

  public AddCompanyBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and fills a 12-entry array from the include and id tables
    // above, and the private constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseViewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that setters and change callbacks take when they
    // write them.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, because executeBindings runs both includes from
    // here.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (bottomSheetOnboard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private AddCompanyBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The value 5 is the number of local observable slots, matching the ids 0 to 4 handled in
    // onFieldChange.
    super(bindingComponent, root, 5, (RecyclerBinding) bindings[5], (ExtendedFloatingActionButton) bindings[3], (EditText) bindings[7], (LoadingItemBinding) bindings[4], (View) bindings[8], (RecyclerView) bindings[11], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[9]);
    this.fab.setTag(null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.containerRoot = (ConstraintLayout) bindings[1];
    this.containerRoot.setTag(null);
    this.textLabel.setTag(null);
    // Ties this binding to the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Schedules a first full bind, so the views show view-model state before any observable fires.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x40 lies inside every mask that executeBindings tests (0x70,
      // 0x62 and 0x64), so all three view updates run again.
      dirtyFlags = 0x40L;
    }
    toolbarInclude.invalidateAll();
    bottomSheetOnboard.invalidateAll();
    requestRebind();
  }

  /**
   * Each onChange handler reacts only to fieldId 0, a change to the whole object, and returns true
   * so a rebind is scheduled; any other property id is ignored and returns false.
   */
  private boolean onChangeIncludeLoading(LoadingItemBinding IncludeLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelError(ObservableBoolean ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeBottomSheet(RecyclerBinding IncludeBottomSheet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. executeBindings registers getProgress
    // in slot 1, getMessage in slot 2 and getAddSucceeded in slot 4, so their changes land here as
    // bits 0x2, 0x4 and 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLoading((LoadingItemBinding) object, fieldId);
      case 1 :
        return onChangeViewModelError((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelCompanyName((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeIncludeBottomSheet((RecyclerBinding) object, fieldId);
      case 4 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setViewModel((CompanyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CompanyViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 lies in all three masks, so a new view model makes the next pass re-read and
      // re-register every observable.
      dirtyFlags |= 0x20L;
    }
    // Tells listeners of this binding that the variable with id 4 has changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under one lock, so a change that arrives while binding sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ViewModelCompanyNameGet = null;
    com.elverel.app.ui.addCompany.CompanyViewModel ViewModel = viewModel;
    androidx.databinding.ObservableBoolean ViewModelLoadingField = null;
    androidx.databinding.ObservableBoolean ViewModelAddSucceededField = null;
    boolean ViewModelAddSucceededFieldGet = false;
    int ViewModelLoadingFieldViewVISIBLEViewGONE = 0;
    boolean ViewModelLoadingFieldGet = false;
    androidx.databinding.ObservableField<String> ViewModelCompanyNameGetField = null;

    // 0x76 is the union of the three masks below; when only 0x1 or 0x8 is set, nothing is read
    // from the view model.
    if ((dirtyFlags & 0x76L) != 0) {
      if ((dirtyFlags & 0x70L) != 0) {
        if (ViewModel != null) {
          ViewModelAddSucceededField = ViewModel.getAddSucceeded();
        }
        // Re-registering moves the slot-4 listener onto whichever ObservableBoolean the current
        // view model returns.
        updateRegistration(4, ViewModelAddSucceededField);
        if (ViewModelAddSucceededField != null) {
          ViewModelAddSucceededFieldGet = ViewModelAddSucceededField.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (ViewModel != null) {
          ViewModelLoadingField = ViewModel.getProgress();
        }
        updateRegistration(1, ViewModelLoadingField);
        if (ViewModelLoadingField != null) {
          ViewModelLoadingFieldGet = ViewModelLoadingField.get();
        }
        if((dirtyFlags & 0x62L) != 0) {
          if(ViewModelLoadingFieldGet) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

        // Example: if getProgress().get() is true the result is View.VISIBLE; if it is false, or
        // the view model is null, the result is View.GONE.
        ViewModelLoadingFieldViewVISIBLEViewGONE = ((ViewModelLoadingFieldGet) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (ViewModel != null) {
          ViewModelCompanyNameGetField = ViewModel.getMessage();
        }
        updateRegistration(2, ViewModelCompanyNameGetField);
        if (ViewModelCompanyNameGetField != null) {
          ViewModelCompanyNameGet = ViewModelCompanyNameGetField.get();
        }
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // With a null view model the default false leaves the button disabled.
      this.fab.setEnabled(ViewModelAddSucceededFieldGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.toolbarInclude.getRoot().setVisibility(ViewModelLoadingFieldViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // A null view model or a null message passes null as the text.
      TextViewBindingAdapter.setText(this.textLabel, ViewModelCompanyNameGet);
    }
    // The includes are executed after this binding's own views, so their pending work runs in the
    // same pass.
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(bottomSheetOnboard);
  }
}
