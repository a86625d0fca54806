/*
 * Binds a SearchArticle to a thumbnail card: its image URL goes to a Drawee view and its title to
 * a text view. setItem marks bit 0x1 and invalidateAll marks bit 0x2, each asking for a rebind.
 * executeBindings then clears the flags under a lock and writes both values when either bit is
 * set. The card and the arrow image are located by id and carry no bound data.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchArticle;
import com.elverel.genpact.R;

public class ThumbnailBinding extends CardTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.imageView_arrow, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;

    public ThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the Drawee view at 1, the title at 2, and the id-only card
        // and arrow at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the card is drawn even before setItem is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for other ids. A value that is not a SearchArticle throws
            // ClassCastException.
            if (62 == variableId) {
                setItem((SearchArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SearchArticle Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setItem racing with this pass sets a new
            // bit and gets another pass.
            mDirtyFlags = 0;
        }
        SearchArticle item = this.item;
        java.lang.String itemArticleImage = null;
        java.lang.String itemArticleTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the image URL and title stay null, and they are still passed to
                // the views.
                if (item != null) {
                    itemArticleImage = item.getArticleImage();
                    itemArticleTitle = item.getArticleTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is left to the project's Drawee adapter, which receives the URL
            // string.
            BindingAdapters.setDraweeImage(this.mboundView1, itemArticleImage);
            TextViewBindingAdapter.setText(this.titleText, itemArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
