/*
 * Concrete binding for a snackbar-style layout: it locates two guidelines, an inner layout and a
 * title text by resource id and hands them to the base class, but binds no variables, so the views
 * keep what the layout inflates. Its dirty flag only tracks the full invalidation started in the
 * constructor.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class SnackBarBinding2 extends SnackBarLayoutWithoutActionBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * All four child views are found by resource id into slots 1 to 4 of the five-entry bindings
	 * array; slot 0 is the root layout.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.guideline1, 1);
		sViewsWithIds.put(R.id.guideline2, 2);
		sViewsWithIds.put(R.id.snackBarLayout, 3);
		sViewsWithIds.put(R.id.snack_bar_title, 4);
	}

	public SnackBarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
	}

	private SnackBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2],
				(ConstraintLayout) bindings[3], (TextView) bindings[4]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flag is the whole pass, which lets hasPendingBindings report false after
		// the first execution.
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
}
