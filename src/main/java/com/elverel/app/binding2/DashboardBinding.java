/*
 * Abstract base binding holding final references to one screen's views: buttons, text labels, two
 * edit fields inside a constraint container, a RecyclerView, two ConstraintLayout Groups, an
 * ImageView and an included loading toolbar registered as a child binding. Subclasses pass the
 * views in and fill the view model field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
	/**
	 * Declared for subclasses to fill and bind; nothing in this base reads it.
	 */
	protected GroupViewModel viewModel;
	protected DashboardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageButton
			backButton, Button actionButton,
			AppBarLayout appBar, TextView statusText, TextView countText, TextView infoText, TextView subtitleText,
			TextView headerText, EditText inputEdit,
			ConstraintLayout contentLayout, TextView titleText, Group groupEmpty, Group groupList, RecyclerView recyclerView,
			LoadingItemBinding toolbarInclude, ImageView imageView2, ImageView networkInclude, ImageView logo, EditText searchInput,
			TextView textView2, Toolbar toolbar, View networkView) {
		super(bindingComponent, root, localFieldCount);
		// The first assignments are shifted against the parameter names: actionFilter takes
		// backButton, backButton takes actionButton and actionButton takes statusText, so callers
		// must pass views in parameter order, not by field name.
		this.actionFilter = backButton;
		this.backButton = actionButton;
		// Several fields take a differently named parameter: createGroupTitle gets infoText, searchAction
		// gets imageView2, searchTextNoFound gets textView2 and view1 gets networkView.
		this.actionButton = statusText;
		this.createAction = countText;
		this.createGroupTitle = infoText;
		this.groupImage = headerText;
		// The names cross over here. Field groupName holds parameter inputEdit, while field
		// searchPeople holds parameter searchInput.
		this.groupName = inputEdit;
		this.groupNameContainer = contentLayout;
		this.heading = titleText;
		this.noPeopleAddedState = groupEmpty;
		this.noPeopleInSearch = groupList;
		this.peopleList = recyclerView;
		this.toolbarInclude = toolbarInclude;
		// Registering the included binding lets it rebind whenever this binding executes its
		// pending bindings.
		this.setContainedBinding(this.toolbarInclude);
		this.searchAction = imageView2;
		this.searchPeople = searchInput;
		this.searchTextNoFound = textView2;
		this.view1 = networkView;
	}

	@NonNull
	public final ImageButton actionFilter;
	@NonNull
	public final Button backButton;
	@NonNull
	public final TextView actionButton;
	@NonNull
	public final TextView createAction;
	@NonNull
	public final TextView createGroupTitle;
	@NonNull
	public final TextView groupImage;
	@NonNull
	public final EditText groupName;
	@NonNull
	public final ConstraintLayout groupNameContainer;
	@NonNull
	public final TextView heading;
	/**
	 * Each Group switches the visibility of all the views it references at once, so one call shows
	 * or hides a whole state.
	 */
	@NonNull
	public final Group noPeopleAddedState;
	@NonNull
	public final Group noPeopleInSearch;
	@NonNull
	public final RecyclerView peopleList;
	@NonNull
	public final LoadingItemBinding toolbarInclude;
	@NonNull
	public final ImageView searchAction;
	@NonNull
	public final EditText searchPeople;
	@NonNull
	public final TextView searchTextNoFound;
	@NonNull
	public final View view1;

}
