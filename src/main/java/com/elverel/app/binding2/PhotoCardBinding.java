package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

/**
 * A photo card for an Article3. It shows an image, a "date subtitle" line and the header text.
 * Dirty bits: 0x1 is the item and 0x2 a full rebind.
 */
public class PhotoCardBinding extends ItemBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views have no expressions and are found by id. Slots 0 to 3 are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.imageView_share, 5);
    }

    private final SimpleDraweeView mPhotoView;
    private long mDirtyFlags;

    public PhotoCardBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private PhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (CardView) bindings[4],

                (ImageView) bindings[5], (TextView) bindings[3],

                (TextView) bindings[2]);

        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        // The photo view in slot 1 is held here rather than in the parent.
        this.mPhotoView = (SimpleDraweeView) bindings[1];

        this.mPhotoView.setTag(null);

        this.textViewTitle.setTag(null);

        this.textViewWatchers.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private final ConstraintLayout mRootLayout;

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

        // 16 must stay equal to the id that setPhoto notifies.
        if (16 == variableId) {

            setPhoto((Article3) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setPhoto(Article3 Item) {

        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(16);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        String itemDescription = null;

        String itemDate = null;

        String itemSubtitle = null;

        String itemImage = null;

        boolean itemJavaLangObjectNull = false;

        String itemDateItemSubtitle = null;

        Article3 item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item)

                    != (null);

            if (itemJavaLangObjectNull) {

                // The header, despite the variable name, is what ends up in subtitleText.
                itemDescription = item.getSummary();

                itemDate = item.getDate();

                itemSubtitle = item.getDomain();

                itemImage = item.getImage();

            }

            // This is plain string concatenation. Date "today" and subtitle "Markets" give "today
            // Markets". A null part, or a null item, appears as the text "null".
            itemDateItemSubtitle = itemDate + " " + itemSubtitle;

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, itemImage is null and is passed on as it is.
            BindingAdapters.loadPhoto(this.mPhotoView, itemImage);

            TextViewBindingAdapter.setText(this.textViewTitle, itemDateItemSubtitle);

            TextViewBindingAdapter.setText(this.textViewWatchers, itemDescription);

        }

    }

}
