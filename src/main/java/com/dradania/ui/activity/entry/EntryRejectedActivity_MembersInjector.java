/*
 * Fills the injected members of an EntryRejectedActivity from four providers. injectMembers first
 * sets the view-model injector of the DaggerAppCompatActivity base, then calls the activity's
 * three @Inject setters. Each value is taken from its provider at the moment of injection. Each
 * static inject method wraps a single setter, so it can also be called on its own.
 */
package com.dradania.ui.activity.entry;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.component.HudComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryRejectedActivity_MembersInjector implements MembersInjector<EntryRejectedActivity> {
  /**
   * Providers are stored instead of values: get() is called only inside injectMembers, once for
   * each activity being injected.
   */
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<EntryViewModel> entryViewModelProvider;

  private final Provider<HudComponent> hudComponentProvider;

  private final Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider;

  public EntryRejectedActivity_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<EntryViewModel> entryViewModelProvider, Provider<HudComponent> hudComponentProvider, Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider) {  
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.entryViewModelProvider = entryViewModelProvider;
    this.hudComponentProvider = hudComponentProvider;
    this.setVisitStateUseCaseProvider = setVisitStateUseCaseProvider;
  }

  /**
   * Builds a new injector around the same four providers; it adds no caching or checks of its own.
   */
  public static MembersInjector<EntryRejectedActivity> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<EntryViewModel> entryViewModelProvider, Provider<HudComponent> hudComponentProvider, Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider) {  
      return new EntryRejectedActivity_MembersInjector(viewModelInjectorProvider, entryViewModelProvider, hudComponentProvider, setVisitStateUseCaseProvider);
  }

  @Override
  public void injectMembers(EntryRejectedActivity instance) {  
    // The base class member is set first, so superclass state is in place before this class's own
    // setters run.
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    injectSetEntryViewModel(instance, entryViewModelProvider.get());
    injectSetHudComponent(instance, hudComponentProvider.get());
    injectSetSetVisitStateUseCase(instance, setVisitStateUseCaseProvider.get());
  }

  /**
   * These static methods can call the package-private setters because this class is in the
   * activity's package.
   */
  public static void injectSetEntryViewModel(EntryRejectedActivity instance, EntryViewModel entryViewModel) {  
    instance.setEntryViewModel(entryViewModel);
  }

  public static void injectSetHudComponent(EntryRejectedActivity instance, HudComponent hudComponent) {  
    instance.setHudComponent(hudComponent);
  }

  public static void injectSetSetVisitStateUseCase(EntryRejectedActivity instance, SetVisitStateUseCase setVisitStateUseCase) {  
    instance.setSetVisitStateUseCase(setVisitStateUseCase);
  }
}
