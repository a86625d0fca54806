/*
 * Abstract binding that exposes no views, only a Quality view model slot for a subclass to fill.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Quality;

public abstract class EmptyBinding extends ViewDataBinding {
	protected Quality mViewModel;
	protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
