/*
 * Binds an EmailVerifyViewModel to a verification screen that has an included loading layout. The
 * screen observes two sources: slot 0 is the included binding and slot 1 is the view model's
 * loading ObservableBoolean. Their changes set dirty bits 0x1 and 0x2, setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings reads loading only when one of bits 0x2, 0x4 or 0x8 is
 * set. It then shows or hides the loading layout and enables textView22 only while loading is
 * false. Each pass ends by letting the included stateMain binding run its own pending work.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class EmailVerifyBinding extends OtpVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot, 11 in all. It records that the view at
        // slot 0 contains the item_loading_xiq layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {2},
            new int[] {R.layout.item_loading_xiq});
        // Slots 3 to 10 are views reached only by id, because they carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_bg, 3);
        sViewsWithIds.put(R.id.imageView_logo, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.otp_view, 10);
    }

    public EmailVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots filled here must match the indices used in the casts below; a slot outside
        // 0 to 10 would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed as the local field count reserves the two observed slots, 0 for the
        // included binding and 1 for loading.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[10]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.frameLayoutOtpField.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full invalidate also redraws the
        // loading layout.
        stateMain.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is also asked, so a change only inside stateMain still counts as
        // pending here.
        if (stateMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Maps each observed slot to its handler; an unknown slot returns false, and that does
            // not schedule a rebind.
            case 0 :
                return onChangeLoadingInclude((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingInclude(com.elverel.app.binding2.LoadingItemBinding LoadingInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id. Any more specific id is ignored, and the
            // handler returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.databinding.ObservableBoolean ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, so the next pass rereads loading and updates both views.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            // Only variable id 84 is accepted; any other id returns false. An object of another
            // type makes the cast throw.
            setViewModel((com.elverel.app.ui.emailVerify.EmailVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.ui.emailVerify.EmailVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask, so replacing the view model always rereads loading
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change arriving later sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelLiveDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLiveData = null;
        com.elverel.app.ui.emailVerify.EmailVerifyViewModel viewModel = this.viewModel;
        boolean viewModelLiveDataViewIsEnabledViewModelLiveDataViewIsEnabled = false;
        boolean viewModelLiveData3 = false;

        // The 0xe mask is bits 0x2, 0x4 and 0x8. For example, when only the included binding
        // changed, flags are 0x1, 0x1 & 0xe is 0, and this block and the view updates are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model, viewModelLiveData stays null, so loading reads as false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLiveData = viewModel.getLoading();
                }
                // Moves the slot 1 listener onto the current loading observable and drops the one
                // on any previous value; passing null leaves the slot unobserved. This is why a
                // later change to loading reaches onChangeViewModelLiveData.
                updateRegistration(1, viewModelLiveData);


                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLiveData != null) {
                        // read viewModel.loading.get()
                        viewModelLiveData3 = viewModelLiveData.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelLiveData3) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.loading.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelLiveDataViewVISIBLEViewGONE = ((viewModelLiveData3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.loading.get()
                    viewModelLiveDataViewIsEnabledViewModelLiveDataViewIsEnabled = !viewModelLiveData3;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The two views move together. When loading is true, the loading layout is VISIBLE and
            // textView22 is disabled. When loading is false or there is no view model, the layout
            // is GONE and textView22 is enabled.
            this.stateMain.getRoot().setVisibility(viewModelLiveDataViewVISIBLEViewGONE);
            this.textView22.setEnabled(viewModelLiveDataViewIsEnabledViewModelLiveDataViewIsEnabled);
        }
        // batch finished
        executeBindingsOn(stateMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): loadingInclude
            flag 1 (0x2L): viewModel.loading
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): null
            flag 4 (0x10L), flag 6 (0x40L): viewModel.loading.get() is false
            flag 5 (0x20L), flag 7 (0x80L): viewModel.loading.get() is true
        flag mapping end*/
}
