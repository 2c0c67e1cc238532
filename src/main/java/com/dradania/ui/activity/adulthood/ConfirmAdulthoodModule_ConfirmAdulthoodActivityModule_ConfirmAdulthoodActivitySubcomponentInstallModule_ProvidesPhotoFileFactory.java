/*
 * Produces the named photo File on demand by calling the install module with the current activity.
 * Each get call resolves the activity through its provider. The create method builds a factory
 * instance, and the static proxy calls the module method directly.
 */
package com.dradania.ui.activity.adulthood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ConfirmAdulthoodModule_ConfirmAdulthoodActivityModule_ConfirmAdulthoodActivitySubcomponentInstallModule_ProvidesPhotoFileFactory
    implements Factory<File> {
  private final ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule
          module;

  private final Provider<ConfirmAdulthoodActivity> activityProvider;

  public ConfirmAdulthoodModule_ConfirmAdulthoodActivityModule_ConfirmAdulthoodActivitySubcomponentInstallModule_ProvidesPhotoFileFactory(
      ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule module,
      Provider<ConfirmAdulthoodActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public File get() {
    // A null from providesPhotoFile raises a NullPointerException carrying this message, which is
    // why the module returns empty paths rather than null.
    return Preconditions.checkNotNull(
        module.providesPhotoFile(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File>
      create(
          ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule module,
          Provider<ConfirmAdulthoodActivity> activityProvider) {
    return new ConfirmAdulthoodModule_ConfirmAdulthoodActivityModule_ConfirmAdulthoodActivitySubcomponentInstallModule_ProvidesPhotoFileFactory(
        module, activityProvider);
  }

  /**
   * Unlike get, this path skips the null check and takes the activity directly.
   */
  public static File proxyProvidesPhotoFile(
      ConfirmAdulthoodModule.ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponentInstallModule instance,
      ConfirmAdulthoodActivity activity) {
    return instance.providesPhotoFile(activity);
  }
}
