/*
 * Holds the icon, label and divider of one menu row, with a MoreMenu item as the data-binding
 * variable. Arguments map one to one to fields, in the order image, text, divider.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.MoreMenu;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final View dividerView;
    public final ImageView imageView;
    /**
     * The menu entry this row shows; subclasses set it.
     */
    protected MoreMenu moreMenu;
    public final TextView textView;

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, TextView textView2, View dividerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.textView = textView2;
        this.dividerView = dividerView2;
    }
}
