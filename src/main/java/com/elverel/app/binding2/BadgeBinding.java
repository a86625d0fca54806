/*
 * Abstract data binding holder for a post row: an image, a title and a date bound to an Article2
 * model. The views come in through the constructor and are kept as public final fields; the model
 * field stays null until it is set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article2;

public abstract class BadgeBinding extends ViewDataBinding
{

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final SimpleDraweeView imageView_recentsPost;

    @Bindable
    protected Article2 mViewModel;

    @NonNull
    public final TextView titleTxt;

    /**
     * The views must be passed in the order the concrete binding declares them. The last three end
     * up in the image, title and date fields.
     */
    protected BadgeBinding(Object obj, View view, int i, Barrier barrier, SimpleDraweeView imageView_recentsPost, TextView titleTxt, TextView dateTxt)
    {
        super(obj, view, i);
        this.imageView_recentsPost = imageView_recentsPost;
        this.titleTxt = titleTxt;
        this.dateTxt = dateTxt;
    }
}
