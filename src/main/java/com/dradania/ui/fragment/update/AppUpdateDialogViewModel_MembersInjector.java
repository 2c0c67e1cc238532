/*
 * Injects the dialog view model from three providers. injectMembers sets the base class activity
 * and support fragment injectors first, then the listener. Last, it calls the post-construct hook,
 * which needs the listener already set because it subscribes the listener's subjects to the click
 * subjects. create builds an injector from the providers. The static inject methods reach
 * package-private members of the view model, so this class shares its package.
 */
package com.dradania.ui.fragment.update;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class AppUpdateDialogViewModel_MembersInjector implements MembersInjector<AppUpdateDialogViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppUpdateDialogListener> appUpdateDialogListenerProvider;

  public AppUpdateDialogViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppUpdateDialogListener> appUpdateDialogListenerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.appUpdateDialogListenerProvider = appUpdateDialogListenerProvider;
  }

  @Override
  public void injectMembers(AppUpdateDialogViewModel instance) {
    // Each injection calls get on every provider, so sharing depends on the providers' scopes.
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    AppUpdateDialogViewModel_MembersInjector.injectSetAppUpdateDialogListener(instance, appUpdateDialogListenerProvider.get());
    // The hook must stay last; run before the listener setter, onPostConstruct would find the
    // listener field still null.
    AppUpdateDialogViewModel_MembersInjector.injectGetPostConstructHook(instance);
  }

  public static MembersInjector<AppUpdateDialogViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<AppUpdateDialogListener> appUpdateDialogListenerProvider) {
    return new AppUpdateDialogViewModel_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, appUpdateDialogListenerProvider);
  }

  public static void injectSetAppUpdateDialogListener(AppUpdateDialogViewModel instance,
      AppUpdateDialogListener appUpdateDialogListener) {
    instance.setAppUpdateDialogListener(appUpdateDialogListener);
  }

  /**
   * The returned Void is ignored by injectMembers, and a second call does not resubscribe because
   * the view model keeps its first result.
   */
  public static Void injectGetPostConstructHook(AppUpdateDialogViewModel instance) {
    return instance.getPostConstructHook();
  }
}
