/*
 * Abstract base binding that keeps only the progress bar from the views it receives, as a public
 * final field, and declares a protected sync view-model field for subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.salesforceSync.SalesforceSyncViewModel;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected SalesforceSyncViewModel syncHandler;

    protected ProgressBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }
}
