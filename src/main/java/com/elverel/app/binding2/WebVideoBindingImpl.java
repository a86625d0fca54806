/*
 * Binds one Article3 onto a post header that has a web view for media. The article's date, title
 * and domain go to three text views, and ItemBindingAdapters.bindMedia fills the avatar and web
 * view from the whole article. Here setItem marks bit 0x2 and invalidateAll marks 0x4, so the
 * rebind mask is 0x6. setFlag is reachable through setVariable but stores nothing. A share icon is
 * shown only when the article URL ends in ".mp4".
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class WebVideoBindingImpl extends PostHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 come from these ids; slots 0 to 5 are bound views.
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.webView_video, 7);
        sViewsWithIds.put(R.id.imageView_share, 8);
    }

    private final ConstraintLayout layoutRoot;
    private final ImageView shareImageView;
    private long mDirtyFlags = -1L;

    public WebVideoBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Nine slots, 0 to 8.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 9, sIncludes, sViewsWithIds));
    }

    private WebVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[6],
                (SimpleDraweeView) bindings[1], (ImageView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (WebView) bindings[7]);
        avatarView.setTag(null);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        // This class holds slot 2 and binds its visibility. Slot 8, also an ImageView found by id,
        // goes to the superclass.
        shareImageView = (ImageView) bindings[2];
        shareImageView.setTag(null);
        nameText.setTag(null);
        dateText.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidate bit here; this class never sets bit 0x1.
            mDirtyFlags = 4L;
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
        if (34 == variableId) {
            // Id 34 is accepted and routed to setFlag, which ignores its value, so setVariable
            // still returns true for it.
            setFlag((java.lang.Boolean) variable);
        } else if (9 == variableId) {
            setItem((Article3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Article3 Item) {
        this.postItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Has no body: no field is stored and no dirty bit is set, so a flag change alone never
     * triggers a rebind.
     */
    public void setFlag(java.lang.Boolean Flag) {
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
        java.lang.String postItemUrl = null;
        java.lang.String postItemTitle = null;
        java.lang.String postItemDomain = null;
        java.lang.String postItemDate = null;
        int shareImageVisibility = 0;
        boolean postItemUrlIsMp4 = false;
        Article3 postItem = this.postItem;

        // 0x6 combines the item bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


            if (postItem != null) {
                // read postItem.title
                postItemTitle = postItem.getTitle();
                // read postItem.domain
                postItemDomain = postItem.getDomain();
                // read postItem.date
                postItemDate = postItem.getDate();
                // read postItem.url
                postItemUrl = postItem.getUrl();
            }


            // read postItem.url.endsWith(".mp4")
            postItemUrlIsMp4 = postItemUrl!= null ? postItemUrl.endsWith(".mp4") : false;
            // The 0x10 and 0x8 bits exist only on the local copy. Later checks test 0x6, so these
            // bits don't affect which views update.
            if((dirtyFlags & 0x6L) != 0) {
                if(postItemUrlIsMp4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read postItem.url.endsWith(".mp4") ? VISIBLE : GONE
            shareImageVisibility = (postItemUrlIsMp4) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the article itself, which is null when none was set.
            ItemBindingAdapters.bindMedia(this.avatarView, this.contentWebView, postItem);
            this.shareImageView.setVisibility(shareImageVisibility);
            // The code maps values to views as follows: nameText shows the date, dateText the
            // title, and countText the domain.
            TextViewBindingAdapter.setText(this.nameText, postItemDate);
            TextViewBindingAdapter.setText(this.dateText, postItemTitle);
            TextViewBindingAdapter.setText(this.countText, postItemDomain);
        }
    }

}
