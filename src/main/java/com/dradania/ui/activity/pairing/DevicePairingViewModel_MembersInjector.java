/*
 * Dagger members injector for DevicePairingViewModel. On each injection it takes one instance from
 * each of its three providers and hands them to the view model's @Inject methods, then calls the
 * post-construct hook. The two Android injectors go through the base class's injector first, then
 * the pairing use case, and the hook last, so onPostConstruct runs on an instance whose use case
 * is already set.
 */
package com.dradania.ui.activity.pairing;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.usecase.PairDeviceUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevicePairingViewModel_MembersInjector implements MembersInjector<DevicePairingViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<PairDeviceUseCase> pairDeviceUseCaseProvider;

  public DevicePairingViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<PairDeviceUseCase> pairDeviceUseCaseProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.pairDeviceUseCaseProvider = pairDeviceUseCaseProvider;
  }

  /**
   * Static factory that stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<DevicePairingViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<PairDeviceUseCase> pairDeviceUseCaseProvider) {
    return new DevicePairingViewModel_MembersInjector(
        activityInjectorProvider, supportFragmentInjectorProvider, pairDeviceUseCaseProvider);
  }

  @Override
  public void injectMembers(DevicePairingViewModel instance) {
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetPairDeviceUseCase(instance, pairDeviceUseCaseProvider.get());
    // Runs last so the streams are built on a fully injected instance; injecting the same instance
    // again calls it again, but the hook builds the streams only once.
    injectGetPostConstructHook(instance);
  }

  public static void injectSetPairDeviceUseCase(
      DevicePairingViewModel instance, PairDeviceUseCase pairDeviceUseCase) {
    instance.setPairDeviceUseCase(pairDeviceUseCase);
  }

  public static Void injectGetPostConstructHook(DevicePairingViewModel instance) {
    return instance.getPostConstructHook();
  }
}
