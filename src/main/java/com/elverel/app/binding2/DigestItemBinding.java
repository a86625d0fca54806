/*
 * Binds an Article3 item and a CxoItemAdapter handler to a card of text views, two drawee images
 * and a media area, and routes clicks on seven views back to the handler. setItem sets bit 0x1,
 * setDigest sets 0x2 and invalidateAll sets 0x4. executeBindings refreshes texts and images when
 * 0x1 or 0x4 is set, and attaches the click listeners only on a full refresh (0x4). Each listener
 * carries a source id that onClick switches on, reading the current handler and item when the
 * click happens, so setItem or setDigest affects clicks without a rebind.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.genpact.R;

/**
 * Implementing ClickHandler lets each ClickListener created in the constructor call back into
 * onClick with its fixed source id.
 */
public class DigestItemBinding extends ArticleBinding4 implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    private static final IncludedLayouts includes = null;
    /**
     * Four views found by id fill slots 11 to 14. The constructor passes them to the superclass as
     * the media card (11), the hideable layout (12), the web view (13) and the barrier (14).
     */
    private static final SparseIntArray viewIdMap =
            new SparseIntArray();
    static {
        viewIdMap.put(R.id.mediaLayout, 11);
        viewIdMap.put(R.id.canHideCard, 12);
        viewIdMap.put(R.id.webView_video, 13);
        viewIdMap.put(R.id.barrier1, 14);
    }

    
    private final CardView cardView2;
    
    /**
     * Created once in the constructor and never replaced. The number each listener is built with
     * is the case onClick runs for it.
     */
    private final android.view.View.OnClickListener moreClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener linkClickListener;
    private final android.view.View.OnClickListener titleClickListener;
    private final android.view.View.OnClickListener mediaClickListener;
    private final android.view.View.OnClickListener authorClickListener;
    private final android.view.View.OnClickListener videoClickListener;
    
    private long pendingFlags = -1L;

    public DigestItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 10 come from tagged views, and 11 to 14 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }
    private DigestItemBinding(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        super(bindingComponent, root, 0
            , (Barrier) boundIds[14]
            , (ConstraintLayout) boundIds[12]
            , (CardView) boundIds[1]
            , (SimpleDraweeView) boundIds[2]
            , (SimpleDraweeView) boundIds[6]
            , (CardView) boundIds[11]
            , (TextView) boundIds[9]
            , (TextView) boundIds[5]
            , (TextView) boundIds[7]
            , (TextView) boundIds[4]
            , (TextView) boundIds[10]
            , (TextView) boundIds[3]
            , (AutoLinkTextView) boundIds[8]
            , (WebView) boundIds[13]
            );
        this.cardView.setTag(null);
        this.mainImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.cardView2 = (CardView) boundIds[0];
        this.cardView2.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.categoryView.setTag(null);
        this.sourceView.setTag(null);
        this.summaryView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new com.elverel.app.generated.callback.ClickListener(this, 7);
        cardClickListener = new com.elverel.app.generated.callback.ClickListener(this, 5);
        linkClickListener = new com.elverel.app.generated.callback.ClickListener(this, 3);
        titleClickListener = new com.elverel.app.generated.callback.ClickListener(this, 1);
        mediaClickListener = new com.elverel.app.generated.callback.ClickListener(this, 6);
        authorClickListener = new com.elverel.app.generated.callback.ClickListener(this, 4);
        videoClickListener = new com.elverel.app.generated.callback.ClickListener(this, 2);
        // Called last, after every listener field is assigned, because the first binding pass
        // attaches the listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses 0x4 here, because the item and digest variables already take
                // 0x1 and 0x2.
                pendingFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 (digest) and 51 (item) are accepted; any other id returns false.
        if (3 == variableId) {
            setDigest((com.elverel.app.ui.dashboard.digest.CxoItemAdapter) variable);
        }
        else if (51 == variableId) {
            setItem((com.elverel.app.model.Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigest(com.elverel.app.ui.dashboard.digest.CxoItemAdapter Digest) {
        // The handler is read only by onClick. Its bit 0x2 is in neither mask used by
        // executeBindings, so setting it alone updates no views.
        this.digestHandler = Digest;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(com.elverel.app.model.Article3 Item) {
        // Bit 0x1 is in the 0x5 mask, so a new item re-reads every text and image.
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 3, 1, 4 and 2 call notifyItemClick, and ids 7, 5 and 6 call notifyItemAction. Each
        // case reads digestHandler and item at click time, not at bind time.
        switch(sourceId) {
            case 7: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                // With no handler set the click is dropped. The item is not checked, so a null
                // item reaches the handler as null.
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemAction(item1);
                }
                break;
            }
            case 5: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemAction(item1);
                }
                break;
            }
            // Id 3 comes from linkClickListener, which executeBindings attaches to categoryView.
            case 3: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemClick(item1);
                }
                break;
            }
            case 1: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemClick(item1);
                }
                break;
            }
            // Id 6 comes from mediaClickListener, which is attached to dateView.
            case 6: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemAction(item1);
                }
                break;
            }
            case 4: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemClick(item1);
                }
                break;
            }
            // Id 2 comes from videoClickListener, which is attached to summaryView.
            case 2: {
                // digest
                com.elverel.app.ui.dashboard.digest.CxoItemAdapter digest1 = digestHandler;
                // item
                com.elverel.app.model.Article3 item1 = this.item;

                boolean digestJavaLangObjectNull = false;
                // digest != null
                digestJavaLangObjectNull = (digest1) != (null);
                if (digestJavaLangObjectNull) {




                    digest1.notifyItemClick(item1);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The item is read once into a local, so every getter call in this pass uses the same
        // object.
        com.elverel.app.model.Article3 item = this.item;
        java.lang.String itemSummary = null;
        java.lang.String categoryName = null;
        java.lang.String publishTime = null;
        java.lang.String image = null;
        com.elverel.app.model.PersonDetails itemAuthor = null;
        java.lang.String itemPublishedAt = null;
        java.lang.String sourceName = null;
        java.lang.String itemTitle = null;

        // 0x5 covers the item bit and the full-refresh bit. A handler change (0x2) alone skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null, which clears all texts; mainImage then
                // gets null, and bindMedia gets a null item.
                if (item != null) {
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.categoryName
                    categoryName = item.getEntityName();
                    // read item.sourceName
                    sourceName = item.getSource();
                    // read item.publishedAt
                    itemPublishedAt = item.getDate();
                    // read item.time
                    publishTime = item.getDomain();
                    // read item.author
                    itemAuthor = item.getPersonDetails();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // The author's image is read only when person details exist; otherwise mainImage
                // is given null.
                if (itemAuthor != null) {
                    // read item.author.image
                    image = itemAuthor.getImage();
                }
        }
        // Listeners depend on no variable, so they are attached only on a full refresh, including
        // the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(titleClickListener);
            this.secondaryImage.setOnClickListener(cardClickListener);
            this.authorView.setOnClickListener(authorClickListener);
            this.dateView.setOnClickListener(mediaClickListener);
            this.categoryView.setOnClickListener(linkClickListener);
            this.summaryView.setOnClickListener(videoClickListener);
            this.descriptionView.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mainImage shows the author's image from getPersonDetails(), not an image of the
            // article itself.
            BindingAdapters.setDraweeImage(this.mainImage, image);
            // bindMedia receives the secondary image, the video view and the whole item, so the
            // item decides what the media area shows.
            com.elverel.app.ui.helper.ItemBindingAdapters.bindMedia(this.secondaryImage, this.videoView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, categoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, publishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, sourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, itemSummary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): digest
        flag 2 (0x4L): null
    flag mapping end*/
}
