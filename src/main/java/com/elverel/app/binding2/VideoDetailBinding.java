/*
 * Fills a detail screen from an Article3 plus a nullable Boolean. It shows the media, a play icon,
 * date, domain, title, entity name and an alert line. setDetail marks bit 1, setExpanded marks bit
 * 2, and invalidateAll marks bit 4. Media and text updates run under mask 5, meaning a new detail
 * or a full refresh. The entity name's visibility runs under mask 7, so a change to the Boolean
 * alone updates only that visibility. The entity name is shown only when it is non-empty and the
 * Boolean is not true.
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

public class VideoDetailBinding extends DetailWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;



    @NonNull
    private final ImageView playIcon;
    private final ConstraintLayout rootLayout;

    /**
     * Bits 1, 2 and 4 come from the setters and invalidateAll. Higher bits are set inside
     * executeBindings to record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        // Id-found views occupy slots 8 to 11. The root, texts, header image and play icon come
        // from slots 0 to 7 by tag.
        viewsWithIds.put(R.id.barrier1, 8);
        viewsWithIds.put(R.id.imageView1, 9);
        viewsWithIds.put(R.id.webView_video, 10);
        viewsWithIds.put(R.id.imageView_share, 11);
    }


    public VideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are requested because the highest index used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (CardView) bindings[9]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (WebView) bindings[10]
            );
        this.imageHeader.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon = (ImageView) bindings[4];
        this.playIcon.setTag(null);
        this.textSecond.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        this.textTitle.setTag(null);
        this.textFooter.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass has all views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 matches both masks 5 and 7, so one full pass rewrites every view and
                // visibility.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDetail((Article3) variable);
        }
        else if (34 == variableId) {
            // The value is cast to Boolean, so a caller must pass a Boolean or null for this id.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable Article3 Detail) {
        this.viewModel = Detail;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setExpanded(@Nullable Boolean Expanded) {
        this.isLoaded = Expanded;
        synchronized(this) {
            // Bit 2 lies outside mask 5, so changing only this value leaves the media and texts
            // untouched. It reruns only the entity-name visibility.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter call made during this pass leaves its bit set for the following pass.
            mDirtyFlags = 0;
        }
        Article3 detail = viewModel;
        java.lang.Boolean expanded = isLoaded;
        java.lang.String itemUrl = null;
        java.lang.String detailEntityName = null;
        java.lang.String detailTitle = null;
        java.lang.String detailDomain = null;
        java.lang.String detailDate = null;
        List<Alert> itemAlerts = null;
        boolean itemUrlEndsWithMp4 = false;
        int playIconVisibility = 0;
        boolean hasEntityName = false;
        int alertsVisibility = 0;
        boolean showEntityName = false;
        int entityNameVisibility = 0;

        if ((dirtyFlags & 7L) != 0) {

            // Detail fields, the alerts and the URL are read only when the detail itself changed
            // or a full refresh was requested.
            if((dirtyFlags & 5L) != 0) {



                    if (detail != null) {
                        // read detail.title
                        detailTitle = detail.getTitle();
                        // read detail.alerts
                        itemAlerts = detail.getAlerts();
                        // read detail.domain
                        detailDomain = detail.getDomain();
                        // read detail.date
                        detailDate = detail.getDate();
                        // read detail.url
                        itemUrl = detail.getUrl();
                    }


                    // The check is case-sensitive. "clip.mp4" shows the play icon, while
                    // "clip.MP4" or a null URL leaves it GONE.
                    if (itemUrl != null) {
                        // read itemUrl.endsWith(&quot;.mp4&quot;)
                        itemUrlEndsWithMp4 = itemUrl.endsWith(".mp4");
                    }
                if((dirtyFlags & 5L) != 0) {
                        if(itemUrlEndsWithMp4) {
                                dirtyFlags |= 16L;
                        }
                        else {
                                dirtyFlags |= 8L;
                        }
                }


                    // read itemUrl.endsWith(&quot;.mp4&quot;) ? View.VISIBLE : View.GONE
                    playIconVisibility = (itemUrlEndsWithMp4) ? (View.VISIBLE) : (View.GONE);
            }

                // The entity name is read outside the mask-5 block. A pass caused only by
                // setExpanded still needs the name's length to decide its visibility.
                if (detail != null) {
                    // read detail.entityName
                    detailEntityName = detail.getEntityName();
                }

                // read (detail.entityName.length()) &gt; (0)
                hasEntityName = ((detailEntityName != null) ? detailEntityName.length() : 0) > 0;
            if((dirtyFlags & 5L) != 0) {
                    if(hasEntityName) {
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 32L;
                    }
            }
            // Bit 256 is set only when a name exists, which limits the read of expanded below to
            // that case.
            if((dirtyFlags & 7L) != 0) {
                    if(hasEntityName) {
                            dirtyFlags |= 256L;
                    }
                    else {
                            dirtyFlags |= 128L;
                    }
            }
            if((dirtyFlags & 5L) != 0) {
                    // read (detail.entityName.length()) &gt; (0) ? View.VISIBLE : View.GONE
                    alertsVisibility = (hasEntityName) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 256L) != 0) {
                // read !(expanded)
                showEntityName = !ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 7L) != 0) {

                // This keeps the result false whenever there is no name, whatever expanded holds.
                // For example, name "X" with expanded null is VISIBLE, name "X" with expanded true
                // is GONE, and an empty name is always GONE.
                if (!hasEntityName) {
                        showEntityName = false;
                }
            if((dirtyFlags & 7L) != 0) {
                    if(showEntityName) {
                            dirtyFlags |= 1024L;
                    }
                    else {
                            dirtyFlags |= 512L;
                    }
            }


                entityNameVisibility = (showEntityName) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 5L) != 0) {
            // api target 1

            ItemBindingAdapters.bindMedia(this.imageHeader, this.webContent, detail);
            this.playIcon.setVisibility(playIconVisibility);
            TextViewBindingAdapter.setText(this.textSecond, detailDate);
            this.textFirst.setVisibility(alertsVisibility);
            // The alert list is passed on as it stands, together with two fixed flags, and a null
            // detail passes a null list.
            BindingAdapters.setAlertText(this.textFirst, itemAlerts, false, true);
            TextViewBindingAdapter.setText(this.textThird, detailEntityName);
            TextViewBindingAdapter.setText(this.textTitle, detailTitle);
            TextViewBindingAdapter.setText(this.textFooter, detailDomain);
        }
        // Kept separate from the mask-5 block so that a change to expanded alone can still toggle
        // the entity name.
        if ((dirtyFlags & 7L) != 0) {
            // api target 1

            this.textThird.setVisibility(entityNameVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
