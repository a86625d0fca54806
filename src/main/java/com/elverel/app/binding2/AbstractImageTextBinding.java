/*
 * Abstract data-binding base for a layout with one image view and one text view; it exposes both
 * as public fields and keeps a protected SearchPerson variable for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchPerson;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    protected SearchPerson mLoadingBinding;

    protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
