/*
 * Concrete binding for a search result card: it shows an industry's logo through a Fresco drawee
 * and its name, and routes a click on one card view to an action handler. Two setters store the
 * industry and the handler and mark separate dirty bits. executeBindings reads the industry,
 * derives visibility and clickability from its flag string and pushes them to the views. The click
 * listener is built once in the constructor and reads both fields at click time.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.SearchIndustry;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.search.SearchAdapter;
import com.elverel.genpact.R;

public class ImageCardBinding extends SearchCardBinding implements ClickListener.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Views with no binding expression are found by resource id; the numbers are their slots in
	 * the six-entry bindings array.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final SimpleDraweeView imageView;
	private final View.OnClickListener clickListener;
	/**
	 * Bit 1 is the industry, bit 2 the handler and bit 4 a full invalidation, which the
	 * constructor sets through invalidateAll.
	 */
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.imageView1, 4);
		sViewsWithIds.put(R.id.imageView_arrow, 5);
	}

	public ImageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
	}

	private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[3],
				(ImageView) bindings[5], (TextView) bindings[2]);
		this.imageView1.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (SimpleDraweeView) bindings[1];
		this.imageView.setTag(null);
		this.titleText.setTag(null);

		this.setRootTag(root);
		// Source id 1 comes back to onClick; this binding has a single listener, so onClick does
		// not check it.
		this.clickListener = new ClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L;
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
		if (65 == variableId) {
			this.setSearchResult((SearchIndustry)variable);
		} else {
			if (13 != variableId) {
				return false;
			}

			this.setSearchViewModel((SearchAdapter.SearchActionHandler)variable);
		}

		return true;
	}

	public void setSearchViewModel(@Nullable SearchAdapter.SearchActionHandler searchViewModel) {
		this.actionHandler = searchViewModel;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(13);
		// executeBindings reads nothing under bit 2, so this rebind updates no views; the new
		// handler takes effect because onClick reads the field when the click happens.
		super.requestRebind();
	}

	public void setSearchResult(@Nullable SearchIndustry searchResult) {
		this.industry = searchResult;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		SearchIndustry item = this.industry;
		SearchAdapter.SearchActionHandler handler = this.actionHandler;
		// A click before a handler is set is dropped; the industry may be null and is passed on as
		// is.
		if (handler != null) {
			handler.onIndustryClick(item);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		SearchIndustry item = this.industry;
		String image = null;
		String hidden = null;
		String name = null;
		int visible = 0;
		boolean clickable = false;
		// Mask 5 selects a new industry or a full invalidation; a handler change alone leaves the
		// views untouched.
		long item_flag = dirtyFlags & 5L;
		if (item_flag != 0L) {

			if (item != null) {
				image = item.getLogo();
				hidden = item.getFlag();
				name = item.getName();
			}

			boolean isHidden = false;

			if (hidden != null) {
				// The comparison is exact and case-sensitive: a flag of "True" hides the card view
				// and disables clicks, while "true", any other text or null keeps it visible (0,
				// View.VISIBLE) and clickable.
				isHidden = hidden.equals("True");
			}

			if (item_flag != 0L) {
				if (isHidden) {
					dirtyFlags |= 16L;
					dirtyFlags |= 64L;
				} else {
					dirtyFlags |= 8L;
					dirtyFlags |= 32L;
				}
			}

			// a hidden item keeps its space but can't be clicked
			if (isHidden) {
				visible = View.INVISIBLE;
			}

			clickable = !isHidden;
		}

		if ((dirtyFlags & 5L) != 0L) {
			this.imageView1.setVisibility(visible);
			// The listener stays attached in both cases; the clickable flag alone decides whether
			// the view accepts clicks.
			ViewBindingAdapter.setOnClick(this.imageView1, this.clickListener, clickable);
			BindingAdapters.setDraweeImage(this.imageView, image);
			TextViewBindingAdapter.setText(this.titleText, name);
		}
	}
}
