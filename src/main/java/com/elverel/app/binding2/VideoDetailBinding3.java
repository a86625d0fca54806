/*
 * Binds an Article3 to a video detail card. Media goes to an image view and a web view through a
 * project adapter, an overlay image appears only for .mp4 URLs, and five text views receive the
 * date, entity name, summary, domain and title. setItem sets bit 0x1 and invalidateAll sets bit
 * 0x2; each requests a rebind. executeBindings clears the flags under a lock and reapplies every
 * value when either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.app.util.ReadMoreTextView;
import com.elverel.genpact.R;

public class VideoDetailBinding3 extends ReadMoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.webView_video, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.barrier0, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.imageView_share, 14);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView3;

    public VideoDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root card at 0, tagged views at 1 to 7, and id-only views (barriers,
        // a card, the web view, two plain views and the share image) at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (Barrier) bindings[10]
            , (CardView) bindings[8]
            , (SimpleDraweeView) bindings[2]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ReadMoreTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[13]
            , (WebView) bindings[9]
            );
        this.imageView.setTag(null);
        // The root view here is a CardView rather than a ConstraintLayout.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.bodyText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.likesText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the card is populated before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own forces every view to be updated, so earlier bits need not be
                // kept.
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
            // Other ids return false. A value that is not an Article3 fails the cast.
            if (10 == variableId) {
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
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock ensures that a setItem made during this
            // pass gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String itemDomain = null;
        Article3 item = this.item;
        java.lang.String itemDate = null;
        int itemVideoUrlMboundView3VISIBLE = 0;
        java.lang.String itemVideoUrl = null;
        java.lang.String itemEntityName = null;
        boolean itemVideoUrlEndsWith = false;
        java.lang.String itemTitle = null;
        java.lang.String itemSummary = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null, so no URL check runs and the overlay is
                // hidden.
                if (item != null) {
                    itemDate = item.getDate();
                    itemVideoUrl = item.getVideoUrl();
                    itemTitle = item.getTitle();
                    itemDomain = item.getDomain();
                    itemEntityName = item.getEntityName();
                    itemSummary = item.getSummary();
                }
                if (itemVideoUrl != null) {
                    // The check is exact and case-sensitive: "clip.mp4" gives true, while
                    // "clip.MP4" or "clip.mp4?x=1" give false.
                    itemVideoUrlEndsWith = itemVideoUrl.endsWith(".mp4");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideoUrlEndsWith) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the overlay image is only shown for .mp4 videos
                itemVideoUrlMboundView3VISIBLE = ((itemVideoUrlEndsWith) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole item, possibly null, is passed along with both media views; how those
            // views are filled is decided by that adapter.
            ItemBindingAdapters.bindMedia(this.imageView, this.webView, item);
            this.mboundView3.setVisibility(itemVideoUrlMboundView3VISIBLE);
            // bodyText receives the date, countText the entity name, dateText the summary and
            // likesText the domain.
            TextViewBindingAdapter.setText(this.bodyText, itemDate);
            TextViewBindingAdapter.setText(this.countText, itemEntityName);
            TextViewBindingAdapter.setText(this.dateText, itemSummary);
            TextViewBindingAdapter.setText(this.likesText, itemDomain);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
