/*
 * Injects the dialog fragment by taking one value from each of three providers and passing it to
 * the matching setter. injectMembers runs the base class view model injector setter first, then
 * the request code, then the view model. The static inject methods call package-private setters
 * directly, which requires this class to share the fragment's package. create is the static way to
 * build an instance from the three providers.
 */
package com.dradania.ui.fragment.update;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class AppUpdateDialogFragment_MembersInjector implements MembersInjector<AppUpdateDialogFragment> {
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<Integer> requestCodeProvider;

  private final Provider<AppUpdateDialogViewModel> appUpdateDialogViewModelProvider;

  public AppUpdateDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<Integer> requestCodeProvider,
      Provider<AppUpdateDialogViewModel> appUpdateDialogViewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.requestCodeProvider = requestCodeProvider;
    this.appUpdateDialogViewModelProvider = appUpdateDialogViewModelProvider;
  }

  @Override
  public void injectMembers(AppUpdateDialogFragment instance) {
    // Each call asks every provider again, so whether values are shared between fragments depends
    // on the providers' scopes.
    DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    // The provider's Integer is unboxed to int here, so a null from it would throw
    // NullPointerException.
    AppUpdateDialogFragment_MembersInjector.injectSetRequestCode(instance, requestCodeProvider.get());
    AppUpdateDialogFragment_MembersInjector.injectSetAppUpdateDialogViewModel(instance, appUpdateDialogViewModelProvider.get());
  }

  public static MembersInjector<AppUpdateDialogFragment> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<Integer> requestCodeProvider,
      Provider<AppUpdateDialogViewModel> appUpdateDialogViewModelProvider) {
    return new AppUpdateDialogFragment_MembersInjector(viewModelInjectorProvider, requestCodeProvider, appUpdateDialogViewModelProvider);
  }

  public static void injectSetRequestCode(AppUpdateDialogFragment instance, int requestCode) {
    instance.setRequestCode(requestCode);
  }

  public static void injectSetAppUpdateDialogViewModel(AppUpdateDialogFragment instance,
      AppUpdateDialogViewModel appUpdateDialogViewModel) {
    instance.setAppUpdateDialogViewModel(appUpdateDialogViewModel);
  }
}
