/*
 * Fills a NightclubApplication's init service through its setter: injectMembers pulls a service
 * from the provider and hands it to the static injectSetNightclubApplicationInitService, which
 * code already holding a service can call directly.
 */
package com.dradania;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightclubApplication_MembersInjector implements MembersInjector<NightclubApplication> {
  private final Provider<NightclubApplicationInitService> nightclubApplicationInitServiceProvider;

  public NightclubApplication_MembersInjector(Provider<NightclubApplicationInitService> nightclubApplicationInitServiceProvider) {
    this.nightclubApplicationInitServiceProvider = nightclubApplicationInitServiceProvider;
  }

  @Override
  public void injectMembers(NightclubApplication instance) {
    // The provider is asked on each call, so whether two injections share one service depends on
    // how the binding behind it is scoped.
    injectSetNightclubApplicationInitService(instance, nightclubApplicationInitServiceProvider.get());
  }

  public static void injectSetNightclubApplicationInitService(NightclubApplication instance, NightclubApplicationInitService nightclubApplicationInitService) {
    instance.setNightclubApplicationInitService(nightclubApplicationInitService);
  }

  public static MembersInjector<NightclubApplication> create(Provider<NightclubApplicationInitService> nightclubApplicationInitServiceProvider) {
    return new NightclubApplication_MembersInjector(nightclubApplicationInitServiceProvider);
  }
}
