/*
 * Loads pages of a section's news and passes each result to a NewsView navigator, with two
 * observable flags marking a first-page or a further-page load. The constructor injects apiService
 * and repository through the application's AppComponent, if present, then builds the repositories
 * on apiService. A load takes the first stored user's token and username, asks
 * ApiRepository.fetchWidgetNews for a LiveData, keeps it in a field, raises one flag and observes
 * it once. The first emission decides, by its message text, whether the navigator gets the
 * response or null, and then both flags are cleared.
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
import com.elverel.app.model.WidgetNewsResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;

import javax.inject.Inject;

public final class NewsViewModel extends AndroidViewModel {
      /**
       * Replaced on every load. Each observer removes itself after its first emission.
       */
      private LiveData<WidgetNewsResponse> responseLiveData;

      /**
       * Public so the generated member injector can assign it directly.
       */
      @Inject public API.Endpoints apiService;
      @Inject public AppPreferences repository;
      private LifecycleOwner lifecycleOwner;
      private final NewsView navigator;

      private UserRepository filterRepo;

      private ApiRepository widgetRepo;

      /**
       * Raised for a first-page load; secondaryLoading is raised when more items are appended.
       * Both are cleared together on any response.
       */
      private final ObservableBoolean primaryLoading = new ObservableBoolean(false);
      private final ObservableBoolean secondaryLoading = new ObservableBoolean(false);

      public NewsViewModel(Application application, NewsView navigator,
                           LifecycleOwner lifecycleOwner) {
            super(application);
            this.navigator = navigator;

            AppComponent component = ((ApplicationMain) application).getApiComponent();
            // Without a component, apiService stays null and the repositories below receive null.
            if (component != null) {
                  component.injectDashboardPanelPresenter(this);
            }

            this.filterRepo = new UserRepository(apiService, (ApplicationMain) getApplication());

            this.widgetRepo = new ApiRepository(apiService, (ApplicationMain) getApplication());

            AlertsCategoryRepository alertsCategoryRepository = new AlertsCategoryRepository(apiService, (ApplicationMain) getApplication());

            this.lifecycleOwner = lifecycleOwner;
      }

      public final ObservableBoolean getSecondaryLoading(){
            return secondaryLoading;
      }

      public final ObservableBoolean getPrimaryLoading(){
            return primaryLoading;
      }

      // Loads a page of the section's news and passes it to the navigator
      public final void loadSectionWidget(String sectionId, String page, boolean shouldFetchAdditionalItems, String widgetTitle) {
            // Requires at least one locally stored user; the first one's token and username go
            // with the request.
            String token = filterRepo.getUserLocal().get(0).getToken();
            String userName = filterRepo.getUserLocal().get(0).getUsername();

            responseLiveData = widgetRepo.fetchWidgetNews(userName,
                    token, sectionId, page, widgetTitle);

            // For example, fetching page "2" to append passes true, so only the secondary
            // indicator shows.
            if (shouldFetchAdditionalItems)
                  secondaryLoading.set(true);
            else
                  primaryLoading.set(true);

            // The observer captures this local copy, so it removes itself from the LiveData it was
            // added to even if a later load has already replaced the field.
            final LiveData<WidgetNewsResponse> liveData = responseLiveData;
            liveData.observe(lifecycleOwner, new Observer<WidgetNewsResponse>() {
                  @Override
                  public void onChanged(WidgetNewsResponse response) {
                        liveData.removeObserver(this);
                        // Success is recognised by the message text "Search Content", not by the
                        // status field. Any other message, or a null response, reaches the
                        // navigator as null.
                        if (response != null && "Search Content".equals(response.getMessage())) {
                              navigator.onEvent(response);
                        } else {
                              navigator.onEvent(null);
                        }

                        // Both flags are cleared whatever the outcome, so no indicator stays on
                        // after a failed load.
                        secondaryLoading.set(false);
                        primaryLoading.set(false);
                  }
            });
      }
}
