/*
 * Concrete binding for a row with a stacked colour bar and two text views, all found by resource
 * id. The setter stores a heat map item in the base class field, and executeBindings only clears
 * the dirty flag, so no view is written from that item here.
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

import com.elverel.app.model.HeatMap;
import com.elverel.app.ui.dashboard.digest.StackedColorView;
import com.elverel.genpact.R;

public class StackedBarBinding extends StackedColorBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * The three child views carry no binding expressions and are found by resource id into slots 1
	 * to 3; slot 0 is the root layout.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.textView_1, 1);
		sViewsWithIds.put(R.id.textView_count, 2);
		sViewsWithIds.put(R.id.stackedBar, 3);
	}

	public StackedBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}

	private StackedBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (StackedColorView) bindings[3], (TextView) bindings[1],
				(TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 alone marks the full invalidation started from the constructor.
			this.dirtyFlags = 2L;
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
		boolean result;
		// Id 33 is the only variable accepted; other ids return false.
		if (33 == variableId) {
			this.setStackedBarItem((HeatMap)variable);
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public void setStackedBarItem(@Nullable HeatMap stackedBarItem) {
		// Only the field is assigned; no dirty bit is set and no rebind is requested.
		this.heatMap = stackedBarItem;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
}
