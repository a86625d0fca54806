/*
 * Abstract data-binding base for one tutorial page that keeps an image, a title and a body text
 * view. The page model is a protected field for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    protected com.elverel.app.ui.tutorial.TutorialActivity.Page tutorialPage;
    @NonNull
    public final android.widget.TextView bodyView;

    protected TutorialBinding5(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView copyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        // The copyView argument is stored as bodyView, so callers pass the body text third.
        this.bodyView = copyView;
    }
}
