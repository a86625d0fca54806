/*
 * Binds a CompanyInfoResult to a header row: its title goes into one text view and its colour int
 * tints the image and colours both text views. setViewModel sets bit 1, invalidateAll sets bit 2,
 * and executeBindings applies title and colour together when either is pending. The sub-list
 * RecyclerView is only located and handed to the base class; nothing here binds it.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.CompanyInfoResult;
import com.elverel.genpact.R;

public class CompanyInfoBinding3 extends RecentAccountsItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The nested list has no expression and is found by id at mapped index 4.
        sViewsWithIds.put(R.id.recyclerView_companyInfoSub, 4);
    }

    public CompanyInfoBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private CompanyInfoBinding3(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Mapped indices: 1 and 2 are the two text views, 3 the image and 4 the list; none is
        // observable, hence the 0.
        super(bindingComponent, view, 0, (AppCompatImageView) objects[3], (RecyclerView) objects[4], (TextView) objects[1], (TextView) objects[2]);
        this.viewB.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.viewA.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only variable id 18 is accepted and forwarded to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setViewModel((CompanyInfoResult) obj);
        return true;
    }

    public void setViewModel(CompanyInfoResult companyInfoResult) {
        this.companyInfo = companyInfoResult;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyInfoResult companyInfoResult = this.companyInfo;
        // With no model the colour falls back to 0, a fully transparent colour int, so the title
        // and subtitle text turn invisible instead of keeping the old colour.
        if ((j & 3) == 0 || companyInfoResult == null) {
            i = 0;
            str = null;
        } else {
            i = companyInfoResult.getColorValue();
            str = companyInfoResult.getTitle();
        }
        if ((j & 3) != 0) {
            // setImageTintList exists only from API 21, so on older builds the image keeps its own
            // colour while the texts still change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Tints take a ColorStateList, so the single colour is wrapped into one that uses
                // it for every state.
                this.viewB.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(i));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewA, str);
            this.viewA.setTextColor(i);
            this.subtitleText.setTextColor(i);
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
