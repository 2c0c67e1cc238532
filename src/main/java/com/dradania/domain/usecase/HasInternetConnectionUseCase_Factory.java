/*
 * Supplies HasInternetConnectionUseCase objects, reading the connectivity service from its
 * provider on each get call. Because each get builds a new use case, each returned instance keeps
 * its own cached observable.
 */
package com.dradania.domain.usecase;

import com.dradania.api.connectivity.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasInternetConnectionUseCase_Factory implements Factory<HasInternetConnectionUseCase> {

    private final Provider<ConnectivityService> connectivityServiceProvider;

    public HasInternetConnectionUseCase_Factory(Provider<ConnectivityService> connectivityServiceProvider) {
        this.connectivityServiceProvider = connectivityServiceProvider;
    }

    @Override
    public HasInternetConnectionUseCase get() {
        return new HasInternetConnectionUseCase(connectivityServiceProvider.get());
    }

    public static Factory<HasInternetConnectionUseCase> create(Provider<ConnectivityService> connectivityServiceProvider) {
        return new HasInternetConnectionUseCase_Factory(connectivityServiceProvider);
    }
}
