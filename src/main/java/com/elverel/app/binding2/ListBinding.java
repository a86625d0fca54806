/*
 * Holds a usage list layout, with a RecyclerView, a heading text view and an included toolbar
 * binding, for a subclass that binds a UsageViewModel.
 */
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
    public final RecyclerView recyclerViewUsage;

    @NonNull
    public final TextView textView1;

    // variables
    @Bindable
    protected UsageViewModel viewModel;
    @NonNull
    public final LoadingItemBinding toolbarBinding;
    protected ListBinding(Object itemListTouchListener, View root, int localFieldCount
        , LoadingItemBinding toolbarBinding
        , RecyclerView recyclerViewUsage
        , TextView textView1
    ) {
        super(itemListTouchListener, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Links the toolbar binding to this one so its pending bindings run together with the
        // list's.
        setContainedBinding(this.toolbarBinding);
        this.recyclerViewUsage = recyclerViewUsage;
        this.textView1 = textView1;
    }
}
