/*
 * Abstract binding that exposes a title and a body TextView from its layout and holds a Company2
 * view model slot for a concrete subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Company2;

public abstract class AccountTextBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView bodyText;

	protected Company2 mViewModel;
	protected AccountTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.bodyText = bodyText;
	}

}
