/*
 * Shows a list of chart values in a full-screen dialog. newInstance stores the values, a range
 * title string resource and a fill drawable in static fields. Those fields are shared by every
 * instance, and the latest call decides what any shown dialog renders. onCreate picks a no-title
 * style and onCreateView inflates the chart layout through data binding. onViewCreated makes the
 * window transparent and full-size, hands the values to ChartRenderer and puts the range title
 * into emptyText.
 */
package com.elverel.app.ui.helper;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.elverel.app.binding2.ChartBinding;
import com.elverel.app.model.ChartValue;
import com.elverel.genpact.R;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StockChartFragment extends DialogFragment {

   private HashMap _$_findViewCache;
   private ChartBinding binding;
   public static final StockChartFragment.Companion Companion = new StockChartFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Read in onViewCreated; null there means nothing was set in this process.
    */
   private static List<ChartValue> chartValues;
   /**
    * String resource id that picks the axis date format and becomes emptyText's text; it is 0
    * until set.
    */
   private static int rangeTitle;
   private static Drawable fillDrawable;

   public static final void setChartValues(List<ChartValue> values) {
      chartValues = values;
   }

   public static final void setFillDrawable(Drawable drawable) {
      fillDrawable = drawable;
   }

   public static final void setRangeTitle(int title) {
      rangeTitle = title;
   }

   /**
    * Empties the view cache map when one exists; onDestroyView calls it after the view is torn
    * down.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the ShareFragmentTheme style.
      this.setStyle(1, R.style.ShareFragmentTheme);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates with the fragment's own layout inflater and no parent, so the root takes no
      // layout params from a container. The binding is kept for onViewCreated, which writes to its
      // chart and emptyText views.
      ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_stock_chart, (ViewGroup)null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026stock_chart, null, false)");
      this.binding = (ChartBinding)inflated;
      ChartBinding chartBinding = this.binding;
      if(chartBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return chartBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A dialog the system restores after the process was ended finds no static data, as no
      // newInstance call set it in this process; it closes instead of rendering.
      if(chartValues == null) {
         this.dismissAllowingStateLoss();
         return;
      }

      RelativeLayout layout = new RelativeLayout(this.getActivity());
      layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      Dialog dialog = this.getDialog();
      if(dialog == null) {
         Intrinsics.throwNpe();
      }

      // Feature 1 is Window.FEATURE_NO_TITLE. The empty RelativeLayout set next has match-parent
      // (-1) width and height.
      dialog.requestWindowFeature(1);
      dialog = this.getDialog();
      if(dialog == null) {
         Intrinsics.throwNpe();
      }

      dialog.setContentView((View)layout);
      dialog = this.getDialog();
      if(dialog == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
      Window window = dialog.getWindow();
      if(window == null) {
         Intrinsics.throwNpe();
      }

      // Colour 0 is fully transparent, so only the layout's own background shows around the chart.
      window.setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
      dialog = this.getDialog();
      if(dialog == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkNotNullExpressionValue(dialog, "dialog!!");
      window = dialog.getWindow();
      if(window == null) {
         Intrinsics.throwNpe();
      }

      // -1 is MATCH_PARENT for both width and height, which stretches the dialog window over the
      // whole screen.
      window.setLayout(-1, -1);
      // The daily range labels the axis with times of day, such as 02:30 PM; any other title
      // labels it with month/day/two-digit year.
      String dateFormat = rangeTitle == R.string.dailyRange?"hh:mm a":"M/dd/yy";
      ChartRenderer.INSTANCE.render(this.getContext(),  chartValues,  this.binding.chart,  R.layout.chart_marker_view,  true,  fillDrawable,  dateFormat);
      ChartBinding itemBinding = this.binding;
      // setText with an int looks the value up as a string resource, so rangeTitle must be a valid
      // string id or this throws.
      itemBinding.emptyText.setText(rangeTitle);
   }

   /**
    * The companion's factory, callable as StockChartFragment.newInstance from Kotlin.
    */
   public static StockChartFragment newInstance(List<ChartValue> values, int rangeTitle, Drawable fillDrawable) {
      return Companion.newInstance(values, rangeTitle, fillDrawable);
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * values and fillDrawable must be non-null, while rangeTitle is not checked. The new
       * fragment holds none of them: all three go to the static fields and overwrite whatever an
       * earlier call stored there.
       */
      public final StockChartFragment newInstance(List<ChartValue> values, int rangeTitle, Drawable fillDrawable) {
         Intrinsics.checkNotNullParameter(values, "values");
         Intrinsics.checkNotNullParameter(fillDrawable, "fillDrawable");
         StockChartFragment fragment = new StockChartFragment();
         StockChartFragment.setChartValues(values);
         StockChartFragment.setRangeTitle(rangeTitle);
         StockChartFragment.setFillDrawable(fillDrawable);
         return fragment;
      }
   }
}
