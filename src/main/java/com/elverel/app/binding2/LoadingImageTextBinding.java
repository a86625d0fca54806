/*
 * Holds an image view and a text view from a layout bound to an IndustriesAndHotTopic. They are
 * stored once by the subclass constructor as public final fields, alongside a protected slot for
 * the bound item.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.IndustriesAndHotTopic;

public abstract class LoadingImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    protected IndustriesAndHotTopic mViewModel;

    protected LoadingImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = (ImageView) imageView;
        this.textView = (TextView) textView;
    }
}
