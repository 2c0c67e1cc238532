/*
 * Provides the qualified request code as a Dagger Factory. It holds a module instance and a
 * provider for the fragment. Each get call takes the current fragment and asks the module for its
 * code again, with no caching.
 */
package com.dradania.ui.fragment.update;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class AppUpdateDialogModule_AppUpdateDialogFragmentModule_AppUpdateDialogFragmentInstallModule_ProvidesRequestCodeFactory implements Factory<Integer> {
  private final AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule module;

  private final Provider<AppUpdateDialogFragment> fragmentProvider;

  public AppUpdateDialogModule_AppUpdateDialogFragmentModule_AppUpdateDialogFragmentInstallModule_ProvidesRequestCodeFactory(
      AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule module,
      Provider<AppUpdateDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The module returns an int, which is boxed to Integer to satisfy Factory<Integer>.
    return module.providesRequestCode(fragmentProvider.get());
  }

  public static Factory<Integer> create(
      AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule module,
      Provider<AppUpdateDialogFragment> fragmentProvider) {
    return new AppUpdateDialogModule_AppUpdateDialogFragmentModule_AppUpdateDialogFragmentInstallModule_ProvidesRequestCodeFactory(module, fragmentProvider);
  }

  /**
   * Lets callers compute the code directly from a module and fragment without building a factory.
   */
  public static int proxyProvidesRequestCode(
      AppUpdateDialogModule.AppUpdateDialogFragmentModule.AppUpdateDialogFragmentInstallModule instance,
      AppUpdateDialogFragment fragment) {
    return instance.providesRequestCode(fragment);
  }
}
