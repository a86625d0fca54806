/*
 * Binds one Article3 onto a card layout. setItem stores the article, sets a dirty bit and asks for
 * a rebind. On the next pass, executeBindings copies the display name, handler title, mention,
 * date, title and two image URLs into the views. mDirtyFlags is the only state the setter and the
 * bind pass share, and it is guarded by synchronized(this) so an update from another thread is not
 * lost. The constructor maps the views before handing them to the superclass, then ends with
 * invalidateAll so the first pass binds even if no article was ever set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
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
import com.elverel.genpact.R;

public class DetailCardBinding extends PostCardBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the 11-entry bindings array; only slots 8 to 10 are found by id,
     * and mapBindings fills the other slots from the views' binding tags, with slot 0 being the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView_description, 10);
    }
    // views
    private final ConstraintLayout mRootLayout;
    private final SimpleDraweeView mImageView1;
    private final SimpleDraweeView mImageView2;
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views (slots 8, 9 and 10) and the tagged text views are passed to the
        // superclass, while the root and the two drawee views in slots 0, 1 and 5 stay private to
        // this class.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (CardView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (AutoLinkTextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Tags that mapBindings used to locate views are cleared, so each tagged view ends with a
        // null tag; setRootTag then tags the root with this binding.
        this.mRootLayout.setTag(null);
        this.mImageView1 = (SimpleDraweeView) bindings[1];
        this.mImageView1.setTag(null);
        this.mImageView2 = (SimpleDraweeView) bindings[5];
        this.mImageView2.setTag(null);
        this.nameTxt.setTag(null);
        this.dateTxt.setTag(null);
        this.reTxt.setTag(null);
        this.twitterNameTxt.setTag(null);
        this.pinTxt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to carry bit 0x2, which passes the 0x3 check even if
        // setItem is never called, so the views start out bound to null values.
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
        // Only variable id 71 is accepted; any other id returns false and leaves the binding
        // untouched, which lets callers tell that the variable does not belong here.
        if (71 == variableId) {
            setItem((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch views itself: it stores the article, sets bit 0x1, notifies observers of id
     * 71 and schedules a rebind, so several calls before the next frame collapse into one pass
     * using the last article.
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
            // Clearing inside the same lock means a setItem running during the rest of this pass
            // sets 0x1 again and triggers another pass instead of being lost.
            mDirtyFlags = 0;

        }
        String itemTitle = null;
        String itemPosterTitle = null;
        String itemDate = null;
        String itemEntityImage = null;
        String itemPosterName = null;
        String itemPoster = null;
        String itemPosterImage = null;
        boolean itemShowTitle = false;
        int titleVisibility = 0;


        // read binding expressions
        Article3 item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null article every string stays null, so all five text views are emptied and
            // both image adapters receive null.
            if (item != null)
                {
                        // read Article3.posterName
                        itemPosterName = item.getDisplayName();
                    // read Article3.title
                    itemTitle = item.getTitle();
                    // read Article3.entityImage
                    itemEntityImage = item.getEntityImage();
                        // read Article3.posterTitle
                        itemPosterTitle = item.getHandlerTitle();
                    // read Article3.poster
                    itemPoster = item.getMention();
                        // read Article3.date
                        itemDate = item.getDate();
                    // read Article3.posterImage
                    itemPosterImage = item.getOriginalImage();
                }

            // the title is only shown when it is not empty
            itemShowTitle = (itemTitle != null ? itemTitle.length() : 0) > 0;
            if(itemShowTitle) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // For a title of "Hello" the length is 5, so pinTxt is VISIBLE; for a null or "" title
            // the length is 0, so pinTxt is GONE and takes no layout space.
            titleVisibility = ((itemShowTitle) ? (View.VISIBLE) : (View.GONE));
        }



        if ((dirtyFlags & 0x3L) != 0) {
            // The entity image goes to the first drawee, and the original image goes to the second
            // through the parent-aware adapter; pinTxt gets its text before its visibility is
            // applied.
            BindingAdapters.setDraweeImage(this.mImageView1, itemEntityImage);
            BindingAdapters.setDraweeImageWithParent(this.mImageView2, itemPosterImage);
            TextViewBindingAdapter.setText(this.nameTxt, itemPosterName);
            TextViewBindingAdapter.setText(this.dateTxt, itemDate);
            TextViewBindingAdapter.setText(this.reTxt, itemPosterTitle);
            TextViewBindingAdapter.setText(this.twitterNameTxt, itemPoster);
            TextViewBindingAdapter.setText(this.pinTxt, itemTitle);
            this.pinTxt.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including a setter bit set after the last pass
            // began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
