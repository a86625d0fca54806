/*
 * Abstract binding for a card layout with an auto-link text view, tied to an Article3 view model.
 * Its constructor accepts two cards, an image and eight text-like views but stores only the
 * primary, secondary and link TextViews as public fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class AutoLinkCardBinding2 extends ViewDataBinding {
	public final TextView primaryText;
	public final TextView secondaryText;
	public final TextView linkText;

	protected Article3 mViewModel;
	/**
	 * Parameters are positional, and several share the TextView type, so a swapped order compiles
	 * but binds the wrong views.
	 */
	protected AutoLinkCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView headerCard, CardView footerCard, ImageView iconImage, TextView captionText, TextView primaryText, TextView secondaryText, AutoLinkTextView linkView, TextView valueText, TextView footerText, TextView linkText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.linkText = linkText;
	}

}
