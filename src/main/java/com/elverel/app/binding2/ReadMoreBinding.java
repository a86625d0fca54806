/*
 * Abstract base for an article detail layout that exposes title, summary, date and source
 * TextViews and a ReadMoreTextView for the description, and holds an Article3 in mArticle for
 * subclasses to bind. The constructor takes twelve views in layout order and selects the exposed
 * ones by position.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class ReadMoreBinding extends ViewDataBinding {

    protected Article3 mArticle;

    protected ReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Barrier barrier2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , com.elverel.app.util.ReadMoreTextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        // Positions matter: title is textView, summary is textView3, the description is the
        // ReadMoreTextView textView4, date is textView5 and source is textView6.
        this.titleText = textView;
        this.summaryText = textView3;
        this.descriptionView = textView4;
        this.dateText = textView5;
        this.sourceText = textView6;
    }

    // fields
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final com.elverel.app.util.ReadMoreTextView descriptionView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView sourceText;

}
