/*
 * Fills a profile header from a Member. The title goes through BindingAdapters.setTextOrHide,
 * while designation, image, archetype and company name go to four more views. setItem stores the
 * Member, and executeBindings reads all five getters in one pass when bit 1 (new item) or bit 2
 * (full invalidation) is set; nothing inside the Member is observed. The frame, gradient view and
 * guideline are located by id and have no expressions.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Member;
import com.elverel.app.ui.PersonalityGradientView;
import com.elverel.genpact.R;

public class PersonalityGuidelineBinding extends GradientGuidelineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Image view at slot 1, which receives getImage through setDraweeImageWithParent.
     */
    @NonNull
    private final SimpleDraweeView mboundView1;
    private long mDirtyFlags = -1L;

    public PersonalityGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 to 5 are found by binding tags, and 6 to 8 by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonalityGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (Guideline) bindings[8], (FrameLayout) bindings[6],
                (PersonalityGradientView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.mboundView1 = simpleDraweeView;
        simpleDraweeView.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView_triangle, 7);
        sViewsWithIds.put(R.id.guideline, 8);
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
        if (43 != variableId) {
            return false;
        }
        setItem((Member) variable);
        return true;
    }

    public void setItem(@Nullable Member item) {
        this.mViewModel = item;
        synchronized (this) {
            // Bit 1 is covered by mask 3, so a new Member rebinds all five views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        String subtitle;
        String image;
        String value;
        String caption;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the bits and clears them under the lock, so a setItem call made during the
            // pass schedules another pass.
            this.mDirtyFlags = 0;
        }
        Member viewModel = this.mViewModel;
        // With no Member, title keeps its null initial value and the other four are set to null,
        // so every view receives null.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            subtitle = null;
            image = null;
            value = null;
            caption = null;
        } else {
            value = viewModel.getArchetype();
            subtitle = viewModel.getDesignation();
            image = viewModel.getImage();
            caption = viewModel.getCompanyName();
            // The title comes from getQuery, not from a name getter; the mapping is value to
            // getArchetype, subtitle to getDesignation and caption to getCompanyName.
            title = viewModel.getQuery();
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the title uses setTextOrHide; the other texts use the plain
            // TextViewBindingAdapter.setText.
            BindingAdapters.setTextOrHide(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.setDraweeImageWithParent(this.mboundView1, image);
            TextViewBindingAdapter.setText(this.valueText, value);
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
    }
}
