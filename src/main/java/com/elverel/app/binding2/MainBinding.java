package com.elverel.app.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elverel.app.util.NonSwipeableViewPager;

/**
 * bottomNav is exposed as bottomNavigation and sideToolbar as toolbar. appBarLayout, container and
 * navigationView are not stored.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final AHBottomNavigation bottomNavigation;

    public final Toolbar toolbar;

    public final NonSwipeableViewPager viewPager;

    protected MainBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNav
        , android.widget.FrameLayout container
        , com.google.android.material.navigation.NavigationView navigationView
        , androidx.appcompat.widget.Toolbar sideToolbar
        , com.elverel.app.util.NonSwipeableViewPager viewPager
        ) {
        super(bindingComponent, view, localFieldCount);

        this.drawerLayout = drawerLayout;
        this.bottomNavigation = bottomNav;
        this.toolbar = sideToolbar;
        this.viewPager = viewPager;
    }
}
