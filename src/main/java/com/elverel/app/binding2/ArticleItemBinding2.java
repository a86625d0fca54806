/*
 * Binds an IndustriesAndHotTopic item to a list row. The item's name goes into a text view, its
 * image string goes into a SimpleDraweeView through BindingAdapters.setDraweeImage, and an image
 * view is shown only when that string is non-empty. setItem and invalidateAll mark pendingFlags
 * under the lock and request a rebind. executeBindings reads the item once per pass, after taking
 * and clearing the flags.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;

public class ArticleItemBinding2 extends LoadingImageTextBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Null because every bound view is found through the layout's binding tags, not by id.
     */
    private static final SparseIntArray viewIdMap =
            null;

    
    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView thumbnail;
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long pendingFlags = -1L;

    public ArticleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the thumbnail at 1, the image view at 2 and the text
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ArticleItemBinding2(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        super(bindingComponent, root, 0
            , (ImageView) boundIds[2]
            , (TextView) boundIds[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) boundIds[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (SimpleDraweeView) boundIds[1];
        this.thumbnail.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it drops any other pending bits.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is handled; other ids return false.
        if (36 == variableId) {
            setItem((com.elverel.app.model.IndustriesAndHotTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.elverel.app.model.IndustriesAndHotTopic ViewModel) {
        // Stored in mViewModel, which executeBindings reads; a null item is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.elverel.app.model.IndustriesAndHotTopic viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelHasImage = false;
        java.lang.String viewModelImage = null;

        // Both the item bit (0x1) and the full-refresh bit (0x2) lead to a complete re-read of the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: the text is set to null, the
                // drawee gets a null image and the image view is hidden.
                if (viewModel != null) {
                    // read viewModel.hasImage
                    viewModelHasImage = viewModel.getImage() != null && !viewModel.getImage().isEmpty();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an item whose image string is non-empty makes the image view VISIBLE
                // and loads the string into the thumbnail; an empty string makes it GONE while the
                // thumbnail is still handed "".
                this.imageView.setVisibility(((viewModelHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                BindingAdapters.setDraweeImage(this.thumbnail, viewModelImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.hasImage ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.hasImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
