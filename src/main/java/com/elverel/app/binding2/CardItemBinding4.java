/*
 * Binds an Article3 to a feed card with two tap targets: the subtitle text opens the article
 * detail and the icon image runs the favorite action, both through a VideoActionHandler. Each
 * ClickListener carries a source id, 1 for the subtitle and 2 for the icon, that onClick uses to
 * choose the handler call; it reads the current item and handler at tap time. The listeners are
 * attached only on a full rebind, while item changes refill the image and the three texts.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.CompanyVideoFragment.VideoActionHandler;
import com.elverel.genpact.R;

public class CardItemBinding4 extends FeedItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView imageView;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Bit 1 is the feed item, bit 2 the handler, bit 4 a full rebind set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only this id is mapped, to slot 6 of the seven-slot array, which becomes the CardView
        // given to the superclass; the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.imageView1, 6);
    }

    public CardItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CardItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[6], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (SimpleDraweeView) bindings[1];
        imageView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        timeText.setTag(null);
        setRootTag(view);
        // These ids choose the branch in onClick; swapping them would swap the detail and favorite
        // actions.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Id 83 takes the item and id 13 the handler; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (83 == variableId) {
            setFeedItem((Article3) object);
        } else if (13 == variableId) {
            setDashboardItemHandler((VideoActionHandler) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDashboardItemHandler(VideoActionHandler dashboardItemHandler) {
        // Stored in feedItemHandler, the field onClick reads; bit 2 causes no view update because
        // the handler is used only at tap time.
        this.feedItemHandler = dashboardItemHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setFeedItem(Article3 feedItem) {
        this.feedItem = feedItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        int id = sourceId;
        // Example: a subtitle tap arrives with id 1 and calls openArticleDetail with the current
        // item, and an icon tap arrives with id 2 and calls onFavoriteClick. Any other id, or a
        // null handler, does nothing.
        if (id == 1) {
            Article3 feedItem = this.feedItem;
            VideoActionHandler feedItemHandler = this.feedItemHandler;
            boolean hasHandler = feedItemHandler != null;
            if (hasHandler) {
                VideoActionHandler videoActionHandler = feedItemHandler;
                Article3 article = feedItem;
                videoActionHandler.openArticleDetail(article);
            }
        } else if (id == 2) {
            Article3 feedItem2 = this.feedItem;
            VideoActionHandler feedItemHandler2 = this.feedItemHandler;
            boolean hasHandler2 = feedItemHandler2 != null;
            if (hasHandler2) {
                VideoActionHandler videoActionHandler2 = feedItemHandler2;
                Article3 article2 = feedItem2;
                videoActionHandler2.onFavoriteClick(article2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        String feedItemTitle;
        String feedItemDate;
        String feedItemDomain;
        long dirtyFlags;
        // Flags are copied and cleared under the lock so bits set by a setter during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Article3 feedItem = this.feedItem;
        String imageUrl = null;
        long dirtyFlags2 = dirtyFlags & 5;
        // With a null item every text and imageUrl stay null, so the views are cleared rather than
        // left showing the previous article.
        if (dirtyFlags2 != 0) {
            if (feedItem != null) {
                feedItemDate = feedItem.getDate();
                feedItemDomain = feedItem.getDomain();
                feedItemTitle = feedItem.getTitle();
                imageUrl = feedItem.getImage();
            } else {
                feedItemDate = null;
                feedItemDomain = null;
                feedItemTitle = null;
            }
        } else {
            feedItemDate = null;
            feedItemDomain = null;
            feedItemTitle = null;
        }
        // The listeners depend on no variable, so they are set only when bit 4 is present, as
        // after construction.
        if ((dirtyFlags & 4) != 0) {
            this.iconImage.setOnClickListener(this.secondClickListener);
            this.subtitleText.setOnClickListener(this.firstClickListener);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.setDraweeImageWithParent(this.imageView, imageUrl);
            // The date goes into titleText, the title into subtitleText and the domain into
            // timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, feedItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, feedItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, feedItemDomain);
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
