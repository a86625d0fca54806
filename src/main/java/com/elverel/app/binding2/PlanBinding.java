package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elverel.app.model.Company;
import com.elverel.app.ui.dashboard.company.SummaryViewModel;

/**
 * Base for the plan screen binding. A generated subclass implements the setters and fills the view
 * fields through the constructor below.
 */
public abstract class PlanBinding extends ViewDataBinding
{

    @NonNull
    public final Button buttonWebsite;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button buttonAddress;

    @NonNull
    public final Button buttonCompanyDetails;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Button buttonAction;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final LoadingItemBinding itemLoading;

    @NonNull
    public final TextView marketCap;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textViewTicker;

    @Bindable
    protected SummaryViewModel mViewModel;

    @Bindable
    protected Company mCompanyInfo;

    @Bindable
    protected String mAddress;

    @Bindable
    protected String mCurrency;

    @Bindable
    protected String mDescription;

    @Bindable
    protected String mEmail;

    @Bindable
    protected String mIndustry;

    @Bindable
    protected String mLocation;

    @Bindable
    protected String mLogoUrl;

    @Bindable
    protected String mPhone;

    @Bindable
    protected Boolean mTrial;

    @Bindable
    protected Boolean mVerified;

    @Bindable
    protected String mWebsite;

    protected String mChangeText;

    @NonNull
    public final TextView textCompanyName;

    /**
     * Views arrive by position, so the argument order must match the subclass. The first Button is
     * subscribe, then upgrade, cancel and restore. The six TextViews are price, duration, trial,
     * active, discount and badge. Views without a field are accepted but not kept.
     */
    protected PlanBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Barrier barrier, Button button, Button button2, Button button3, Button button4, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout2, CardView cardView, LoadingItemBinding loadingItemBinding, RecyclerView recyclerView2, CardView cardView2, TabLayout tabLayout2, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView)
    {
        super(obj, view, i);
        this.buttonAction = button2;
        this.buttonWebsite = button3;
        this.buttonAddress = button4;
        this.coordinatorLayout = coordinatorLayout2;
        this.itemLoading = loadingItemBinding;
        // Registers the included loading layout so that it is rebound and invalidated together
        // with this binding.
        setContainedBinding(this.itemLoading);
        this.recyclerView = recyclerView2;
        this.buttonCompanyDetails = button;
        this.tabLayout = tabLayout2;
        this.textViewTicker = textView;
        this.textEmail = textView2;
        this.textCompanyName = textView3;
        this.textPhone = textView4;
        this.marketCap = textView5;
        this.textLocation = textView6;
    }

    /**
     * The logo the header loads, or null before one is set.
     */
    @Nullable
    public String getCompanyLogo()
    {
        return this.mCurrency;
    }

    /**
     * Kept for the screen; no view shows it.
     */
    public void setChangeText(@Nullable String str)
    {
        this.mChangeText = str;
    }

    /**
     * The generated subclass implements each setter below, and all of them accept null.
     */
    public abstract void setTitle(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setIsTrial(@Nullable String str);

    public abstract void setDuration(@Nullable String str);

    public abstract void setCurrency(@Nullable String str);

    public abstract void setIsPublic(@Nullable Boolean bool);

    public abstract void setPlanId(@Nullable String str);

    public abstract void setPlan(@Nullable String str);

    public abstract void setMarketCapValue(@Nullable String str);

    public abstract void setTicker(@Nullable String str);

    public abstract void setVerified(@Nullable Boolean bool);
}
