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
    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textViewFilterSelect;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView textFourth;

    protected DashboardBinding6(Object bindingComponent, View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerFirst
        , androidx.recyclerview.widget.RecyclerView recyclerSecond
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleToolbar
        , android.widget.TextView subtitleToolbar
        , android.widget.TextView subscribe
        , android.widget.TextView subtitleEntity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.titleView = titleView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshLayout = refreshLayout;
        // The four text fields take titleToolbar, subtitleToolbar, subscribe and subtitleEntity in
        // that order. Swapping arguments changes which view each field holds.
        this.textFirst = titleToolbar;
        this.textViewFilterSelect = subtitleToolbar;
        this.errorMessage = subscribe;
        this.textFourth = subtitleEntity;
    }


    @Nullable
    public com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler getCallback() {
        return callbackHandler;
    }

    /**
     * The concrete binding implements this. The handler may be null.
     */
    public abstract void setCallback(@Nullable com.elverel.app.ui.dashboard.company.CompanySocialFragment.FilterHandler Callback);


}
