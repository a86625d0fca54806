/*
 * Abstract binding for a card showing an image with a title and subtitle, tied to a Note view
 * model; only the two TextViews are kept as fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Note;

public abstract class CardPairBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;

	protected Note mViewModel;
	protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
