/*
 * Binds a CompanyExecutive to a card row: the picture, name, designation and company views are
 * filled from its getters. setViewModel stores the executive and sets bit 1, invalidateAll sets
 * bit 2, and executeBindings applies all four views whenever either bit is pending. Nothing is
 * observed, so later changes inside the same executive object only appear after setViewModel or
 * invalidateAll is called again.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.CompanyExecutive;
import com.elverel.genpact.R;

public class CardItemBinding5 extends CompanyItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    static {
        // The card and arrow image have no expressions but are still looked up by id, at mapped
        // indices 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView_arrow, 6);
    }

    public CardItemBinding5(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at
        // 5 and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, sViewsWithIds));
    }

    private CardItemBinding5(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CardView) objects[5], (ImageView) objects[6], (SimpleDraweeView) objects[1], (TextView) objects[4], (TextView) objects[3], (TextView) objects[2]);
        // Clears the tag mapBindings used to locate this view, leaving the tag free for other use.
        this.picture.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.companyText.setTag(null);
        this.designationText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which the mask 3 in executeBindings picks up
            // as a full refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change notification ever leads to a rebind
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 26 is accepted; returning false tells the caller the variable belongs
        // to another binding.
        if (26 != variableId) {
            return false;
        }
        setViewModel((CompanyExecutive) obj);
        return true;
    }

    public void setViewModel(CompanyExecutive executive) {
        this.executive = executive;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String company;
        String name;
        String pictureUrl;
        String designation;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyExecutive executive = this.executive;
        // 3 is bits 1 and 2. With a null executive every value stays null and the views are still
        // written below, so they do not keep a previous executive's values.
        if ((dirtyFlags & 3) == 0 || executive == null) {
            company = null;
            name = null;
            pictureUrl = null;
            designation = null;
        } else {
            name = executive.getName();
            pictureUrl = executive.getPic();
            company = executive.getCompany();
            designation = executive.getDesignation();
        }
        if ((dirtyFlags & 3) != 0) {
            // Passes the URL even when it is null; how a missing picture is shown is left to
            // setDraweeImageOrDefault.
            BindingAdapters.setDraweeImageOrDefault(this.picture, pictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, company);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, designation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
