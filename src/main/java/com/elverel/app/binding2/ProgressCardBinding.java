/*
 * Wraps a card with a progress bar and a text view but has no variables, observed fields or
 * expressions, so it never changes those views. The constructor maps three slots, clears the root
 * tag and invalidates. executeBindings only clears the dirty bits, so its one effect is to make
 * hasPendingBindings return false until the next invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.elverel.genpact.R;

public class ProgressCardBinding extends LoadingItemBinding {

    /**
     * There are no includes. Slots 1 and 2 are the progress bar and the text view, found by id.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progressBar1, 1);
        VIEW_IDS.put(R.id.textView1, 2);
    }

    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1L;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // The 0 means no local fields are observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) mapped[1]
                , (android.widget.TextView) mapped[2]
        );
        this.cardView = (CardView) mapped[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set, and only to mark that a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Returns true for every variable id yet stores nothing, so any setVariable call reports
     * success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
