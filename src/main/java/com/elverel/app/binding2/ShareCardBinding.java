/*
 * Binds an Article3 to a share card: an image from the article's original image, a line joining
 * date and domain, and the article title. setShareCard stores the article, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings reads four properties when either
 * bit is set, builds the date-domain string and writes the image and both texts. Two views, the
 * card and the share image, are located by id only and passed to the base class untouched.
 */
package com.elverel.app.binding2;

import android.view.View;

public class ShareCardBinding extends CardItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions: slots 4 and 5 go to the base constructor as the card
        // and image view and are not touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView1, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_share, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in total: 0 to 3 are bound views and 4 and 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image view is held here rather than in the base class, since only this class's
        // bindings write to it.
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setShareCard((com.elverel.app.model.Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareCard(com.elverel.app.model.Article3 ShareCard) {
        this.mItem = ShareCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the card variable changed before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes made by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elverel.app.model.Article3 shareCard = mItem;
        java.lang.String dataDate = null;
        java.lang.String dataDomain = null;
        java.lang.String shareCardTitle = null;
        java.lang.String shareCardOriginalImage = null;
        java.lang.String dataDateStringDataDomain = null;

        // Date and domain are joined with one space, for example "d" and "e" give "d e"; a null
        // part prints as "null" through string concatenation, so a null article yields "null
        // null".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article all four strings stay null, and the image adapter receives a
                // null URL.
                if (shareCard != null) {
                    // read shareCard.date
                    dataDate = shareCard.getDate();
                    // read shareCard.domain
                    dataDomain = shareCard.getDomain();
                    // read shareCard.title
                    shareCardTitle = shareCard.getTitle();
                    // read shareCard.originalImage
                    shareCardOriginalImage = shareCard.getOriginalImage();
                }


                // read (shareCard.date) + (" ")
                dataDateStringDataDomain = (dataDate) + (" ");


                // read ((shareCard.date) + (" ")) + (shareCard.domain)
                dataDateStringDataDomain = (dataDateStringDataDomain) + (dataDomain);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image comes from the original image property, not from an entity image.
            com.elverel.app.binding.BindingAdapters.setDraweeImageWithParent(this.mboundView1, shareCardOriginalImage);
            // The title view shows the date-domain line and the subtitle view shows the article
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataDateStringDataDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shareCardTitle);
        }
    }
}
