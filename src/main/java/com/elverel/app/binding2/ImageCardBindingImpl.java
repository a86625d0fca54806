/*
 * Binds one RecentAccount onto a card that shows an image and a label. setItem stores the account
 * in labelItem and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock, reads the company name and image URL,
 * and applies them to the label text view and the drawee view.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.RecentAccount;
import com.elverel.genpact.R;

public class ImageCardBindingImpl extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card with id imageView1 is found by id only and lands in slot 3.
        sViewsWithIds.put(R.id.imageView1, 3);
    }

    /**
     * This field shadows the constructor's root parameter. this.root is the ConstraintLayout in
     * slot 0, while the plain root passed to setRootTag is the inflated view.
     */
    private final ConstraintLayout root;
    private final SimpleDraweeView imageView;
    private long mDirtyFlags = -1L;

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Four slots: 0 to 2 for bound views, and 3 for the id-only card.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds));
    }

    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3],
                (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        imageView = (SimpleDraweeView) bindings[1];
        imageView.setTag(null);
        labelText.setTag(null);
        // Here root is the constructor parameter, which hides the field inside this constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 57 is accepted; other ids report false.
        if (57 == variableId) {
            setItem((RecentAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecentAccount Item) {
        this.labelItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompanyName = null;
        java.lang.String itemImage = null;
        RecentAccount item = this.labelItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no account both strings stay null and are passed to the adapters as null.
            if (item != null) {
                // read item.companyName
                itemCompanyName = item.getCompanyName();
                // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setDraweeImage(this.imageView, itemImage);
            TextViewBindingAdapter.setText(this.labelText, itemCompanyName);
        }
    }

}
