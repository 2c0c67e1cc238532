/*
 * Dagger members injector that fills an AlertDialogFragment's injectable setters from providers.
 * injectMembers first runs the base DaggerDialogFragment injection of the view model injector,
 * then sets the request code and then the view model. Each provider is read at injection time. The
 * static inject methods let other code set a single member directly.
 */
package com.dradania.ui.fragment.alert;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertDialogFragment_MembersInjector
    implements MembersInjector<AlertDialogFragment> {
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<Integer> requestCodeProvider;

  private final Provider<AlertDialogViewModel> alertDialogViewModelProvider;

  public AlertDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<Integer> requestCodeProvider,
      Provider<AlertDialogViewModel> alertDialogViewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.requestCodeProvider = requestCodeProvider;
    this.alertDialogViewModelProvider = alertDialogViewModelProvider;
  }

  public static MembersInjector<AlertDialogFragment> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<Integer> requestCodeProvider,
      Provider<AlertDialogViewModel> alertDialogViewModelProvider) {
    return new AlertDialogFragment_MembersInjector(
        viewModelInjectorProvider, requestCodeProvider, alertDialogViewModelProvider);
  }

  @Override
  public void injectMembers(AlertDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    // Unboxes the provided Integer for the int setter, so a null from the provider would throw
    // here.
    injectSetRequestCode(instance, requestCodeProvider.get());
    injectSetAlertDialogViewModel(instance, alertDialogViewModelProvider.get());
  }

  /**
   * The static helpers call package-private setters, which is why this class has to sit in the
   * fragment's package.
   */
  public static void injectSetRequestCode(AlertDialogFragment instance, int requestCode) {
    instance.setRequestCode(requestCode);
  }

  public static void injectSetAlertDialogViewModel(
      AlertDialogFragment instance, AlertDialogViewModel alertDialogViewModel) {
    instance.setAlertDialogViewModel(alertDialogViewModel);
  }
}
