/*
 * Binds a RecentNetwork entry onto a card row. setEntry, or setVariable with id 59, stores the
 * entry, marks it dirty and requests a rebind; executeBindings later reads the entry's image and
 * network name into the SimpleDraweeView and titleText. Dirty bits live in mDirtyFlags under the
 * binding's own lock: 0x1 for the entry and 0x2 for a full invalidate, and either one redraws both
 * views. The constructor maps the views first and calls invalidateAll last, so the first frame
 * binds even before any entry is set.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.genpact.R;

public class AvatarCardBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView1 takes slot 3 of the four-slot array that the constructor casts by position;
        // slots 0 to 2 hold the root, the image and the title.
        sViewsWithIds.put(R.id.imageView1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public AvatarCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the root view, and the private constructor
        // then casts each slot, so slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x2 bit alone already satisfies the
                // 0x3 mask in executeBindings and redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setEntry or invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the variable id for the entry; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (59 == variableId) {
            setEntry((com.elverel.app.model.RecentNetwork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable com.elverel.app.model.RecentNetwork Entry) {
        // The entry is kept in the inherited mIncludedLoading field, which executeBindings reads
        // back. Nothing observes it, so later edits to its fields reach the views only when
        // something marks the binding dirty again.
        this.mIncludedLoading = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setEntry that races with this pass
            // sets its bit afresh and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.model.RecentNetwork entry = mIncludedLoading;
        java.lang.String mboundView1Image = null;
        java.lang.String entryNetworkName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both values null, so both adapters are given null rather
                // than the previous entry's values.
                if (entry != null) {
                    // read entry.image
                    mboundView1Image = entry.getImage();
                    // read entry.networkName
                    entryNetworkName = entry.getNetworkName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.elverel.app.binding.BindingAdapters.setDraweeImage(this.mboundView1, mboundView1Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entryNetworkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
