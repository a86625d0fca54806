/*
 * Abstract base for a company dashboard layout that exposes one card and eight TextViews: name,
 * sector, founded, ticker, employees, revenue, ranking and followers. It holds a CompanySummary in
 * mCompany for subclasses to bind. The constructor takes nineteen views in layout order and picks
 * the exposed ones by position, so a subclass must pass them in exactly that order.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanySummary;

public abstract class DashboardBinding4 extends ViewDataBinding {

    protected CompanySummary mCompany;

    protected DashboardBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLine3
        , androidx.constraintlayout.widget.Guideline guideLine4
        , androidx.cardview.widget.CardView cardView2
        , androidx.cardview.widget.CardView cardView3
        , androidx.recyclerview.widget.RecyclerView companyRecycler
        , android.widget.TextView textView130
        , android.widget.TextView textView131
        , android.widget.TextView textView132
        , android.widget.TextView textView133
        , android.widget.TextView textView134
        , android.widget.TextView textView135
        , android.widget.TextView textView136
        , android.widget.TextView textView137
        , android.widget.TextView textView138
        , android.widget.TextView textView139
        , android.widget.TextView textView140
        , android.widget.TextView textView141
        , android.widget.TextView textView142
        , android.widget.TextView textView143
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        // card is the first CardView argument, cardView2, not cardView3.
        this.card = cardView2;
        // The text fields map by position: name is textView131, sector textView132, founded
        // textView133, ticker textView135, employees textView137, revenue textView139, ranking
        // textView142 and followers textView143. Swapping two TextView arguments would still
        // compile but would show values in the wrong views.
        this.name = textView131;
        this.sector = textView132;
        this.founded = textView133;
        this.ticker = textView135;
        this.employees = textView137;
        this.revenue = textView139;
        this.ranking = textView142;
        this.followers = textView143;
    }

    // fields
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView sector;
    @NonNull
    public final android.widget.TextView founded;
    @NonNull
    public final android.widget.TextView ticker;
    @NonNull
    public final android.widget.TextView employees;
    @NonNull
    public final android.widget.TextView revenue;
    @NonNull
    public final android.widget.TextView ranking;
    @NonNull
    public final android.widget.TextView followers;

}
