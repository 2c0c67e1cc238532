/*
 * Dagger factory that supplies the ConnectivityManager: each get() passes a Context drawn from
 * contextProvider at call time to the module's providesConnectivityManager.
 */
package com.dradania.api.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_ProvidesConnectivityManagerFactory(ConnectivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here, so each call runs the module method again; if it returns null,
    // checkNotNull throws NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(module.providesConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(ConnectivityModule module, Provider<Context> contextProvider) {
    return new ConnectivityModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }
}
