package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;

/**
 * Base for a list screen with a toolbar include and a RecyclerView. mViewModel holds a
 * CompanyAddViewModel.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    protected CompanyAddViewModel mViewModel;

    protected RecyclerListBinding(Object _bindingComponent,
                                  View _root, int _localFieldCount, LoadingItemBinding IncludedLayout,
                                  RecyclerView RecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = IncludedLayout;
        // Links the include to this binding so that its rebind requests go through this binding.
        setContainedBinding(this.includedLayout);
        this.recyclerView = RecyclerView;
    }

    // fields
    @NonNull
    public final LoadingItemBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;

}
