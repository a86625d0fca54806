/*
 * Binds one Alert onto an item layout with an icon, a drawee image and two text views. setItem
 * stores the alert and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the logo and name, and hands
 * the alert to BindingAdapters. The dirty-flag field is declared at the end of the class but is
 * shared by every method here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Alert;

public class ContentImageBindingImpl extends TagItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills slots 0 to 4 from bound views only.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout containerLayout;
    private final SimpleDraweeView imageView;

    public ContentImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.iconView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending item bit is dropped. The 0x3 mask
                // in executeBindings still updates every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted; other ids report false.
        if (81 == variableId) {
            setItem((Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Alert Item) {
        this.alert = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TagItemName = null;
        java.lang.String TagItemImage = null;
        // Read once into a local, so one pass works with a single alert even if setItem runs again
        // meanwhile.
        Alert TagItem = alert;

        if ((dirtyFlags & 0x3L) != 0) {



                if (TagItem != null) {
                    // read TagItem.fullLogo
                    TagItemImage = TagItem.getFullLogo();
                    // read TagItem.name
                    TagItemName = TagItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and title-visibility adapters receive the whole alert, which is null when
            // none was set. The image and subtitle get only the extracted strings.
            BindingAdapters.setAlertIcon(this.iconView, TagItem);
            BindingAdapters.setDraweeImage(this.imageView, TagItemImage);
            BindingAdapters.setAlertTextVisibility(this.titleText, TagItem);
            TextViewBindingAdapter.setText(this.subtitleText, TagItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
