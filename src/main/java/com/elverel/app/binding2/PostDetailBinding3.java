/*
 * Binds an Article3 to a post detail card and routes taps to a NewsAdapter. setItem sets bit 1 of
 * mDirtyFlags, setHandler bit 2 and invalidateAll bit 4; executeBindings copies and clears them
 * under the lock, rebuilds texts, images and the alert colour when bit 1 or 4 is set, and attaches
 * the four click listeners only on bit 4. Within that pass, higher bits set on the local copy
 * record whether the article has alerts, which decides whether the first alert is read at all.
 * onClick reads both the adapter and the article at tap time, so a new handler needs no rebind.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Alert;
import com.elverel.app.model.Article3;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.detail.NewsAdapter;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

import java.util.List;

public class PostDetailBinding3 extends ArticleWebBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id, at slots 9 to 13; the array size 14 passed below must stay
        // above the highest slot.
        sViewsWithIds.put(R.id.barrier3, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.webView_video, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
    }

    /**
     * The container and avatar, slots 0 and 2, are not passed to ArticleWebBinding, so this class
     * holds them itself.
     */
    private final ConstraintLayout container;
    private final SimpleDraweeView avatar;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Only bits 1, 2 and 4 are ever stored in this field; bits 8 to 64 live only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags;

    public PostDetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds
        ));
    }

    private PostDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Barrier) bindings[13],
                (Barrier) bindings[9],
                (Guideline) bindings[11],
                (Guideline) bindings[10],
                (CardView) bindings[1],
                (CardView) bindings[5],
                (SimpleDraweeView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (WebView) bindings[12]);
        this.mDirtyFlags = -1L;
        this.cardViewFirst.setTag(null);
        this.cardViewSecond.setTag(null);
        this.imageView.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (SimpleDraweeView) bindings[2];
        this.avatar.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending bits 1 and 2, yet the article is still rebound because the
            // 5 mask in executeBindings includes bit 4.
            mDirtyFlags = 4;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 8 sets the article and id 3 the handler; any other id returns false.
        if (8 == variableId) {
            setItem((Article3) variable);
        } else if (3 == variableId) {
            setHandler((NewsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable final NewsAdapter handler) {
        // The adapter is kept in mViewModel and the article in mViewModelHighlight, and onClick
        // reads both under those names.
        this.mViewModel = handler;
        synchronized (this) {
            // No test in executeBindings looks at bit 2, so this only marks bindings as pending.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(@Nullable final Article3 item) {
        this.mViewModelHighlight = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        boolean viewModelHighlight1 = false;
        switch (id) {
            case 1: {
                viewModelHighlight1 = this.mViewModel != null;
                if (!viewModelHighlight1) {
                    break;
                }
                this.mViewModel.onItemLike(this.mViewModelHighlight);
                break;
            }
            case 2: {
                viewModelHighlight1 = this.mViewModel != null;
                if (!viewModelHighlight1) {
                    break;
                }
                this.mViewModel.onItemLike(this.mViewModelHighlight);
                break;
            }
            case 3: {
                viewModelHighlight1 = this.mViewModel != null;
                if (!viewModelHighlight1) {
                    break;
                }
                this.mViewModel.onItemShare(this.mViewModelHighlight);
                break;
            }
            case 4: {
                viewModelHighlight1 = this.mViewModel != null;
                if (!viewModelHighlight1) {
                    break;
                }
                this.mViewModel.onItemShare(this.mViewModelHighlight);
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelHighlightDomain = null;
        String viewModelHighlightDate = null;
        String viewModelHighlightTitle = null;
        String viewModelHighlightEntityLogo = null;
        Article3 viewModelHighlight = this.mViewModelHighlight;
        String viewModelHighlightEntityName = null;
        int viewModelHighlightAlertsSize = 0;
        String textViewThirdAndroidColorColorHex = null;
        List<Alert> viewModelHighlightAlerts = null;
        boolean viewModelHighlightAlertsSizeGreaterThan0 = false;
        Alert viewModelHighlightAlertsGet0 = null;
        String viewModelHighlightAlertsGet0Until1ElementAlertAlertText = null;
        String viewModelHighlightAlertsGet0Until1ElementAlertColor = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            if (viewModelHighlight != null) {
                viewModelHighlightDomain = viewModelHighlight.getDomain();
                viewModelHighlightDate = viewModelHighlight.getDate();
                viewModelHighlightTitle = viewModelHighlight.getTitle();
                viewModelHighlightEntityLogo = viewModelHighlight.getEntityLogo();
                viewModelHighlightEntityName = viewModelHighlight.getEntityName();
                viewModelHighlightAlerts = viewModelHighlight.getAlerts();
            }
            // A null alert list counts as size 0.
            viewModelHighlightAlertsSize = viewModelHighlightAlerts != null ? viewModelHighlightAlerts.size() : 0;
            // Joins domain and date with " - ", using "" for a null part: domain "news" with a
            // null date gives "news - ". With no article the result is null, which clears
            // textViewFirst; it is stored back into viewModelHighlightDate at the end of this
            // block.
            String viewModelHighlightDomainviewModelHighlightDate = viewModelHighlight != null ? (viewModelHighlightDomain != null ? viewModelHighlightDomain : "") + " - " + (viewModelHighlightDate != null ? viewModelHighlightDate : "") : null;
            viewModelHighlightAlertsSizeGreaterThan0 = viewModelHighlightAlertsSize > 0;
            if ((dirtyFlags & 5) != 0) {
                // Example: three alerts set bits 16 and 64, so the block below calls get(0) and
                // reads text and colour; an empty or null list sets 8 and 32 instead, so get(0) is
                // never reached and cannot throw on an empty list.
                if (viewModelHighlightAlertsSizeGreaterThan0) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            viewModelHighlightDate = viewModelHighlightDomainviewModelHighlightDate;
        }
        // The first alert supplies both the label text and its colour.
        if ((dirtyFlags & 80) != 0) {
            // If get(0) returns null, text and colour stay null rather than "", because the
            // fallback below covers only the empty-list case.
            if (viewModelHighlightAlerts != null) {
                viewModelHighlightAlertsGet0 = viewModelHighlightAlerts.get(0);
            }
            if ((dirtyFlags & 64) != 0 && viewModelHighlightAlertsGet0 != null) {
                viewModelHighlightAlertsGet0Until1ElementAlertAlertText = viewModelHighlightAlertsGet0.getAlertText();
            }
            if ((dirtyFlags & 16) != 0 && viewModelHighlightAlertsGet0 != null) {
                viewModelHighlightAlertsGet0Until1ElementAlertColor = viewModelHighlightAlertsGet0.getColor();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // With no alerts, textViewThird gets empty text and an empty colour string.
            if (!viewModelHighlightAlertsSizeGreaterThan0) {
                viewModelHighlightAlertsGet0Until1ElementAlertColor = "";
            }
            if (!viewModelHighlightAlertsSizeGreaterThan0) {
                viewModelHighlightAlertsGet0Until1ElementAlertAlertText = "";
            }
            textViewThirdAndroidColorColorHex = viewModelHighlightAlertsGet0Until1ElementAlertColor;
        }
        // Click listeners are attached only on the full rebind that invalidateAll starts.
        if ((dirtyFlags & 4) != 0) {
            this.cardViewFirst.setOnClickListener(this.mCallback1);
            this.cardViewSecond.setOnClickListener(this.mCallback3);
            this.textViewSecond.setOnClickListener(this.mCallback2);
            this.textViewFourth.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 5) != 0) {
            ItemBindingAdapters.bindMedia(this.imageView, this.webView, viewModelHighlight);
            BindingAdapters.setDraweeImageWithParentVisibility(this.avatar, viewModelHighlightEntityLogo);
            // textViewFirst shows the joined domain and date string built above, not the raw date.
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelHighlightDate);
            TextViewBindingAdapter.setText(this.textViewSecond, viewModelHighlightEntityName);
            TextViewBindingAdapter.setText(this.textViewThird, viewModelHighlightAlertsGet0Until1ElementAlertAlertText);
            BindingAdapters.setTextColorHex(this.textViewThird, textViewThirdAndroidColorColorHex);
            TextViewBindingAdapter.setText(this.textViewFourth, viewModelHighlightTitle);
        }
    }
}
