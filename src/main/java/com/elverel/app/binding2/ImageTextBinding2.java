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
import com.elverel.app.model.UserFeeds;

/**
 * A feed tile: an image, a label and a PDF marker icon. Dirty bits: 0x1 is the item and 0x2 a full
 * rebind.
 */
public class ImageTextBinding2 extends ImageTextBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * There is no id map: all four views are found by their tags, in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[2],

                (TextView) bindings[3]);

        // Every bit is set until invalidateAll narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;

        this.imageViewIcon.setTag(null);

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        // The image view in slot 1 is held here rather than in the parent.
        this.mImageView = (SimpleDraweeView) bindings[1];

        this.mImageView.setTag(null);

        this.textViewLabel.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private final ConstraintLayout mRootLayout;

    private final SimpleDraweeView mImageView;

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

        // 82 must stay equal to the id that setImage notifies.
        if (82 == variableId) {

            setImage((UserFeeds) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setImage(UserFeeds Item) {

        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(82);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        boolean itemIsPdf = false;

        String itemImage = null;

        int itemIsPdfAndroidViewViewVISIBLEViewGone = 0;

        String itemLabel = null;

        boolean itemJavaLangObjectNull = false;

        UserFeeds item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item gives isPdf false, so the icon is hidden, and the image and label are
            // null.
            itemJavaLangObjectNull = (item)

                    != (null);

            if (itemJavaLangObjectNull) {

                itemImage = item.getImage();

                itemIsPdf = "True".equals(item.getIsAlert());

                itemLabel = item.getQuery();

            }

            // The branch bits are set on the local copy only.
            dirtyFlags |= itemIsPdf ? 0x8L : 0x4L;

            // the icon is only shown for PDF items
            itemIsPdfAndroidViewViewVISIBLEViewGone

                    = itemIsPdf ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewIcon.setVisibility(itemIsPdfAndroidViewViewVISIBLEViewGone);

            // loadImage receives null when the item or its image is null.
            BindingAdapters.loadImage(this.mImageView, itemImage);

            TextViewBindingAdapter.setText(this.textViewLabel, itemLabel);

        }

    }

}
