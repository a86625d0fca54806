/*
 * Abstract base binding that keeps final references to one screen's views: a search field, a
 * floating action button, a RecyclerView of recommended entries and several labels. Two included
 * layouts, a list sheet and a loading toolbar, are held as child bindings. Subclasses pass the
 * views in through the constructor and own the view model field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.elverel.app.ui.addCompany.CompanyViewModel;

public abstract class AddCompanyBinding extends ViewDataBinding {
	/**
	 * Declared here for subclasses to fill and bind; nothing in this base reads it.
	 */
	protected CompanyViewModel viewModel;
	protected AddCompanyBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
			RecyclerBinding bottomSheetOnboard, ExtendedFloatingActionButton fab,	EditText editTextSearchCompany,
			LoadingItemBinding

			toolbarInclude, View textView, RecyclerView recyclerViewRecommendedCompanies, TextView textTitle, TextView textLabel,
			TextView textViewAddedCount, TextView textViewRecommendedCompanies) {
		super(bindingComponent, root, localFieldCount);
		this.bottomSheetOnboard = bottomSheetOnboard;
		// Registering the included binding makes it rebind together with this one; without the
		// call its views would not refresh when this binding executes its pending bindings.
		this.setContainedBinding(this.bottomSheetOnboard);
		this.fab = fab;
		this.editTextSearchCompany = editTextSearchCompany;
		this.toolbarInclude = toolbarInclude;
		this.setContainedBinding(this.toolbarInclude);
		this.recyclerViewRecommendedCompanies = recyclerViewRecommendedCompanies;
		this.textLabel = textLabel;
		this.textViewAddedCount = textViewAddedCount;
		this.textViewRecommendedCompanies = textViewRecommendedCompanies;
	}

	@NonNull
	public final RecyclerBinding bottomSheetOnboard;
	@NonNull
	public final ExtendedFloatingActionButton fab;
	@NonNull
	public final EditText editTextSearchCompany;
	@NonNull
	public final LoadingItemBinding toolbarInclude;
	@NonNull
	public final RecyclerView recyclerViewRecommendedCompanies;
	@NonNull
	public final TextView textLabel;
	@NonNull
	public final TextView textViewAddedCount;
	@NonNull
	public final TextView textViewRecommendedCompanies;
}
