/*
 * Binds an Article2 onto a four-line stats row. setItem, or setVariable with id 11, stores the
 * article in the inherited mDetailItem field, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies the article's time, description, domain and title into four
 * TextViews. invalidateAll sets bit 0x2, and both bits fall in the single 0x3 mask, so any change
 * rewrites all four views together.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.genpact.R;

public class ShareItemBindingImpl extends ItemStatsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView_share is found by id, at slot 5; slots 0 to 4 hold the root and the four
        // text views, which the constructor casts by position.
        sViewsWithIds.put(R.id.imageView_share, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so a full invalidate rewrites every text
                // view.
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
        // 11 is the item variable; other ids return false and leave the binding unchanged.
        if (11 == variableId) {
            setItem((com.elverel.app.model.Article2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.model.Article2 Item) {
        // Nothing observes the article, so later edits to it reach the views only when setItem or
        // invalidateAll marks the binding dirty again.
        this.mDetailItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps the bit from a concurrent setItem for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemArticleTitle = null;
        java.lang.String detailItemArticleDescription = null;
        java.lang.String detailItemArticleTime = null;
        com.elverel.app.model.Article2 detailItem = mDetailItem;
        java.lang.String detailItemArticleDomain = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and every TextView is given null
                // text.
                if (detailItem != null) {
                    // read detailItem.articleTitle
                    detailItemArticleTitle = detailItem.getArticleTitle();
                    // read detailItem.articleDescription
                    detailItemArticleDescription = detailItem.getArticleDescription();
                    // read detailItem.articleTime
                    detailItemArticleTime = detailItem.getArticleTime();
                    // read detailItem.articleDomain
                    detailItemArticleDomain = detailItem.getArticleDomain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views do not follow the getter names: labelText gets the time, valueText the
            // description, countText the domain and statusText the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, detailItemArticleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailItemArticleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, detailItemArticleDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailItemArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
