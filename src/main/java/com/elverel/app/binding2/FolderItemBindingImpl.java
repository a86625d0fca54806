/*
 * Binds one GroupData onto a folder row: its group name, the name's first character, and its count
 * as text. setItem stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and both
 * request a rebind. executeBindings takes and clears the bits under the lock, derives the three
 * strings, then sets them on the title, description and counter text views. Ten id-only views,
 * including four Guidelines, are handed to the superclass but not bound here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.GroupData;
import com.elverel.genpact.R;

public class FolderItemBindingImpl extends ContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 hold views found by id only; slots 0 to 3 are bound views.
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.textinput_counter, 5);
        sViewsWithIds.put(R.id.people_icon, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.delete_action, 11);
        sViewsWithIds.put(R.id.copy_action, 12);
        sViewsWithIds.put(R.id.rename_action, 13);
    }

    private final TextView textCounter;
    private long mDirtyFlags = -1L;

    public FolderItemBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Fourteen slots, matching the highest index, 13, in the table above.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 14, sIncludes, sViewsWithIds));
    }

    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[12],
                (ImageView) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9],
                (Guideline) bindings[10], (TextView) bindings[1], (ConstraintLayout) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[13], (TextView) bindings[5]);
        rootLayout.setTag(null);
        titleText.setTag(null);
        descText.setTag(null);
        // Only this class holds slot 3, and it receives the count text.
        textCounter = (TextView) bindings[3];
        textCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Only id 32 is accepted; other ids report false.
        if (32 == variableId) {
            setItem((GroupData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GroupData Item) {
        this.contentItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentItemGroupName = null;
        java.lang.String contentItemGroupNameCharAt = null;
        // Defaults to 0, so with no item set the counter shows "0".
        int contentItemCount = 0;
        java.lang.String inttoStringContentItemCount = null;
        GroupData contentItem = this.contentItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (contentItem != null) {
                // read contentItem.count
                contentItemCount = contentItem.getCount();
                // read contentItem.groupName
                contentItemGroupName = contentItem.getGroupName();
            }


            // read String.valueOf(contentItem.groupName.charAt(0))
            contentItemGroupNameCharAt = String.valueOf((contentItemGroupName!= null) ? (contentItemGroupName.charAt(0)) : ('\0'));
            // read Integer.toString(contentItem.count)
            inttoStringContentItemCount = Integer.toString(contentItemCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, contentItemGroupName);
            // descText receives the single initial from above, while titleText gets the full name.
            TextViewBindingAdapter.setText(this.descText, contentItemGroupNameCharAt);
            TextViewBindingAdapter.setText(this.textCounter, inttoStringContentItemCount);
        }
    }

}
