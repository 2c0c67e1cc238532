/*
 * Fills an EntryViewModel's injected members in a fixed order. It sets the two Android injectors
 * of the DaggerViewModel base first, then the company data use case, and finally runs the
 * post-construct hook. The order matters because the hook reads the use case to build the view
 * model's observables; if it ran earlier, it would find that field unset.
 */
package com.dradania.ui.activity.entry;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;
import com.dradania.domain.usecase.GetCompanyDataUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryViewModel_MembersInjector implements MembersInjector<EntryViewModel> {
  /**
   * Like the other two providers, this is only read inside injectMembers, where get() supplies the
   * value for that one instance.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider;

  public EntryViewModel_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider) {  
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.getCompanyDataUseCaseProvider = getCompanyDataUseCaseProvider;
  }

  public static MembersInjector<EntryViewModel> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<GetCompanyDataUseCase> getCompanyDataUseCaseProvider) {  
      return new EntryViewModel_MembersInjector(activityInjectorProvider, supportFragmentInjectorProvider, getCompanyDataUseCaseProvider);
  }

  @Override
  public void injectMembers(EntryViewModel instance) {  
    DaggerViewModel_MembersInjector.injectSetActivityInjector(instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectSetGetCompanyDataUseCase(instance, getCompanyDataUseCaseProvider.get());
    // Runs last on purpose, since by now getCompanyDataUseCase is set. The hook's own guard makes
    // any repeat injection of the same instance a no-op.
    injectGetPostConstructHook(instance);
  }

  public static void injectSetGetCompanyDataUseCase(EntryViewModel instance, GetCompanyDataUseCase getCompanyDataUseCase) {  
    instance.setGetCompanyDataUseCase(getCompanyDataUseCase);
  }

  /**
   * Returns the hook's Void result, which is always null because onPostConstruct returns null.
   */
  public static Void injectGetPostConstructHook(EntryViewModel instance) {  
    return instance.getPostConstructHook();
  }
}
