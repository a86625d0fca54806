/*
 * Dagger members injector for NoteViewModel. It holds a provider of API.Endpoints, and
 * injectMembers stores the provider's get() result in the view model's public apiService field.
 */
package com.elverel.app.ui.notes;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoteViewModel_MembersInjector implements MembersInjector<NoteViewModel> {

   private final Provider<API.Endpoints> apiServiceProvider;


   public NoteViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static MembersInjector<NoteViewModel> create(Provider<API.Endpoints> apiServiceProvider) {
      return (MembersInjector)(new NoteViewModel_MembersInjector(apiServiceProvider));
   }

   @Override
   public void injectMembers(NoteViewModel instance) {
      if(instance == null) {
         // A null target fails with a NullPointerException before the provider is touched.
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.apiService = (API.Endpoints)this.apiServiceProvider.get();
      }
   }
}
