/*
 * Drives a screen of a user's industries and service lines: it fetches either list, adds or
 * deletes entries on the server, and stores recently opened entries locally. Every server call
 * reads the first stored user's token and username from UserRepository, gets a LiveData from
 * ApiRepository, sets loading and observes the result with the owner from the constructor. The
 * observer clears loading and reports through IndustryNavigator. A successful add or delete,
 * recognised by a phrase in the server message, reloads the matching list, which reaches the
 * screen through showItems.
 */
package com.elverel.app.ui.dashboard.industry;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.IndustriesAndHotTopic;
import com.elverel.app.model.IndustryResponse;
import com.elverel.app.model.RecentIndustry;
import com.elverel.app.model.RecentServiceLine;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IndustryViewModel extends AndroidViewModel {
   @Inject
   @NotNull
   public API.Endpoints apiEndpoints;
   /**
    * Latest LiveData for industries, additions and deletions; each matching call replaces the
    * field with a new LiveData.
    */
   private LiveData<IndustryResponse> industriesObservable;
   private LiveData<ApiResponse> addResponseObservable;
   private LiveData<ApiResponse> removeResponseObservable;

   @NotNull
   private final IndustryNavigator navigator;
   /**
    * Shared by every request: it is set true before observing and set false in each observer once
    * any value arrives, including null, so with several requests in flight the first callback
    * clears it.
    */
   @NotNull
   private final ObservableBoolean loading;

   @NotNull
   private ObservableBoolean industryLoading = new ObservableBoolean(false);

   @NotNull

   private ObservableBoolean editable;
   private UserRepository accountRepository;
   private ApiRepository alertRepository;
   private LifecycleOwner lifecycleOwner;
   /**
    * application must be an ApplicationMain, because it is cast to reach the component and to
    * build both repositories.
    */
   public IndustryViewModel(@NotNull Application application, @NotNull IndustryNavigator navigator, @NotNull LifecycleOwner owner) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(owner, "owner");

      this.navigator = navigator;
     loading = new ObservableBoolean(false);
      editable = new ObservableBoolean(false);

      final AppComponent apiComponent = ((ApplicationMain) application).getApiComponent();
      // apiEndpoints must be set by injectDashboardFragmentPresenter; if the component is null the
      // field stays null, the check below throws, and construction fails.
      if (apiComponent != null) {
         apiComponent.injectDashboardFragmentPresenter(this);
      }

      API.Endpoints endpoints = this.apiEndpoints;
      if (endpoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("apiService");
         throw null;
      }

      Application app = this.getApplication();
      Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
      accountRepository = new UserRepository(endpoints, (ApplicationMain) app);
      endpoints = this.apiEndpoints;
      if (endpoints == null) {

         Intrinsics.throwUninitializedPropertyAccessException("apiService");
         throw null;
      }

         app = this.getApplication();
         Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
         alertRepository = new ApiRepository(endpoints, (ApplicationMain) app);
         // This owner bounds every observer the view model registers.
         this.lifecycleOwner = owner;

      String Brand = "gWatch";

      if (Intrinsics.areEqual(Brand, "gWatch")) {
         editable.set(true);
      } else {
         editable.set(false);
      }
   }

   /**
    * Static accessor that the anonymous observers use to reach the navigator.
    */
   @NotNull
   public static final IndustryNavigator getNavigator(IndustryViewModel viewModel) {
      return viewModel.navigator;
   }

   /**
    * Posts one service line by id and name. Success means the reply message contains the phrase
    * "relation establised", matched case-sensitively; then the service lines are fetched again and
    * a fixed toast is shown, and otherwise the server's own message is toasted.
    */
   public final void addServiceLine(@NotNull IndustriesAndHotTopic industry) {
      Intrinsics.checkNotNullParameter(industry, "industry");
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      this.addResponseObservable = this.alertRepository.addServiceLines(
         userName, token, industry.getId(), industry.getName());
      loading.set(true );
      LiveData<ApiResponse> observable = this.addResponseObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addResponseObservable");
         throw null;
      } else {
         observable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
               if (response != null) {
                  if (StringsKt.contains(response.getMessage(), "relation establised", false)) {
                     // Reloading goes through refreshServiceLines, whose observer marks each item
                     // as a service line before showItems.
                     refreshServiceLines();
                     getNavigator(IndustryViewModel.this).showMessage("Service Line Added Successfully!", MessageType.TYPE_TOAST);
                  } else {
                     getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               loading.set(false);

            }
         });
      }
   }

   /**
    * Same flow as addServiceLine but against addIndustries, except that success reloads the
    * industry list through loadIndustries.
    */
   public final void addIndustry(@NotNull IndustriesAndHotTopic industry) {
      Intrinsics.checkNotNullParameter(industry, "industry");
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      this.addResponseObservable = this.alertRepository.addIndustries(
         userName, token, industry.getId(), industry.getName());
      loading.set(true);
      LiveData<ApiResponse> observable = this.addResponseObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addResponseObservable");
         throw null;
      } else {
         observable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
               if (response != null) {
                  if (StringsKt.contains(response.getMessage(), "relation establised", false)) {
                     loadIndustries();
                     getNavigator(IndustryViewModel.this).showMessage("Industry Added Successfully!", MessageType.TYPE_TOAST);
                  } else {
                     getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               loading.set(false);

            }
         });
      }
   }

   /**
    * Sends one removal request for all selected service lines: ids and names are each joined with
    * ", ", and the count is ids.size(). For ids "3" and "7" named A and B it sends "3, 7", "A, B"
    * and 2; an empty list still sends a request with a count of 0.
    */
   public final void deleteServiceLines(@NotNull ArrayList<IndustriesAndHotTopic> topicsToDelete) {
      Intrinsics.checkNotNullParameter(topicsToDelete, "topicsToDelete");
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      // Collect the IDs of topicsToDelete
      List ids = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault(topicsToDelete, 10)));
      Iterator iterator = topicsToDelete.iterator();

      while(iterator.hasNext()) {
         IndustriesAndHotTopic it = (IndustriesAndHotTopic)iterator.next();
         ids.add(it.getId());
      }

      // Collect the names of topicsToDelete
      Collection itemsToDelete = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(topicsToDelete, 10)));
      iterator = topicsToDelete.iterator();

      while(iterator.hasNext()) {
         IndustriesAndHotTopic it = (IndustriesAndHotTopic)iterator.next();
         itemsToDelete.add(it.getName());
      }

      // A limit of -1 means no limit, so the "..." truncation marker is never added.
      String deletedIdsString = CollectionsKt.joinToString(ids, ", ", "", "", -1, "...", null);
      String deletedNamesString = CollectionsKt.joinToString(itemsToDelete, ", ", "", "", -1, "...", null);
      this.removeResponseObservable = this.alertRepository.removeServiceLines(
         userName, token, deletedIdsString, deletedNamesString, ids.size());
      loading.set(true);
      LiveData<ApiResponse> observable = this.removeResponseObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("removeResponseObservable");
         throw null;
      } else {
         observable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
               if (response != null) {
                  // The success phrase for service lines is "User relation deleted", matched
                  // case-sensitively anywhere in the message.
                  if (StringsKt.contains(response.getMessage(), "User relation deleted", false)) {
                     refreshServiceLines();
                     getNavigator(IndustryViewModel.this).showMessage("Service Lines Deleted Successfully!", MessageType.TYPE_TOAST);
                  } else {
                     getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               loading.set(false);

            }
         });
      }
   }

   /**
    * Mirrors deleteServiceLines but against removeIndustries, which takes an extra empty argument
    * between ids and names. Success needs the phrase "Hotopic User relation deleted" and reloads
    * industries.
    */
   public final void deleteIndustries(@NotNull ArrayList<IndustriesAndHotTopic> topicsToDelete) {
      Intrinsics.checkNotNullParameter(topicsToDelete, "topicsToDelete");
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      // Collect the IDs of topicsToDelete
      List ids = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault(topicsToDelete, 10)));
      Iterator iterator = topicsToDelete.iterator();

      while(iterator.hasNext()) {
         IndustriesAndHotTopic it = (IndustriesAndHotTopic)iterator.next();
         ids.add(it.getId());
      }

      // Collect the names of topicsToDelete
      Collection itemsToDelete = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(topicsToDelete, 10)));
      iterator = topicsToDelete.iterator();

      while(iterator.hasNext()) {
         IndustriesAndHotTopic item = (IndustriesAndHotTopic)iterator.next();
         itemsToDelete.add(item.getName());
      }

      String deletedIdsString = CollectionsKt.joinToString(ids, ", ", "", "", -1, "...", null);
      String deletedNamesString = CollectionsKt.joinToString(itemsToDelete, ", ", "", "", -1, "...", null);
      this.removeResponseObservable = this.alertRepository.removeIndustries(
         userName, token, deletedIdsString, "", deletedNamesString, ids.size());
      loading.set(true);
      LiveData<ApiResponse> observable = this.removeResponseObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("removeResponseObservable");
         throw null;
      } else {
         observable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
               if (response != null) {
                  if (StringsKt.contains(response.getMessage(), "Hotopic User relation deleted", false)) {
                     loadIndustries();
                     getNavigator(IndustryViewModel.this).showMessage("Industry Deleted Successfully!", MessageType.TYPE_TOAST);
                  } else {
                     getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               loading.set(false);

            }
         });
      }
   }

   @NotNull
   public final ObservableBoolean getEditable() {
      return this.editable;
   }

   /**
    * Fetches industries and hot topics. Only a message exactly equal to "Request successfully
    * processed" counts as success, and it passes getIndustriesAndHottopics to showItems with the
    * flag false; any other message is toasted.
    */
   public final void loadIndustries() {
      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      this.industriesObservable = this.alertRepository.fetchIndustries(userName, token);
      loading.set(true );
      LiveData<IndustryResponse> observable = this.industriesObservable;
      if (observable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("industriesObservable");
         throw null;
      } else {
         observable.observe(this.lifecycleOwner, new Observer<IndustryResponse>() {
            @Override
            public final void onChanged(IndustryResponse response) {
               if (response != null) {
                  if (Intrinsics.areEqual(response.getMessage(), "Request successfully processed")) {
                     getNavigator(IndustryViewModel.this).showItems(response.getIndustriesAndHottopics(), false);
                  } else {
                     getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                  }
               }

               loading.set(false);
            }
         });
      }
   }

   @NotNull
   public final List<RecentIndustry> getServiceLines() {
      return accountRepository.getRecentIndustries();
   }

   public final List<RecentServiceLine> getIndustries() {
      return accountRepository.getRecentServiceLines();
   }

   /**
    * Unlike loadIndustries, keeps the LiveData in a local variable rather than a field and judges
    * success by status rather than by message.
    */
   public final void refreshServiceLines() {

      String token = accountRepository.getUserLocal().get(0).getToken();
      String userName = accountRepository.getUserLocal().get(0).getUsername();
      LiveData<IndustryResponse> serviceLinesData = this.alertRepository.fetchServiceLines(userName, token);
      loading.set(true);
      serviceLinesData.observe(this.lifecycleOwner, new Observer<IndustryResponse>() {
         @Override
         public final void onChanged(IndustryResponse response) {
            if (response != null) {
               String status = response.getStatus();
               // The success branch runs only when the status equals "success".
               if (status.hashCode() == -1867169789 && status.equals("success")) {
                  List items = response.getServiceline();
                  Iterator iterator = items.iterator();

                  while(iterator.hasNext()) {
                     IndustriesAndHotTopic it = (IndustriesAndHotTopic)iterator.next();
                     // Flagging each item as a service line makes saveIndustry store it as a
                     // RecentServiceLine later.
                     it.setServiceLines(true);
                  }

                  getNavigator(IndustryViewModel.this).showItems(items, true);
               } else {
                  getNavigator(IndustryViewModel.this).showMessage(response.getMessage(), MessageType.TYPE_TOAST);
               }
            }

            loading.set(false);

         }
      });
   }

   @NotNull
   public final ObservableBoolean getLoading() {
      return loading;
   }

   @NotNull
   public final ObservableBoolean getIndustryLoading() {
      return this.industryLoading;
   }

   /**
    * Records an opened item locally: a service line becomes a RecentServiceLine and any other item
    * a RecentIndustry. Created and modified times are both taken from the same Date, in epoch
    * milliseconds.
    */
   public final void saveIndustry(@NotNull IndustriesAndHotTopic industry) {
      Intrinsics.checkNotNullParameter(industry, "industry");
      try {
         if (industry.isServiceLines()) {
            Date date = new Date();
            // The id must parse as a long, and pagination true is stored as 1 and false as 0; for
            // example, id "42" with pagination true gives 42 and 1.
            RecentServiceLine serviceLine = new RecentServiceLine(
               industry.getName(), Long.parseLong(industry.getId()), industry.getFullimage(), (long)date.getTime(), (long)date.getTime(), industry.getPagination() ? 1 : 0
            );
         
            this.accountRepository.saveRecentServiceLines(CollectionsKt.listOf(serviceLine));
         } else {
            RecentIndustry recentIndustry = new RecentIndustry(null, 0L, null, 0L, 0L, 31, null);
            Date date = new Date();
            // Fields are set after construction, and the id parse can throw here as well.
            recentIndustry.setIndustryId(Long.parseLong(industry.getId()));
            recentIndustry.setIndustryName(industry.getName());
            recentIndustry.setImage(industry.getFullimage());
            recentIndustry.setCreatedAt((long)date.getTime());
            recentIndustry.setModifiedAt((long)date.getTime());
            this.accountRepository.saveRecentIndustries(CollectionsKt.listOf(recentIndustry));
         }
      } catch (Exception e) {
         // Any failure, such as an id that is not a number, is printed and swallowed, so nothing
         // is saved and the caller sees a normal return.
         e.printStackTrace();
      }

   }
}
