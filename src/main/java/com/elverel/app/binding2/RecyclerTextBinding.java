/*
 * Keeps a recycler view and an empty-state text view for a report list, plus a CompanyReport item
 * field that this class does not set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.CompanyReport;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    protected CompanyReport item;
    public final RecyclerView recyclerViewSecFiles;
    public final TextView emptyText;


    /**
     * Stores both views in their final fields after the base constructor runs.
     */
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerViewSecFiles
            , TextView emptyText
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerViewSecFiles = recyclerViewSecFiles;

        this.emptyText = emptyText;
    }

}
