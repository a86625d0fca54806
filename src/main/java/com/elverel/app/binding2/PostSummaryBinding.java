package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

/**
 * introText is exposed as nameText and authorText as timeText. The circle card and avatar image
 * are not stored.
 */
public abstract class PostSummaryBinding extends ViewDataBinding {

    protected Article3 postItem;

    public final TextView nameText;

    public final TextView timeText;

    protected PostSummaryBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.cardview.widget.CardView circleView
        , android.widget.ImageView avatarImage
        , android.widget.TextView introText
        , android.widget.TextView authorText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.nameText = introText;
        this.timeText = authorText;
    }
}
