/*
 * Abstract base binding for a DiagonalLayout screen; it takes bottom and top views, images and
 * texts but stores none, and forwards only the object, root view and local field count to
 * ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.florent37.diagonallayout.DiagonalLayout;

public abstract class DiagonalBaseBinding extends ViewDataBinding {
    protected DiagonalBaseBinding(Object obj, View view, int i, View bottomView, DiagonalLayout topView, ImageView bottomImage, ImageView topImage, TextView bottomText, TextView topText) {
        super(obj, view, i);
    }
}
