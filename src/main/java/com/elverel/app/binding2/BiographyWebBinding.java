/*
 * Binds a ProfileViewModel2 to a layout holding a web view, a biography text view and an included
 * loading item, whose root is shown or hidden by the view model's loading flag. setViewModel, or a
 * change to the observed ObservableBoolean, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads the flag and applies the
 * visibility, then runs the include's own bindings. Bit 8 comes from invalidateAll, bit 4 from
 * setViewModel, bit 2 from the loading flag and bit 1 from the included binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.profile.ProfileViewModel2;
import com.elverel.genpact.R;

public class BiographyWebBinding extends WebViewActivityBindingBase {
    /**
     * Declares one included layout under the root (index 0), placed at mapped index 1, which the
     * constructor casts to LoadingItemBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views without binding expressions that must still be located by id: the web view lands at
     * mapped index 2 and the biography text at index 3.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{1}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.textView_biography, 3);
    }

    public BiographyWebBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private BiographyWebBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 2 reserves two observable slots: slot 0 for the included binding and slot 1 for the
        // loading flag registered in executeBindings.
        super(bindingComponent, view, 2, (LoadingItemBinding) objects[1], (TextView) objects[3], (WebView) objects[2]);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass does a full bind even if no view model is ever
        // set.
        invalidateAll();
    }

    private boolean onChangeLoadingItem(LoadingItemBinding loadingItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStatus(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier partial bits are replaced by the single
            // full-refresh bit 8, which lies inside the mask 14 tested in executeBindings.
            this.mDirtyFlags = 8;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            // Slot 1 is the loading flag; any slot other than 0 or 1 is reported as not handled.
            return localFieldId != 1 ? false : onChangeViewModelStatus((ObservableBoolean) obj, fieldId);
        } else {
            return onChangeLoadingItem((LoadingItemBinding) obj, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (84 != variableId) {
            return false;
        }
        setViewModel((ProfileViewModel2) obj);
        return true;
    }

    public void setViewModel(ProfileViewModel2 profileViewModel2) {
        this.profileViewModel = profileViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean observableBoolean;
        boolean loading;
        int loaderVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change arriving while bindings run sets fresh bits
            // for another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ProfileViewModel2 profileViewModel2 = this.profileViewModel;
        // 14 covers bits 2, 4 and 8; for example setViewModel leaves 4, and 4 & 14 = 4, so the
        // flag is reread. Bit 1 alone gives 1 & 14 = 0, and then only the include's bindings run
        // below.
        if ((dirtyFlags & 14) != 0) {
            if (profileViewModel2 != null) {
                observableBoolean = profileViewModel2.getLoading();
            } else {
                observableBoolean = null;
            }
            // Moves slot 1 onto the current flag object so a replaced view model's old flag no
            // longer triggers rebinds; a null view model registers null.
            updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                loading = observableBoolean.get();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (loading) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the loading root is visible only while
            // loading is true.
            if (loading) {
                loaderVisibility = 0;
            } else {
                loaderVisibility = 8;
            }
        } else {
            // Placeholder; it is read solely under the same mask check, which is false on this
            // path.
            loaderVisibility = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            this.toolbarInclude.getRoot().setVisibility(loaderVisibility);
        }
        // Runs on every pass so pending work inside the include is flushed even when this binding
        // had nothing to change.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
