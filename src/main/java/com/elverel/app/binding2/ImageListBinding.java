/*
 * Abstract binding for a Widget card with an image, a title, a nested RecyclerView and a view-more
 * TextView. All four views are stored as public fields in constructor order.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.Widget;

public abstract class ImageListBinding extends ViewDataBinding {
	public final AppCompatImageView imageView;
	public final RecyclerView recyclerViewDigestSub;
	public final TextView titleText;
	public final TextView textViewViewMore;

	protected Widget mViewModel;
	protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, RecyclerView recyclerViewDigestSub, TextView titleText, TextView textViewViewMore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.recyclerViewDigestSub = recyclerViewDigestSub;
		this.titleText = titleText;
		this.textViewViewMore = textViewViewMore;
	}

}
