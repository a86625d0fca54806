package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.app.util.NonSwipeableViewPager;

/**
 * Abstract holder for the dashboard views; the fields are fixed at construction and mViewModel
 * stays null until assigned.
 */
public abstract class DashboardBinding2 extends ViewDataBinding {
	public final ImageButton menuButton;
	public final FloatingActionButton addButton;
	public final ConstraintLayout rootLayout;
	public final NonSwipeableViewPager viewPager;
	public final LoadingItemBinding loadingItem;
	public final EditText searchInput;
	public final SwipeRefreshLayout swipeRefresh;
	public final TabLayout tabLayout;

	protected GroupViewModel mViewModel;
	protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton menuButton, FloatingActionButton addButton, ConstraintLayout rootLayout, NonSwipeableViewPager viewPager, LoadingItemBinding loadingItem, EditText searchInput, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.menuButton = menuButton;
		this.addButton = addButton;
		this.rootLayout = rootLayout;
		this.viewPager = viewPager;
		this.loadingItem = loadingItem;
		// Registering loadingItem as a contained binding routes its rebind requests through this
		// binding, so both refresh together.
		setContainedBinding(loadingItem);
		this.searchInput = searchInput;
		this.swipeRefresh = swipeRefresh;
		this.tabLayout = tabLayout;
	}

}
