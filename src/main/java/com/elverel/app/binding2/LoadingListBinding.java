package com.elverel.app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.model.PersonResult;

/**
 * Holds the views of a person result layout with a progress bar and a nested list, plus the
 * PersonResult item that a subclass binds.
 */
public abstract class LoadingListBinding extends ViewDataBinding {

    protected PersonResult item;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBarConfidence;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView countText;


    /**
     * Arguments are positional. The barrier is not kept, and textView through textView3 map in
     * order to titleText, subtitleText, dateText and countText.
     */
    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , AppCompatImageView appCompatImageView
            , ProgressBar progressBarConfidence
            , RecyclerView recyclerView
            , TextView textView
            , TextView textView1
            , TextView textView2
            , TextView textView3
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = appCompatImageView;

        this.progressBarConfidence = progressBarConfidence;

        this.recyclerView = recyclerView;

        this.titleText = textView;

        this.subtitleText = textView1;

        this.dateText = textView2;

        this.countText = textView3;
    }

}
