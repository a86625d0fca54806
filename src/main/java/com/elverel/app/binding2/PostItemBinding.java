/*
 * Abstract binding for a post row that keeps four text views as public final fields and holds an
 * Article3 for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class PostItemBinding extends ViewDataBinding {
public final android.widget.TextView authorText;
public final android.widget.TextView titleText;
public final android.widget.TextView descriptionText;
public final android.widget.TextView dateText;
    // variables
    protected Article3 postItem;

    /**
     * cardView, txtExperience, txtSummary (an AutoLinkTextView) and txtTitle2 are accepted but not
     * kept; txtName, txtPosition, txtTitle1 and txtTitle3 become the author, title, description
     * and date texts.
     */
    protected PostItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView txtExperience
        , android.widget.TextView txtName
        , android.widget.TextView txtPosition
        , com.luseen.autolinklibrary.AutoLinkTextView txtSummary
        , android.widget.TextView txtTitle1
        , android.widget.TextView txtTitle2
        , android.widget.TextView txtTitle3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = txtName;
        this.titleText = txtPosition;
        this.descriptionText = txtTitle1;
        this.dateText = txtTitle3;
    }
}
