/*
 * Shows a CompanySummary's name, address, industry and website in four text views. setItem stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock. When the item bit or the full-refresh bit 0x2 is set, it reads all four fields
 * and writes them out. A null item leaves all four texts empty.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.CompanySummary;
import com.elverel.genpact.R;

public class DetailLabelsBinding extends InfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, in slot 5; the other views come from binding tags in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    private final TextView mTitleText;
    private long mDirtyFlags;

    public DetailLabelsBinding(DataBindingComponent bindingComponent, View root) {

        // The six-slot array holds the root layout at index 0, the four text views at 1 to 4 and
        // the guideline at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private DetailLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (Guideline) bindings[5],

                (TextView) bindings[2], (TextView) bindings[1],

                (TextView) bindings[3]);

        // invalidateAll at the end of the constructor overwrites this with 0x2, so the first pass
        // binds with only the full-refresh bit set.
        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        this.mTitleText = (TextView) bindings[4];

        this.mTitleText.setTag(null);

        this.textViewLabel.setTag(null);

        this.textViewValue.setTag(null);

        this.detailText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private final ConstraintLayout mRootLayout;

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
            return false;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,

                                    int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 74 is accepted; any other id changes nothing and returns false.
        if (74 == variableId) {

            setItem((CompanySummary) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setItem(CompanySummary Item) {

        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        // Listeners on this binding hear about variable 74 before the rebind is scheduled.
        notifyPropertyChanged(74);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        String itemAddress = null;

        String itemWebsite = null;

        String itemIndustry = null;

        String itemName = null;

        boolean itemJavaLangObjectNull = false;

        CompanySummary item = this.item;

        // Mask 0x3 covers the item bit and the full-refresh bit, so either one makes this pass
        // read the item.
        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item)

                    != (null);

            // All four strings stay null when the item is null, and the writes below then clear
            // the text views.
            if (itemJavaLangObjectNull) {

                itemAddress = item.getAddress();

                itemWebsite = item.getWebsite();

                itemIndustry = item.getIndustry();

                itemName = item.getName();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Going by the code, the name goes to mTitleText, the address to textViewLabel, the
            // industry to textViewValue and the website to detailText.
            TextViewBindingAdapter.setText(this.mTitleText, itemName);

            TextViewBindingAdapter.setText(this.textViewLabel, itemAddress);

            TextViewBindingAdapter.setText(this.textViewValue, itemIndustry);

            TextViewBindingAdapter.setText(this.detailText, itemWebsite);

        }

    }

}
