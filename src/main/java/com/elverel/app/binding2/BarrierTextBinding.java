/*
 * Abstract binding for a layout that aligns an avatar and six text views against a constraint
 * Barrier. It holds two bindable values: an Article3 view model and a Boolean hint switch. The
 * constructor forwards the base arguments and keeps only the six TextViews.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class BarrierTextBinding extends ViewDataBinding {
	public final TextView nameText;
	public final TextView emailText;
	public final TextView phoneText;
	public final TextView addressText;
	public final TextView dateText;
	public final TextView statusText;

	protected Article3 mViewModel;

	/**
	 * A boxed Boolean, so it can be null until a subclass or setter assigns it, unlike a primitive
	 * flag.
	 */
	protected Boolean mShowHints;

	protected BarrierTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView avatarImage, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView dateText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameText = nameText;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.dateText = dateText;
		this.statusText = statusText;
	}

}
