package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel;

/**
 * Holds the views of the executives search layout and the CompanyInfoViewModel variable that a
 * subclass binds.
 */
public abstract class ExecutivesSearchBinding extends ViewDataBinding {

    protected CompanyInfoViewModel viewModel;
    public final CardView cardView;
    public final EditText searchField;
    public final ImageView imageViewCancel;
    public final LoadingItemBinding loadingItem;
    public final RecyclerView executivesList;


    protected ExecutivesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , EditText editText
            , ImageView imageViewCancel
            , LoadingItemBinding loadingItem
            , RecyclerView recyclerView
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;

        this.searchField = editText;

        this.imageViewCancel = imageViewCancel;

        this.loadingItem = loadingItem;
        // Registers the included loading layout's binding as a child of this binding.
        setContainedBinding(this.loadingItem);

        this.executivesList = recyclerView;

    }
}
