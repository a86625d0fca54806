/*
 * Binds an Article3 as the header of a video post: an entity image, the display name, a line
 * joining domain and date, the designation and the mention. setVideoPost stores the article in the
 * base class field, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads six properties whenever either bit is set, builds the domain-date string
 * and writes one image and four texts. The cards, post image, description view and web view are
 * located by id and passed to the base class, but this class does not write to them.
 */
package com.elverel.app.binding2;

import android.view.View;

public class VideoPostBinding extends ArticleBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are views with ids only; they reach the base constructor and are not
        // touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView1, 6);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_about, 7);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_from, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView2, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.webView_video, 10);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_postImage, 11);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_description, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 5 are bound views and 6 to 12 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image view is kept here rather than in the base class, since only this class's
        // bindings write to it.
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Guarantees a first pass; with no article every text is null and the domain-date line
        // reads "null null".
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
        // Only this id is accepted; any other returns false, and a value of the wrong type throws
        // ClassCastException.
        if (71 == variableId) {
            setVideoPost((com.elverel.app.model.Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoPost(com.elverel.app.model.Article3 VideoPost) {
        this.mItem = VideoPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the post variable changed before the rebind is
        // queued.
        notifyPropertyChanged(71);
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
        com.elverel.app.model.Article3 videoPost = mItem;
        java.lang.String dataDate = null;
        java.lang.String dataDomain = null;
        java.lang.String videoPostTitle = null;
        java.lang.String videoPostSubtitle = null;
        java.lang.String videoPostMention = null;
        java.lang.String videoPostEntityImage = null;
        java.lang.String dataDomainStringDataDate = null;

        // Domain comes first, then date, for example domain "e" and date "d" give "e d", the
        // reverse of the share card's order; null parts print as "null".
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters differ from the local names: the display name fills the variable
                // named for the title, and the designation fills the one named subtitle.
                if (videoPost != null) {
                    // read videoPost.date
                    dataDate = videoPost.getDate();
                    // read videoPost.domain
                    dataDomain = videoPost.getDomain();
                    // read videoPost.displayName
                    videoPostTitle = videoPost.getDisplayName();
                    // read videoPost.subtitle
                    videoPostSubtitle = videoPost.getDesignation();
                    // read videoPost.mention
                    videoPostMention = videoPost.getMention();
                    // read videoPost.entityImage
                    videoPostEntityImage = videoPost.getEntityImage();
                }


                // read (videoPost.domain) + (" ")
                dataDomainStringDataDate = (dataDomain) + (" ");


                // read ((videoPost.domain) + (" ")) + (videoPost.date)
                dataDomainStringDataDate = (dataDomainStringDataDate) + (dataDate);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the entity image through the app's adapter, which receives a null URL when
            // there is no article.
            com.elverel.app.binding.BindingAdapters.setDraweeImage(this.mboundView1, videoPostEntityImage);
            // Shows the display name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoPostTitle);
            // The subtitle view shows the domain-date line built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataDomainStringDataDate);
            // The body view shows the designation, not the article's subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, videoPostSubtitle);
            // The footer shows the mention text, or null when absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, videoPostMention);
        }
    }
}
