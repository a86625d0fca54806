package com.elverel.app.ui.dashboard.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.elverel.app.ViewModelFactory;
import com.elverel.app.binding2.InfoBinding;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.CompanySummary;
import com.elverel.app.ui.BaseFragment2;
import com.elverel.app.ui.MessageType;
import com.elverel.genpact.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one company's summary from the CompanySummary passed in the "param1" argument.
 */
public final class SummaryFragment extends BaseFragment2 implements SummaryNavigator {
   public static final Companion Companion = new Companion(null);
   private InfoBinding binding;
   private CompanySummary details;
   private SummaryViewModel viewModel;
   private HashMap _$_findViewCache;

   @Override
   public void showMessage(String text, MessageType type) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(type, "type");
   }

   @Override
   public void showPopup(String url, String name, String popup_text, String show_plan_popup, String contactus_email, String popup_html) {
      Intrinsics.checkNotNullParameter(popup_text, "popup_text");
      Intrinsics.checkNotNullParameter(show_plan_popup, "show_plan_popup");
      Intrinsics.checkNotNullParameter(contactus_email, "contactus_email");
      Intrinsics.checkNotNullParameter(popup_html, "popup_html");
   }

   @Override
   public void startActivityByName(String text) {
   }

   @Override
   public void onEvent(Object data) {
   }

   @Override
   public void showErrorMessage(String text) {
      SummaryNavigator.NavigatorDefaults.showText(this, text);
   }

   @Override
   public void showMessage(String text, MessageType type, String message) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(message, "message");
      SummaryNavigator.NavigatorDefaults.showMessage(this, text, type, message);
   }

   @Override
   public void setLoading(boolean visible) {
      SummaryNavigator.NavigatorDefaults.setProgressVisible(this, visible);
   }

   @Override
   public void showActionMessage(String text, String action, MessageType type) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(type, "type");
      SummaryNavigator.NavigatorDefaults.showActionMessage(this, text, action, type);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Activity activity = this.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
      final Application application = activity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "activity!!.application");
      // The view model is built before the arguments are read; it logs the overview event below.
      SummaryViewModel viewModel = new SummaryViewModel(application, (SummaryNavigator)this, (LifecycleOwner)this);
      this.viewModel = new ViewModelFactory<>(viewModel).create(SummaryViewModel.class);
      // The overview event is logged only when the fragment was created with arguments, for
      // example through Companion.newInstance.
      if (this.getArguments() != null) {
         Bundle arguments = this.getArguments();
         if (arguments == null) {
            Intrinsics.throwNpe();
         }

         Parcelable parcelable = arguments.getParcelable("param1");
         if (parcelable == null) {
            Intrinsics.throwNpe();
         }

         this.details = (CompanySummary)parcelable;
         if (this.details != null) {
            SummaryViewModel model = this.viewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            AnalyticsEvents events = AnalyticsEvents.INSTANCE;
            CompanySummary summary = this.details;
            if (summary == null) {
               Intrinsics.throwNpe();
            }

            String companyId = summary.getCompanyId().toString();
            summary = this.details;
            if (summary == null) {
               Intrinsics.throwNpe();
            }

            model.trackEvent("company_overview", events.companyIdentityParams(companyId, summary.getName()));
         }
      }

   }

   @SuppressLint({"ClickableViewAccessibility"})
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_summary, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…ummary, container, false)");
      this.binding = (InfoBinding)inflated;
      // Without details the binding gets no data and no touch tracking.
      if (this.details != null) {
         InfoBinding summaryBinding = this.binding;
         if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         summaryBinding.setVariable(74, (Object)this.details);
         summaryBinding = this.binding;
         if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         summaryBinding.detailText.setOnTouchListener((View.OnTouchListener)(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
               Intrinsics.checkNotNullExpressionValue(event, "event");
               // Action 0 is MotionEvent.ACTION_DOWN, so one event is logged per touch, not per
               // move or release.
               if (event.getAction() == 0) {
                  SummaryFragment.access$getViewModel$p(SummaryFragment.this).trackEvent("company_website", AnalyticsEvents.INSTANCE.companyIdentityParams(SummaryFragment.access$getDetails$p(SummaryFragment.this).getCompanyId().toString(), SummaryFragment.access$getDetails$p(SummaryFragment.this).getName()));
               }

               // Returning false leaves the touch unconsumed, so the text view's own touch
               // handling still runs.
               return false;
            }
         }));
      }

      InfoBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return rootBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

      public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onMenuAction(Menu menu, int itemId) {
      // Only the home item is handled, and only when this fragment sits inside a parent fragment.
      if (itemId == android.R.id.home) {
         Fragment parentFragment = this.getParentFragment();
         if (parentFragment != null) {
            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
               childFragmentManager.j();
            }
         }
      }

   }

   @Override
   public void onDismiss(String message) {
   }

   public static final CompanySummary access$getDetails$p(SummaryFragment fragment) {
      return fragment.details;
   }

   public static final SummaryViewModel access$getViewModel$p(SummaryFragment fragment) {
      SummaryViewModel model = fragment.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return model;
   }

   @Override
   public void navigateToCompany(String companyId, String companyName) {
      Intrinsics.checkNotNullParameter(companyId, "companyId");
      Intrinsics.checkNotNullParameter(companyName, "companyName");
   }

   public static final class Companion {
      /**
       * The key "param1" has to match the key onCreate reads back.
       */
      public final SummaryFragment newInstance(CompanySummary param1) {
         Intrinsics.checkNotNullParameter(param1, "param1");
         SummaryFragment fragment = new SummaryFragment();
         Bundle args = new Bundle();
         args.putParcelable("param1", (Parcelable)param1);
         fragment.setArguments(args);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
