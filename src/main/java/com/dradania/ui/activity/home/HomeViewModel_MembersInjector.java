/*
 * Fills a HomeViewModel's dependencies through its setter methods, then runs its two
 * post-construct hooks. Each dependency comes from a Provider held in a field, and injectMembers
 * calls each provider's get() once per call before passing the value on. The two injectors
 * declared on DaggerViewModel are set first, through DaggerViewModel_MembersInjector. The view
 * model's own values come next and the hooks come last, so the hooks run only after every setter
 * has been called. The public static inject methods let other code apply a single setter or hook
 * on its own.
 */
package com.dradania.ui.activity.home;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.usecase.DeviceParingRequiredUseCase;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.GetNightclubAppUpdateUseCase;
import com.dradania.domain.usecase.RegisterVisitUseCase;
import com.dradania.domain.usecase.ScanQrCodeUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * The activity and fragment injectors in these first two providers belong to the DaggerViewModel
   * base type, so they are passed to that type's injector rather than to a HomeViewModel setter.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<String> appIdProvider;

  private final Provider<String> scenarioIdProvider;

  /**
   * Held boxed as Long. The value is unboxed to long when it is passed to
   * injectSetGetNightclubAppUpdateDelay, so a provider that returned null would throw a
   * NullPointerException at that point.
   */
  private final Provider<Long> getNightclubAppUpdateDelayProvider;

  private final Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider;

  private final Provider<ScanQrCodeUseCase> scanQrCodeUseCaseProvider;

  private final Provider<RegisterVisitUseCase> registerVisitUseCaseProvider;

  private final Provider<DeviceParingRequiredUseCase> deviceParingRequiredUseCaseProvider;

  private final Provider<GetNightclubAppUpdateUseCase> getNightclubAppUpdateUseCaseProvider;

  /**
   * Only stores the providers and calls none of them; no dependency is obtained until
   * injectMembers runs.
   */
  public HomeViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<String> appIdProvider,
      Provider<String> scenarioIdProvider,
      Provider<Long> getNightclubAppUpdateDelayProvider,
      Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider,
      Provider<ScanQrCodeUseCase> scanQrCodeUseCaseProvider,
      Provider<RegisterVisitUseCase> registerVisitUseCaseProvider,
      Provider<DeviceParingRequiredUseCase> deviceParingRequiredUseCaseProvider,
      Provider<GetNightclubAppUpdateUseCase> getNightclubAppUpdateUseCaseProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.appIdProvider = appIdProvider;
    this.scenarioIdProvider = scenarioIdProvider;
    this.getNightclubAppUpdateDelayProvider = getNightclubAppUpdateDelayProvider;
    this.getCompanyDataUseCaseProvider = getCompanyDataUseCaseProvider;
    this.scanQrCodeUseCaseProvider = scanQrCodeUseCaseProvider;
    this.registerVisitUseCaseProvider = registerVisitUseCaseProvider;
    this.deviceParingRequiredUseCaseProvider = deviceParingRequiredUseCaseProvider;
    this.getNightclubAppUpdateUseCaseProvider = getNightclubAppUpdateUseCaseProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, which it simply calls.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<String> appIdProvider,
      Provider<String> scenarioIdProvider,
      Provider<Long> getNightclubAppUpdateDelayProvider,
      Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider,
      Provider<ScanQrCodeUseCase> scanQrCodeUseCaseProvider,
      Provider<RegisterVisitUseCase> registerVisitUseCaseProvider,
      Provider<DeviceParingRequiredUseCase> deviceParingRequiredUseCaseProvider,
      Provider<GetNightclubAppUpdateUseCase> getNightclubAppUpdateUseCaseProvider) {
    return new HomeViewModel_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, appIdProvider, scenarioIdProvider, getNightclubAppUpdateDelayProvider, getCompanyDataUseCaseProvider, scanQrCodeUseCaseProvider, registerVisitUseCaseProvider, deviceParingRequiredUseCaseProvider, getNightclubAppUpdateUseCaseProvider);
  }

  /**
   * Every provider's get() is called again on each injection. Whether two HomeViewModel instances
   * share an object therefore depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetAppId(instance, appIdProvider.get());
    injectSetScenarioId(instance, scenarioIdProvider.get());
    injectSetGetNightclubAppUpdateDelay(instance, getNightclubAppUpdateDelayProvider.get());
    injectSetGetCompanyDataUseCase(instance, getCompanyDataUseCaseProvider.get());
    injectSetScanQrCodeUseCase(instance, scanQrCodeUseCaseProvider.get());
    injectSetRegisterVisitUseCase(instance, registerVisitUseCaseProvider.get());
    injectSetDeviceParingRequiredUseCase(instance, deviceParingRequiredUseCaseProvider.get());
    injectSetGetNightclubAppUpdateUseCase(instance, getNightclubAppUpdateUseCaseProvider.get());
    // The hooks come after all ten setters, so whatever they do can rely on every field being set;
    // their Void results are dropped.
    injectGetPostConstructHook(instance);
    // The second hook always runs after the first, and that is the only ordering between the two
    // that this class fixes.
    injectGetPostPostConstructHook(instance);
  }

  /**
   * Each static setter forwards one value unchanged. They are public and static so another
   * injector can apply one setter alone, as this class does with DaggerViewModel_MembersInjector.
   */
  public static void injectSetAppId(HomeViewModel instance, String appId) {
    instance.setAppId(appId);
  }

  public static void injectSetScenarioId(HomeViewModel instance, String scenarioId) {
    instance.setScenarioId(scenarioId);
  }

  public static void injectSetGetNightclubAppUpdateDelay(HomeViewModel instance,
      long getNightclubAppUpdateDelay) {
    instance.setGetNightclubAppUpdateDelay(getNightclubAppUpdateDelay);
  }

  public static void injectSetGetCompanyDataUseCase(HomeViewModel instance,
      GetCompanyDataUseCase getCompanyDataUseCase) {
    instance.setGetCompanyDataUseCase(getCompanyDataUseCase);
  }

  public static void injectSetScanQrCodeUseCase(HomeViewModel instance,
      ScanQrCodeUseCase scanQrCodeUseCase) {
    instance.setScanQrCodeUseCase(scanQrCodeUseCase);
  }

  public static void injectSetRegisterVisitUseCase(HomeViewModel instance,
      RegisterVisitUseCase registerVisitUseCase) {
    instance.setRegisterVisitUseCase(registerVisitUseCase);
  }

  public static void injectSetDeviceParingRequiredUseCase(HomeViewModel instance,
      DeviceParingRequiredUseCase deviceParingRequiredUseCase) {
    instance.setDeviceParingRequiredUseCase(deviceParingRequiredUseCase);
  }

  public static void injectSetGetNightclubAppUpdateUseCase(HomeViewModel instance,
      GetNightclubAppUpdateUseCase getNightclubAppUpdateUseCase) {
    instance.setGetNightclubAppUpdateUseCase(getNightclubAppUpdateUseCase);
  }

  /**
   * Calling the getter is what triggers the hook. Its type is Void, so the value handed back can
   * only be null.
   */
  public static Void injectGetPostConstructHook(HomeViewModel instance) {
    return instance.getPostConstructHook();
  }

  public static Void injectGetPostPostConstructHook(HomeViewModel instance) {
    return instance.getPostPostConstructHook();
  }
}
