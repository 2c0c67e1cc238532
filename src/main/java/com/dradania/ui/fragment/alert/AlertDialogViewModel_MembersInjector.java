/*
 * Dagger members injector for AlertDialogViewModel. injectMembers sets the base DaggerViewModel
 * activity and support-fragment injectors, then the alert dialog listener. Last, it calls the
 * @Inject-annotated getPostConstructHook, which wires the view model's button subjects into the
 * listener. That final step needs the listener already set, so it must stay after
 * injectSetAlertDialogListener.
 */
package com.dradania.ui.fragment.alert;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertDialogViewModel_MembersInjector implements MembersInjector<AlertDialogViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AlertDialogListener> alertDialogListenerProvider;

  public AlertDialogViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AlertDialogListener> alertDialogListenerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.alertDialogListenerProvider = alertDialogListenerProvider;
  }

  public static MembersInjector<AlertDialogViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AlertDialogListener> alertDialogListenerProvider) {
    return new AlertDialogViewModel_MembersInjector(
        activityInjectorProvider, supportFragmentInjectorProvider, alertDialogListenerProvider);
  }

  @Override
  public void injectMembers(AlertDialogViewModel instance) {
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetAlertDialogListener(instance, alertDialogListenerProvider.get());
    // Running injectMembers again on the same instance would set the fields again but skip the
    // hook, since the hook runs only once per instance.
    injectGetPostConstructHook(instance);
  }

  /**
   * The static helpers reach the package-private setter and hook, which is why they live in the
   * same package.
   */
  public static void injectSetAlertDialogListener(AlertDialogViewModel instance,
      AlertDialogListener alertDialogListener) {
    instance.setAlertDialogListener(alertDialogListener);
  }

  /**
   * Returns the hook's Void result, which is always null; injectMembers discards it.
   */
  public static Void injectGetPostConstructHook(AlertDialogViewModel instance) {
    return instance.getPostConstructHook();
  }
}
