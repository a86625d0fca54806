/*
 * Dagger members injector for CompanyAlertViewModel: injectMembers rejects a null instance with a
 * NullPointerException and otherwise writes the value from the endpoints Provider's get into the
 * view model's public apiEndpoints field, calling get once per injection.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAlertViewModelInjector implements MembersInjector<CompanyAlertViewModel> {

	private final Provider<API.Endpoints> endpointsProvider;

	public CompanyAlertViewModelInjector(Provider<API.Endpoints> endpointsProvider) {
		this.endpointsProvider = endpointsProvider;
	}

	public static MembersInjector<CompanyAlertViewModel> create(Provider<API.Endpoints> endpointsProvider) {
		return new CompanyAlertViewModelInjector(endpointsProvider);
	}

	@Override
	public void injectMembers(CompanyAlertViewModel instance) {

		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		instance.apiEndpoints = endpointsProvider.get();

	}
}
