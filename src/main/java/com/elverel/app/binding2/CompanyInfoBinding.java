/*
 * Binds an IndustryResult onto a header with an icon, a title, a subtitle and a RecyclerView,
 * colouring the icon tint and both texts with the item's colour. setStatus stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the colour and title when bit
 * 0x1 or the full-invalidation bit 0x2 is set. The RecyclerView and the subtitle's text are not
 * written here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.IndustryResult;
import com.elverel.genpact.R;

public class CompanyInfoBinding extends ImageListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so that the RecyclerView, which carries no binding tag, is found
     * by id into slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public CompanyInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        // Variable id 37 is the only one accepted; others return false.
        if (37 == variableId) {
            this.setStatus((IndustryResult) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setStatus(final IndustryResult imageListItem) {
        this.mImageListItem = imageListItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IndustryResult imageListItem = this.mImageListItem;
        int color = 0;
        String title = null;
        // A null item leaves the colour at 0 and the title null; colour int 0 is fully
        // transparent, so the icon tint and both texts turn invisible rather than keeping their
        // old colour.
        if ((0x3L & dirtyFlags) != 0x0L && imageListItem != null) {
            color = imageListItem.getColor();
            title = imageListItem.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // setImageTintList exists only from API 21, so on older platforms the icon keeps its
            // layout tint while the texts are still coloured.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(color));
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(color);
            // Only the subtitle's colour is bound; this binding never sets its text.
            this.subtitleText.setTextColor(color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.recyclerView_companyInfoSub, 4);
    }
}
