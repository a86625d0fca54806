package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elverel.app.ui.dashboard.digest.DigestFragment;
import com.elverel.app.ui.dashboard.digest.DigestViewModel;

/**
 * Base binding for the digest dashboard. Its variables are set through the abstract setters below.
 * The sidePanel card is not stored.
 */
public abstract class DigestDashboardBinding extends ViewDataBinding {

    protected DigestViewModel digestViewModel;

    /**
     * Holds the value given to setFilters.
     */
    protected DigestFragment.FilterActions filters;

    public final DrawerLayout drawerLayout;

    public final LoadingItemBinding toolbarInclude;

    public final RecyclerView digestList;

    public final RecyclerView tagList;

    public final SwipeRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView countText;

    protected DigestDashboardBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , LoadingItemBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView articleList
        , androidx.recyclerview.widget.RecyclerView alertFilterList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.cardview.widget.CardView sidePanel
        , com.google.android.material.tabs.TabLayout tabBar
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView countText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.drawerLayout = drawerLayout;
        this.toolbarInclude = toolbarInclude;
        // Attaches the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarInclude);
        // articleList is exposed as digestList, alertFilterList as tagList, and tabBar as
        // tabLayout.
        this.digestList = articleList;
        this.tagList = alertFilterList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
    }
    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setDigestHandler(com.elverel.app.ui.dashboard.digest.DigestFragment.Noop digestHandler);
    public com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions getFilters() {
        return filters;
    }

    public abstract void setFilters(com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions filters);
}
