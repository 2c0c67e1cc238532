/*
 * Dagger factory for MicroblinkInitService that always uses the production constructor, which
 * recognises the scanning activity by its class.
 */
package com.dradania.api.microblink;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroblinkInitService_Factory implements Factory<MicroblinkInitService> {
  private final Provider<Application> applicationProvider;

  public MicroblinkInitService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MicroblinkInitService get() {
    // Each instance registers itself with the Application on construction, so every get call adds
    // another set of lifecycle callbacks.
    return new MicroblinkInitService(applicationProvider.get());
  }

  public static Factory<MicroblinkInitService> create(Provider<Application> applicationProvider) {
    return new MicroblinkInitService_Factory(applicationProvider);
  }

  public static MicroblinkInitService newMicroblinkInitService(Application application) {
    return new MicroblinkInitService(application);
  }
}
