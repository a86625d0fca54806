/*
 * Binds the sign-up screen to a SignUpViewModel: getConfirmVisible decides whether the submit
 * button is enabled, and getLoading decides whether the toolbar include's root is shown. Setters
 * and change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes only the views whose masks match. The included toolbar binding is
 * invalidated, checked and executed along with this one.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.util.InputEditText;
import com.elverel.genpact.R;

public class SignUpBinding2 extends SignUpBinding {
  /**
   * Nineteen binding slots: 0 holds the root FrameLayout, 1 the submit button, 2 the included
   * loading layout, and 3 to 18 the id views listed below.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

  private static final SparseIntArray sparseViewIds;

  // included layouts and the binding indexes of views with ids
  static {
    // Slot 0 of the root carries the item_loading_xiq include, which fills index 2 and is cast to
    // LoadingItemBinding in the constructor.
    includedLayouts.setIncludes(0, new String[] {"item_loading_xiq"}, new int[] {2},
        new int[] {R.layout.item_loading_xiq});
    sparseViewIds = new SparseIntArray();
    // Each id's index must match the cast at the same index in the private constructor, for
    // example 10 for the phone InputEditText.
    sparseViewIds.put(R.id.imageView_bg, 3);
    sparseViewIds.put(R.id.imageView_logo, 4);
    sparseViewIds.put(R.id.guideline1, 5);
    sparseViewIds.put(R.id.guideline2, 6);
    sparseViewIds.put(R.id.cardView, 7);
    sparseViewIds.put(R.id.textView1, 8);
    sparseViewIds.put(R.id.phone, 9);
    sparseViewIds.put(R.id.editText_phone, 10);
    sparseViewIds.put(R.id.phone_error, 11);
    sparseViewIds.put(R.id.company, 12);
    sparseViewIds.put(R.id.editText_company, 13);
    sparseViewIds.put(R.id.code, 14);
    sparseViewIds.put(R.id.editText_code, 15);
    sparseViewIds.put(R.id.textView_terms, 16);
    sparseViewIds.put(R.id.pipeSign, 17);
    sparseViewIds.put(R.id.textView_privacy, 18);
  }

  /**
   * Bits of pending work: 0x1, 0x2 and 0x4 stand for local fields 0 to 2, 0x8 for a new view model
   * and 0x10 for a full invalidate. The starting value -1 marks everything dirty until the
   * constructor's invalidateAll sets 0x10.
   */
  private long dirtyFlags = -1L;

  public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sparseViewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Besides this binding's own flags, only the toolbar include is checked.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3, (Button) bindings[1], (CardView) bindings[7], (TextView) bindings[14], (TextView) bindings[12], (InputEditText) bindings[15], (InputEditText) bindings[13], (InputEditText) bindings[10], (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[17], (LoadingItemBinding) bindings[2], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[16]);
    this.submitButton.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the button and visibility reflect the view model from the
    // start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in both masks that executeBindings tests (0x1a and 0x1c), so both the button
      // update and the visibility update run again.
      dirtyFlags = 0x10L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  private boolean onChangeIncludeLoading(LoadingItemBinding IncludeLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots come from updateRegistration in executeBindings: slot 1 holds getConfirmVisible
    // and slot 2 holds getLoading, so a change to the first sets 0x2 and a change to the second
    // sets 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLoading((LoadingItemBinding) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 70 is accepted; any other id returns false.
    if (70 == variableId) {
      setViewModel((SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SignUpViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both masks, so a new view model makes the next pass re-read and re-register
      // both observables.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped out under the lock, so changes made during this pass set new bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean ViewModelConfirmVisibleField = null;
    androidx.databinding.ObservableBoolean ViewModelLoadingField = null;
    com.elverel.app.ui.signup.SignUpViewModel ViewModel = viewModel;
    int ViewModelLoadingFieldViewVISIBLEViewGONE = 0;
    boolean ViewModelLoadingFieldGet = false;
    boolean ViewModelConfirmVisibleFieldGet = false;

    // 0x1e is the union of the two masks; a lone 0x1 from the loading include reads nothing from
    // the view model.
    if ((dirtyFlags & 0x1eL) != 0) {
      if ((dirtyFlags & 0x1aL) != 0) {
        if (ViewModel != null) {
          ViewModelConfirmVisibleField = ViewModel.getConfirmVisible();
        }
        // Moves the slot-1 listener onto the current view model's ObservableBoolean.
        updateRegistration(1, ViewModelConfirmVisibleField);
        if (ViewModelConfirmVisibleField != null) {
          ViewModelConfirmVisibleFieldGet = ViewModelConfirmVisibleField.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (ViewModel != null) {
          ViewModelLoadingField = ViewModel.getLoading();
        }
        updateRegistration(2, ViewModelLoadingField);
        if (ViewModelLoadingField != null) {
          ViewModelLoadingFieldGet = ViewModelLoadingField.get();
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(ViewModelLoadingFieldGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // Example: if getLoading().get() is true the result is View.VISIBLE; if it is false, or
        // the view model is null, the result is View.GONE.
        ViewModelLoadingFieldViewVISIBLEViewGONE = ((ViewModelLoadingFieldGet) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Without a view model the default false leaves the button disabled.
      this.submitButton.setEnabled(ViewModelConfirmVisibleFieldGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.toolbarInclude.getRoot().setVisibility(ViewModelLoadingFieldViewVISIBLEViewGONE);
    }
    // The toolbar include binds after this binding's own views, in the same pass.
    executeBindingsOn(toolbarInclude);
  }
}
