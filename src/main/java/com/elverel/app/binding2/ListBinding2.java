package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.profile.ExecutiveInfoViewModel2;

/**
 * Keeps views under new names: recyclerView2 becomes secondRecyclerView, refreshLayout becomes
 * swipeRefreshLayout, text1 and text2 become titleText and textViewFilterSelect, and textFooter and
 * textview1 become footerText and errorMessage.
 */
public abstract class ListBinding2 extends ViewDataBinding {
public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
public final android.widget.TextView emptyText;
public final androidx.recyclerview.widget.RecyclerView recyclerView;
public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
public final android.widget.TextView titleText;
public final android.widget.TextView textViewFilterSelect;
public final android.widget.TextView footerText;
public final android.widget.TextView errorMessage;
    // variables
    protected ExecutiveInfoViewModel2 listViewModel;
    protected com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler listHandler;

    protected ListBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView textFooter
        , android.widget.TextView textview1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.swipeRefreshLayout = refreshLayout;
        this.titleText = text1;
        this.textViewFilterSelect = text2;
        this.footerText = textFooter;
        this.errorMessage = textview1;
    }
        public com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler getListHandler() {
            return listHandler;
        }

        /**
         * Only the handler gets an abstract setter here. This class declares no setter for
         * listViewModel.
         */
        public abstract void setListHandler(com.elverel.app.ui.profile.SocialFeedFragment.SocialFilterHandler ListHandler);
}
