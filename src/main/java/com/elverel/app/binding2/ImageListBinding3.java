/*
 * Abstract data binding holder for one search result section. It has an icon, a nested
 * RecyclerView for the result items and two texts, one to show all and one to view more. All of it
 * is bound to a SearchResult model that stays null until assigned.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.SearchResult;

public abstract class ImageListBinding3 extends ViewDataBinding
{

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerViewSearchSub;

    @Bindable
    protected SearchResult mViewModel;

    @NonNull
    public final TextView textViewShowAll;

    @NonNull
    public final TextView textViewViewMore;

    /**
     * The four views are stored one-to-one in fields with the same names, so the argument order
     * must match the concrete binding.
     */
    protected ImageListBinding3(Object obj, View view, int i, AppCompatImageView imageView, RecyclerView recyclerViewSearchSub, TextView textViewShowAll, TextView textViewViewMore)
    {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerViewSearchSub = recyclerViewSearchSub;
        this.textViewShowAll = textViewShowAll;
        this.textViewViewMore = textViewViewMore;
    }
}
