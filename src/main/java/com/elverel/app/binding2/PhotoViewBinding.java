/*
 * Abstract base binding that exposes one PhotoView passed in by the subclass. It declares no
 * bindable variables, so whatever the view shows is set by the code that holds the binding.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.chrisbanes.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    // fields
    @NonNull
    public final PhotoView photoView;

}
