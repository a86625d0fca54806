/*
 * Binds an Article3 to a card: two Drawee images, the author, the domain with the date, a mention,
 * a handler title and the title, hiding the title when it is empty. Changes arrive only through
 * setItem (bit 0x1) or invalidateAll (bit 0x2), and each call schedules a rebind. executeBindings
 * recomputes every value from the item and applies all of them whenever either bit is set. Three
 * views found only by id (two cards and the auto-link description) are handed to the base class
 * but receive no values here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class ItemDetailBinding2 extends AutoLinkCardBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView_description, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final SimpleDraweeView mboundView5;

    public ItemDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots: slot 0 is the root ConstraintLayout, slots 1 to 7 are tagged views,
        // and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (CardView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (AutoLinkTextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the markers used to find these views do not stay on
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own makes executeBindings rebuild every value, so any existing flags
                // can be overwritten.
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
            // Any other id returns false. A value that is not an Article3 throws
            // ClassCastException at the cast.
            if (71 == variableId) {
                setItem((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Article3 Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock lets a concurrent setItem set a new
            // bit, which triggers a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        java.lang.String itemCategory = null;
        boolean itemTitleNotEmpty = false;
        int itemTitleLength = 0;
        int itemTitleNotEmptyVisibility = 0;
        java.lang.String itemAuthor = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDomain = null;
        java.lang.String itemDomainSeparator = null;
        java.lang.String itemEntityImage = null;
        Article3 item = this.item;
        java.lang.String itemDate = null;
        java.lang.String itemOriginalImage = null;
        java.lang.String itemDomainDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every text and image URL stays null and the title length stays
                // 0, so the title is hidden.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemEntityImage = item.getEntityImage();
                    itemDate = item.getDate();
                    itemOriginalImage = item.getOriginalImage();
                    itemAuthor = item.getDisplayName();
                    itemCategory = item.getMention();
                    itemSubtitle = item.getHandlerTitle();
                    itemDomain = item.getDomain();
                }
                if (itemTitle != null) {
                    itemTitleLength = itemTitle.length();
                }
                // The separator is built only when a domain exists; with no domain the combined
                // text is null.
                itemDomainSeparator = (itemDomain != null) ? itemDomain + " - " : null;
                // Both a null title and an empty title give length 0, so both hide the title view.
                itemTitleNotEmpty = itemTitleLength > 0;
            // Example: domain abc and date xyz give "abc - xyz". A null date with domain abc gives
            // "abc - null" through string concatenation.
            itemDomainDate = (itemDomainSeparator != null) ? itemDomainSeparator + itemDate : null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the title is only shown when it has text
                itemTitleNotEmptyVisibility = ((itemTitleNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The entity image goes to the first Drawee view and the original image to the second,
            // through project adapters. Null URLs are passed on unchanged.
            BindingAdapters.setDraweeImage(this.mboundView1, itemEntityImage);
            BindingAdapters.setDraweeImageWithParent(this.mboundView5, itemOriginalImage);
            TextViewBindingAdapter.setText(this.authorText, itemAuthor);
            // countText carries the domain-date string, dateText the mention and subtitleText the
            // handler title.
            TextViewBindingAdapter.setText(this.countText, itemDomainDate);
            TextViewBindingAdapter.setText(this.dateText, itemCategory);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setVisibility(itemTitleNotEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
