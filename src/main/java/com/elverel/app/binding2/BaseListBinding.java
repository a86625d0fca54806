package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;

/**
 * Abstract base for a list screen with an included LoadingItemBinding header and a RecyclerView.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    protected CompanyAddViewModel mPresenter;
    public final LoadingItemBinding mHeader;
    public final RecyclerView mRecyclerView;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingItemBinding header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeader = header;
        // Registering the header as a contained binding makes its pending bindings run when this
        // binding executes its own.
        setContainedBinding(this.mHeader);
        this.mRecyclerView = recyclerView;
    }
}
