package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Only the charts, five cards, the toolbar and the legend list are kept. The text and image views
 * are accepted and dropped.
 */
public abstract class DashboardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final LoadingItemBinding stateMain;

  @NonNull
  public final LineChart lineChartPrimary;

  @NonNull
  public final RecyclerView pieLegendPrimary;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final CardView cardFourth;

  @NonNull
  public final LineChart lineChartSecondary;

  @NonNull
  public final CardView cardFifth;

  protected com.elverel.app.ui.dashboard.company.CompanyStatsViewModel viewModel;

  protected DashboardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartPrimary, LineChart cashBreakdownChartView, CardView cashBreakdownCard,
      CardView recentActivityCard, LoadingItemBinding state, RecyclerView recentActivitiesList,
      TextView textView17, TextView textView18, TextView textView19, CardView sharesMoreCard,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      CardView sharesListCard, CardView sharesPieCard, ImageView imageView5, ImageView imageView6,
      ImageView imageView7) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field names differ from the parameter names: the secondary chart is
    // cashBreakdownChartView and cardFirst is cashBreakdownCard.
    this.lineChartPrimary = chartPrimary;
    this.lineChartSecondary = cashBreakdownChartView;
    this.cardFirst = cashBreakdownCard;
    this.cardSecond = recentActivityCard;
    this.stateMain = state;
    // This links the included toolbar binding to this one so it rebinds with it. It must follow
    // the field assignment it reads.
    setContainedBinding(this.stateMain);
    this.pieLegendPrimary = recentActivitiesList;
    this.cardThird = sharesMoreCard;
    this.cardFourth = sharesListCard;
    this.cardFifth = sharesPieCard;
  }
}
