/*
 * Fetches the locally stored user's notes and hands a successful response to a SearchNavigator.
 * The constructor injects apiService and builds a UserRepository and an ApiRepository from it.
 * search reads the token and username from the first stored user, replaces addObservable with a
 * new fetch and shows loading until the result arrives. clearSearch only forwards the
 * "CLEAR_SEARCH" event to the navigator.
 */
package com.elverel.app.ui.notes;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.ui.MessageType;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends AndroidViewModel {

   public API.Endpoints apiService;
   private final SearchNavigator navigator;
   private UserRepository sessionRepository;
   private LiveData<ApiResponse> addObservable;
   private final ObservableBoolean loading = new ObservableBoolean(false);
   private ApiRepository noteRepository;
   private LifecycleOwner owner;

   public SearchViewModel(Application app, SearchNavigator navigator, LifecycleOwner owner) {
      super(app);
      Intrinsics.checkNotNullParameter(app, "application");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(owner, "owner");
      this.navigator = navigator;

      AppComponent appComponent = ((ApplicationMain)app).getApiComponent();
      if(appComponent != null) {
         // Must run before the repositories below are built, because they take apiService; with no
         // component, both get null.
         appComponent.injectSearchViewModel(this);
      }

      this.sessionRepository = new UserRepository(this.apiService, (ApplicationMain)this.getApplication());
      this.noteRepository = new ApiRepository(this.apiService, (ApplicationMain)this.getApplication());
      this.owner = owner;
   }

   public static final SearchNavigator getNavigator(SearchViewModel viewModel) {
      return viewModel.navigator;
   }

   public final void logEvent(String event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Requires at least one locally stored user; the event is sent both to analytics and to the
      // server.
      String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
      String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
      AnalyticsEvents.INSTANCE.logEvent(event);
      this.noteRepository.logEvent(username, token, event);
   }

   public final void clearSearch() {
      this.navigator.onEvent("CLEAR_SEARCH");
   }

   public final ObservableBoolean getLoading() {
      return this.loading;
   }

   public final void search() {
      String token = ((User)this.sessionRepository.getUserLocal().get(0)).getToken();
      String username = ((User)this.sessionRepository.getUserLocal().get(0)).getUsername();
      // addObservable is null before the first search. On later searches, the owner's observers
      // are removed from the previous LiveData, so its late result never reaches the navigator.
      if(this.addObservable != null) {
         this.addObservable.removeObservers(this.owner);
      }
      this.addObservable = this.noteRepository.fetchUserNotes(username, token);
      this.loading.set(true);
      LiveData<ApiResponse> observable = this.addObservable;
      if(observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addObservable");
      }

      // Each search adds a new observer tied to owner. Observers from the previous search are
      // removed first.
      observable.observe(this.owner, new Observer<ApiResponse>() {
         @Override
         public final void onChanged(ApiResponse it) {
            if(it != null) {
               if(Intrinsics.areEqual(it.getStatus(), "success")) {
                  // The whole response object goes to onEvent, unlike the string event in
                  // clearSearch. A failure shows the server message as a toast, and a null
                  // response only clears loading.
                  SearchViewModel.getNavigator(SearchViewModel.this).onEvent(it);
               } else {
                  SearchViewModel.getNavigator(SearchViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
               }
            }

            SearchViewModel.this.getLoading().set(false);
         }
      });
   }
}
