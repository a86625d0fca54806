package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.SearchResult;

/**
 * Base binding for a search result section with a title, a result count, an arrow icon and a
 * nested list.
 */
public abstract class ImageListBinding3 extends ViewDataBinding
{

    @NonNull
    public final AppCompatImageView object_arrow;

    @NonNull
    public final RecyclerView recyclerViewSearchSub;

    @Bindable
    protected SearchResult mViewModel;

    @NonNull
    public final TextView textView_ObTitle;

    @NonNull
    public final TextView textView_searchCount;

    /**
     * The generated subclass supplies the views by position, so they must be passed in the order
     * of the fields assigned below.
     */
    protected ImageListBinding3(Object obj, View view, int i, AppCompatImageView object_arrow, RecyclerView recyclerViewSearchSub, TextView textView_ObTitle, TextView textView_searchCount)
    {
        super(obj, view, i);
        this.object_arrow = object_arrow;
        this.recyclerViewSearchSub = recyclerViewSearchSub;
        this.textView_ObTitle = textView_ObTitle;
        this.textView_searchCount = textView_searchCount;
    }
}
