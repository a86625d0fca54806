package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.auth.AuthViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
	public final LoadingItemBinding loadingItem;
	public final ProgressBar progressBar;
	public final Toolbar toolbar;
	public final WebView webView;

	protected AuthViewModel mViewModel;
	protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingItemBinding loadingItem, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingItem = loadingItem;
		// Registering loadingItem as contained routes its pending updates through this binding's
		// rebind.
		setContainedBinding(loadingItem);
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.webView = webView;
	}

}
