/*
 * Drives the news list layout from a SearchViewModel. setItem stores the model, and
 * executeBindings reads two ObservableBoolean values from it, companyLoading and loading, to set
 * titleText and textViewEmpty to VISIBLE when true and GONE when false. Changes are tracked under
 * the object's lock in mDirtyFlags: 0x1 companyLoading, 0x2 loading, 0x4 the item and 0x8 a full
 * refresh. updateRegistration subscribes to each observable under local ids 0 and 1, so its change
 * comes back through onFieldChange, sets its bit and leads the data binding runtime to schedule
 * another pass.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.genpact.R;

public class NewsListBindingImpl extends NewsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes where mapBindings stores the views found by these ids: slot 3 for the swipe layout and
     * slot 4 for the list, matching the casts in the private constructor. Slot 0 is the root and
     * slots 1 and 2 are the two text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 3);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public NewsListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 5 sizes the bindings array to slots 0 to 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots that executeBindings registers: 0
        // for companyLoading and 1 for loading.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings finds views by their tags, and the tags are cleared once each view is held.
        this.rootLayout.setTag(null);
        this.textViewEmpty.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both views get a visibility even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own stands for a full refresh; it falls inside both masks 0xd and 0xe
                // used in executeBindings, so both views are recomputed.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted, cast to SearchViewModel; any other id returns false so
        // the caller knows the value was not taken.
        if (84 == variableId) {
            setItem((com.elverel.app.ui.alertfilter.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.ui.alertfilter.SearchViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables from the new item and move the
            // registrations to them.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the companyLoading
        // observable and 1 for loading; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        // An ObservableBoolean reports its changes with field id 0, so only that id marks the
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(ObservableBoolean List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.alertfilter.SearchViewModel item = this.item;
        int textViewEmptyVisibility = 0;
        int titleTextVisibility;

        // 0xf is any of the four bits; with none set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean loading = null;
            // 0xd covers companyLoading, the item or a full refresh. For example, after setItem
            // alone the flags are 4, so 4 & 0xd is nonzero and titleText is recomputed. After only
            // loading changes the flags are 2, so this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean list = null;
                if (item != null) {
                    // read item.companyLoading
                    list = item.getCompanyLoading();
                }
                // Registering even a null observable drops the listener left on the previous
                // item's observable, so a replaced model stops triggering passes.
                updateRegistration(0, list);

                // A null item or observable counts as false, so titleText becomes GONE.
                boolean itemListValue = false;
                if (list != null) {
                    itemListValue = list.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemListValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // item.list ? View.VISIBLE : View.GONE
                titleTextVisibility = ((itemListValue) ? (View.VISIBLE) : (View.GONE));
            } else {
                // Default values in the skipped branches satisfy definite assignment; the final
                // checks use the same masks, so these defaults are never written to a view.
                titleTextVisibility = 0;
            }
            // 0xe covers loading, the item or a full refresh; this path mirrors the one above for
            // the loading observable in slot 1 and drives textViewEmpty.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.loading
                    loading = item.getLoading();
                }
                updateRegistration(1, loading);

                boolean itemLoadingValue = false;
                if (loading != null) {
                    itemLoadingValue = loading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // item.loading ? View.VISIBLE : View.GONE
                textViewEmptyVisibility = ((itemLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
        } else {
            titleTextVisibility = 0;
        }
        // Each view is written only when its mask matches, so a change to one observable leaves
        // the other view untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.textViewEmpty.setVisibility(textViewEmptyVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
}
