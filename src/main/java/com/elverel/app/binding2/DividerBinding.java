/*
 * Binds one acquisition record onto a fixed statistics row. The constructor maps the layout's
 * views into inherited fields and forces an initial full rebind. setDetail stores a new record and
 * marks it dirty, and executeBindings later copies the record's strings into the text views. Dirty
 * state is one long guarded by this object's monitor: setters set bits, and executeBindings reads
 * and clears them together. The undisclosed value decides which of two views is shown, so the
 * amount and the undisclosed marker are never visible together.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.CompanyAcquisitions;
import com.elverel.genpact.R;

public class DividerBinding extends StatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty bits: 0x1 statisticsItem, 0x2 full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps the four decoration views, which have no bound expressions, to fixed slots 7 to 10
        // of the bindings array; mapBindings fills the remaining slots from the layout.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.guideline_vertical, 7);
        sparseViewIds.put(R.id.divider_vertical, 8);
        sparseViewIds.put(R.id.guideline_horizontal, 9);
        sparseViewIds.put(R.id.divider_horizontal, 10);
    }

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index used below (0 to 10).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sparseViewIds));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers; it registers none,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed for mapBindings to locate the bound views and are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // setDetail is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x2 alone is enough: every bind block tests
            // mask 0x3, which includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only variable id 2 is accepted; any other id returns false so the caller knows the value
        // was not applied.
        if (2 == variableId) {
            setDetail((CompanyAcquisitions) variableValue);
            return true;
        }
        return false;
    }

    public void setDetail(@Nullable CompanyAcquisitions Detail) {
        // The record is stored before the dirty bit is set, so the pass scheduled by requestRebind
        // sees the new value.
        this.mStatisticsItem = Detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter that runs after this point sets fresh
            // bits that cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        final CompanyAcquisitions statisticsItem = this.mStatisticsItem;
        java.lang.String statisticsItemDate = null;
        java.lang.String statisticsItemDisplayAmount = null;
        java.lang.String statisticsItemStatus = null;
        java.lang.String statisticsItemWebsite = null;
        java.lang.String statisticsItemCompanyName = null;
        int statisticsItemAmountVisibility = 0;
        int statisticsItemUndisclosedTextVisibility = 0;

        // Mask 0x3 is 0x1 (record replaced) or 0x2 (full rebind). With a null record every string
        // stays null and the flag below is false.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String statisticsItemUndisclosed = null;
            if (statisticsItem != null) {
                statisticsItemStatus = statisticsItem.getStatus();
                statisticsItemCompanyName = statisticsItem.getCompanyName();
                statisticsItemWebsite = statisticsItem.getWebsite();
                statisticsItemDate = statisticsItem.getDate();
                statisticsItemDisplayAmount = statisticsItem.getDisplayAmount();
                statisticsItemUndisclosed = statisticsItem.getUndisclosed();
            }
            // the undisclosed flag arrives as text
            final boolean statisticsItemUndisclosedBoolean = (statisticsItemUndisclosed != null) ? statisticsItemUndisclosed.equals("true") : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (statisticsItemUndisclosedBoolean) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            statisticsItemAmountVisibility = (statisticsItemUndisclosedBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
            statisticsItemUndisclosedTextVisibility = (statisticsItemUndisclosedBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // labelOne carries the amount and is hidden when undisclosed, while valueFour gets no
            // text here and is shown only in that case.
            TextViewBindingAdapter.setText(this.labelOne, statisticsItemDisplayAmount);
            this.labelOne.setVisibility(statisticsItemAmountVisibility);
            TextViewBindingAdapter.setText(this.labelTwo, statisticsItemCompanyName);
            TextViewBindingAdapter.setText(this.valueOne, statisticsItemWebsite);
            TextViewBindingAdapter.setText(this.valueTwo, statisticsItemStatus);
            TextViewBindingAdapter.setText(this.valueThree, statisticsItemDate);
            this.valueFour.setVisibility(statisticsItemUndisclosedTextVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
