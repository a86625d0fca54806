/*
 * Binding for a layout with a diagonal container, two images and three text views; it keeps no
 * field for any of them and passes only the component, root and local field count to the
 * superclass.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.florent37.diagonallayout.DiagonalLayout;

public abstract class DiagonalLayoutBinding extends ViewDataBinding {
    protected DiagonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DiagonalLayout diagonalLayout, ImageView actionImage, ImageView arrowImage, TextView groupText, TextView memberText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
