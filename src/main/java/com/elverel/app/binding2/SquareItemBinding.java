/*
 * Abstract data binding holder for a square grid item that shows an image and a company name
 * inside a SquareRelativeLayout, bound to a Company2 model.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Company2;
import com.elverel.app.util.SquareRelativeLayout;

public abstract class SquareItemBinding extends ViewDataBinding
{

    @NonNull
    public final ImageView imageView_trendingsPost;

    @Bindable
    protected Company2 mViewModel;

    @NonNull
    public final SquareRelativeLayout squareRelativeLayout;

    @NonNull
    public final TextView textView_companyNames;

    /**
     * The image, the square container and the name text are stored one-to-one, in the same order
     * as the arguments.
     */
    protected SquareItemBinding(Object obj, View view, int i,  ImageView imageView_trendingsPost,SquareRelativeLayout squareRelativeLayout, TextView textView_companyNames)
    {
        super(obj, view, i);
        this.imageView_trendingsPost = imageView_trendingsPost;
        this.squareRelativeLayout = squareRelativeLayout;
        this.textView_companyNames = textView_companyNames;
    }
}
