/*
 * Concrete binding for a tutorial layout with two images and two text views. It maps the views
 * into a five-slot array, hands them to TwoImageBinding and clears the root's tag. It has no
 * observables and no variables, so invalidating only schedules a pass in which executeBindings
 * clears the flag and touches no view.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class TutorialBinding2 extends TwoImageBinding {
  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sparseViewIds = new SparseIntArray();

  // binding indexes of views with ids
  static {
    // Slot 0 is the root ConstraintLayout; these four ids fill slots 1 to 4.
    sparseViewIds.put(R.id.imageView_content, 1);
    sparseViewIds.put(R.id.imageView_cancel, 2);
    sparseViewIds.put(R.id.textView_tutorialTitle, 3);
    sparseViewIds.put(R.id.textView_tutorialTitleSub, 4);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TutorialBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private TutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared; slot 2 (imageView_cancel) is passed before slot 1
    // (imageView_content).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every change report is declined.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
