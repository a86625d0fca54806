/*
 * Binds one CompanyExecutive to a card layout. The constructor maps the inflated views into seven
 * slots and hands them to ArticleItemBinding. setModel stores the model and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the dirty bits under the lock and,
 * if either bit is set, pushes the model's picture, company, designation and name into the image
 * view and three text views. No observable fields are watched, so changes inside the model appear
 * only after another setModel or invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanyExecutive;
import com.elverel.genpact.R;

public class ImageCardAltBinding extends ArticleItemBinding {

    /**
     * There are no included layouts. VIEW_IDS gives slots 5 and 6 to the two views that are looked
     * up by id instead of by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView1, 5);
        VIEW_IDS.put(R.id.imageView_arrow, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings pass resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ImageCardAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0 is the root layout, 1 the drawee image, 2 to 4 the text views, and 5 and 6 the
     * id-mapped views. The arguments are positional, so their order must match the parent
     * constructor.
     */
    private ImageCardAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The view tags are cleared first, then invalidateAll makes the first pass bind the
        // current model, or nulls if none has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false, which tells the caller the
        // value was not taken. A value that is not a CompanyExecutive fails the cast.
        if (26 == variableId) {
            setModel((CompanyExecutive) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CompanyExecutive Model) {
        this.articleItem = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear about property 26 first. requestRebind only schedules executeBindings; it
        // does not run it here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelDesignation = null;
        com.elverel.app.model.CompanyExecutive model = this.articleItem;
        java.lang.String modelCompany = null;
        java.lang.String modelName = null;
        java.lang.String modelPic = null;
        // Mask 0x3 covers both setModel (0x1) and invalidateAll (0x2). Example: setModel(m) leaves
        // dirty at 0x1, and 0x1 & 0x3 is nonzero, so m's four values are read. With a null model
        // all four strings stay null, and those nulls are passed on to the views and to
        // setDraweeImageOrDefault.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (model != null) {
                modelName = model.getName();
                modelPic = model.getPic();
                modelCompany = model.getCompany();
                modelDesignation = model.getDesignation();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            com.elverel.app.binding.BindingAdapters.setDraweeImageOrDefault(this.thumbnailImage, modelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelName);
        }
    }
}
