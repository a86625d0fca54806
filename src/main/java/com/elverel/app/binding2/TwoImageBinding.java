/*
 * Abstract base binding for a layout with two header images and two header texts; its constructor
 * forwards only the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
	protected TwoImageBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageView headerLeft1,
			ImageView headerLeft2, TextView headerLeft_1, TextView headerLeft_2) {
		super(bindingComponent, root, localFieldCount);
	}

}
