/*
 * Abstract binding for a screen that shows a WebView under a Toolbar with a ProgressBar and a
 * nested loading layout, tied to an AuthViewModel. All four views are stored as public fields in
 * constructor order.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.auth.AuthViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
	public final LoadingItemBinding loadingItem;
	public final ProgressBar progressBar1;
	public final Toolbar toolbar;
	public final WebView webView;

	protected AuthViewModel mViewModel;
	protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingItemBinding loadingItem, ProgressBar progressBar1, Toolbar toolbar, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingItem = loadingItem;
		// Registers the nested loading binding as a child, so this binding's rebind and
		// invalidation reach it.
		setContainedBinding(loadingItem);
		this.progressBar1 = progressBar1;
		this.toolbar = toolbar;
		this.webView = webView;
	}

}
