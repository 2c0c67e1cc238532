/*
 * Dagger Factory that yields the request code for an AlertDialogFragment. Each get call takes the
 * fragment from its provider and hands it to the install module's providesRequestCode, so the
 * value reflects the fragment's arguments at that time. The static proxy calls the same method on
 * a given module instance for callers that already hold the fragment.
 */
package com.dradania.ui.fragment.alert;

import com.dradania.ui.fragment.alert.AlertDialogModule.AlertDialogFragmentModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory
    implements Factory<Integer> {
  private final AlertDialogFragmentModule.AlertDialogFragmentInstallModule module;

  private final Provider<AlertDialogFragment> fragmentProvider;

  public AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory(
      AlertDialogFragmentModule.AlertDialogFragmentInstallModule module,
      Provider<AlertDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int result is boxed into Integer to satisfy Factory<Integer>.
    return module.providesRequestCode(fragmentProvider.get());
  }

  public static Factory<Integer> create(
      AlertDialogFragmentModule.AlertDialogFragmentInstallModule module,
      Provider<AlertDialogFragment> fragmentProvider) {
    return new AlertDialogModule_AlertDialogFragmentModule_AlertDialogFragmentInstallModule_ProvidesRequestCodeFactory(
        module, fragmentProvider);
  }

  public static int proxyProvidesRequestCode(AlertDialogFragmentModule.AlertDialogFragmentInstallModule instance,
      AlertDialogFragment fragment) {
    return instance.providesRequestCode(fragment);
  }
}
