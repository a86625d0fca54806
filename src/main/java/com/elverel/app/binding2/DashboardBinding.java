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

/**
 * Holds the group dashboard's views; subclasses bind viewModel.
 */
public abstract class DashboardBinding extends ViewDataBinding {
	protected GroupViewModel viewModel;
	protected DashboardBinding(Object bindingComponent, @NonNull View root, int localFieldCount, ImageButton
			backButton, Button actionButton,
			AppBarLayout appBar, TextView statusText, TextView countText, TextView infoText, TextView subtitleText,
			TextView headerText, EditText inputEdit,
			ConstraintLayout contentLayout, TextView titleText, Group groupEmpty, Group groupList, RecyclerView recyclerView,
			LoadingItemBinding toolbarInclude, ImageView imageView2, ImageView networkInclude, ImageView logo, EditText searchInput,
			TextView textView2, Toolbar toolbar, View networkView) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.actionButton = actionButton;
		// Several fields take a differently named parameter: createGroupTitle gets infoText, imageView
		// gets imageView2, textEmpty gets textView2 and divider gets networkView.
		this.textStatus = statusText;
		this.textCount = countText;
		this.createGroupTitle = infoText;
		this.textHeader = headerText;
		// The names cross over here. Field searchInput holds parameter inputEdit, while field
		// searchPeople holds parameter searchInput.
		this.searchInput = inputEdit;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.groupEmpty = groupEmpty;
		this.groupList = groupList;
		this.recyclerView = recyclerView;
		this.toolbarInclude = toolbarInclude;
		// Registers the toolbar's binding so it is bound along with this one.
		this.setContainedBinding(this.toolbarInclude);
		this.imageView = imageView2;
		this.searchPeople = searchInput;
		this.textEmpty = textView2;
		this.divider = networkView;
	}

	@NonNull
	public final ImageButton backButton;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView textStatus;
	@NonNull
	public final TextView textCount;
	@NonNull
	public final TextView createGroupTitle;
	@NonNull
	public final TextView textHeader;
	@NonNull
	public final EditText searchInput;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final Group groupEmpty;
	@NonNull
	public final Group groupList;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LoadingItemBinding toolbarInclude;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final EditText searchPeople;
	@NonNull
	public final TextView textEmpty;
	@NonNull
	public final View divider;

}
