package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.search.SearchViewModel;

/**
 * Abstract holder for the search results views; the four fields are fixed at construction and
 * mViewModel stays null until assigned.
 */
public abstract class SearchResultsBinding extends ViewDataBinding {
	public final RecyclerView resultsList;
	public final SwipeRefreshLayout swipeRefresh;
	public final TextView primaryText;
	public final TextView secondaryText;

	protected SearchViewModel mViewModel;
	protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView resultsList, SwipeRefreshLayout swipeRefresh, TextView primaryText, TextView secondaryText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.resultsList = resultsList;
		this.swipeRefresh = swipeRefresh;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

}
