/*
 * Toggles an included loading layout shown with a PDF view, following the observable loading value
 * of a LoadingViewModel. setViewModel raises bit 0x4, invalidateAll raises 0x8, and a change in
 * the registered ObservableBoolean raises 0x2 via onFieldChange. Each of these makes
 * executeBindings read the value again and set the loading root VISIBLE when true, GONE otherwise.
 * The included layout is invalidated and rebound with this one, and its pending work counts as
 * pending here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.elverel.app.ui.dashboard.company.LoadingViewModel;
import com.elverel.genpact.R;

public class PdfViewBinding2 extends PdfViewBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The item_loading_xiq layout is included into the root as slot 1, and the PDF view is
        // looked up by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {1},
            new int[] {R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 2);
    }
    private final ConstraintLayout mboundView0;

    public PdfViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PdfViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are reserved: slot 0 for the included layout and slot 1 for
        // the ObservableBoolean, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (PDFView) bindings[2]
            , (LoadingItemBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included layout alongside keeps both layouts from showing stale values
        // after a full refresh.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag word here still reports pending while the included layout has bindings left
        // to run.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is handled; other ids return false.
        if (84 == variableId) {
            setViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeDataObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingItemBinding LoadingLayout, int fieldId) {
        // Field id 0 raises bit 0x1; because 0xe excludes it, the resulting pass reruns the
        // included layout without touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservable(ObservableBoolean DataObservable, int fieldId) {
        // A change on the loading value raises 0x2, which is inside the 0xe mask and so re-reads
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingViewModel viewModel = mViewModel;
        boolean androidxDatabindingObservableBooleangetViewModelLoadingFlag = false;
        ObservableBoolean dataObservable = null;
        int viewModelLoadingFlagViewVISIBLEViewGONE = 0;

        // Bits 0x2, 0x4 and 0x8 each pass this test. For example, after invalidateAll the flags
        // are 0x8, and 0x8 & 0xe = 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    dataObservable = viewModel.getLoading();
                }
                // The listener follows the observable the current view model returns; null
                // unregisters slot 1.
                updateRegistration(1, dataObservable);

                if (dataObservable != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingObservableBooleangetViewModelLoadingFlag = dataObservable.get();
                }
                if(androidxDatabindingObservableBooleangetViewModelLoadingFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // With no view model or no observable the value stays false, giving GONE.
                viewModelLoadingFlagViewVISIBLEViewGONE = ((androidxDatabindingObservableBooleangetViewModelLoadingFlag) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.includedLayout.getRoot().setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
        }
        // Runs on every pass regardless of flags, so the included layout always applies its
        // pending bindings.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
