package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.groups.GroupViewModel;

/**
 * Binding for a screen with content and loading layouts, a search field, a list and an included
 * toolbar, with GroupViewModel as its variable.
 */
public abstract class ConstraintContentBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final Group groupOne;
    public final Group groupTwo;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final EditText searchBar;
    public final LoadingItemBinding toolbarBinding;
    public final TextView titleText;
    protected GroupViewModel viewModel;

    public final ImageView searchIcon;

    /**
     * The no-groups image, search icon, loading text, empty text and titleText2 are passed in but
     * not stored.
     */
    protected ConstraintContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton2, ConstraintLayout contentLayout2, ConstraintLayout loadingLayout2, TextView titleText2, ImageView noGroupsImage, Group groupOne2, Group groupTwo2, TextView setupText, RecyclerView recyclerView2, LoadingItemBinding toolbarBinding2, ImageView searchIcon, EditText searchEdit2, TextView loadingText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.actionButton = actionButton2;
        this.contentLayout = contentLayout2;
        this.loadingLayout = loadingLayout2;
        this.groupOne = groupOne2;
        this.groupTwo = groupTwo2;
        this.titleText = setupText;
        this.recyclerView = recyclerView2;
        this.toolbarBinding = toolbarBinding2;
        // Makes the included toolbar binding a child of this one. It reads the field just set, so
        // the order matters.
        setContainedBinding(this.toolbarBinding);
        this.searchBar = searchEdit2;
    }
}
