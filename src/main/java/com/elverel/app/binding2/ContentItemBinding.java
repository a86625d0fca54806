/*
 * Base binding for a layout that shows a GroupData item. It holds the item in contentItem and
 * exposes three of the views it is given as public fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.GroupData;

public abstract class ContentItemBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it is null until a subclass does.
     */
    protected GroupData contentItem;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView descText;

    protected ContentItemBinding(Object bindingComponent, View view, int localFieldCount
        , android.widget.ImageView alertTypeImage
        , android.widget.ImageView alertImage
        , androidx.constraintlayout.widget.ConstraintLayout articleHeader
        , android.widget.TextView articleTitle
        , androidx.constraintlayout.widget.Guideline dragHandleGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
        , android.widget.TextView articleContent
        , androidx.constraintlayout.widget.ConstraintLayout alertHeader
        , android.widget.ImageView previewImage
        , android.widget.ImageView thumbnailImage
        , android.widget.TextView previewText
        ) {
        super(bindingComponent, view, localFieldCount);

        // Of the thirteen view arguments, only articleHeader, articleTitle and articleContent are
        // kept, as rootLayout, titleText and descText. The guidelines, images and other views are
        // not stored here, so a subclass that needs them must hold its own references.
        this.rootLayout = articleHeader;
        this.titleText = articleTitle;
        this.descText = articleContent;
    }
}
