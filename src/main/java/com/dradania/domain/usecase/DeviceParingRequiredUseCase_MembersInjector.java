/*
 * Dagger members injector for DeviceParingRequiredUseCase that pushes the paired-check use case
 * and the repeat and retry delays into an existing instance through its package-private setters.
 * injectMembers pulls one value from each provider per call. The factory calls the static inject
 * methods directly after construction.
 */
package com.dradania.domain.usecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceParingRequiredUseCase_MembersInjector implements MembersInjector<DeviceParingRequiredUseCase> {
  private final Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider;

  private final Provider<Long> repeatDelayProvider;

  private final Provider<Long> retryDelayProvider;

  public DeviceParingRequiredUseCase_MembersInjector(
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    this.isDevicePairedUseCaseProvider = isDevicePairedUseCaseProvider;
    this.repeatDelayProvider = repeatDelayProvider;
    this.retryDelayProvider = retryDelayProvider;
  }

  public static MembersInjector<DeviceParingRequiredUseCase> create(
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    return new DeviceParingRequiredUseCase_MembersInjector(
        isDevicePairedUseCaseProvider, repeatDelayProvider, retryDelayProvider);
  }

  @Override
  public void injectMembers(DeviceParingRequiredUseCase instance) {
    // Order matches the factory: use case, repeat delay, retry delay. No setter depends on
    // another, so all that matters is that all three run before the observable is first requested.
    injectSetIsDevicePairedUseCase(instance, isDevicePairedUseCaseProvider.get());
    injectSetRepeatDelay(instance, repeatDelayProvider.get());
    injectSetRetryDelay(instance, retryDelayProvider.get());
  }

  public static void injectSetIsDevicePairedUseCase(
      DeviceParingRequiredUseCase instance, IsDevicePairedUseCase isDevicePairedUseCase) {
    instance.setIsDevicePairedUseCase(isDevicePairedUseCase);
  }

  /**
   * Takes a primitive long, so the caller unboxes the Long from the provider.
   */
  public static void injectSetRepeatDelay(DeviceParingRequiredUseCase instance, long repeatDelay) {
    instance.setRepeatDelay(repeatDelay);
  }

  public static void injectSetRetryDelay(DeviceParingRequiredUseCase instance, long retryDelay) {
    instance.setRetryDelay(retryDelay);
  }
}
