/*
 * Binds a company-detail view model's two observable flags to two text views: videoLoading sets
 * the visibility of errorText and pageLoading sets that of emptyText. Dirty bits set by
 * setViewModel, invalidateAll or the two observables' change callbacks decide which of those reads
 * executeBindings repeats. executeBindings clears the bits under a lock before applying
 * View.VISIBLE or View.GONE. No included layout takes part, so all pending state lives in
 * mDirtyFlags.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.elverel.app.ui.dashboard.company.CompanyDetailViewModel2;
import com.elverel.genpact.R;

public class CompanyNewsSectionBinding extends RecyclerRefreshBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the swipe-refresh layout at bindings[3] and the recycler view at bindings[4] are
        // found by id. Indices 1 and 2 hold the two bound text views, located through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 3);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 4);
	}

	// views
    @NonNull
    private final ConstraintLayout mRoot;
	// variables
	private long mDirtyFlags = -1L;

	public CompanyNewsSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

    private CompanyNewsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 listener slots: slot 0 is viewModel.videoLoading and slot 1 is
        // viewModel.pageLoading, matching updateRegistration and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
		this.mRoot = (ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		this.emptyText.setTag(null);
		this.errorText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
	            // 0x8 is contained in both masks, 0xd and 0xe, so a full invalidation re-reads
	            // both observables.
	            mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
		   if(mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 marks 0x1, which lies inside 0xd and so affects errorText only. Slot 1 marks 0x2,
		// inside 0xe, which affects emptyText only. Each handler reacts only to field id 0.
		switch(localFieldId) {
		   case 0 :
			       return onDataFlagChanged((ObservableBoolean) object, fieldId);
		   case 1 :
			       return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
			}
			return false;
		}
		private boolean onDataFlagChanged(ObservableBoolean Data, int fieldId) {
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
		}
		private boolean onLoadingFlagChanged(ObservableBoolean Loading, int fieldId) {
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			return false;
		}

	@Override
    protected void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so changes raised during binding are kept for the
		// next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CompanyDetailViewModel2 viewModel = this.viewModel;
		int videoLoadingVisibilityImpl = 0;
		int pageLoadingVisibilityImpl = 0;
		boolean viewModelLoadingGet = false;
		androidx.databinding.ObservableBoolean viewModelVideoLoading = null;
		boolean viewModelLoadingGet_1 = false;
		androidx.databinding.ObservableBoolean viewModelPageLoading = null;

        // Example: a pageLoading change alone leaves 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
        // only pageLoading is read and only emptyText is written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.videoLoading
                viewModelVideoLoading = (viewModel != null) ? viewModel.getVideoLoading() : null;
                // Ties slot 0 to whichever observable the current view model returns, so its later
                // changes arrive in onFieldChange case 0.
                updateRegistration(0, viewModelVideoLoading);


                // read viewModel.videoLoading.get()
                viewModelLoadingGet = (viewModelVideoLoading != null) ? viewModelVideoLoading.get() : false;

                if((dirtyFlags & 0xdL) != 0) {
                    // With no view model or no observable the flag stays false and the view
                    // becomes GONE.
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.videoLoading ? View.VISIBLE : View.GONE
                videoLoadingVisibilityImpl = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.pageLoading
                viewModelPageLoading = (viewModel != null) ? viewModel.getPageLoading() : null;
                updateRegistration(1, viewModelPageLoading);


                // read viewModel.pageLoading.get()
                viewModelLoadingGet_1 = (viewModelPageLoading != null) ? viewModelPageLoading.get() : false;

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet_1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.pageLoading ? View.VISIBLE : View.GONE
                pageLoadingVisibilityImpl = ((viewModelLoadingGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // emptyText is shown while pageLoading is true and hidden otherwise; errorText below
            // does the same for videoLoading.
            this.emptyText.setVisibility(pageLoadingVisibilityImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.errorText.setVisibility(videoLoadingVisibilityImpl);
        }
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 84; anything else returns false. A non-null value that is not a
        // CompanyDetailViewModel2 fails the cast.
        boolean variableSet = true;
        // generated id of the bound variable
        if (84 == variableId) {
            setViewModel((CompanyDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


	public void setViewModel(@Nullable CompanyDetailViewModel2 viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x4 lies in both masks, so assigning a view model, or null, refreshes the visibility
			// of both text views.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	/* flag mapping
        flag 0 (0x1L): viewModel.videoLoading
        flag 1 (0x2L): viewModel.pageLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.videoLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.videoLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.pageLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.pageLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
