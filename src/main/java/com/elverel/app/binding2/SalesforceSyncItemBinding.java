/*
 * Binds a sync row to a SalesforceSyncViewModel so that its progress bar is visible only while the
 * model's loading flag is true. setViewModel, or a change in the observed ObservableBoolean, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, moves its
 * listener to the current flag and sets the bar's visibility. The image and text views are only
 * located and handed to the base class.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel;
import com.elverel.genpact.R;

public class SalesforceSyncItemBinding extends ProgressBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-found views take slots 2 to 5; slot 1, the progress bar, has no entry here and is
        // found by its binding tag instead.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.textView1, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SalesforceSyncItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SalesforceSyncItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, for the loading flag.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bar carried a binding tag so that mapBindings could find it; the tag is cleared once
        // the view sits in slot 1.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x4, which lies in the 0x7 mask, so the next pass
                // recomputes the bar's visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the binding id of the view model variable
        if (84 == variableId) {
            setViewModel((SalesforceSyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SalesforceSyncViewModel ViewModel) {
        this.syncHandler = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model; the next pass reads its flag and re-registers the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableBoolean ViewModelStatus, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside the 0x7 mask, so a flipped flag alone makes the next pass
                    // update the bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a change arriving during the pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelStatus= null;
        SalesforceSyncViewModel viewModel = syncHandler;
        boolean viewModelStatusGet = false;
        int viewModelStatusViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelStatus = viewModel.getLoading();
                }
                // Registering slot 0 on each pass keeps only the current flag observed; null, as
                // with no model, removes the previous listener.
                updateRegistration(0, viewModelStatus);

                if(viewModelStatus != null) {
                    // read viewModel.loading.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // INVISIBLE rather than GONE keeps the bar's space, so the row layout does not
                    // shift. Example: loading true gives VISIBLE; false or a null model gives
                    // INVISIBLE.
                    if(viewModelStatusGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelStatusViewVISIBLEViewINVISIBLE = ((viewModelStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelStatusViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel.loading, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
