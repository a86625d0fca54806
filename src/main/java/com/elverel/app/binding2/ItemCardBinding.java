/*
 * Binds an Article3 onto a summary card made of an image loaded through BindingAdapters and three
 * texts. setItem stores the item under dirty bit 0x1 and requests a rebind. executeBindings reads
 * the image URL, title, designation and description when that bit or the full-invalidation bit 0x2
 * is set. The card and share image are located by id but receive no data here.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class ItemCardBinding extends CardSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Drawee view in slot 1 that receives the item's image URL on each bind.
     */
    private final SimpleDraweeView imageView;
    private long dirtyFlags = -1L;

    public ItemCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0, tagged views at 1 to 4, and the card and share image at 5
        // and 6 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 83 is the only one accepted; others return false.
        if (83 == variableId) {
            this.setItem((Article3) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(final Article3 summaryItem) {
        this.mSummaryItem = summaryItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Article3 summaryItem = this.mSummaryItem;
        String imageUrl = null;
        String title = null;
        String description = null;
        String subtitle = null;
        // With a null item all four values stay null, so the image adapter gets a null URL and the
        // three texts are cleared.
        if ((0x3L & dirtyFlags) != 0x0L && summaryItem != null) {
            imageUrl = summaryItem.getImage();
            title = summaryItem.getTitle();
            description = summaryItem.getDescription();
            subtitle = summaryItem.getDesignation();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The URL may be null or empty here; what is shown in that case is decided by
            // setDraweeImageWithParent.
            BindingAdapters.setDraweeImageWithParent(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // The view named countText shows the item's description, and subtitleText shows its
            // designation.
            TextViewBindingAdapter.setText(this.countText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
    }
}
