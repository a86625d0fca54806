/*
 * Binds an Article3 (variable id 71) to a content detail card. The card has a cover image, a media
 * area and five texts; ItemBindingAdapters.bindMedia fills the media area using the web view. The
 * item's title goes to commentCountText, which is hidden (View.GONE) when the title is null or
 * empty. setFeedItem stores the item in contentItem and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings rebinds all views whenever either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class VideoDetailBinding4 extends ContentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.textView_designation, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.canHideCard, 11);
        sViewsWithIds.put(R.id.webView_video, 12);
        // Six ids fill slots 8 to 13 of the fourteen-slot array; the superclass receives them as
        // two CardViews, a TextView, the ConstraintLayout, the WebView and the AutoLinkTextView.
        sViewsWithIds.put(R.id.textView_description, 13);
    }

    public VideoDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private VideoDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[11], (CardView) bindings[8], (CardView) bindings[10], (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (AutoLinkTextView) bindings[13], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (WebView) bindings[12]);
        coverImage.setTag(null);
        avatarImage.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        authorText.setTag(null);
        dateText.setTag(null);
        commentCountText.setTag(null);
        setRootTag(view);
        // Bit 2 forces the first pass to bind all views, even with no item set.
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
        this.contentItem = feedItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter's bit from being lost during the
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Article3 contentItem = this.contentItem;
        // Locals start null or 0, so a null item clears every text and, since its title is then
        // null, hides commentCountText.
        String authorName = null;
        String domain = null;
        int commentVisibility = 0;
        String designation = null;
        String commentCount = null;
        String publishDate = null;
        String subtitle = null;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            if (contentItem != null) {
                publishDate = contentItem.getTitle();
                designation = contentItem.getEntityImage();
                subtitle = contentItem.getDate();
                authorName = contentItem.getDisplayName();
                commentCount = contentItem.getMention();
                domain = contentItem.getDomain();
            }
            // Example: title "Intro" has length 5 and keeps the view at 0 (View.VISIBLE); a null
            // or "" title sets 8 (View.GONE).
            boolean hasComments = publishDate != null && publishDate.length() > 0;
            if (dirtyFlags2 != 0) {
                if (hasComments) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!hasComments) {
                commentVisibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setDraweeImage(coverImage, designation);
            // bindMedia gets the avatar view, the web view and the whole item, which is null when
            // no item has been set.
            ItemBindingAdapters.bindMedia(avatarImage, contentWebView, contentItem);
            // Getters map to views as: display name to titleText, date to subtitleText, domain to
            // authorText, mention to dateText, entity image to coverImage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, authorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(authorText, domain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, commentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentCountText, publishDate);
            commentCountText.setVisibility(commentVisibility);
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
