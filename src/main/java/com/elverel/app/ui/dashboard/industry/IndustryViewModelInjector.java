/*
 * Dagger members injector for IndustryViewModel: injectMembers throws a NullPointerException for a
 * null instance and otherwise assigns the value returned by the endpoints Provider's get to the
 * public apiEndpoints field.
 */
package com.elverel.app.ui.dashboard.industry;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryViewModelInjector implements MembersInjector<IndustryViewModel> {

	private final Provider<API.Endpoints> endpointsProvider;

	public IndustryViewModelInjector(Provider<API.Endpoints> endpointsProvider) {
		this.endpointsProvider = endpointsProvider;
	}

	public static MembersInjector<IndustryViewModel> create(Provider<API.Endpoints> endpointsProvider) {
		return new IndustryViewModelInjector(endpointsProvider);
	}

	@Override
	public void injectMembers(IndustryViewModel instance) {

		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		instance.apiEndpoints = endpointsProvider.get();

	}
}
