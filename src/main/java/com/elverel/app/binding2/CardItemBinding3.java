/*
 * Binds a RecentServiceLine card item into a card row. Its image string goes to a SimpleDraweeView
 * icon through the project's adapter, and its industry name goes to the inherited text view.
 * setCardItem, or setVariable with id 60, stores the item in the inherited mService field, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies
 * and clears the flags under the binding's lock and, when either bit is set, reads both fields and
 * writes both views.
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
import com.elverel.app.model.RecentServiceLine;
import com.elverel.genpact.R;

public class CardItemBinding3 extends CardTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card view is found by id, at slot 3. The root, icon and text take slots 0 to 2,
        // which is why the constructor clears those three tags.
        sViewsWithIds.put(R.id.imageView1, 3);
    }

    private final ConstraintLayout mRoot;
    private final SimpleDraweeView mIcon;
    private long mDirtyFlags = -1L;

    public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (TextView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The icon is kept privately here rather than passed to the superclass, so only this
        // class's executeBindings updates it.
        this.mIcon = (SimpleDraweeView) bindings[1];
        this.mIcon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (60 == variableId) {
            setCardItem((RecentServiceLine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardItem(RecentServiceLine CardItem) {
        mService = CardItem;
        synchronized (this) {
            // OR-ing keeps a pending full rebind bit 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        RecentServiceLine cardItem = mService;
        String image = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both image and name null. Those nulls are still passed to the
            // views below rather than skipping the update.
            if (cardItem != null) {
                // read cardItem.image
                image = cardItem.getImage();
                // read cardItem.industryName
                name = cardItem.getIndustryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDraweeImage(this.mIcon, image);
            TextViewBindingAdapter.setText(this.text, name);
        }
    }
}
