/*
 * Supplies the NightclubApplication held by the module, with no other inputs, so every get returns
 * the same object that was given to the module's constructor.
 */
package com.dradania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NightclubApplicationModule_ProvidesNightclubApplicationFactory implements Factory<NightclubApplication> {
  private final NightclubApplicationModule module;

  public NightclubApplicationModule_ProvidesNightclubApplicationFactory(NightclubApplicationModule module) {
    this.module = module;
  }

  @Override
  public NightclubApplication get() {
    // This check fails only if the module was built with a null application.
    return Preconditions.checkNotNull(module.providesNightclubApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NightclubApplication> create(NightclubApplicationModule module) {
    return new NightclubApplicationModule_ProvidesNightclubApplicationFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check that get applies.
   */
  public static NightclubApplication proxyProvidesNightclubApplication(NightclubApplicationModule instance) {
    return instance.providesNightclubApplication();
  }
}
