package com.elverel.app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Member;
import com.elverel.app.ui.PersonalityGradientView;
import com.elverel.genpact.R;

public abstract class AddGroupItemBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final TextView titleText;
	public final TextView subtitleText;
	public final PersonalityGradientView gradientView;
	public final ConstraintLayout container;
	public final TextView textViewArchetype;
	public final TextView hintText;

	protected Member mViewModel;
	public final FrameLayout company;

	/**
	 * frameLayout is accepted but not kept as a field, so only the seven stored views are
	 * reachable from here.
	 */
	protected AddGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText, FrameLayout frameLayout, PersonalityGradientView gradientView, ConstraintLayout container, TextView textViewArchetype, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.company = frameLayout;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.gradientView = gradientView;
		this.container = container;
		this.textViewArchetype = textViewArchetype;
		this.hintText = hintText;
	}

	/**
	 * Binds an already inflated view using the default component; the view must be the root of
	 * list_item_add_group.
	 */
	public static AddGroupItemBinding bind(View _root) {
		return bindTo(_root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AddGroupItemBinding bindTo(View _root,
			Object _bindingComponent) {
		// The cast holds only for a view inflated from list_item_add_group; a root from another
		// layout yields a different binding class.
		return (AddGroupItemBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.list_item_add_group);
	}

}
