/*
 * Concrete binding for a usage list screen, with a RecyclerView, a TextView and an included
 * loading layout, driven by a UsageViewModel. The constructor maps the tree into 4 slots, passes
 * slots 1 to 3 to ListBinding and forces a full first bind. The view model setter and change
 * callbacks OR bits into dirtyFlags. executeBindings then reads viewModel.loading, keeps an
 * observer on it and sets the nested toolbarBinding root to VISIBLE or GONE.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.genpact.R;

public class UsageListBinding extends ListBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		final String[] INCLUDES = {"item_loading_xiq"};
		final int[] LAYOUT_INCLUDES = {1};
		final int[] LAYOUT_RES_INCLUDES = {R.layout.item_loading_xiq};
		// Slot 0 is the tagged root ConstraintLayout, slot 1 the included item_loading_xiq, and
		// slots 2 and 3 the id-only RecyclerView and TextView.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, INCLUDES, LAYOUT_INCLUDES, LAYOUT_RES_INCLUDES);

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerView_usage, 2);
		sViewsWithIds.put(R.id.textView1, 3);
	}

	/**
	 * All bits start set until invalidateAll narrows the mask to 0x8.
	 */
	private long dirtyFlags = -1;

	public UsageListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private final ConstraintLayout rootLayout;
	private UsageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 covers slot 0 for the nested loading binding and slot 1 for
		// viewModel.loading.
		super(bindingComponent, root, 2
				, (LoadingItemBinding) bindings[1]
				, (RecyclerView) bindings[2]
				, (TextView) bindings[3]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 here plays the invalidate-all role and lies inside the 0xe test, so the next
			// pass recomputes visibility.
			dirtyFlags = 0x8L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Slot 1 matches updateRegistration(1, ...) in executeBindings; unknown slots return false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
			case 1 :
				return onUsageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object change (fieldId 0) sets bit 0x1.
	 */
	private boolean onLoadingChanged(com.elverel.app.binding2.LoadingItemBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A loading flip sets bit 0x2, which lies inside 0xe, so visibility is recomputed.
	 */
	private boolean onUsageChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Only id 80 is recognised, and a value of the wrong type throws ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (80 == variableId) {
			setViewModel((com.elverel.app.ui.usage.UsageViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x4 lies inside 0xe, so a new view model re-reads loading and moves the observer onto
	 * it.
	 */
	public void setViewModel(com.elverel.app.ui.usage.UsageViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(80);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copy and clear under the lock so changes made mid-pass trigger another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int viewModelLoadingViewVisibilityViewVISIBLEViewGONE = 0;
		androidx.databinding.ObservableBoolean viewModelLoading = null;
		com.elverel.app.ui.usage.UsageViewModel viewModel = this.viewModel;

		// Mask 0xe is 0x2, 0x4 and 0x8. For example, a loading flip alone gives 0x2 & 0xe = 0x2,
		// so the block runs; a bare nested-binding change (0x1) skips it.
		if ((dirtyFlags & 0xeL) != 0) {



				if (viewModel != null) {
					// read viewModel.loading
					viewModelLoading = viewModel.getLoading();
				}
				// Clears the slot 1 observer when there is no view model, so a stale observable
				// stops triggering rebinds.
				updateRegistration(1, viewModelLoading);

				boolean viewModelLoadingFlag = false;
				if (viewModelLoading != null) {
					// read viewModel.loading.get()
					viewModelLoadingFlag = viewModelLoading.get();
				}
				// The branch bits go only into the local copy of the mask.
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelLoadingFlag) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}


				// read viewModel.loading.get() ? View.VISIBLE : View.GONE
				viewModelLoadingViewVisibilityViewVISIBLEViewGONE = ((viewModelLoadingFlag) ? (View.VISIBLE) : (View.GONE));
		}
		// With no view model or observable, the flag is false and the nested root becomes GONE.
		if ((dirtyFlags & 0xeL) != 0) {
			this.toolbarBinding.getRoot().setVisibility(viewModelLoadingViewVisibilityViewVISIBLEViewGONE);
		}
		// Runs the nested binding's own pending work after its visibility is set.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}
}
