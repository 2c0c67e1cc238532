/*
 * Dagger factory for DeviceParingRequiredUseCase. get() builds an instance with the empty
 * constructor and then calls its three setters with provider values, since the class receives its
 * dependencies by method injection; each get() returns a new object.
 */
package com.dradania.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceParingRequiredUseCase_Factory implements Factory<DeviceParingRequiredUseCase> {
  private final Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider;

  private final Provider<Long> repeatDelayProvider;

  private final Provider<Long> retryDelayProvider;

  public DeviceParingRequiredUseCase_Factory(
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    this.isDevicePairedUseCaseProvider = isDevicePairedUseCaseProvider;
    this.repeatDelayProvider = repeatDelayProvider;
    this.retryDelayProvider = retryDelayProvider;
  }

  @Override
  public DeviceParingRequiredUseCase get() {
    // Setters run right after construction, and the stream is built only on first use, so it sees
    // all three values.
    DeviceParingRequiredUseCase instance = newDeviceParingRequiredUseCase();
    DeviceParingRequiredUseCase_MembersInjector.injectSetIsDevicePairedUseCase(instance, isDevicePairedUseCaseProvider.get());
    // Provider<Long> results are unboxed to long here, so a null from a delay provider throws
    // NullPointerException.
    DeviceParingRequiredUseCase_MembersInjector.injectSetRepeatDelay(instance, repeatDelayProvider.get());
    DeviceParingRequiredUseCase_MembersInjector.injectSetRetryDelay(instance, retryDelayProvider.get());
    return instance;
  }

  public static Factory<DeviceParingRequiredUseCase> create(
      Provider<IsDevicePairedUseCase> isDevicePairedUseCaseProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    return new DeviceParingRequiredUseCase_Factory(isDevicePairedUseCaseProvider, repeatDelayProvider, retryDelayProvider);
  }

  public static DeviceParingRequiredUseCase newDeviceParingRequiredUseCase() {
    return new DeviceParingRequiredUseCase();
  }
}
