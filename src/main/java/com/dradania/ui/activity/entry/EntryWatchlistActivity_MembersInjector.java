/*
 * Fills an EntryWatchlistActivity's dependencies from four Providers. injectMembers first hands
 * the DispatchingAndroidInjector to the base class's injector, then passes the EntryViewModel,
 * HudComponent and SetVisitStateUseCase to the activity's package-private setters. Each
 * injectMembers call asks every Provider for a value with get(), so whether instances are shared
 * between activities depends on how those Providers are bound.
 */
package com.dradania.ui.activity.entry;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.component.HudComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryWatchlistActivity_MembersInjector
    implements MembersInjector<EntryWatchlistActivity> {
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;
  private final Provider<EntryViewModel> entryViewModelProvider;
  private final Provider<HudComponent> hudComponentProvider;
  private final Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider;
  /**
   * Only stores the Providers; no value is requested from them until injectMembers runs.
   */
  public EntryWatchlistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<EntryViewModel> entryViewModelProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider
      ) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.entryViewModelProvider = entryViewModelProvider;
    this.hudComponentProvider = hudComponentProvider;
    this.setVisitStateUseCaseProvider = setVisitStateUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the Providers without calling
   * them.
   */
  public static MembersInjector<EntryWatchlistActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<EntryViewModel> entryViewModelProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider
      ) {
    return new EntryWatchlistActivity_MembersInjector(
       viewModelInjectorProvider, 
      entryViewModelProvider, 
      hudComponentProvider, 
      setVisitStateUseCaseProvider
      );
  }

  @Override
  public void injectMembers(EntryWatchlistActivity instance) {
    // The base-class injection runs first, so its view model injector is in place before this
    // class's own members are set.
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    injectSetEntryViewModel(instance, entryViewModelProvider.get());
    injectSetHudComponent(instance, hudComponentProvider.get());
    injectSetSetVisitStateUseCase(instance, setVisitStateUseCaseProvider.get());
  }

  /**
   * The static helpers live in the activity's package so they can reach its package-private
   * setters; each forwards exactly one value.
   */
  public static void injectSetEntryViewModel(
      EntryWatchlistActivity instance, EntryViewModel entryViewModel) {
    instance.setEntryViewModel(entryViewModel);
  }

  public static void injectSetHudComponent(
      EntryWatchlistActivity instance, HudComponent hudComponent) {
    instance.setHudComponent(hudComponent);
  }

  public static void injectSetSetVisitStateUseCase(
      EntryWatchlistActivity instance, SetVisitStateUseCase setVisitStateUseCase) {
    instance.setSetVisitStateUseCase(setVisitStateUseCase);
  }
}
