/*
 * Binds an Article3 (variable id 71) to a detail card with two Fresco images and five texts.
 * executeBindings derives two conditions from the item: a non-empty title shows the footer text,
 * and a non-empty domain turns the date line into "domain - date". The choices are stored as extra
 * bits on a local copy of the dirty flags, 8/4 for the title and 32/16 for the domain. Later steps
 * of the same pass read those bits to decide which strings to build. setFeedItem stores the item
 * in detailItem and sets bit 1; invalidateAll sets bit 2.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class ImagePairBinding extends DetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CardView headerCard;
    private final SimpleDraweeView imageView;
    private final SimpleDraweeView thumbnailView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        // Three ids fill slots 8 to 10 of the eleven-slot array, which the constructor passes to
        // the superclass as the two CardViews and the AutoLinkTextView.
        sViewsWithIds.put(R.id.textView_description, 10);
    }

    public ImagePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ImagePairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[8], (CardView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (AutoLinkTextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        headerCard = (CardView) bindings[0];
        headerCard.setTag(null);
        imageView = (SimpleDraweeView) bindings[1];
        imageView.setTag(null);
        thumbnailView = (SimpleDraweeView) bindings[5];
        thumbnailView.setTag(null);
        nameText.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        linkText.setTag(null);
        footerText.setTag(null);
        setRootTag(view);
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
        this.detailItem = feedItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int footerVisible = 0;
        boolean hasDomain = false;
        String title;
        String imageUrl;
        String originalImageUrl;
        String displayName;
        String subtitle;
        String mention;
        String domain;
        long dirtyFlags;
        // Flags are taken and cleared under the lock so a setter running during this pass marks
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Article3 detailItem = this.detailItem;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            if (detailItem != null) {
                title = detailItem.getTitle();
                imageUrl = detailItem.getEntityImage();
                originalImageUrl = detailItem.getOriginalImage();
                displayName = detailItem.getDisplayName();
                subtitle = detailItem.getDesignation();
                mention = detailItem.getMention();
                domain = detailItem.getDomain();
            } else {
                title = null;
                imageUrl = null;
                originalImageUrl = null;
                displayName = null;
                subtitle = null;
                mention = null;
                domain = null;
            }
            // A null string counts as length 0, so a null title or domain behaves the same as an
            // empty one.
            int titleLength = title != null ? title.length() : 0;
            int domainLength = domain != null ? domain.length() : 0;
            boolean hasTitle = titleLength > 0;
            hasDomain = domainLength > 0;
            if (dirtyFlags2 != 0) {
                if (hasTitle) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Inside this branch one of 32 or 16 is always set, so the mask-48 test below always
            // fetches the date when the item changed or a full rebind is due.
            if ((dirtyFlags & 3) != 0) {
                if (hasDomain) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!hasTitle) {
                // 8 is View.GONE; with a title, footerVisible stays 0, View.VISIBLE.
                footerVisible = 8;
            }
        } else {
            title = null;
            imageUrl = null;
            originalImageUrl = null;
            displayName = null;
            subtitle = null;
            mention = null;
            domain = null;
        }
        // The separator is built only when bit 32 (non-empty domain) is set, so an empty domain
        // never adds " - ".
        String domainWithSeparator = (dirtyFlags & 32) != 0 ? domain + " - " : null;
        String date;
        String domainWithDate;
        if ((dirtyFlags & 48) != 0) {
            if (detailItem != null) {
                date = detailItem.getDate();
            } else {
                date = null;
            }
            if ((dirtyFlags & 32) != 0) {
                // Example: domain "news" and date "today" give "news - today"; an empty or null
                // domain leaves just "today".
                domainWithDate = domainWithSeparator + date;
            } else {
                domainWithDate = null;
            }
        } else {
            date = null;
            domainWithDate = null;
        }
        String dateToBind = null;
        long dirtyFlags3 = dirtyFlags & 3;
        if (dirtyFlags3 != 0) {
            // Prefix the date with the domain when there is one
            if (hasDomain) {
                dateToBind = domainWithDate;
            } else {
                dateToBind = date;
            }
        }
        if (dirtyFlags3 != 0) {
            BindingAdapters.setDraweeImage(this.imageView, imageUrl);
            // The entity image fills imageView and the original image the thumbnail, each through
            // a different image adapter.
            BindingAdapters.setDraweeImageWithParentVisibility(this.thumbnailView, originalImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, displayName);
            // titleText receives the date line, and the title itself goes to footerText, whose
            // visibility was decided from that same title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateToBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, mention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, title);
            this.footerText.setVisibility(footerVisible);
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
