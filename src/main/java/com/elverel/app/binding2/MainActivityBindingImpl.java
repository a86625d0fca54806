/*
 * Binding for a drawer layout holding an app bar, toolbar, non-swipeable view pager, bottom
 * navigation and navigation view, none of which take data. It exposes those views through the
 * superclass. It keeps a single dirty bit so that hasPendingBindings and executeBindings follow
 * the usual rebind cycle.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.elverel.app.util.NonSwipeableViewPager;
import com.elverel.genpact.R;

public class MainActivityBindingImpl extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id only, in slots 1 to 6; slot 0 is the tagged drawer root.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager_dashboard, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.nv, 5);
        sViewsWithIds.put(R.id.navigation_view_container, 6);
    }

    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Seven slots: the root plus the six id-only views.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 7, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0],
                (AppBarLayout) bindings[1], (AHBottomNavigation) bindings[4], (FrameLayout) bindings[6],
                (NavigationView) bindings[5], (Toolbar) bindings[2], (NonSwipeableViewPager) bindings[3]);
        drawerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass that does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so nothing is stored, yet the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no variables there are no views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
