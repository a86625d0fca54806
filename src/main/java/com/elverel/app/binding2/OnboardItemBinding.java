/*
 * Binds a Company2 onto a square onboarding tile. setItem records the company and marks the
 * binding dirty. executeBindings then shows the name and full logo, and picks the tile background
 * and one image view's visibility from whether the company is added. mDirtyFlags, read and written
 * under synchronized(this), is the only state shared between the setter and the bind pass. The
 * constructor maps five views from their binding tags and ends with invalidateAll so the first
 * pass always runs.
 */
package com.elverel.app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Company2;
import com.elverel.app.util.SquareRelativeLayout;
import com.elverel.genpact.R;

public class OnboardItemBinding extends SquareItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings finds every view this binding uses through a binding tag, not
     * through an id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mRootLayout;
    private final SimpleDraweeView mImageView;
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public OnboardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SquareRelativeLayout) bindings[1]
            , (TextView) bindings[4]
        );
        // Each tag that mapBindings used to locate a view is cleared, leaving the view's tag null
        // after mapping.
        this.imageView_trendingsPost.setTag(null);
        this.squareRelativeLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (SimpleDraweeView) bindings[2];
        this.mImageView.setTag(null);
        this.textView_companyNames.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidate all dirty flags to get updated on next syncAndNotify
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // request rebind next frame
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled; any other id returns false with no side effects.
        if (14 == variableId) {
            setItem((Company2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the company and sets bit 0x1 before requesting a rebind, so the tile changes on the
     * next bind pass rather than during this call.
     */
    public void setItem(Company2 item) {
        this.mViewModel = item;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // read and clear dirty flags atomically
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        boolean isAdded = false;
        String itemName = null;
        String itemLogo = null;
        Drawable containerBackground = null;
        int imageVisibility = 0;



        // read binding expressions
        Company2 item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null company leaves isAdded false and both strings null, so the tile renders as
            // not added, with an empty name and a null logo.
            if (item != null)
                {
                        // read Company2.isAdded
                        isAdded = item.isAdded();
                        // read Company2.name
                        itemName = item.getName();
                    // read Company2.fullLogo
                    itemLogo = item.getFullLogo();
                }

            if (isAdded) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            // imageVisibility starts at 0, which is View.VISIBLE, so the image view is shown when
            // the company is added and GONE otherwise.
            if (!isAdded) {
                imageVisibility = View.GONE;
            }
            // The drawable is resolved from the tile's own context; for example, isAdded true
            // picks the selected stroke background and false picks the unselected one.
            containerBackground = AppCompatResources.getDrawable(this.squareRelativeLayout.getContext(),
                    isAdded ? R.drawable.bg_onboard_item_stroke_selected : R.drawable.bg_onboard_item_stroke_unselected);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility, background, logo and name are all reapplied together on every pass in
            // which the item bit or the invalidate-all bit is set.
            this.imageView_trendingsPost.setVisibility(imageVisibility);
            ViewBindingAdapter.setBackground(this.squareRelativeLayout, containerBackground);
            BindingAdapters.setDraweeImage(this.mImageView, itemLogo);
            TextViewBindingAdapter.setText(this.textView_companyNames, itemName);
        }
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
}
