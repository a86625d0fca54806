/*
 * Abstract base for a PDF screen that exposes a PDFView and an included loading layout, and holds
 * a LoadingViewModel in mViewModel for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.elverel.app.ui.dashboard.company.LoadingViewModel;

public abstract class PdfViewBinding extends ViewDataBinding {

    protected LoadingViewModel mViewModel;

    protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView PdfView, LoadingItemBinding IncludedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = PdfView;
        this.includedLayout = IncludedLayout;
        // This makes this binding the include's container, so a rebind that the include requests
        // is carried out through this binding.
        setContainedBinding(this.includedLayout);
    }

    // fields
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final LoadingItemBinding includedLayout;

}
