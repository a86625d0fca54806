/*
 * Binds a PersonalityType onto a one-line layout: its name becomes the text of a single TextView,
 * and its hex colour string sets that text's colour through BindingAdapters. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings acts when that bit or the
 * full-invalidation bit 0x2 is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.PersonalityType;

public class TextItemBinding extends ItemDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private long dirtyFlags = -1L;

    public TextItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots, the LinearLayout root and its TextView, both found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives no views; both views are held in this class.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this once, so the first pass binds whatever item is set by
            // then, or nulls if none is.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 53 is the only one accepted; others return false.
        if (53 == variableId) {
            this.setItem((PersonalityType) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(final PersonalityType detailItem) {
        this.mDetailItem = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PersonalityType detailItem = this.mDetailItem;
        String name = null;
        String colorHex = null;
        // A null item passes null for both the name and the colour string, clearing the text; how
        // a null colour is treated is left to setTextColorHex.
        if ((0x3L & dirtyFlags) != 0x0L && detailItem != null) {
            name = detailItem.getName();
            colorHex = detailItem.getColorHex();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
            BindingAdapters.setTextColorHex(this.titleView, colorHex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
