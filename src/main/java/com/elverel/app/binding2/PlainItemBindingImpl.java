/*
 * Binds one SearchPerson onto a row with an image and a text view. setItem keeps the person in the
 * field mLoadingBinding and sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings swaps the bits out under the lock and reads the name and the animate
 * flag. It passes the name to the text view, and the flag with the raw search resource to
 * BindingAdapters.setGlideResource.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchPerson;
import com.elverel.genpact.R;

public class PlainItemBindingImpl extends AbstractImageTextBinding {
    /**
     * Shadows the constructor's root parameter, so the constructor assigns it through this.root.
     */
    private final ConstraintLayout root;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public PlainItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all of them bound views; there is no id-only table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textView.setTag(null);
        // Uses the View parameter, which hides the field within this constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 64 is accepted; other ids report false.
        if (64 == variableId) {
            setItem((SearchPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SearchPerson Item) {
        this.mLoadingBinding = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String itemName = null;
        // Stays false when no person is set, so the adapter is still called but with animate
        // false.
        boolean itemAnimate = false;
        SearchPerson item = this.mLoadingBinding;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.animate
                    itemAnimate = item.getAnimate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource is fixed and only the animate flag comes from the item. The adapter is
            // called on every pass that follows a set or an invalidate.
            BindingAdapters.setGlideResource(this.imageView, R.raw.search, itemAnimate);
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
