package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.IndustriesAndHotTopic;

/**
 * Base for an IndustriesAndHotTopic row, exposing the image view as image and the text view as
 * title.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {

    protected IndustriesAndHotTopic mIndustry;

    protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.image = imageView;
        this.title = textView;
    }

    // fields
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

}
