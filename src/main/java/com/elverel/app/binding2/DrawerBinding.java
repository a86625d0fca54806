package com.elverel.app.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.industry.DashboardSearchFragment;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;

/**
 * Base for the drawer screen binding, with four lists, two refresh layouts and a two-button filter
 * group. The generated subclass supplies the views and the filter setter.
 */
public abstract class DrawerBinding extends ViewDataBinding
{
    @NonNull
    public final LoadingItemBinding itemLoading;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final RecyclerView thirdRecycler;

    @NonNull
    public final RecyclerView fourthRecycler;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatRadioButton firstRadio;

    @NonNull
    public final SwipeRefreshLayout firstRefresh;

    @NonNull
    public final SwipeRefreshLayout secondRefresh;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView textViewFilterSelect;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final AppCompatRadioButton secondRadio;

    @Bindable
    @Nullable
    protected DashboardSearchFragment.NewsPresenter mSelectedFilter;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final ViewFlipper viewFlipper;

    @Bindable
    protected IndustryViewModel2 viewModel;

    /**
     * Arguments are positional. txt1 to txt6 become firstText to sixthText in that order. The
     * refresh layouts come second first and then first, so a caller that swaps them crosses the
     * two fields.
     */
    protected DrawerBinding(Object bindingComponent, View view, int i, DrawerLayout drawerLayout,TextView errorMessage, LoadingItemBinding loadingItemBinding, AppCompatRadioButton firstRadio,AppCompatRadioButton secondRadio, RadioGroup radioGroup1, RecyclerView firstRecycler,RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler,SwipeRefreshLayout secondRefresh,SwipeRefreshLayout firstRefresh, TextView txt1, TextView txt2, TextView txt3, TextView txt4, TextView txt5, TextView txt6, ViewFlipper flipper)
    {
        super(bindingComponent, view, i);
        this.drawerLayout = drawerLayout;
        this.errorMessage = errorMessage;
        this.itemLoading = loadingItemBinding;
        // Registers the included loading layout so that it is rebound with the drawer.
        setContainedBinding(itemLoading);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup1 = radioGroup1;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.secondRefresh = secondRefresh;
        this.firstRefresh = firstRefresh;
        this.firstText = txt1;
        this.textViewFilterSelect = txt2;
        this.thirdText = txt3;
        this.fourthText = txt4;
        this.fifthText = txt5;
        this.sixthText = txt6;
        this.viewFlipper = flipper;
    }

    public abstract void setSelectedFilter(@Nullable DashboardSearchFragment.NewsPresenter selectPresenter);
    @Nullable
    public DashboardSearchFragment.NewsPresenter getSelectedFilter() {
        return this.mSelectedFilter;
    }


}
