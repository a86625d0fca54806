package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.company.CompanyAlertViewModel;

/**
 * Keeps views under new names: recyclerView becomes gridRecyclerView, swipeLayout becomes
 * swipeRefreshLayout, text1 and text2 become textViewError and subtitleText, and textEmpty, textError
 * and textFooter become textViewFilterSelect, errorText and footerText.
 */
public abstract class DashboardBinding5 extends ViewDataBinding {
public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
public final androidx.recyclerview.widget.RecyclerView gridRecyclerView;
public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
public final android.widget.TextView textViewError;
public final android.widget.TextView subtitleText;
public final android.widget.TextView textViewFilterSelect;
public final android.widget.TextView errorText;
public final android.widget.TextView footerText;
    // variables
    protected CompanyAlertViewModel dashboardViewModel;
    protected com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler dashboardHandler;

    protected DashboardBinding5(Object bindingComponent, View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , androidx.recyclerview.widget.RecyclerView listRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView textEmpty
        , android.widget.TextView textError
        , android.widget.TextView textFooter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.listRecyclerView = listRecyclerView;
        this.gridRecyclerView = recyclerView;
        this.swipeRefreshLayout = swipeLayout;
        this.textViewError = text1;
        this.subtitleText = text2;
        this.textViewFilterSelect = textEmpty;
        this.errorText = textError;
        this.footerText = textFooter;
    }
        public com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler getDashboardHandler() {
            return dashboardHandler;
        }

        /**
         * Only the handler gets an abstract setter here. This class declares no setter for
         * dashboardViewModel.
         */
        public abstract void setDashboardHandler(com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler DashboardHandler);
}
