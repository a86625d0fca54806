/*
 * Fills a menu row from a MoreMenu item. It loads the image, falling back to a default, into the
 * thumbnail, and puts the title and subtitle into their text views. setTitle stores the item,
 * marks bit 1 and requests a rebind. invalidateAll marks bit 2. executeBindings refreshes all
 * three views when either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.MoreMenu;

public class TitleRowBinding extends ImageTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        // With no id map, all four slots are filled from binding tags in the layout.
        viewsWithIds = null;
    }


    public TitleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The thumbnail and both text fields come from the base class through super, so their tags
        // are cleared only after that call.
        this.imageThumb.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 replaces any pending bits but still matches mask 3, which forces a
                // full rewrite on the next pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other returns false.
        if (44 == variableId) {
            setTitle((MoreMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable MoreMenu Title) {
        this.viewModel = Title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent setTitle from being lost, because its bit
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        java.lang.String menuSubtitle = null;
        java.lang.String menuImage = null;
        MoreMenu moremenu = viewModel;

        if ((dirtyFlags & 3L) != 0) {



                // The local names are crossed: menuTitle holds getSubTitle() and menuSubtitle
                // holds getTitle().
                if (moremenu != null) {
                    // read MoreMenu.subTitle
                    menuTitle = moremenu.getSubTitle();
                    // read MoreMenu.title
                    menuSubtitle = moremenu.getTitle();
                    // read MoreMenu.image
                    menuImage = moremenu.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // api target 1

            BindingAdapters.setDraweeImageOrDefault(this.imageThumb, menuImage);
            // Because of the crossed names, the subtitle reaches textSubtitle and the title
            // reaches textTitle. Renaming one local without the other would swap the displayed
            // texts.
            TextViewBindingAdapter.setText(this.textSubtitle, menuTitle);
            TextViewBindingAdapter.setText(this.textTitle, menuSubtitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
