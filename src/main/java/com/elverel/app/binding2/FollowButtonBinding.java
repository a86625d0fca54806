/*
 * Binds an IndustriesAndHotTopic entry to a follow row. The full image string goes to a
 * SimpleDraweeView icon, the name goes to the title, and two flags control a small action image.
 * isAddable decides whether that image is shown, and isEdit picks a cancel or an add drawable for
 * it. setFollowItem, or setVariable with id 36, stores the entry in the inherited mIndustry field,
 * marks it dirty and requests a rebind. executeBindings copies and clears the flags under the lock
 * and writes all four values.
 */
package com.elverel.app.binding2;

import android.graphics.drawable.Drawable;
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
import com.elverel.app.model.IndustriesAndHotTopic;
import com.elverel.genpact.R;

public class FollowButtonBinding extends ImageTextRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all four slots (root, icon, action image and title) are tagged,
     * and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;
    private final SimpleDraweeView mIcon;
    private long mDirtyFlags = -1L;

    public FollowButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (SimpleDraweeView) bindings[1];
        this.mIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 is the full-rebind flag. setFollowItem adds 0x1, and the mask 0x3 in
        // executeBindings catches either.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setFollowItem((IndustriesAndHotTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFollowItem(IndustriesAndHotTopic FollowItem) {
        mIndustry = FollowItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEdit = false;
        IndustriesAndHotTopic followItem = mIndustry;
        String fullimage = null;
        boolean isAddable = false;
        // 0 equals View.VISIBLE, but the value is replaced in the same dirty check before it is
        // used.
        int addableVisibility = 0;
        //  isEdit ? @drawable/ic_cancel_circle : @drawable/ic_add_circle
        Drawable fFollowButtonAndroidDrawableIc_cancel_circleFFollowButtonAndroidDrawableIc_add_circle = null;
        String name = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves both flags false. The action image is then hidden and gets the
            // add drawable, while the icon and title receive nulls.
            if (followItem != null) {
                // read followItem.fullimage
                fullimage = followItem.getFullimage();
                // read followItem.name
                name = followItem.getName();
                // read followItem.isEdit()
                isEdit = followItem.isEdit();
                // read followItem.isAddable()
                isAddable = followItem.isAddable();
            }
            // Bits 0x4/0x8 and 0x10/0x20 record which branch each flag took. They lie outside the
            // 0x3 mask checked below and do not change what gets written.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEdit) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAddable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Example: with isAddable true, isEdit true shows the image with ic_cancel_circle and
            // isEdit false shows ic_add_circle. With isAddable false the image is hidden,
            // whichever drawable it gets.
            addableVisibility = isAddable ? View.VISIBLE : View.GONE;
            // The drawable is resolved through AppCompatResources against the image view's own
            // context, so it follows that view's theme.
            fFollowButtonAndroidDrawableIc_cancel_circleFFollowButtonAndroidDrawableIc_add_circle = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), isEdit ? R.drawable.ic_cancel_circle : R.drawable.ic_add_circle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(addableVisibility);
            BindingAdapters.setImageDrawable(this.image, fFollowButtonAndroidDrawableIc_cancel_circleFFollowButtonAndroidDrawableIc_add_circle);
            BindingAdapters.setDraweeImage(this.mIcon, fullimage);
            TextViewBindingAdapter.setText(this.title, name);
        }
    }
}
