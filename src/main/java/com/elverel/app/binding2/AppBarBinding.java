/*
 * Keeps final references to the views of an app bar screen (title and detail texts, a toolbar, a
 * button, a card and an included loading layout) so that subclasses can bind a plan view model to
 * them. The constructor receives the views from its caller, stores some of them in fields and
 * registers the included layout so that it is rebound together with this one.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elverel.app.ui.profileBundles.PlanViewModel;

/**
 * Base binding for the app bar layout; registers the included toolbar as a contained binding.
 */

public abstract class AppBarBinding extends ViewDataBinding {

    public final ImageView mImageView;
    public final TextView mTitle;
    public final Toolbar mToolbar;
    public final LoadingItemBinding mInclude;
    public final TextView mSubtitle;
    public final TextView mDescription;
    public final TextView mDate;
    public final TextView mStatus;
    public final Button mButton;
    public final CardView mCard;
    protected PlanViewModel mViewModel;

    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount,
                            AppBarLayout appBarLayout, Button button, ImageView imageHeader, ImageView image, AppCompatImageView imageAvatar,
                            CardView cardDetails, LoadingItemBinding include, RelativeLayout relativePrice, TextView text, TextView textDaily,
                            TextView textExpiry, TextView textMounthly, TextView textOverview, TextView textSubtitle, TextView textStatus, Toolbar toolbar) {
        // Must run before any field is set. localFieldCount sizes the table of observable slots
        // that the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mImageView = image;
        this.mCard = cardDetails;
        this.mInclude = include;
        // Registering the included binding routes its rebind requests through this binding. It
        // must follow the assignment of mInclude because it passes that field.
        setContainedBinding(this.mInclude);
        this.mTitle = textDaily;
        this.mSubtitle = textExpiry;
        this.mDescription = textOverview;
        this.mDate = textSubtitle;
        this.mStatus = textStatus;
        this.mToolbar = toolbar;
    }
}
