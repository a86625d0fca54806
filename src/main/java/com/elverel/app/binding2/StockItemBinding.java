/*
 * Fills a small card from a Company: the name text, an avatar set from the article image string
 * through the app's drawee adapter, and a badge whose icon and visibility come from two boolean
 * fields. Nothing is observed, so only setStockItem and invalidateAll queue a pass. Each pass
 * re-reads all four fields and rewrites the avatar, the badge and the name.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Company;
import com.elverel.genpact.R;

public class StockItemBinding extends AvatarCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the stock label is found by id (slot 4); slots 1 to 3 are found by tag, and slot 0
        // is the card root.
        sViewsWithIds.put(R.id.textView_stock, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    /**
     * 0x1 marks a new Company and 0x2 a full refresh; both fall inside the 0x3 mask used by
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public StockItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the avatar, badge, name and stock label go to the base class in that
        // order.
        super(
            bindingComponent,
            root,
            0,
            (com.facebook.drawee.view.SimpleDraweeView) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4]);
        this.imageAvatar.setTag(null);
        this.imageBadge.setTag(null);
        cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        cardContainer.setTag(null);
        // Clears the lookup tags on the views found by tag; the stock label, found by id, is left
        // as it is.
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setStockItem((Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStockItem(Company StockItem) {
        // Changes made to the Company after this call are not picked up until this setter or
        // invalidateAll runs again.
        this.viewModel = StockItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears the flags under the lock, so a setter call during this pass
            // queues another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String companyArticleImage = null;
        int isEditViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable isEditImageBadgeAndroidDrawableIcCancelCircleImageBadgeAndroidDrawable = null;
        java.lang.String companyCompanyName = null;
        Company stockItem = viewModel;
        boolean isAddable = false;
        boolean stockItemIsEdit = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Company both booleans stay false, so the badge is hidden and given
                // the add icon, and the name and image receive null.
                if (stockItem != null) {
                    // read stockItem.companyName
                    companyCompanyName = stockItem.getCompanyName();
                    // read stockItem.articleImage
                    companyArticleImage = stockItem.getArticleImage();
                    // read stockItem.isEdit
                    stockItemIsEdit = stockItem.getIsEdit();
                    // read stockItem.isAddable
                    isAddable = stockItem.getIsAddable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stockItemIsEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The badge's visibility depends only on isAddable, and its icon only on isEdit.
            // Example: isEdit true with isAddable false gives the cancel icon on a GONE badge;
            // isEdit false with isAddable true shows the add icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAddable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read stockItem.isEdit ? @drawable/ic_cancel_circle : @drawable/ic_add_circle
                isEditImageBadgeAndroidDrawableIcCancelCircleImageBadgeAndroidDrawable = stockItemIsEdit ? AppCompatResources.getDrawable(imageBadge.getContext(), R.drawable.ic_cancel_circle) : AppCompatResources.getDrawable(imageBadge.getContext(), R.drawable.ic_add_circle);
                // read stockItem.isAddable ? View.VISIBLE : View.GONE
                isEditViewGONEViewVISIBLE = isAddable ? View.VISIBLE : View.GONE;
        }
        // The badge drawable is looked up again through the badge's own context on every pass
        // rather than kept between passes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elverel.app.binding.BindingAdapters.setDraweeImage(this.imageAvatar, companyArticleImage);
            this.imageBadge.setVisibility(isEditViewGONEViewVISIBLE);
            com.elverel.app.binding.BindingAdapters.setImageDrawable(this.imageBadge, isEditImageBadgeAndroidDrawableIcCancelCircleImageBadgeAndroidDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, companyCompanyName);
        }
    }
}
