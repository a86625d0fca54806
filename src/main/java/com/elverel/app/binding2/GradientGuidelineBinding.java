/*
 * Abstract binding for a Member row with four TextViews, laid out around a Guideline and a frame
 * holding a PersonalityGradientView; only the TextViews are kept as fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Member;
import com.elverel.app.ui.PersonalityGradientView;

public abstract class GradientGuidelineBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView valueText;
	public final TextView captionText;

	protected Member mViewModel;
	protected GradientGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Guideline guideline, FrameLayout frameLayout, PersonalityGradientView gradientView, TextView valueText, TextView captionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.captionText = captionText;
	}

}
