/*
 * Binds a CompanyReportData onto a two-text row: the title shows the report type, and the second
 * text shows a line composed from the sub-type, month and year. setItem stores the item with dirty
 * bit 0x1 and requests a rebind. executeBindings rebuilds the line whenever that bit or the
 * full-invalidation bit 0x2 is set. The image view found by id gets no data.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.CompanyReportData;
import com.elverel.genpact.R;

public class TypeLabelBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TypeLabelBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0, the two texts at 1 and 2 by binding tag, and the image at 3
        // from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TypeLabelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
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
        // Variable id 27 is the only one accepted; others return false.
        if (27 == variableId) {
            this.setItem((CompanyReportData) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(final CompanyReportData textItem) {
        this.mTextItem = textItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CompanyReportData textItem = this.mTextItem;
        String title = null;
        String typeLine = null;
        if ((0x3L & dirtyFlags) != 0x0L) {
            String type = null;
            String unit = null;
            String value = null;
            if (textItem != null) {
                // The local names do not match the getters: unit holds the year and value holds
                // the month.
                type = textItem.getSubType();
                unit = textItem.getYear();
                value = textItem.getMonth();
                title = textItem.getType();
            }
            // The line has the form "Type: <subType> | <month> <year>"; for sub-type X, month M
            // and year Y it reads "Type: X | M Y".
            final StringBuilder sb = new StringBuilder();
            sb.append("Type: ");
            // StringBuilder.append writes the text null for a null String, so with a null item the
            // line reads "Type: null | null null" instead of being empty.
            sb.append(type);
            final String typePart = sb.toString();
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(typePart);
            sb2.append(" | ");
            sb2.append(value);
            final String valuePart = sb2.toString();
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(valuePart);
            sb3.append(" ");
            sb3.append(unit);
            typeLine = sb3.toString();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The title comes from getType rather than from the composed line; it is null, and
            // clears the text, when the item is null.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.valueText, typeLine);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView1, 3);
    }
}
