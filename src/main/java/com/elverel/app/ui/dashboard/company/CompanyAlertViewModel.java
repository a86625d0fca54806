/*
 * Runs a paged request for a company's news alerts and reports the outcome to a MessageView. The
 * constructor fills apiEndpoints through the app's dependency component and only then builds
 * repositories from it, so injection has to happen first. loadCompanyAlerts reads the stored
 * user's token and username and asks ApiRepository for a LiveData result. It then raises one of
 * two progress flags and observes the result with the lifecycle owner given at construction,
 * clearing both flags when a value arrives.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CompanyAlertViewModel extends AndroidViewModel {
   
   @Inject
   @NotNull
   public API.Endpoints apiEndpoints;
   /**
    * Holds the LiveData from the latest loadCompanyAlerts call; each call replaces it.
    */
   private LiveData<NewsArticlesResponse> infoObservable;
   @NotNull
   private final MessageView navigator;
   /**
    * progress marks a first or replacing load and addProgress a load of further items;
    * loadCompanyAlerts raises one of them according to isAddingMore, and the observer clears both.
    */
   private final ObservableBoolean progress;


   @NotNull
   private final ObservableBoolean addProgress;
   private UserRepository accountRepository;
   private ApiRepository alertRepository;
   private LifecycleOwner lifecycleOwner;
   
   /**
    * application must be an ApplicationMain, because it is cast both to reach the component and to
    * build the repositories; owner is kept so that every later request can be observed against it.
    */
   public CompanyAlertViewModel(@NotNull Application application, @NotNull MessageView navigator, @NotNull LifecycleOwner owner) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(owner, "owner");

      this.navigator = navigator;
      progress = new ObservableBoolean(false);
      addProgress = new ObservableBoolean(false);
      final AppComponent apiComponent = ((ApplicationMain) application).getApiComponent();
      // When the component is null no injection runs and apiEndpoints stays null, so the check
      // below throws an uninitialized-property exception and construction fails.
      if (apiComponent != null) {
         apiComponent.injectCompanyAlertViewModel(this);
      }

      API.Endpoints endpoints = this.apiEndpoints;
      if (endpoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("apiService");
         throw null;
      }

      Application app = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
      this.accountRepository = new UserRepository(endpoints, (ApplicationMain) app);
      endpoints = this.apiEndpoints;
      if (endpoints == null) {

         Intrinsics.throwUninitializedPropertyAccessException("apiService");
         throw null;
      }

      app = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
      this.alertRepository = new ApiRepository(endpoints, (ApplicationMain) app);
      API.Endpoints categoryEndpoints = this.apiEndpoints;
      if (categoryEndpoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("apiService");
         throw null;
      } else {
         app = this.getApplication();
         Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
         new AlertsCategoryRepository( categoryEndpoints, (ApplicationMain) app);
         this.lifecycleOwner = owner;
      }
   }

   

   /**
    * Static accessor returning the navigator the view model was constructed with.
    */
   @NotNull
   public static final MessageView getNavigator(CompanyAlertViewModel viewModel) {
      return viewModel.navigator;
   }

   /**
    * Expects at least one stored user, read at index 0, whose token and username authenticate the
    * request; statusType is sent as its decimal text, so 2 becomes "2".
    */
   public final void loadCompanyAlerts(@NotNull String companyId, @NotNull String alertFilter,
      @NotNull String isCompanyAdded, @NotNull String page, boolean isAddingMore, @NotNull String companyName,
      @NotNull String filterNames, int statusType) {
      

      Intrinsics.checkNotNullParameter(companyId, "companyId");
      Intrinsics.checkNotNullParameter(alertFilter, "alertFilter");
      Intrinsics.checkNotNullParameter(isCompanyAdded, "isCompanyAdded");
      Intrinsics.checkNotNullParameter(page, "page");
      Intrinsics.checkNotNullParameter(companyName, "companyName");
      Intrinsics.checkNotNullParameter(filterNames, "filterNames");
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      this.infoObservable = this.alertRepository.fetchCompanyNews(
         userName, token, companyId, alertFilter, page, companyName, filterNames, statusType + ""
      );

      (isAddingMore ? this.addProgress : this.progress).set(true);
      LiveData<NewsArticlesResponse> observable = this.infoObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
         throw null;
      } else {
         // Each call attaches a new observer to the new LiveData, bound to the owner's lifecycle.
         observable.observe(this.lifecycleOwner, new Observer<NewsArticlesResponse>() {
            @Override
            public final void onChanged(NewsArticlesResponse response) {
               if (response != null) {
                  // A response goes to onEvent only when its status is exactly "success"; any
                  // other status shows the server message as a toast, and a null response shows
                  // nothing.
                  if (Intrinsics.areEqual(response.getStatus(), "success")) {
                     navigator.onEvent(response);
                  } else {
                     navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               // Both flags are cleared whichever one was raised, and this also happens when the
               // response is null.
               addProgress.set(false);
               progress.set(false);
            }
         });
      }
   }

   
   @NotNull
   public final ObservableBoolean getAddProgress() {
      return this.addProgress;
   }

   @NotNull
   public final ObservableBoolean getProgress() {
      return this.progress;
   }

   
}
