/*
 * Binds a SearchPerson to a friend row: avatar, company name, designation and name, plus an
 * add-friend image that is shown and clickable only when the person is addable. setFriend stores
 * the person, sets bit 1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock, then, if either bit is set, reads
 * every field from the current person and writes all views in one pass. The container layout and
 * avatar are kept as fields here because the parent constructor does not receive them.
 */
package com.elverel.app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchPerson;
import com.elverel.genpact.R;

public class FriendItemBinding extends CardTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by id, at slots 6 and 7; the array size 8 passed below must
        // stay above the highest slot.
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView_arrow, 7);
    }

    private final ConstraintLayout container;
    private final SimpleDraweeView avatar;
    private long mDirtyFlags;

    public FriendItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // The -1 is replaced at once by invalidateAll, which assigns 2.
        this.mDirtyFlags = -1L;
        this.imageViewFirst.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (SimpleDraweeView) bindings[1];
        this.avatar.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 64 is accepted; any other id returns false.
        if (64 == variableId) {
            setFriend((SearchPerson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriend(@Nullable final SearchPerson friend) {
        this.mViewModel = friend;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibility = 0;
        String string = null;
        String image = null;
        boolean isAddable = false;
        // Getters run only for a non-null person, so a null person leaves every string null and
        // both booleans false, which clears the texts and hides the add image.
        SearchPerson viewModel = this.mViewModel;
        String name = null;
        boolean isExecSubscribed = false;
        String designation = null;
        Drawable imageViewFirstAndroidDrawableDrawableFromXmlIdProgrammaticallyContextImageViewFirst = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both a new person (bit 1) and a full rebind (bit 2), so either one
        // rewrites every view.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                image = viewModel.getImage();
                name = viewModel.getName();
                designation = viewModel.getDesignation();
                isAddable = viewModel.getAddable();
                isExecSubscribed = viewModel.isExecSubscribed();
                string = viewModel.getCompanyName();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isAddable) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isExecSubscribed) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // INVISIBLE rather than GONE keeps the image's space in the layout when the person
            // cannot be added.
            visibility = isAddable ? View.VISIBLE : View.INVISIBLE;
            // A subscribed person gets ic_added_friend and anyone else ic_add_friend; for a null
            // person that is ic_add_friend, though the image is then invisible.
            imageViewFirstAndroidDrawableDrawableFromXmlIdProgrammaticallyContextImageViewFirst = AppCompatResources.getDrawable(this.imageViewFirst.getContext(), isExecSubscribed ? R.drawable.ic_added_friend : R.drawable.ic_add_friend);
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: addable true and subscribed false gives a visible, clickable image showing
            // ic_add_friend.
            this.imageViewFirst.setClickable(isAddable);
            this.imageViewFirst.setVisibility(visibility);
            BindingAdapters.setImageDrawable(this.imageViewFirst, imageViewFirstAndroidDrawableDrawableFromXmlIdProgrammaticallyContextImageViewFirst);
            BindingAdapters.setDraweeImage(this.avatar, image);
            // textViewFirst carries the company name, while the person's name goes to
            // textViewThird.
            TextViewBindingAdapter.setText(this.textViewFirst, string);
            TextViewBindingAdapter.setText(this.textViewSecond, designation);
            TextViewBindingAdapter.setText(this.textViewThird, name);
        }
    }
}
