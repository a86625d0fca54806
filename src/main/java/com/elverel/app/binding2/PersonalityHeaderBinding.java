/*
 * Maps a Member onto a header layout whose root ConstraintLayout is also the base class's
 * container field, so no separate root field is kept here. executeBindings reads getQuery,
 * getDesignation, getImage, getArchetype and getCompanyName in one pass and writes them to the
 * title, subtitle, image, archetype and hint views. Bit 1 marks a new Member and bit 2 a full
 * invalidation, and both fall inside mask 3. The add-person image, frame and gradient view are
 * located by id and carry no expressions.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Member;
import com.elverel.app.ui.PersonalityGradientView;
import com.elverel.genpact.R;

/**
 * Binds a Member's title, subtitle, image, textViewArchetype and hint into the header. Nothing inside the
 * Member is observed, so its changes appear only after setItem or invalidateAll.
 */
public class PersonalityHeaderBinding extends AddGroupItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Image view at slot 1, which receives getImage through setDraweeImageWithParent.
     */
    @NonNull
    private final SimpleDraweeView mboundView1;
    private long mDirtyFlags = -1L;

    public PersonalityHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 to 5 are found by binding tags, and 6 to 8 by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonalityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked. bindings[0], the root, is passed in as the
        // container view.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[6],
                (PersonalityGradientView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // The container is the root layout, so clearing its tag here stands in for the separate
        // root step used in the other bindings.
        this.container.setTag(null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.mboundView1 = simpleDraweeView;
        simpleDraweeView.setTag(null);
        this.textViewArchetype.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView_triangle, 7);
        sViewsWithIds.put(R.id.add_person, 8);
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
        // Only this variable id is accepted; any other returns false so the caller can try
        // elsewhere.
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
        String labelValue;
        String hint;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the bits and clears them under the lock, so an update made during the pass
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        Member viewModel = this.mViewModel;
        // With no Member, title keeps its null initial value and the other four are set to null,
        // so every bound view receives null.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            subtitle = null;
            image = null;
            labelValue = null;
            hint = null;
        } else {
            labelValue = viewModel.getArchetype();
            subtitle = viewModel.getDesignation();
            image = viewModel.getImage();
            hint = viewModel.getCompanyName();
            // The title comes from getQuery, and the hint from getCompanyName.
            title = viewModel.getQuery();
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the title goes through setTextOrHide; the archetype and hint use the plain
            // TextViewBindingAdapter.setText.
            BindingAdapters.setTextOrHide(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.setDraweeImageWithParent(this.mboundView1, image);
            TextViewBindingAdapter.setText(this.textViewArchetype, labelValue);
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
    }
}
