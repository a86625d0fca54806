/*
 * Abstract base binding holding final references to a sign-up form's views: three input fields, a
 * submit button, an error label, title and link labels, an image, a frame and an included loading
 * toolbar registered as a child binding. Subclasses pass the views in and bind the view model
 * field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.util.InputEditText;

public abstract class SignUpBinding extends ViewDataBinding {
	protected SignUpBinding(Object bindingComponent, @NonNull View root, int localFieldCount,	Button submitButton, CardView cardView,
			TextView phoneError, TextView textView2, InputEditText editTextCode, InputEditText editTextCompany, InputEditText
			editTextPhone, Guideline startGuideline,
			Guideline endGuideline, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView
			textError, TextView textView5, TextView textView1, LoadingItemBinding toolbarInclude,
			TextView textView3, TextView textView4, TextView textTitle) {
		// The count of observed fields goes straight to ViewDataBinding, which sizes its field
		// listener storage from it.
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.editTextCode = editTextCode;
		this.editTextCompany = editTextCompany;
		this.editTextPhone = editTextPhone;
		// Field names differ from parameter names here: imageView holds imageView2, phoneError holds
		// textView5 and textLink holds textView4.
		this.imageView = imageView2;
		this.frameLayout = frameLayout;
		this.phoneError = textView5;
		this.toolbarInclude = toolbarInclude;
		// Registering the included binding makes it rebind whenever this binding executes its
		// pending bindings.
		this.setContainedBinding(this.toolbarInclude);
		this.textLink = textView4;
		this.textTitle = textTitle;
	}

	/**
	 * Declared for subclasses; nothing in this base reads it.
	 */
	protected SignUpViewModel viewModel;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final InputEditText editTextCode;
	@NonNull
	public final InputEditText editTextCompany;
	@NonNull
	public final InputEditText editTextPhone;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final FrameLayout frameLayout;
	@NonNull
	public final TextView phoneError;
	@NonNull
	public final LoadingItemBinding toolbarInclude;


	@NonNull
	public final TextView textLink;
	@NonNull
	public final TextView textTitle;
}
