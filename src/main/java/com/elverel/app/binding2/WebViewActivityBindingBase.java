/*
 * Abstract binding base for a screen with an included loading layout, a biography text and a
 * WebView. It holds the ProfileViewModel2 that the subclass binds into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.profile.ProfileViewModel2;

public abstract class WebViewActivityBindingBase extends ViewDataBinding {
    public final LoadingItemBinding toolbarInclude;

    public final TextView textViewBiography;

    public final WebView webView;

    protected ProfileViewModel2 profileViewModel;

    protected WebViewActivityBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, LoadingItemBinding toolbarInclude, TextView textViewBiography, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Links the include to this binding as its container right after storing it.
        setContainedBinding(this.toolbarInclude);
        this.textViewBiography = textViewBiography;
        this.webView = webView;
    }
}
