/*
 * Abstract data binding holder for a compact article card that shows a source title, a subtitle
 * and a date, bound to an Article3 model.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class InfoCardBinding extends ViewDataBinding
{
    @NonNull
    public final TextView dateTxt;

    @Bindable
    protected Article3 mViewModel;

    @NonNull
    public final TextView subtitleTxt;

    @NonNull
    public final TextView textView_sourceTitle;

    /**
     * The outer CardView and the ImageView are part of the layout and are passed in, but only the
     * three text views are kept as fields.
     */
    protected InfoCardBinding(Object obj, View view, int i, CardView cardView_parent, ImageView imageView, TextView textView_sourceTitle, TextView subtitleTxt, TextView dateTxt)
    {
        super(obj, view, i);
        this.textView_sourceTitle = textView_sourceTitle;
        this.subtitleTxt = subtitleTxt;
        this.dateTxt = dateTxt;
    }
}
