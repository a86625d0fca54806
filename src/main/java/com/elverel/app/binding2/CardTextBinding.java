/*
 * Concrete binding for a card that shows a label and a value taken from a finance stat item.
 * Setting the item marks a dirty bit and schedules a rebind. executeBindings later snapshots the
 * bits and copies the item's label and value into the two text views. The dirty bits are shared
 * between the setter and the binding pass and guarded by the binding's own lock.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.ui.dashboard.company.FinanceFragment;

public class CardTextBinding extends TwoLineItemBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final CardView cardView;
	/**
	 * Bit 1 marks a new stat item and bit 2 a full invalidation; the constructor's invalidateAll
	 * replaces the initial all-ones value with 2.
	 */
	private long dirtyFlags = -1L;

	public CardTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// The layout yields three views: slot 0 is the card root and slots 1 and 2 are the two
		// text views handed to the base class.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}

	private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2],
				(TextView) bindings[1]);
		this.cardView = (CardView) bindings[0];
		this.cardView.setTag(null);
		this.labelText.setTag(null);
		this.valueText.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Id 72 is the same id setCardItem reports through notifyPropertyChanged; any other id
		// returns false.
		if (72 == variableId) {
			this.setCardItem((FinanceFragment.StatItem)variable);
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public void setCardItem(@Nullable FinanceFragment.StatItem cardItem) {
		this.statItem = cardItem;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(72);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Reading and clearing the bits together under the lock means a setter called during
			// this pass sets its bit again for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		FinanceFragment.StatItem item = this.statItem;
		String label = null;
		String value = null;
		// Mask 3 covers both a new item and a full invalidation. With a null item both texts are
		// set to null.
		long item_flag = dirtyFlags & 3L;
		if (item_flag != 0L) {
			if (item != null) {
				value = item.getValue();
				label = item.getLabel();
			}
		}

		if (item_flag != 0L) {
			TextViewBindingAdapter.setText(this.labelText, label);
			TextViewBindingAdapter.setText(this.valueText, value);
		}
	}
}
