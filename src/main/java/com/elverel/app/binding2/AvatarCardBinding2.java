/*
 * Holds an avatar image, a badge image and two text views for a competitor card. It also declares
 * a CompanyCompetitor item and a CompanyClickHandler, and this class assigns neither.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.ui.dashboard.company.CompanyWidgetAdapter;

public abstract class AvatarCardBinding2 extends ViewDataBinding {

    protected CompanyCompetitor item;
    protected CompanyWidgetAdapter.CompanyClickHandler clickHandler;
    public final SimpleDraweeView avatar;
    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView titleText;


    /**
     * Of the two ImageView arguments, only the first is kept, as badgeImage; imageView1 is
     * discarded. All four stored fields are final and never change afterwards.
     */
    protected AvatarCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView simpleDraweeView
            , ImageView imageView
            , ImageView imageView1
            , TextView textView
            , TextView textView1
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = simpleDraweeView;

        this.badgeImage = imageView;

        this.nameText = textView;

        this.titleText = textView1;

    }

}
