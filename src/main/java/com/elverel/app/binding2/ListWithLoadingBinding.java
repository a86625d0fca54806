/*
 * Abstract binding for a RecyclerView shown together with an included loading layout, holding a
 * DashboardViewModel for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.drawer.DashboardViewModel;

public abstract class ListWithLoadingBinding extends ViewDataBinding {
public final com.elverel.app.binding2.LoadingItemBinding loadingBinding;
public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected DashboardViewModel dashboardItem;

    protected ListWithLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , com.elverel.app.binding2.LoadingItemBinding loadingBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingBinding = loadingBinding;
        // Registers the included loading binding with this one as its container, so a rebind the
        // child requests is routed through this binding.
        setContainedBinding(this.loadingBinding);
        this.recyclerView = recyclerView;
    }
}
