/*
 * Abstract base that holds direct references to a dashboard layout's containers, lists, refresh
 * layouts, tabs, labels and dividers, so subclasses and callers reach them without view lookups.
 * Its constructor hands the binding component, root and field count to ViewDataBinding first, then
 * stores the passed views in final fields. It also registers the included loading binding as a
 * child of this one.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel;

public abstract class BaseDashboardBinding extends ViewDataBinding {

    public final ConstraintLayout mHeaderLayout;
    public final ConstraintLayout mContentLayout;
    /**
     * This is the binding of an included layout rather than a plain view, and the constructor
     * links it to this binding.
     */
    public final LoadingItemBinding mToolbar;
    public final RecyclerView mListFirst;
    public final RecyclerView mListSecond;
    public final RecyclerView mListThird;
    public final RecyclerView mListFourth;
    public final RecyclerView mListFifth;
    public final RecyclerView mListSixth;
    public final SwipeRefreshLayout mRefreshTop;
    public final SwipeRefreshLayout mRefreshBottom;
    public final TabLayout mTabs;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mCount;
    public final TextView mStatus;
    public final View mDividerOne;
    public final View mDividerTwo;
    public final View mDividerThree;
    public final View mDividerFour;
    public final View mDividerFive;
    public final TextView mFooter;
    /**
     * IndustryViewModel slot for subclasses; nothing in this class assigns or reads it.
     */
    protected IndustryViewModel mViewModel;

    protected BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout headerLayout, ConstraintLayout contentLayout, LoadingItemBinding toolbar
            , RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList
            , RecyclerView fifthList, RecyclerView sixthList, SwipeRefreshLayout refreshTop, SwipeRefreshLayout refreshBottom
            , TabLayout tabs, TextView title, TextView subtitle, TextView count, TextView status, TextView spare
            , TextView footerView, View dividerOne, View dividerTwo, View dividerThree, View dividerFour
            , View dividerFive) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size the set of
        // observable fields it watches for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.mHeaderLayout = headerLayout;
        this.mContentLayout = contentLayout;
        this.mToolbar = toolbar;
        // setContainedBinding makes this binding the container of the included toolbar binding, so
        // the child's rebind requests are routed through this one. It passes the stored reference,
        // so it has to come after the field assignment.
        setContainedBinding(this.mToolbar);
        this.mListFirst = firstList;
        this.mListSecond = secondList;
        this.mListThird = thirdList;
        this.mListFourth = fourthList;
        this.mListFifth = fifthList;
        this.mListSixth = sixthList;
        this.mRefreshTop = refreshTop;
        this.mRefreshBottom = refreshBottom;
        this.mTabs = tabs;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mCount = count;
        this.mStatus = status;
        this.mFooter = footerView;
        this.mDividerOne = dividerOne;
        this.mDividerTwo = dividerTwo;
        this.mDividerThree = dividerThree;
        this.mDividerFour = dividerFour;
        this.mDividerFive = dividerFive;
    }
}
