/*
 * Loads widget detail pages for the dashboard and hands each result to a NewsView navigator, while
 * two observable flags tell the UI whether a first page or a further page is loading. The
 * constructor asks the application's AppComponent to inject apiService and repository, then builds
 * repositories on apiService. Each load takes the token and username of the first locally stored
 * user, asks ApiRepository for a LiveData, raises one loading flag and observes that LiveData once
 * on the supplied lifecycle owner. The first emission goes to the navigator, or null if the call
 * did not succeed, and both flags are cleared.
 */
package com.elverel.app.ui.dashboard.detail;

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
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.WidgetDetailResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.genpact.R;

import javax.inject.Inject;

public final class DashboardViewModel extends AndroidViewModel {
      /**
       * Public so the generated member injector can assign it directly.
       */
      @Inject public API.Endpoints apiService;
      @Inject public AppPreferences repository;
      private LifecycleOwner lifecycleOwner;
      /**
       * Receives one event per load: the response on success, otherwise null.
       */
      private final NewsView navigator;

      private UserRepository filterRepo;

      private ApiRepository widgetRepo;

      /**
       * Set for a first-page load, when shouldFetchAdditionalItems is false.
       */
      private final ObservableBoolean primaryLoading = new ObservableBoolean(false);
      /**
       * Set when more items are appended; either flag is cleared together with the other once a
       * response arrives.
       */
      private final ObservableBoolean secondaryLoading = new ObservableBoolean(false);

      public DashboardViewModel(Application application, NewsView navigator,
                                LifecycleOwner lifecycleOwner) {
            super(application);
            this.navigator = navigator;

            AppComponent component = ((ApplicationMain) application).getApiComponent();
            // Without a component nothing is injected, so apiService stays null and the
            // repositories below are built with null.
            if (component != null) {
                  component.injectDashboardPanelView(this);
            }

            this.filterRepo = new UserRepository(apiService, (ApplicationMain) getApplication());

            this.widgetRepo = new ApiRepository(apiService, (ApplicationMain) getApplication());

            AlertsCategoryRepository alertsCategoryRepository = new AlertsCategoryRepository(apiService, (ApplicationMain) getApplication());

            // Observers registered by the loads are tied to this owner; LiveData drops them when
            // it is destroyed, so a response arriving after that reaches no one and the flag
            // raised for that load stays set.
            this.lifecycleOwner = lifecycleOwner;
      }

      public final ObservableBoolean getSecondaryLoading(){
            return secondaryLoading;
      }

      public final ObservableBoolean getPrimaryLoading(){
            return primaryLoading;
      }

      public final void loadFilteredWidget(String filterIds, String page, String widgetTitle, String filterNames, boolean shouldFetchAdditionalItems) {

            // Expects at least one locally stored user; only the first one supplies the token and
            // username.
            String token = filterRepo.getUserLocal().get(0).getToken();
            String userName = filterRepo.getUserLocal().get(0).getUsername();
            // The platform sent with the request is the one_signal_app_name string resource.
            String platform = getApplication().getString(R.string.one_signal_app_name);

            LiveData<WidgetDetailResponse> responseLiveData = widgetRepo.fetchWidgetInfo(userName,
                    token, filterIds, page, widgetTitle, filterNames, platform);

            // For example, loading page "2" to append to a list passes true and shows only the
            // secondary indicator.
            if (shouldFetchAdditionalItems)
            secondaryLoading.set(true);
            else
            primaryLoading.set(true);

            // Each call registers a new observer on a new LiveData; it removes itself after its
            // first emission.
            responseLiveData.observe(lifecycleOwner, new Observer<WidgetDetailResponse>() {
                  @Override
                  public void onChanged(WidgetDetailResponse response) {
                        // Removing before handling means any later emission of this same LiveData
                        // is ignored.
                        responseLiveData.removeObserver(this);
                        // Only a "success" status reaches the navigator as data; a null or any
                        // other response reaches it as null.
                        if (response != null && "success".equals(response.getStatus())) {
                              navigator.onEvent(response);
                        } else {
                              navigator.onEvent(null);
                        }

                        // Both flags are cleared whatever the outcome, so a failed load does not
                        // leave an indicator spinning.
                        secondaryLoading.set(false);
                        primaryLoading.set(false);

                  }
            });
      }

      /**
       * Same flow as loadFilteredWidget, but keyed by section id through fetchWidgetCustomNews and
       * without the platform value; the same "success" status rule decides what reaches the
       * navigator.
       */
      public final void loadSectionWidget(String sectionId, String page, boolean shouldFetchAdditionalItems, String widgetTitle) {

            String token = filterRepo.getUserLocal().get(0).getToken();
            String userName = filterRepo.getUserLocal().get(0).getUsername();

            LiveData<WidgetDetailResponse> responseLiveData = widgetRepo.fetchWidgetCustomNews(userName,
                    token, sectionId, page, widgetTitle);

            if (shouldFetchAdditionalItems)
                  secondaryLoading.set(true);
            else
                  primaryLoading.set(true);

            responseLiveData.observe(lifecycleOwner, new Observer<WidgetDetailResponse>() {
                  @Override
                  public void onChanged(WidgetDetailResponse response) {
                        responseLiveData.removeObserver(this);
                        if (response != null && "success".equals(response.getStatus())) {
                              navigator.onEvent(response);
                        } else {
                              navigator.onEvent(null);
                        }

                        secondaryLoading.set(false);
                        primaryLoading.set(false);
                  }
            });
      }
}
