/*
 * Dagger factory that builds a ConnectivityService from two providers, pulling a Context and a
 * ConnectivityManager on each get call.
 */
package com.dradania.api.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityService_Factory implements Factory<ConnectivityService> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityService_Factory(
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityService get() {
    // Each call constructs a new service; the factory itself keeps no instance between calls.
    return new ConnectivityService(contextProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<ConnectivityService> create(
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityService_Factory(contextProvider, connectivityManagerProvider);
  }
}
