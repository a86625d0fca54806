/*
 * Binds one Article3 onto a post detail layout: an author image, the display name, a "domain -
 * date" line, the designation, the mention and the title. The title's view is hidden when the
 * title is empty. setItem stores the article and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * each asks for a rebind. executeBindings takes and clears the bits under the lock, derives the
 * combined line and the visibility, and pushes all values out in one block. The web view, post
 * image and description view go to the superclass and are not bound here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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

public class VideoPostBindingImpl extends PostDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id only, in slots 7 to 11.
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.webView_video, 9);
        sViewsWithIds.put(R.id.imageView_postImage, 10);
        sViewsWithIds.put(R.id.textView_description, 11);
    }

    private final ConstraintLayout layoutRoot;
    private final SimpleDraweeView photoView;
    private long mDirtyFlags = -1L;

    public VideoPostBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Twelve slots: 0 to 6 bound, 7 to 11 found by id.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 12, sIncludes, sViewsWithIds));
    }

    private VideoPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[7],
                (CardView) bindings[8], (SimpleDraweeView) bindings[10], (TextView) bindings[2],
                (TextView) bindings[6], (AutoLinkTextView) bindings[11], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (WebView) bindings[9]);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        photoView = (SimpleDraweeView) bindings[1];
        photoView.setTag(null);
        titleText.setTag(null);
        authorText.setTag(null);
        dateText.setTag(null);
        commentText.setTag(null);
        likeText.setTag(null);
        setRootTag(root);
        // Stores 0x2 so the first pass updates every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 71 is accepted; other ids report false.
        if (71 == variableId) {
            setItem((Article3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Article3 Item) {
        this.postItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int postItemTitleLength = 0;
        java.lang.String postItemTitle = null;
        java.lang.String postItemEntityImage = null;
        java.lang.String domainSeparator = null;
        boolean hasTitle = false;
        java.lang.String postItemDate = null;
        java.lang.String postItemDisplayName = null;
        java.lang.String postItemSubtitle = null;
        java.lang.String postItemMention = null;
        java.lang.String domainDate = null;
        java.lang.String postItemDomain = null;
        int titleVisibility = 0;
        Article3 postItem = this.postItem;

        if ((dirtyFlags & 0x3L) != 0) {


            if (postItem != null) {
                // read postItem.title
                postItemTitle = postItem.getTitle();
                // read postItem.entityImage
                postItemEntityImage = postItem.getEntityImage();
                // read postItem.date
                postItemDate = postItem.getDate();
                // read postItem.displayName
                postItemDisplayName = postItem.getDisplayName();
                // read postItem.subtitle
                postItemSubtitle = postItem.getDesignation();
                // read postItem.mention
                postItemMention = postItem.getMention();
                // read postItem.domain
                postItemDomain = postItem.getDomain();
            }


            // A null title leaves the length at 0, which the next steps treat like an empty title.
            if (postItemTitle!= null) {
                // read postItem.title.length()
                postItemTitleLength = postItemTitle.length();
            }
            // read postItem.domain + " - "
            domainSeparator = (postItemDomain != null ? postItemDomain : "") + " - ";
            // read postItem.title.length() > 0
            hasTitle = (postItemTitleLength) > (0);
            // read postItem.domain + " - " + postItem.date
            domainDate = postItem != null ? domainSeparator + (postItemDate != null ? postItemDate : "") : null;
            // The branch bits 0x8 and 0x4 go only into the local copy. Later checks test just 0x3,
            // so these bits don't change which views update.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read postItem.title.length() > 0 ? 0 : 8
            titleVisibility = (hasTitle) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setDraweeImage(this.photoView, postItemEntityImage);
            // The code maps values to views as follows: titleText shows the display name,
            // authorText the domain and date, dateText the designation, commentText the mention,
            // and likeText the title.
            TextViewBindingAdapter.setText(this.titleText, postItemDisplayName);
            TextViewBindingAdapter.setText(this.authorText, domainDate);
            TextViewBindingAdapter.setText(this.dateText, postItemSubtitle);
            TextViewBindingAdapter.setText(this.commentText, postItemMention);
            TextViewBindingAdapter.setText(this.likeText, postItemTitle);
            // Visibility is applied after the text, so likeText keeps the title text even while it
            // is hidden.
            this.likeText.setVisibility(titleVisibility);
        }
    }

}
