package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.alertfilter.SearchViewModel;

/**
 * Base binding for a search layout. The searchBox card argument is not stored.
 */
public abstract class SearchBinding extends ViewDataBinding {

    protected SearchViewModel listViewModel;

    public final EditText searchInput;

    public final ImageView imageViewCancel;

    public final LoadingItemBinding loadingInclude;

    public final RecyclerView resultList;

    protected SearchBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView searchBox
        , android.widget.EditText searchInput
        , android.widget.ImageView imageViewCancel
        , LoadingItemBinding loadingInclude
        , androidx.recyclerview.widget.RecyclerView itemList
        ) {
        super(bindingComponent, view, localFieldCount);

        this.searchInput = searchInput;
        this.imageViewCancel = imageViewCancel;
        this.loadingInclude = loadingInclude;
        // Attaches the included binding to this binding as its container.
        setContainedBinding(this.loadingInclude);
        // The itemList argument is exposed as resultList.
        this.resultList = itemList;
    }
}
