package com.elverel.app.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.PersonPersonality;
import com.elverel.app.ui.profile.ProfileAdapter;

/**
 * Base binding for a two-option radio sheet with an image per option. The generated subclass
 * implements the item listener setter.
 */
public abstract class RadioSheetBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatRadioButton radioButton1;

    @NonNull
    public final SimpleDraweeView imageView1;

    @NonNull
    public final SimpleDraweeView imageView2;

    @Bindable
    protected ProfileAdapter.ProfileImageListener mItem;

    @NonNull
    public final AppCompatRadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup;

    @Bindable
    protected PersonPersonality mViewModel;

    @NonNull
    public final TextView radioTitle;

    /**
     * Arguments are positional: the female image comes before the male image, and the female radio
     * before the male one. The guideline is not kept.
     */
    protected RadioSheetBinding(Object obj, View view, int i, Guideline guideline,SimpleDraweeView imageView1, SimpleDraweeView imageView2, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, RadioGroup radioGroup, TextView radioTitle)
    {
        super(obj, view, i);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.radioTitle = radioTitle;
    }

    @Nullable
    public ProfileAdapter.ProfileImageListener getViewMoreListener() {
        return mItem;
    }

    /**
     * null is allowed here.
     */
    public abstract void setViewMoreListener(@Nullable ProfileAdapter.ProfileImageListener profileImageListener);
}
