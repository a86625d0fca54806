/*
 * Dagger member injector that assigns the endpoints field of a TutorialViewModel from one
 * provider, calling its get once per injection. The static create builds the same injector as the
 * constructor.
 */
package com.elverel.app.ui.tutorial;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TutorialViewModel_MembersInjector implements MembersInjector<TutorialViewModel> {
    public TutorialViewModel_MembersInjector(Provider<API.Endpoints> provider1) {
        this.endpointsProvider = provider1;
     }

    private final Provider<API.Endpoints> endpointsProvider;
      @Override public void injectMembers(TutorialViewModel instance) {
          // A null instance throws before the provider is called, so nothing is requested for a
          // null target.
          if (instance == null) {
             throw new NullPointerException("Cannot inject members into a null reference");
         } else {
             instance.endpoints = this.endpointsProvider.get();
          }

       }

        public static  MembersInjector<TutorialViewModel> create( Provider<API.Endpoints> provider1) {
        return (new TutorialViewModel_MembersInjector(provider1));
    } }
