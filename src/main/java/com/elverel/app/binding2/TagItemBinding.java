package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Alert;

/**
 * Holds an Alert variable. alertImage, nameText and countText are exposed as iconView, titleText
 * and subtitleText.
 */
public abstract class TagItemBinding extends ViewDataBinding {

    protected Alert alert;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected TagItemBinding(Object bindingComponent, View view, int localFieldCount
        , android.widget.ImageView alertImage
        , android.widget.TextView nameText
        , android.widget.TextView countText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.iconView = alertImage;
        this.titleText = nameText;
        this.subtitleText = countText;
    }
}
