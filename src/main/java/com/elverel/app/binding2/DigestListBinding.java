/*
 * Keeps typed references to a card, two RecyclerViews and three text views of a digest list
 * layout, set once by a subclass constructor. It also holds a protected PulseItemClickListener
 * slot. Each RecyclerView is exposed under two field names.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.digest.PulseAdapter2.PulseItemClickListener;

public abstract class DigestListBinding extends ViewDataBinding {

    public final CardView cardView;
    protected PulseItemClickListener mDigestViewModel;

    public final RecyclerView recyclerViewFirst;

    public final RecyclerView recyclerViewSecond;

    public final TextView textViewFirst;

    public final TextView textViewSecond;
    public final TextView textViewThird;

    public final RecyclerView pulseRecyclerView;

    public final RecyclerView salesTriggersRecyclerView;

    protected DigestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerLayout, View footerLayout, View emptyLayout, CardView cardView,
            RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, TextView headerTextView,
            TextView textViewFirst, TextView textViewSecond, TextView textViewThird, TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // pulseRecyclerView and recyclerViewFirst are the same object, and so are
        // salesTriggersRecyclerView and recyclerViewSecond. An adapter or layout manager set
        // through one name is therefore seen through the other.
        this.salesTriggersRecyclerView = recyclerViewSecond;
        this.pulseRecyclerView = recyclerViewFirst;
        this.cardView = (CardView) cardView;
        this.recyclerViewFirst = (RecyclerView) recyclerViewFirst;
        this.recyclerViewSecond = (RecyclerView) recyclerViewSecond;
        this.textViewFirst = (TextView) textViewFirst;
        this.textViewSecond = (TextView) textViewSecond;
        this.textViewThird = (TextView) textViewThird;
    }

}
