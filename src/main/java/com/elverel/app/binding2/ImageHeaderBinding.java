/*
 * Abstract data-binding base that keeps a single Drawee image view and a protected company-ranking
 * item for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    /**
     * Protected so the subclass's binding pass can read it.
     */
    protected com.elverel.app.model.CompanyRanking item;

    protected ImageHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
