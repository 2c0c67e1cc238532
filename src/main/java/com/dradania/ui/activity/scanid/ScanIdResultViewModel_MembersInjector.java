/*
 * Fills a ScanIdResultViewModel's injected members from four providers. The activity and
 * support-fragment injectors go in first, through the base class's injector, followed by the two
 * use-case setters and finally the post-construct hook. The providers are stored at construction
 * and each one is queried with get() on every injectMembers call, so what each injection receives
 * depends on how that provider is scoped.
 */
package com.dradania.ui.activity.scanid;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.HasInternetConnectionUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanIdResultViewModel_MembersInjector implements MembersInjector<ScanIdResultViewModel> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider;

  private final Provider<HasInternetConnectionUseCase> hasInternetConnectionUseCaseProvider;

  public ScanIdResultViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider, Provider<HasInternetConnectionUseCase> hasInternetConnectionUseCaseProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.getCompanyDataUseCaseProvider = getCompanyDataUseCaseProvider;
    this.hasInternetConnectionUseCaseProvider = hasInternetConnectionUseCaseProvider;
  }

  /**
   * A static factory with the same effect as the constructor; its arguments are passed in the same
   * order.
   */
  public static MembersInjector<ScanIdResultViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider, Provider<HasInternetConnectionUseCase> hasInternetConnectionUseCaseProvider) {
    return new ScanIdResultViewModel_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, getCompanyDataUseCaseProvider, hasInternetConnectionUseCaseProvider);
  }

  @Override
  public void injectMembers(ScanIdResultViewModel instance) {
    // Base-class members are injected before this class's own.
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetGetCompanyDataUseCase(instance, getCompanyDataUseCaseProvider.get());
    injectSetHasInternetConnectionUseCase(instance, hasInternetConnectionUseCaseProvider.get());
    // This must stay last: onPostConstruct reads both use-case fields, which would still be null
    // if it ran before the setters above. Its Void result is ignored.
    injectGetPostConstructHook(instance);
  }

  public static void injectSetGetCompanyDataUseCase(ScanIdResultViewModel instance,
      GetCompanyDataUseCase getCompanyDataUseCase) {
    instance.setGetCompanyDataUseCase(getCompanyDataUseCase);
  }

  public static void injectSetHasInternetConnectionUseCase(ScanIdResultViewModel instance,
      HasInternetConnectionUseCase hasInternetConnectionUseCase) {
    instance.setHasInternetConnectionUseCase(hasInternetConnectionUseCase);
  }

  /**
   * Returns whatever getPostConstructHook returns, which with the current onPostConstruct is
   * always null.
   */
  public static Void injectGetPostConstructHook(ScanIdResultViewModel instance) {
    return instance.getPostConstructHook();
  }
}
