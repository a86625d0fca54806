/*
 * Binds a Widget's title and color into a titled image-list row. The title goes to titleText, and
 * the color string is parsed once and used to tint the image and to color both titleText and
 * textViewViewMore. Nothing inside the Widget is observed, so new values appear only after setItem
 * or invalidateAll; bit 1 marks a new item and bit 2 a full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Widget;
import com.elverel.genpact.R;

public class DigestBinding extends ImageListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public DigestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots: slots 0 to 3 are found by binding tags and slot 4, the
        // RecyclerView, by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DigestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.textViewViewMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView_digestSub, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which the mask 3 in executeBindings covers.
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
        // Only this variable id is accepted; any other returns false so the caller can try another
        // binding.
        if (85 != variableId) {
            return false;
        }
        setItem((Widget) variable);
        return true;
    }

    public void setItem(@Nullable Widget item) {
        this.mViewModel = item;
        synchronized (this) {
            // Bit 1 is also covered by mask 3, so a new item triggers a full rebind of all four
            // views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String description;
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a setItem call made during the
            // pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Widget viewModel = this.mViewModel;
        int colorInt = 0;
        // With no item, description stays null and colorInt stays 0. The title is then cleared,
        // and the tint and both text colors are set to color int 0.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            description = null;
        } else {
            description = viewModel.getTitle();
            // Color.parseColor turns a string such as "#FF5722" into the ARGB int 0xFFFF5722.
            colorInt = android.graphics.Color.parseColor(viewModel.getColor());
        }
        if ((dirtyFlags & 3) != 0) {
            // Image tinting is only available from API 21
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single color in a ColorStateList that applies to every view
                // state.
                this.imageView.setImageTintList(Converters.convertColorToColorStateList(colorInt));
            }
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setTextColor(colorInt);
            this.textViewViewMore.setTextColor(colorInt);
        }
    }
}
