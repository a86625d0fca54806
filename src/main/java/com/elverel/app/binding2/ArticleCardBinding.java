/*
 * Shows a Note in a card. setItem stores the note in the inherited mViewModel field, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later copies the note's image, note text and
 * entity name into the avatar and the two text views. The constructor maps six views from the
 * inflated tree, hands four of them to CardPairBinding and calls invalidateAll, so the first pass
 * fills every view. Dirty bits are read and written only inside synchronized(this), so the setter
 * and the binding pass can run on different threads.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.genpact.R;

public class ArticleCardBinding extends CardPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to slots 4 and 5 of the array mapBindings
     * fills, so those views are found by id and handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.imageView_arrow, 5);
    }

    private final ConstraintLayout rootLayout;

    private final SimpleDraweeView avatarView;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ArticleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 2 must stay in the order of CardPairBinding's constructor parameters.
        // The 0 means no observable fields are watched, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the bound views leaves those tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for everything. Both it and setItem's 0x1 fall inside the 0x3 mask
            // tested in executeBindings, so either one refreshes all three views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Returns false for any id other than 66, so the caller can tell the variable was not
        // taken.
        if (66 == variable) {
            setItem((com.elverel.app.model.Note) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.elverel.app.model.Note Item) {
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setItem arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elverel.app.model.Note Item = mViewModel;
        java.lang.String ItemEntityName = null;
        java.lang.String ItemNote = null;
        java.lang.String ItemNoteEntityImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null Item leaves all three strings null, and they are still pushed to the
                // views below, so the card is blanked rather than left showing the previous note.
                if (Item != null) {
                    // read Item.entityName
                    ItemEntityName = Item.getEntityName();
                    // read Item.note
                    ItemNote = Item.getNote();
                    // read Item.noteEntityImage
                    ItemNoteEntityImage = Item.getNoteEntityImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elverel.app.binding.BindingAdapters.setDraweeImageOrLogo(this.avatarView, ItemNoteEntityImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ItemEntityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
