/*
 * Binds an email-verification screen to its view model, so that the view model's loading flag
 * shows or hides an included loading view and enables or disables the info text. Setting the view
 * model, or a change in its observed boolean, sets bits in a dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask under the lock and writes to views only for the
 * bits that are set. The included loading binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmailVerifyBinding extends EmailVerifyBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11-slot bindings array that the constructor reads. The include
        // at root index 0 puts the item_loading_xiq binding into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {2},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        // Each id maps a view to a slot in the bindings array, and the constructor casts each slot
        // by these numbers, so an index changed here must also be changed in those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_bg, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_logo, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.guideline1, 5);
        sViewsWithIds.put(com.elverel.genpact.R.id.guideline2, 6);
        sViewsWithIds.put(com.elverel.genpact.R.id.cardView, 7);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView11, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView1, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.otp_view, 10);
    }
    /**
     * Dirty bits: 0x1 the included binding changed, 0x2 the observed loading boolean changed, 0x4
     * the view model was replaced, 0x8 full invalidation. The field starts at -1, with every bit
     * set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmailVerifyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and fills an 11-entry array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable slots, which matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[10]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.contentFrame.setTag(null);
        this.tvInfo.setTag(null);
        this.setRootTag(root);
        // invalidateAll marks everything dirty and schedules the first bind, so views get their
        // initial values without a view model being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x8 alone falls inside the 0xe
                // test that guards every view update below.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own bindings also rerun on the next pass.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id this layout uses for its view model. Any other id returns false, which
        // tells the caller the variable was not taken.
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.emailVerify.EmailVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. In that case loading reads as false, so the loading view is
     * GONE and tvInfo is enabled.
     */
    public void setViewModel(@Nullable com.elverel.app.ui.emailVerify.EmailVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the ObservableBoolean registered by updateRegistration(1, ...) in
        // executeBindings. Any unknown slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.elverel.app.binding2.LoadingItemBinding LoadingState, int fieldId) {
        // Only fieldId 0 marks the mask dirty and returns true; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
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
            // The mask is copied and zeroed inside the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelState = null;
        int viewModelStateBooleanViewVISIBLEViewGONE = 0;
        com.elverel.app.ui.emailVerify.EmailVerifyViewModel viewModel = mViewModel;
        boolean viewModelStateBooleanViewVISIBLEViewGoneReadViewModel = false;
        boolean viewModelStateBooleanView = false;

        // 0xe is 0x2|0x4|0x8: the flag changed, the view model was replaced, or everything was
        // invalidated. A change to the include alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelState = viewModel.getLoading();
                }

                // Re-registering slot 1 on every pass moves the listener onto the current
                // ObservableBoolean, or drops it when that is null, so the flag of a replaced view
                // model stops causing rebinds.
                updateRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.loading.get()
                    viewModelStateBooleanView = viewModelState.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateBooleanView) {
                        // These branch bits are ORed only into the local copy, so they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelStateBooleanViewVISIBLEViewGONE = ((viewModelStateBooleanView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !viewModel.loading.get()
                viewModelStateBooleanViewVISIBLEViewGoneReadViewModel = !viewModelStateBooleanView;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: when loading is true, the loading root becomes VISIBLE and tvInfo is
            // disabled; when it is false, the root is GONE and tvInfo is enabled.
            this.loadingInclude.getRoot().setVisibility(viewModelStateBooleanViewVISIBLEViewGONE);
            this.tvInfo.setEnabled(viewModelStateBooleanViewVISIBLEViewGoneReadViewModel);
        }
        // The include's pending bindings run after this layout's, on every pass, even when none of
        // this layout's bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingInclude);
    }
}
