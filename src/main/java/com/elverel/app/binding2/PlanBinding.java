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
    @Bindable
    @Nullable
    protected Boolean mTrial;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CoordinatorLayout companyInfoLayout;

    @NonNull
    public final RecyclerView recyclerViewCompanyInfo;

    @NonNull
    public final Button restoreButton;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final TabLayout tabsCompany;

    @NonNull
    public final Button upgradeButton;

    @Nullable
    protected Company mPlan;

    @Bindable
    @Nullable
    protected String mCurrency;

    @Bindable
    @Nullable
    protected String mDescription;

    @Bindable
    @Nullable
    protected String mDiscount;

    @Bindable
    @Nullable
    protected String mDuration;

    @Bindable
    @Nullable
    protected Boolean mIsActive;

    @Bindable
    @Nullable
    protected String mPlanId;

    @Bindable
    @Nullable
    protected String mPrice;

    @Bindable
    @Nullable
    protected String mPriceText;

    @Bindable
    @Nullable
    protected String mSubtitle;

    @Bindable
    @Nullable
    protected String mTitle;

    @NonNull
    public final TextView activeText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LoadingItemBinding itemLoading;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected SummaryViewModel mViewModel;

    @NonNull
    public final TextView trialText;

    /**
     * Views arrive by position, so the argument order must match the subclass. The first Button is
     * subscribe, then upgrade, cancel and restore. The six TextViews are price, duration, trial,
     * active, discount and badge. Views without a field are accepted but not kept.
     */
    protected PlanBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Barrier barrier, Button button, Button button2, Button button3, Button button4, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout2, CardView cardView, LoadingItemBinding loadingItemBinding, RecyclerView recyclerView2, CardView cardView2, TabLayout tabLayout2, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView)
    {
        super(obj, view, i);
        this.upgradeButton = button2;
        this.cancelButton = button3;
        this.restoreButton = button4;
        this.companyInfoLayout = coordinatorLayout2;
        this.itemLoading = loadingItemBinding;
        // Registers the included loading layout so that it is rebound and invalidated together
        // with this binding.
        setContainedBinding(this.itemLoading);
        this.recyclerViewCompanyInfo = recyclerView2;
        this.subscribeButton = button;
        this.tabsCompany = tabLayout2;
        this.priceText = textView;
        this.durationText = textView2;
        this.trialText = textView3;
        this.activeText = textView4;
        this.discountText = textView5;
        this.badgeText = textView6;
    }

    /**
     * Returns the value last stored in mPlanId, or null if none has been stored.
     */
    @Nullable
    public String getPlanId()
    {
        return this.mPlanId;
    }

    /**
     * The generated subclass implements each setter below, and all of them accept null.
     */
    public abstract void setCurrency(@Nullable String str);

    public abstract void setTrial(@Nullable Boolean bool);

    public abstract void setDescription(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setActive(@Nullable Boolean bool);

    public abstract void setPlanName(@Nullable String str);

    public abstract void setDuration(@Nullable String str);

    public abstract void setPriceText(@Nullable String str);

    public abstract void setPrice(@Nullable String str);

    public abstract void setDiscount(@Nullable String str);

}
