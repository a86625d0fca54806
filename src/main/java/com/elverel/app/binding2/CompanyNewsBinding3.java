/*
 * Drives the visibility of two status texts in a search results layout from two ObservableBoolean
 * values of a SearchViewModel. setViewModel stores the model and marks it dirty. executeBindings
 * then reads getLoading and getLoadingMore, registers a listener on each, and shows or hides one
 * text per value. When either observable changes later, onFieldChange sets only that observable's
 * dirty bit, so the next pass touches only the affected text. The dirty bits are 1 for getLoading,
 * 2 for getLoadingMore, 4 for the model and 8 for a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.genpact.R;

public class CompanyNewsBinding3 extends SearchResultsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to slots 3 and 4 of the array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bit set of pending work, read and written only under synchronized(this). It starts with
     * every bit set, and the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public CompanyNewsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 5 view slots: slots 0 to 2 are found by their binding tags and slots 3
        // and 4 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyNewsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can track, matching local field ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        // Clears the layout tags that mapBindings used to locate these views.
        constraintLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts get a visibility even before a model is set.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeRefreshLayout_news, 3);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any other bits. Because 8 falls inside both masks 13 and 14,
            // the next pass recomputes both texts.
            this.mDirtyFlags = 8;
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

    /**
     * Reached for local field 1, the getLoadingMore observable. fieldId 0 means the whole value
     * changed; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeRefreshState(ObservableBoolean refreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderState(ObservableBoolean headerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 holds whatever executeBindings last registered under id 0, which
                // is the getLoading observable.
                return onChangeHeaderState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRefreshState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is accepted. Returning false tells the caller that the variable
        // does not belong to this layout.
        if (84 != variableId) {
            return false;
        }
        setViewModel((SearchViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new model refreshes both texts and re-registers both
            // observables.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long headerVisibility;
        long refreshVisibility;
        ObservableBoolean refreshState;
        long dirtyFlags;
        int refreshingVisibility;
        int refreshingVisibility2 = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives during this pass sets bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.mViewModel;
        // 15 is 1|2|4|8, so any pending reason enters this block.
        if ((dirtyFlags & 15) != 0) {
            // 13 is 1|4|8: getLoading changed, the model was replaced, or everything was
            // invalidated. For example, if only bit 2 is set, 2 & 13 = 0 and this block is
            // skipped.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean headerState = viewModel != null ? viewModel.getLoading() : null;
                // Re-registering moves the listener from an earlier model's observable to the
                // current one; with a null model it registers null.
                updateRegistration(0, headerState);
                boolean headerStateLoading = headerState != null ? headerState.get() : false;
                if ((dirtyFlags & 13) != 0) {
                    if (headerStateLoading) {
                        dirtyFlags |= 32;
                        headerVisibility = dirtyFlags;
                    } else {
                        dirtyFlags |= 16;
                        headerVisibility = dirtyFlags;
                    }
                } else {
                    headerVisibility = dirtyFlags;
                }
                // Loading shows the text (0, VISIBLE) and not loading hides it (8, GONE). A null
                // model or a null observable counts as not loading.
                if (headerStateLoading) {
                    refreshingVisibility = 0;
                } else {
                    refreshingVisibility = 8;
                }
                dirtyFlags = headerVisibility;
            } else {
                refreshingVisibility = 0;
            }
            // 14 is 2|4|8: getLoadingMore changed, the model was replaced, or everything was
            // invalidated.
            long dirtyFlags2 = dirtyFlags & 14;
            if (dirtyFlags2 != 0) {
                if (viewModel != null) {
                    refreshState = viewModel.getLoadingMore();
                } else {
                    refreshState = null;
                }
                updateRegistration(1, refreshState);
                boolean refreshStateLoading = refreshState != null ? refreshState.get() : false;
                if (dirtyFlags2 != 0) {
                    if (refreshStateLoading) {
                        refreshVisibility = dirtyFlags | 128;
                        dirtyFlags = refreshVisibility;
                    } else {
                        refreshVisibility = dirtyFlags | 64;
                        dirtyFlags = refreshVisibility;
                    }
                }
                // Same rule for getLoadingMore: true gives 0 (VISIBLE), false or null gives 8
                // (GONE).
                if (refreshStateLoading) {
                    refreshingVisibility2 = 0;
                } else {
                    refreshingVisibility2 = 8;
                }
            }
        } else {
            refreshingVisibility = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            // This text follows getLoadingMore. When the mask matched, refreshingVisibility2 was
            // computed above.
            this.primaryText.setVisibility(refreshingVisibility2);
        }
        if ((dirtyFlags & 13) != 0) {
            // This text follows getLoading, through refreshingVisibility from the first block.
            this.secondaryText.setVisibility(refreshingVisibility);
        }
    }
}
