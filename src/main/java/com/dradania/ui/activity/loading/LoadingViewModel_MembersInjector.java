/*
 * Injects a LoadingViewModel. The two DaggerViewModel injectors go through that base type's
 * injector first, then the delay and the paired-check use case are set, and the post-construct
 * hook runs last. Each value comes from its Provider once per injectMembers call.
 */
package com.dradania.ui.activity.loading;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.usecase.IsDevicePairedUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoadingViewModel_MembersInjector implements MembersInjector<LoadingViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Held as a Long and unboxed when passed to the long setter, so a null from the provider would
   * throw at that point.
   */
  private final Provider<Long> getDevicePairedDelayProvider;

  private final Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider;

  public LoadingViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<Long> getDevicePairedDelayProvider,
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.getDevicePairedDelayProvider = getDevicePairedDelayProvider;
    this.isDevicePairedUseCaseProvider = isDevicePairedUseCaseProvider;
  }

  public static MembersInjector<LoadingViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<Long> getDevicePairedDelayProvider,
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider) {
    return new LoadingViewModel_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, getDevicePairedDelayProvider, isDevicePairedUseCaseProvider);
  }

  /**
   * The hook comes after both setters, so the delay and the use case are in place before any
   * stream it builds can start a check.
   */
  @Override
  public void injectMembers(LoadingViewModel instance) {
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetGetDevicePairedDelay(instance, getDevicePairedDelayProvider.get());
    injectSetIsDevicePairedUseCase(instance, isDevicePairedUseCaseProvider.get());
    // Injecting the same instance a second time calls the hook again, but the hook's own guard
    // keeps the streams from being rebuilt.
    injectGetPostConstructHook(instance);
  }

  /**
   * Static forwarders that let another injector apply one setter, or the hook, without this class.
   */
  public static void injectSetGetDevicePairedDelay(LoadingViewModel instance,
      long getDevicePairedDelay) {
    instance.setGetDevicePairedDelay(getDevicePairedDelay);
  }

  public static void injectSetIsDevicePairedUseCase(LoadingViewModel instance,
      IsDevicePairedUseCase isDevicePairedUseCase) {
    instance.setIsDevicePairedUseCase(isDevicePairedUseCase);
  }

  /**
   * Returns whatever the hook returns, which for LoadingViewModel is always null because
   * onPostConstruct returns null.
   */
  public static Void injectGetPostConstructHook(LoadingViewModel instance) {
    return instance.getPostConstructHook();
  }
}
