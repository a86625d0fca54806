/*
 * Binds a Company to a list row showing its name, its article image and an icon that appears only
 * when the company is in edit mode. setItem stores the company and sets bit 1, invalidateAll sets
 * bit 2, and executeBindings reads isEdit, the name and the image URL and applies them to the
 * three bound views. No observable field is used, so updates within the same company object need
 * another setItem or invalidateAll to show.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Company;
import com.elverel.genpact.R;

public class StockItemBinding2 extends IconItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * The image view at index 1 is not a base-class field, so this binding keeps its own
     * reference.
     */
    private final SimpleDraweeView mImageView;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The stock text view has no expression and is found by id at mapped index 4; it is handed
        // to the base class but never bound here.
        sViewsWithIds.put(R.id.textView_stock, 4);
    }

    public StockItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private StockItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Mapped indices: 2 is the icon, 3 the label and 4 the stock text; the 0 means no
        // observable slots.
        super(bindingComponent, view, 0, (ImageView) objects[2], (TextView) objects[3], (TextView) objects[4]);
        this.icon.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (SimpleDraweeView) objects[1];
        this.mImageView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2, which mask 3 in executeBindings treats as a full
            // refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 1 is accepted and routed to setItem.
        if (1 != variableId) {
            return false;
        }
        setItem((Company) obj);
        return true;
    }

    public void setItem(Company company) {
        this.company = company;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int iconVisibility;
        boolean isEdit;
        String articleImage;
        String companyName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Company company = this.company;
        // 3 covers bits 1 and 2. Example: setItem with an editable company sets 1, 1 & 3 = 1,
        // isEdit is true and the icon becomes VISIBLE (0); a company not in edit mode gives GONE
        // (8).
        if ((dirtyFlags & 3) != 0) {
            if (company != null) {
                isEdit = company.getIsEdit();
                companyName = company.getCompanyName();
                articleImage = company.getArticleImage();
            } else {
                // A null company is treated as not editing, so the icon hides and the name and
                // image are cleared.
                isEdit = false;
                articleImage = null;
                companyName = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isEdit) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (isEdit) {
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }
        } else {
            // Placeholders; they are read only under the same mask check, which is false on this
            // path.
            companyName = null;
            articleImage = null;
            iconVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.icon.setVisibility(iconVisibility);
            // Passes the URL as it is, including null; handling of a missing image lies with
            // setDraweeImage.
            BindingAdapters.setDraweeImage(this.mImageView, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, companyName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
