/*
 * Concrete binding for a bottom sheet that holds a header, a title, a drawer icon and a list of
 * added companies. It has no bound variables and no observable fields. The constructor resolves
 * the views by id into a bindings array and hands them to the parent class. The dirty flag only
 * records whether a rebind is still pending; executeBindings clears it without touching any view.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.genpact.R;

public class CompaniesSheetBinding extends RecyclerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; any nonzero value means a rebind is
     * pending.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomSheetHeader, 1);
        sViewsWithIds.put(R.id.textView_addedSheet, 2);
        sViewsWithIds.put(R.id.drawer_icon, 3);
        sViewsWithIds.put(R.id.recyclerView_addedCompanies, 4);
    }

    public CompaniesSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompaniesSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds, for example slot 4 is the companies
        // RecyclerView and slot 3 the drawer icon. A mismatch fails with a ClassCastException at
        // inflation.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.drawerHandle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // There are no local observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This only resets the flag under the lock; no view is changed here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
