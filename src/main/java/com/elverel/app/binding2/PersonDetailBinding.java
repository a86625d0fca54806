/*
 * Fills a card from an Article3: two Drawee images, a title, a description line with the date
 * appended, and an "@"-prefixed mention. setItem stores the item, and executeBindings reads all
 * six getters in one pass when bit 1 (new item) or bit 2 (full invalidation) is set. Nothing
 * inside the Article3 is observed. The two image views have no named field in the base binding, so
 * this class keeps them itself.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class PersonDetailBinding extends AutoLinkCardBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Image view at slot 1, which receives getEntityImage through setDraweeImage.
     */
    @NonNull
    private final SimpleDraweeView mboundView1;
    /**
     * Image view at slot 4, which receives getOriginalImage through setDraweeImageWithParent.
     */
    @NonNull
    private final SimpleDraweeView mboundView4;
    private long mDirtyFlags = -1L;

    public PersonDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 0 to 5 are found by binding tags (root, two images, three texts),
        // and 6 to 12 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PersonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (CardView) bindings[6], (CardView) bindings[10], (ImageView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[5], (AutoLinkTextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.mboundView1 = simpleDraweeView;
        simpleDraweeView.setTag(null);
        SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) bindings[4];
        this.mboundView4 = simpleDraweeView2;
        simpleDraweeView2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.linkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.textView_about, 7);
        sViewsWithIds.put(R.id.textView_designation, 8);
        sViewsWithIds.put(R.id.textView_from, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.textView_description, 11);
        sViewsWithIds.put(R.id.imageView_share, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is accepted; any other returns false.
        if (71 != variableId) {
            return false;
        }
        setItem((Article3) variable);
        return true;
    }

    public void setItem(@Nullable Article3 item) {
        this.mViewModel = item;
        synchronized (this) {
            // Bit 1 is covered by mask 3, so a new item rebinds all five views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        String iconUrl;
        String primaryText3;
        String secondaryText2;
        String userHandle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the bits and clears them under the lock, so a setItem call during the pass
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        Article3 viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            String linkText2;
            String description;
            String time;
            // With no item, every getter result is null, and both images and the title receive
            // null.
            if (viewModel != null) {
                primaryText3 = viewModel.getTitle();
                linkText2 = viewModel.getMention();
                imageUrl = viewModel.getEntityImage();
                description = viewModel.getDescription();
                time = viewModel.getDate();
                iconUrl = viewModel.getOriginalImage();
            } else {
                primaryText3 = null;
                linkText2 = null;
                imageUrl = null;
                description = null;
                time = null;
                iconUrl = null;
            }
            // For example, mention "ann" gives "@ann", and description "Joined" with date "5h"
            // gives "Joined 5h". String concatenation turns null into the text "null", so a
            // missing mention shows "@null" and no item gives "null null".
            userHandle = "@" + linkText2;
            String string = description + " ";
            secondaryText2 = string + time;
        } else {
            imageUrl = null;
            iconUrl = null;
            primaryText3 = null;
            secondaryText2 = null;
            userHandle = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Both URLs go through BindingAdapters helpers; the second uses the WithParent
            // variant.
            BindingAdapters.setDraweeImage(this.mboundView1, imageUrl);
            BindingAdapters.setDraweeImageWithParent(this.mboundView4, iconUrl);
            TextViewBindingAdapter.setText(this.primaryText, primaryText3);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryText2);
            TextViewBindingAdapter.setText(this.linkText, userHandle);
        }
    }
}
