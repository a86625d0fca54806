/*
 * Concrete binding for a menu row with an icon, a title in a given colour and an optional divider.
 * setDigestItem stores the menu item, marks dirty bit 1 and schedules a rebind; executeBindings
 * then copies title, colour, icon and divider choice to the views. A full invalidation (bit 2)
 * runs the same copy, so the row is filled even before an item is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.MoreMenu;

public class SimpleRowBinding extends ImageRowBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Bit 1 is the menu item and bit 2 a full invalidation; the constructor replaces the initial
	 * all-ones value with 2.
	 */
	private long dirtyFlags = -1L;

	public SimpleRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}

	private SimpleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root layout; the ImageView sits in slot 2, the TextView in slot 3 and the
		// plain divider View in slot 1.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
				(View) bindings[1]);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView.setTag(null);
		this.dividerView.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
		// Id 44 matches the id reported by setDigestItem; any other id returns false.
		if (44 == variableId) {
			setDigestItem((MoreMenu) variable);
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public void setDigestItem(@Nullable MoreMenu digestItem) {
		this.moreMenu = digestItem;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MoreMenu digestItem = this.moreMenu;
		String title = null;
		String color;
		int iconRes = 0;
		int dividerVisibility;

		long item_flag = dirtyFlags & 3L;
		if (item_flag != 0L) {
			boolean showDivider;
			int icon;

			// A null item yields a null title and colour, icon 0 and no divider.
			if (digestItem != null) {
				title = digestItem.getTitle();
				showDivider = digestItem.getShowDivider();
				icon = digestItem.getIcon();
				color = digestItem.getColor();
			} else {
				color = null;
				showDivider = false;
				icon = 0;
			}

			if (item_flag != 0L) {
				if (showDivider) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// the divider is gone unless the item asks for it
			if (showDivider) {
				// 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider also gives up its
				// space; getShowDivider() true gives 0, false gives 8.
				dividerVisibility = 0;
			} else {
				dividerVisibility = 8;
			}
			iconRes = icon;
		} else {
			color = null;
			dividerVisibility = 0;
		}

		if ((dirtyFlags & 3L) != 0L) {
			BindingAdapters.setImageRes(this.imageView, iconRes);
			TextViewBindingAdapter.setText(this.textView, title);
			BindingAdapters.setTextColorHex(this.textView, color);
			this.dividerView.setVisibility(dividerVisibility);
		}
	}
}
