/*
 * Abstract data binding holder for a card layout that shows an image, a name, a profile type and
 * an icon on the right. The concrete binding passes in the inflated views, and the constructor
 * keeps them in public final fields so callers can reach each view directly. The card also has two
 * bound variables: a CompanyCompetitor as its model and a click handler from the competitors
 * fragment. Both stay null until they are assigned.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.ui.dashboard.company.CompanyCompetitorsFragment;

public abstract class AvatarCardBinding3 extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView mainImg;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView profileType;

    @Bindable
    protected CompanyCompetitorsFragment.CompanyClickHandler presenter;
    @Bindable
    protected CompanyCompetitor mViewModel;
    @NonNull
    public final ImageView rightIconImg;

    /**
     * The first three arguments go straight to ViewDataBinding, which takes the binding component,
     * the root view and the count of local observable fields the binding tracks.
     */
    protected AvatarCardBinding3(Object obj, View view, int i, SimpleDraweeView mainImg, ImageView rightIconImg, ImageView imageView3, TextView nameTxt, TextView profileType) {
        super(obj, view, i);
        this.mainImg = mainImg;
        this.rightIconImg = rightIconImg;

        this.nameTxt = nameTxt;
        this.profileType = profileType;
    }
}
