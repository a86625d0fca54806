/*
 * Binds an Article3 (variable id 71) to a post card holding an entity image and four texts, with
 * no tap handling. setFeedItem stores the item in postItem, sets bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings rebinds all views whenever either bit (mask 3)
 * is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class DescriptionCardBinding extends PostItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView imageView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 6 to 9 of the ten-slot array, which the constructor passes to the
        // superclass as the CardView, two TextViews and the AutoLinkTextView.
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.textView_about, 7);
        sViewsWithIds.put(R.id.textView_from, 8);
        sViewsWithIds.put(R.id.textView_description, 9);
    }

    public DescriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DescriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (AutoLinkTextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (SimpleDraweeView) bindings[1];
        imageView.setTag(null);
        authorText.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        dateText.setTag(null);
        setRootTag(view);
        // Setting bit 2 makes the first pass bind the views even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (71 == variableId) {
            setFeedItem((Article3) object);
            return true;
        }
        return false;
    }

    public void setFeedItem(Article3 feedItem) {
        this.postItem = feedItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy-and-clear happens under the lock so a setter racing this pass keeps its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every value starts null, so a null item clears the image and all four texts on rebind.
        Article3 feedItem = this.postItem;
        String imageUrl = null;
        String title = null;
        String description = null;
        String about = null;
        String date = null;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            if (feedItem != null) {
                // Getters map to views as: display name to authorText, date to titleText,
                // designation to descriptionText, mention to dateText, entity image to imageView.
                title = feedItem.getDisplayName();
                imageUrl = feedItem.getEntityImage();
                about = feedItem.getDesignation();
                date = feedItem.getMention();
                description = feedItem.getDate();
            }
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setDraweeImage(this.imageView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, about);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
