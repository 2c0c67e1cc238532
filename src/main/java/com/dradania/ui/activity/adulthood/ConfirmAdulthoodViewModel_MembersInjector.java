/*
 * Sets the view model's activity and support fragment injectors from their providers, then
 * triggers its post-construct hook. The static helper makes the hook call on its own and returns
 * whatever the hook returns, which is null for this view model.
 */
package com.dradania.ui.activity.adulthood;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmAdulthoodViewModel_MembersInjector implements MembersInjector<ConfirmAdulthoodViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public ConfirmAdulthoodViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ConfirmAdulthoodViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ConfirmAdulthoodViewModel_MembersInjector(
        activityInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ConfirmAdulthoodViewModel instance) {
    DaggerViewModel_MembersInjector
        .injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector
        .injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // This is called last so the derived observables are built after the injector fields are set.
    // Repeated injection does not rebuild them, since the hook runs its body only once.
    injectGetPostConstructHook(instance);
  }

  public static Void injectGetPostConstructHook(ConfirmAdulthoodViewModel instance) {
    return instance.getPostConstructHook();
  }
}
