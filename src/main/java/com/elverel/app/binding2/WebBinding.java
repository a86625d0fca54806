/*
 * Abstract data binding holder for a screen with a WebView and an included loading layout, bound
 * to a ProfileViewModel.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.profile.ProfileViewModel;

public abstract class WebBinding extends ViewDataBinding
{
    @NonNull
    public final LoadingItemBinding itemLoading;

    @Bindable
    protected ProfileViewModel mViewModel;

    @NonNull
    public final WebView webView;

    protected WebBinding(Object obj, View view, int i, LoadingItemBinding loadingItemBinding, WebView webView2)
    {
        super(obj, view, i);
        this.itemLoading = loadingItemBinding;
        // Makes the included loading layout a contained child of this binding before the WebView
        // field is set.
        setContainedBinding(this.itemLoading);
        this.webView = webView2;
    }
}
