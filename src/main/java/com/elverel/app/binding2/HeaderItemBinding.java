/*
 * Binds a NoteCategory item to a header row with an avatar image, a name, a count and a header
 * title that can be hidden. setHeaderItem stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads five properties whenever either bit is
 * present, picks the subtitle visibility from showHeader, and then writes all four views in one
 * step. Nothing is observed here, so later changes inside the item show only after it is set again
 * or the binding is invalidated.
 */
package com.elverel.app.binding2;

import android.view.View;

public class HeaderItemBinding extends AvatarItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five bound slots, indices 0 to 4, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Ensures a first pass even when no item is ever set; with no item every text is null and
        // the subtitle is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false so the caller knows the variable is
        // not part of this layout.
        if (49 == variableId) {
            setHeaderItem((com.elverel.app.model.NoteCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(com.elverel.app.model.NoteCategory HeaderItem) {
        this.mItem = HeaderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the field once so the whole pass works on a single item even if setHeaderItem
        // replaces it meanwhile.
        com.elverel.app.model.NoteCategory headerItem = mItem;
        int headerItemShowHeaderVISIBLEGONE = 0;
        java.lang.String headerItemIcon = null;
        java.lang.String headerItemName = null;
        java.lang.String headerItemHeaderTitle = null;
        boolean headerItemShowHeader = false;
        java.lang.String headerItemCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item showHeader stays false, so the subtitle becomes GONE, and a
                // null icon string is handed to the image adapter.
                if (headerItem != null) {
                    // read headerItem.showHeader
                    headerItemShowHeader = headerItem.getShowHeader();
                    // read headerItem.icon
                    headerItemIcon = headerItem.getIcon();
                    // read headerItem.name
                    headerItemName = headerItem.getName();
                    // read headerItem.headerTitle
                    headerItemHeaderTitle = headerItem.getHeaderTitle();
                    // read headerItem.count
                    headerItemCount = headerItem.getCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerItemShowHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (headerItem.showHeader) ? View.VISIBLE : View.GONE
                headerItemShowHeaderVISIBLEGONE = ((headerItemShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility example: showHeader true gives View.VISIBLE, false gives View.GONE, so a
        // hidden header title also gives up its layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is left to the app's adapter, which receives the icon string as it is,
            // null included.
            com.elverel.app.binding.BindingAdapters.setDraweeImageOrLogo(this.avatarImage, headerItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, headerItemName);
            // The title view shows the count string; the header title goes to the subtitle view,
            // whose visibility follows showHeader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, headerItemHeaderTitle);
            this.subtitleText.setVisibility(headerItemShowHeaderVISIBLEGONE);
        }
    }
}
