/*
 * Binds an Article3 to a video news card. setItem sets dirty bit 0x1 and setCallback sets 0x2, and
 * each notifies observers and schedules a rebind. executeBindings takes and clears the bits under
 * the lock, then reads the article's title, date, entity logo, alerts, entity name and domain. It
 * builds a "domain - date" line and shows the first alert's text, or an empty string when there
 * are no alerts. It also hands the article to bindMedia and attaches two click listeners on a full
 * invalidation. Either listener reaches onClick, and both source ids end in the adapter's
 * onItemShare(item).
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class VideoCardBinding2 extends PostDetailBindingBase implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression fill slots 8 to 10, and the tagged views fill slots 0
        // to 7, for 11 slots in total.
        viewsWithIds.put(R.id.imageView1, 8);
        viewsWithIds.put(R.id.webView_video, 9);
        viewsWithIds.put(R.id.barrier2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    /**
     * Attached to cardRoot in executeBindings and reports source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener imageClickListener;
    /**
     * Attached to titleText in executeBindings and reports source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener cardClickListener;
    // variables
    private long dirtyFlags = -1L;

    public VideoCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private VideoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. Four TextViews from slots 7, 2, 3 and 6
        // share a type, so a reordering would compile but bind the wrong text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[9]
            );
        this.cardRoot.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new ClickListener(this, 1);
        cardClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 is in both the 0x5 and 0x4 masks, this makes the next pass write
                // every text and attach both listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the item id and the callback id and returns false for other ids without storing
        // anything.
        if (8 == variableId) {
            setItem((com.elverel.app.model.Article3) variable);
        }
        else if (3 == variableId) {
            setCallback((com.elverel.app.ui.dashboard.detail.NewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    public void setCallback(@Nullable com.elverel.app.ui.dashboard.detail.NewsAdapter Callback) {
        this.adapter = Callback;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new adapter rewrites no view. onClick reads the
            // adapter field at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(@Nullable com.elverel.app.model.Article3 Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both branches read the adapter and item at tap time and call onItemShare(item), so a tap
        // on the card and a tap on the title do the same thing. A null adapter makes either tap do
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.elverel.app.ui.dashboard.detail.NewsAdapter callback = this.adapter;
                // item
                com.elverel.app.model.Article3 item = this.item;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onItemShare(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.elverel.app.ui.dashboard.detail.NewsAdapter callback = this.adapter;
                // item
                com.elverel.app.model.Article3 item = this.item;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onItemShare(item);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.elverel.app.model.Article3 item = this.item;
        // item.title
        java.lang.String itemTitle = null;
        // item.date
        java.lang.String itemDate = null;
        // item.entityLogo
        java.lang.String itemEntityLogo = null;
        // item.alerts
        java.util.List<com.elverel.app.model.Alert> itemAlerts = null;
        // item.entityName
        java.lang.String itemEntityName = null;
        // item.domain
        java.lang.String itemDomain = null;
        // alert name
        java.lang.String alertName = null;
        // item.alerts.size() > 0
        boolean itemAlertsSizeLargeThan0 = false;
        // item.alerts.size()
        int itemAlertsSize = 0;
        // date line
        java.lang.String dateLine = null;
        // item.alerts.get(0)
        com.elverel.app.model.Alert itemAlertsGet0 = null;
        // item.alerts.get(0).alertText
        java.lang.String itemAlertsGet0AlertText = null;


        // All article reads and derived values are gated on the item or invalidate bits. A
        // callback-only change skips them and leaves the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemTitle = item.getTitle();
                itemDate = item.getDate();
                itemEntityLogo = item.getEntityLogo();
                itemAlerts = item.getAlerts();
                itemEntityName = item.getEntityName();
                itemDomain = item.getDomain();
            }


            // A null list counts as size 0, so it follows the same path as an empty list.
            itemAlertsSize = itemAlerts != null ? itemAlerts.size() : 0;

            // Domain "news" and date "Mon" give "news - Mon". A missing part is left empty.
            dateLine = item != null ? (itemDomain != null ? itemDomain : "") + " - " + (itemDate != null ? itemDate : "") : null;
            // read item.alerts.size() > 0
            itemAlertsSizeLargeThan0 = itemAlertsSize > 0;
            // The choice of 0x10 or 0x8 gates the read below. get(0) runs only under 0x10, which
            // is set only when the size is at least 1, so an empty list never reaches get(0).
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemAlertsSizeLargeThan0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
        }
                // Example: alerts holding one alert with the text "Merger" give size 1, bit 0x10
                // and an alert text of "Merger", which ends up in sourceText.
                if((dirtyFlags & 0x10L)!= 0) {
                    if (itemAlerts != null) {
                        // read item.alerts.get(0)
                        itemAlertsGet0 = itemAlerts.get(0);
                    }
                    // The first element may be null; then the text stays null.
                    if(itemAlertsGet0 != null) {
                        // read item.alerts.get(0).alertText
                        itemAlertsGet0AlertText = itemAlertsGet0.getAlertText();
                    }
                }
            if((dirtyFlags & 0x5L)!= 0) {
                // read has alerts ? item.alerts.get(0).alertText : ""
                alertName = itemAlertsSizeLargeThan0 ? itemAlertsGet0AlertText : "";
            }
        // Listeners are fixed objects, so they are attached only on a full invalidation, first
        // from the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRoot.setOnClickListener(imageClickListener);
            this.titleText.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The article is passed even when null, so bindMedia decides between the image and the
            // WebView.
            ItemBindingAdapters.bindMedia(this.image, this.webView, item);
            BindingAdapters.setDraweeImage(this.imageView, itemEntityLogo);
            TextViewBindingAdapter.setText(this.dateText, dateLine);
            TextViewBindingAdapter.setText(this.subtitleText, itemEntityName);
            // The first alert's text, or "", is shown in the source text view.
            TextViewBindingAdapter.setText(this.sourceText, alertName);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
