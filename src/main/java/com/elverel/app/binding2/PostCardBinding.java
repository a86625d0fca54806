/*
 * Copies the fields of an Article3, held in the article field, into a post card: two Drawee image
 * views, the company, title, handle and subtitle texts, and the title's visibility. No observables
 * are registered, so only setViewModel and invalidateAll mark the card dirty. When either bit in
 * 0x3 is set, executeBindings recomputes every value in one pass. Images go through
 * BindingAdapters and texts through TextViewBindingAdapter.setText.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.genpact.R;

public class PostCardBinding extends DigestCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The id map lists five views with no bound expressions, at
        // indices 7 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 7);
        sViewsWithIds.put(R.id.textView_designation, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView_description, 10);
        sViewsWithIds.put(R.id.imageView_share, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mAvatar;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mCoverImage;
    // variables
    private long mDirtyFlags = -1L;

    public PostCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots. Index 0 is the root, 1 and 4 are the avatar and cover image, 2,
        // 3, 5 and 6 are the bound text views, and 7 to 11 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PostCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 listener slots, because the card reads plain getters of Article3 and
        // observes nothing.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The avatar and cover image are held only by this class, as private fields, so that
        // executeBindings can reach them.
        this.mAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mAvatar.setTag(null);
        this.mCoverImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mCoverImage.setTag(null);
        this.companyText.setTag(null);
        this.subtitleText.setTag(null);
        this.handleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so a full invalidation rebinds every view even before any
            // article is set.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables there is nothing to route, so every change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setViewModel call made during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local is named viewModel but reads the article field that setViewModel assigns.
        com.elverel.app.model.Article3 viewModel = this.article;
        int viewModelTitleLengthInt0 = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelOriginalImage = null;
        int viewModelTitleLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEntityImage = null;
        java.lang.String viewModelHandler = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelDomain = null;
        java.lang.String viewModelHandlerJavaLangStringHandler = null;
        java.lang.String viewModelDomainJavaLangStringEmpty = null;

        // Any dirty bit means the whole card is recomputed; only one variable exists, so there is
        // no per-field mask.
        if ((dirtyFlags & 0x3L) != 0) {


            // read (viewModel != null) ? viewModel.title : null
            viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);
            // read (viewModel != null) ? viewModel.entityImage : null
            viewModelEntityImage = ((viewModel != null) ? viewModel.getEntityImage() : null);
            // read (viewModel != null) ? viewModel.date : null
            viewModelDate = ((viewModel != null) ? viewModel.getDate() : null);
            // read (viewModel != null) ? viewModel.originalImage : null
            viewModelOriginalImage = ((viewModel != null) ? viewModel.getOriginalImage() : null);
            // read (viewModel != null) ? viewModel.company : null
            viewModelCompany = ((viewModel != null) ? viewModel.getCompany() : null);
            // read (viewModel != null) ? viewModel.handler : null
            viewModelHandler = ((viewModel != null) ? viewModel.getHandler() : null);
            // read (viewModel != null) ? viewModel.domain : null
            viewModelDomain = ((viewModel != null) ? viewModel.getDomain() : null);
            // read (viewModel.title != null) ? viewModel.title.length() : 0
            viewModelTitleLengthInt0 = ((viewModelTitle != null) ? viewModelTitle.length() : 0);


            // read (viewModel.title.length() > 0)
            boolean viewModelTitleLengthInt0Boolean0 = (viewModelTitleLengthInt0) > (0);
            // read "@" + viewModel.handler
            viewModelHandlerJavaLangStringHandler = "@" + viewModelHandler;
            // read viewModel.domain + " "
            viewModelDomainJavaLangStringEmpty = viewModelDomain + " ";

            // Example: the title "abc" has length 3, which is greater than 0, so titleText is
            // VISIBLE. A null title is treated as length 0, and an empty title also has length 0;
            // both give GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTitleLengthInt0Boolean0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (viewModel.title.length() > 0) ? View.VISIBLE : View.GONE
            viewModelTitleLengthInt0ViewVISIBLEViewGONE = ((viewModelTitleLengthInt0Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.domain + " " + viewModel.date
            viewModelDomainJavaLangStringEmpty = viewModelDomainJavaLangStringEmpty + (viewModelDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When the article is null every getter is skipped, so both images and the company and
            // title texts receive null.
            BindingAdapters.setDraweeImage(this.mAvatar, viewModelEntityImage);
            BindingAdapters.setDraweeImageWithParent(this.mCoverImage, viewModelOriginalImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, viewModelCompany);
            // The subtitle is domain, a space, then date; domain "abc" with date "xyz" shows "abc
            // xyz". The handle prefixes handler with "@", so "abc" shows "@abc".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDomainJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handleText, viewModelHandlerJavaLangStringHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The title text is set even when it is about to be hidden, so an empty title still
            // replaces the previous text.
            this.titleText.setVisibility(viewModelTitleLengthInt0ViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // generated id of the bound variable
        if (71 == variableId) {
            // Only id 71 is accepted; other ids return false, and a value that is not an Article3
            // fails the cast.
            setViewModel((com.elverel.app.model.Article3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.model.Article3 viewModel) {
        this.article = viewModel;
        synchronized (this) {
            // 0x1 lies in 0x3, so any new article, including null, triggers a full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (viewModel.title.length() > 0) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (viewModel.title.length() > 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
