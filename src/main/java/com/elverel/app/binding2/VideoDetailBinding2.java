/*
 * Binds an Article3 and a Boolean share flag to a video detail layout whose views come from
 * AbstractDigestDetailBinding. setItem and setShowShare store the values in inherited fields, set
 * a bit in mDirtyFlags and schedule a pass. executeBindings then reads the article's title,
 * alerts, domain, date, URL and entity name, and decides visibility from the URL suffix, the name
 * and the flag. It writes text and visibility only for the views whose inputs changed. Bits 1, 2
 * and 4 mean item, share flag and full refresh, and masks 5 and 7 pick the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Alert;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

import java.util.List;

/**
 * Binding on video Detail
 */
public class VideoDetailBinding2 extends AbstractDigestDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 8 to 11 of the twelve-slot bindings array; slots 1 to 7 are tagged views
     * and slot 0 is the root, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.webView_video, 9);
        sViewsWithIds.put(R.id.imageView_share, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final ImageView imageView;

    public VideoDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false and
        // only the setters and invalidateAll trigger passes.
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (CardView) bindings[8]
                , (SimpleDraweeView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (WebView) bindings[9]);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is held only by this class, as the icon whose visibility follows the .mp4 check.
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set up even while the item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 takes an Article3 and id 34 a Boolean; a value of another type fails the cast, and
        // any other id returns false.
        switch (variableId) {
            case 9:
                setItem((Article3) variable);
                break;

            case 34:
                setShowShare(((Boolean) variable));
                break;

            default:
                return false;
        }
        return true;
    }

    public void setItem(@Nullable Article3 Item) {
        this.mDetailBinding = Item;
        synchronized (this) {
            // Bit 1 marks the item; together with bit 4 it forms mask 5, which gates every text
            // and media update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setShowShare(@Nullable Boolean showShare) {
        this.mExpanded = showShare;
        synchronized (this) {
            // Bit 2 marks the share flag and only falls in mask 7, so on its own it refreshes
            // dateText's visibility and none of the texts.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the inherited fields into locals once, so the whole pass works on one pair of
        // values.
        Article3 item = mDetailBinding;
        Boolean showShare = mExpanded;
        String name = null;
        int IconVisibility;
        boolean hasName;
        int buttonTwoVisibility2;
        String subtitle;
        List<Alert> alerts;
        String domain;
        String date;

        // Mask 7 means any input changed; with no bit set, all outputs keep default values and no
        // view is written.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 (item or full refresh) is the only case that reads the article fields, so a
            // change to the share flag alone skips them.
            if ((dirtyFlags & 5L) != 0L) {
                String itemTitle;
                if (item != null) {
                    subtitle = item.getTitle();
                    alerts = item.getAlerts();
                    domain = item.getDomain();
                    date = item.getDate();
                    itemTitle = item.getUrl();
                } else {
                    itemTitle = null;
                    subtitle = null;
                    alerts = null;
                    domain = null;
                    date = null;
                }

                // The local itemTitle holds the URL. Ending with .mp4 gives 0 (View.VISIBLE) for
                // imageView, while any other URL, a null URL or a null item gives 8 (View.GONE).
                boolean buttonOneVisibility1 = itemTitle != null ? itemTitle.endsWith(".mp4") : false;
                if ((dirtyFlags & 5L) != 0) {
                    dirtyFlags |= buttonOneVisibility1
                            ? 16L
                            : 8L;
                }
                IconVisibility = buttonOneVisibility1 ? 0 : 8;
            } else {
                subtitle = null;
                alerts = null;
                domain = null;
                date = null;
                IconVisibility = 0;
            }
            // The entity name is read outside the mask-5 block so that a share-flag-only pass with
            // flags 2 still knows whether a name exists when it recomputes dateText's visibility.
            if (item != null) {
                name = item.getEntityName();
            }

            // A null or empty name counts as no name.
            hasName = (name != null ? name.length() : 0) > 0;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasName
                        ? 64L
                        : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                // Bit 256 in the local copy is set only when a name exists, and it is what lets
                // the next step consult the share flag.
                dirtyFlags |= hasName ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                // subtitleText, which also receives the alerts, is visible only when there is a
                // name.
                buttonTwoVisibility2 = hasName ? 0 : 8;
            } else {
                buttonTwoVisibility2 = 0;
            }
        } else {
            subtitle = null;
            alerts = null;
            domain = null;
            date = null;
            IconVisibility = 0;
            hasName = false;
            buttonTwoVisibility2 = 0;
        }
        // the name line is shown only when there is a name and sharing is off
        boolean showDate = false;
        if ((dirtyFlags & 256L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag counts as not sharing. For
            // example, with a name present and the flag null or false, showDate is true and
            // dateText is VISIBLE; with the flag true it is GONE.
            showDate = !safeUnbox(showShare);
        }
        int buttonTwoVisibility1;
        if ((dirtyFlags & 7L) != 0L) {
            if (!hasName) {
                showDate = false;
            }
            dirtyFlags |= showDate ? 1024L : 512L;
            buttonTwoVisibility1 = showDate ? 0 : 8;
        } else {
            buttonTwoVisibility1 = 0;
        }
        // Mask 5 writes the article's data. Note the pairing: titleText shows the date, dateText
        // the entity name, statusText the title and countText the domain, while bindMedia fills
        // avatarView and contentWebView from the item.
        if ((dirtyFlags & 5L) != 0L) {
            ItemBindingAdapters.bindMedia(this.avatarView, this.contentWebView, item);
            this.imageView.setVisibility(IconVisibility);
            TextViewBindingAdapter.setText(this.titleText, date);
            this.subtitleText.setVisibility(buttonTwoVisibility2);
            BindingAdapters.setAlertText(this.subtitleText, alerts, true, false);
            TextViewBindingAdapter.setText(this.dateText, name);
            TextViewBindingAdapter.setText(this.statusText, subtitle);
            TextViewBindingAdapter.setText(this.countText, domain);
        }
        // dateText's visibility depends on both the item and the flag, so it is written on any
        // change.
        if ((dirtyFlags & 7L) != 0L) {
            this.dateText.setVisibility(buttonTwoVisibility1);
        }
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
}
