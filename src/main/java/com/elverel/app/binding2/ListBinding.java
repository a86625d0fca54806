package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.usage.UsageViewModel;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyText;

    // variables
    @Bindable
    protected UsageViewModel viewModel;
    @NonNull
    public final LoadingItemBinding toolbarBinding;
    /**
     * The first parameter is passed on to the base class as the binding component, whatever its
     * name says.
     */
    protected ListBinding(Object itemListTouchListener, View root, int localFieldCount
        , LoadingItemBinding toolbarBinding
        , RecyclerView itemList
        , TextView emptyText
    ) {
        super(itemListTouchListener, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar so that its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
