/*
 * Abstract data binding holder for a social post card. It shows an author name, a handle, a date
 * and two counter-style texts, bound to an Article3 model.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class PostCardBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView pinTxt;

    @NonNull
    public final TextView reTxt;

    @NonNull
    public final TextView twitterNameTxt;

    @Bindable
    protected Article3 mViewModel;

    /**
     * titleTxt is stored in nameTxt. The two CardViews and the AutoLinkTextView holding the post
     * body are accepted but not kept in fields.
     */
    protected PostCardBinding3(Object obj, View view, int i, CardView cv_mainParentCard, CardView cvbottomParent, TextView titleTxt, TextView twitterNameTxt, AutoLinkTextView tvTweet, TextView dateTxt, TextView reTxt, TextView pinTxt) {
        super(obj, view, i);
        this.nameTxt = titleTxt;
        this.twitterNameTxt = twitterNameTxt;
        this.dateTxt = dateTxt;

        this.reTxt = reTxt;

        this.pinTxt = pinTxt;

    }
}
