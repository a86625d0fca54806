package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.elverel.app.ui.addCompany.CompanyViewModel;

/**
 * Holds the views of the add-company layout; subclasses bind viewModel.
 */
public abstract class AddCompanyBinding extends ViewDataBinding {
	protected CompanyViewModel viewModel;
	protected AddCompanyBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
			RecyclerBinding includedLayout, ExtendedFloatingActionButton fab,	EditText inputEdit,
			LoadingItemBinding

			toolbarInclude, View textView, RecyclerView recyclerView, TextView textTitle, TextView textLabel,
			TextView textHint, TextView textAction) {
		super(bindingComponent, root, localFieldCount);
		this.includedLayout = includedLayout;
		// Registers the included layout's binding so it is bound along with this one.
		this.setContainedBinding(this.includedLayout);
		this.fab = fab;
		this.inputEdit = inputEdit;
		this.toolbarInclude = toolbarInclude;
		// The same applies to the included toolbar.
		this.setContainedBinding(this.toolbarInclude);
		this.recyclerView = recyclerView;
		this.textLabel = textLabel;
		this.textHint = textHint;
		this.textAction = textAction;
	}

	@NonNull
	public final RecyclerBinding includedLayout;
	@NonNull
	public final ExtendedFloatingActionButton fab;
	@NonNull
	public final EditText inputEdit;
	@NonNull
	public final LoadingItemBinding toolbarInclude;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView textLabel;
	@NonNull
	public final TextView textHint;
	@NonNull
	public final TextView textAction;
}
