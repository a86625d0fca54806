/*
 * Binds an Article3 onto a video card. The poster name, mention, domain, date and title go into
 * text views, and the entity image goes into a drawee. The whole article is handed to
 * ItemBindingAdapters.bindMedia together with an image view and the web view. setItem stores the
 * article and sets a dirty bit under synchronized(this). executeBindings later reads and clears
 * the bits and applies every value in one pass whenever the item bit or the invalidate-all bit is
 * set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.helper.ItemBindingAdapters;
import com.elverel.genpact.R;

public class VideoCardBinding extends DetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id into slots 8 to 13, among them the container passed as the first
     * superclass view, the web view and the description; slots 1 to 7 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.textView_designation, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.canHideCard, 11);
        sViewsWithIds.put(R.id.webView_video, 12);
        sViewsWithIds.put(R.id.textView_description, 13);
    }
    // views
    private final CardView mRootCard;
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (CardView) bindings[8]
            , (CardView) bindings[10]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (AutoLinkTextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (WebView) bindings[12]
        );
        this.sourceImg.setTag(null);
        // imageView10 comes from the id map, yet its tag is still cleared like the tagged views.
        this.imageView10.setTag(null);
        // Slot 0 is the root, which in this layout is the card itself, so it is typed as a
        // CardView.
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.sourceTxt.setTag(null);
        this.dateTxt.setTag(null);
        this.shortDecs.setTag(null);
        this.linkTxt.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidate all dirty flags to get updated on next syncAndNotify
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // request rebind next frame
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 71, the same id DetailCardBinding uses for its Article3; any other id returns
        // false.
        if (71 == variableId) {
            setItem((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x1 and schedules a rebind; the media views and the texts change on the next
     * pass, not during this call.
     */
    public void setItem(Article3 item) {
        this.mViewModel = item;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // read and clear dirty flags atomically
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        String itemTitle = null;
        String itemDomain = null;
        String itemDate = null;
        String itemEntityImage = null;
        String itemPosterName = null;
        String itemPoster = null;
        boolean itemShowTitle = false;
        int titleVisibility = 0;


        // read binding expressions
        Article3 item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null article leaves every string null, and bindMedia still receives that null
            // article.
            if (item != null)
                {
                    // read Article3.title
                    itemTitle = item.getTitle();
                    // read Article3.entityImage
                    itemEntityImage = item.getEntityImage();
                        // read Article3.date
                        itemDate = item.getDate();
                        // read Article3.posterName
                        itemPosterName = item.getDisplayName();
                    // read Article3.poster
                    itemPoster = item.getMention();
                        // read Article3.domain
                        itemDomain = item.getDomain();
                }

            // the title is only shown when it is not empty
            itemShowTitle = (itemTitle != null ? itemTitle.length() : 0) > 0;
            if(itemShowTitle) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // For example, the title "Launch" has length 6 and keeps titleTxt VISIBLE; a null or
            // empty title gives length 0 and GONE.
            titleVisibility = ((itemShowTitle) ? (View.VISIBLE) : (View.GONE));
        }



        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDraweeImage(this.sourceImg, itemEntityImage);
            // Receives the article itself rather than one extracted field, along with both media
            // views, and is called on every pass in which the item bit or the invalidate-all bit
            // is set.
            ItemBindingAdapters.bindMedia(this.imageView10, this.webView, item);
            TextViewBindingAdapter.setText(this.sourceTxt, itemPosterName);
            TextViewBindingAdapter.setText(this.dateTxt, itemDate);
            // The domain is written into shortDecs and the mention into linkTxt.
            TextViewBindingAdapter.setText(this.shortDecs, itemDomain);
            TextViewBindingAdapter.setText(this.linkTxt, itemPoster);
            TextViewBindingAdapter.setText(this.titleTxt, itemTitle);
            this.titleTxt.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the 0x2 left by the constructor until
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
