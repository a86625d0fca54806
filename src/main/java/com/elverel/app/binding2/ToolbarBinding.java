/*
 * Keeps only the Toolbar of a toolbar layout; the shadow frame is passed in but gets no field.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutShadow, Toolbar toolbarView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarView2;
    }
}
