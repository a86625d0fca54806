/*
 * Shows a Company2's name in bodyText and a "current of total" page indicator in titleText, and
 * hides the indicator when the total is one or less. The layout needs no id table or includes.
 * Nothing inside the Company2 is observed, so values refresh only after setItem or invalidateAll;
 * bit 1 marks a new item and bit 2 a full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.Company2;

public class PageCountBinding extends AccountTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public PageCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root and the two texts, all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = null;
        // Both static tables are null, so mapBindings matches views by binding tag alone.
        sIncludes = null;
        sViewsWithIds = sparseIntArray;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is accepted; any other returns false.
        if (14 != variableId) {
            return false;
        }
        setItem((Company2) variable);
        return true;
    }

    public void setItem(@Nullable Company2 item) {
        this.mViewModel = item;
        synchronized (this) {
            // Bit 1 is covered by mask 3, so every setItem rebinds both texts and the indicator's
            // visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int standardVisibility = 0;
        String title2 = null;
        String message;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the bits and clears them under the lock, so an update made during the pass
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        Company2 viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            int pageCount;
            int currentPageCount;
            // With no item, total and current default to 0 and the name to null, so the indicator
            // text becomes "0 of 0" and is hidden.
            if (viewModel != null) {
                pageCount = viewModel.getTotal();
                currentPageCount = viewModel.getCurrentIndex();
                message = viewModel.getName();
            } else {
                message = null;
                pageCount = 0;
                currentPageCount = 0;
            }
            // For example, total 5 and current 2 give "2 of 5" shown (visibility 0). A total of 1
            // gives "2 of 1"-style text but sets it to GONE (8).
            boolean isPagesMoreThanOne = pageCount > 1;
            // The current index from the model is used as given, with no offset added.
            String currentPageTitle = currentPageCount + " of ";
            if (isPagesMoreThanOne) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
            // The page indicator is only shown when there is more than one page
            if (!isPagesMoreThanOne) {
                standardVisibility = 8;
            }
            title2 = currentPageTitle + pageCount;
        } else {
            message = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title2);
            this.titleText.setVisibility(standardVisibility);
            // bodyText receives the name, or null when no item is set.
            TextViewBindingAdapter.setText(this.bodyText, message);
        }
    }
}
