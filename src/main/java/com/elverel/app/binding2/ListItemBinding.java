/*
 * Abstract data-binding base for a saved-articles list screen: it stores the included loading-item
 * binding, the list and two text views, and leaves the article view model to an abstract setter.
 * The include is registered as a child binding so it rebinds with this one.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.elverel.app.binding2.LoadingItemBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSavedArticles;
    protected com.elverel.app.ui.article.ArticleViewModel viewModel;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.elverel.app.binding2.LoadingItemBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView recyclerViewSavedArticles
        , android.widget.TextView textTitle
        , android.widget.TextView textAction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Without this registration, pending bindings in the included layout would not run when
        // this binding executes.
        setContainedBinding(this.toolbarInclude);
        this.recyclerViewSavedArticles = recyclerViewSavedArticles;
        // textTitle is stored as textFirst and textAction as textSecond.
        this.textFirst = textTitle;
        this.textSecond = textAction;
    }



    /**
     * A subclass's implementation stores the model in viewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.elverel.app.ui.article.ArticleViewModel ViewModel);

}
