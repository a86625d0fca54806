/*
 * Binds a SearchWiki row item into a card row by writing its title into the inherited title text
 * view. The public constructor maps four views from the inflated root, and the private one clears
 * their tags and schedules a first bind. setRowItem, or setVariable with id 68, stores the item in
 * the inherited mWiki field, marks it dirty and requests a rebind. executeBindings later takes a
 * snapshot of the dirty bits, clears them under the same lock and pushes the title.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.SearchWiki;
import com.elverel.genpact.R;

public class ArrowItemBinding extends CardImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 2 and 3 of the bindings array. Slots 0 and 1 are the
        // root and the title, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView_arrow, 3);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and 0x1 means the row item changed. executeBindings
            // tests the mask 0x3, so either bit refreshes the title.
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
        if (68 == variableId) {
            setRowItem((SearchWiki) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowItem(SearchWiki RowItem) {
        mWiki = RowItem;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            // The bits are copied and reset under the lock, so a setRowItem that lands during this
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchWiki rowItem = mWiki;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (rowItem != null) {
                // read rowItem.title
                title = rowItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
