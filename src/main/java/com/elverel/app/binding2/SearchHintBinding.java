/*
 * Binds a PersonDetail (variable id 12) to a row with an avatar image and two texts, switching
 * which views show based on the item's profile status. When the status is exactly "0" the avatar
 * and nameText are visible and titleView is gone. For any other status, a null status or a null
 * item, the reverse holds. The avatar's image is a fixed raw resource loaded through Glide, and
 * only on a full rebind.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.PersonDetail;
import com.elverel.genpact.R;

public class SearchHintBinding extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so all four slots of the array come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private long dirtyFlags = -1L;

    public SearchHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchHintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        // Bit 2 from invalidateAll makes the first pass load the avatar resource as well as the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (12 == variableId) {
            setStatusItem((PersonDetail) object);
            return true;
        }
        return false;
    }

    public void setStatusItem(PersonDetail statusItem) {
        this.commentItem = statusItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String biography;
        String title;
        boolean hasStatus;
        boolean notHasStatus;
        int titleVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The lock keeps a concurrent setStatusItem from losing its bit while the flags are
            // cleared.
            this.dirtyFlags = 0L;
        }
        PersonDetail statusItem = this.commentItem;
        String name = null;
        int titleVisible2 = 0;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            if (statusItem != null) {
                title = statusItem.getPlainBiography();
                biography = statusItem.getProfile_status_msg();
                name = statusItem.getProfile_status();
            } else {
                title = null;
                biography = null;
            }
            // Only the exact string "0" counts; a null item leaves name null and so takes the
            // not-"0" branch.
            if (name != null) {
                hasStatus = name.equals("0");
            } else {
                hasStatus = false;
            }
            if (dirtyFlags2 != 0) {
                if (hasStatus) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // titleVisible2 drives the avatar and nameText, titleVisible drives titleView, and in
            // this branch they are always opposite: status "0" gives 0 (View.VISIBLE) and 8
            // (View.GONE), status "1" gives 8 and 0.
            if (hasStatus) {
                titleVisible2 = 0;
            } else {
                titleVisible2 = 8;
            }
            notHasStatus = hasStatus ^ true;
            if ((dirtyFlags & 3) != 0) {
                if (notHasStatus) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!notHasStatus) {
                titleVisible = 8;
            } else {
                titleVisible = 0;
            }
        } else {
            // With neither bit 1 nor bit 2 set, the copied flags fail both tests below as well, so
            // no view is touched.
            dirtyFlags2 = dirtyFlags;
            biography = null;
            title = null;
            titleVisible = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.avatarImage.setVisibility(titleVisible2);
            // titleView shows the plain biography and nameText the status message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
            titleView.setVisibility(titleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, biography);
            this.nameText.setVisibility(titleVisible2);
        }
        // Bit 2 comes only from invalidateAll, so the search resource is loaded on a full rebind,
        // not on every item change.
        if ((dirtyFlags2 & 2) != 0) {
            BindingAdapters.setGlideResource(this.avatarImage, R.raw.search, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
