package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a drawer screen's views plus an AlertFilterViewModel and a FilterHandler for subclasses to
 * bind.
 */
public abstract class DashboardBinding6 extends ViewDataBinding {

    protected com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler callbackHandler;
    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    protected com.elverel.app.ui.dashboard.company.AlertFilterViewModel viewModel;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCompanyNews;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFilter;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutNews;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.widget.TextView textFourth;

    protected DashboardBinding6(Object bindingComponent, View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerViewCompanyNews
        , androidx.recyclerview.widget.RecyclerView recyclerViewFilter
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayoutNews
        , android.widget.TextView titleToolbar
        , android.widget.TextView subtitleToolbar
        , android.widget.TextView subscribe
        , android.widget.TextView subtitleEntity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.titleView = titleView;
        this.recyclerViewCompanyNews = recyclerViewCompanyNews;
        this.recyclerViewFilter = recyclerViewFilter;
        this.swipeRefreshLayoutNews = swipeRefreshLayoutNews;
        // The four text fields take titleToolbar, subtitleToolbar, subscribe and subtitleEntity in
        // that order. Swapping arguments changes which view each field holds.
        this.textFirst = titleToolbar;
        this.textSecond = subtitleToolbar;
        this.textThird = subscribe;
        this.textFourth = subtitleEntity;
    }


    /**
     * The concrete binding implements this. The handler may be null.
     */
    public abstract void setCallbackHandler(@Nullable com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler CallbackHandler);


}
