/*
 * Fills an EntryAcceptedActivity's injectable members from four providers, given to the
 * constructor or to the static create factory. injectMembers first passes the base class's
 * view-model injector through DaggerAppCompatActivity_MembersInjector. It then calls the
 * activity's three package-private setters in order. The static inject* helpers let each setter be
 * called on its own.
 */
package com.dradania.ui.activity.entry;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.component.HudComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryAcceptedActivity_MembersInjector
    implements MembersInjector<EntryAcceptedActivity> {
  /**
   * This one goes to the DaggerAppCompatActivity base class rather than to a setter declared in
   * EntryAcceptedActivity.
   */
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<EntryViewModel> entryViewModelProvider;

  private final Provider<HudComponent> hudComponentProvider;

  private final Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider;

  public EntryAcceptedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<EntryViewModel> entryViewModelProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.entryViewModelProvider = entryViewModelProvider;
    this.hudComponentProvider = hudComponentProvider;
    this.setVisitStateUseCaseProvider = setVisitStateUseCaseProvider;
  }

  public static MembersInjector<EntryAcceptedActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<EntryViewModel> entryViewModelProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<SetVisitStateUseCase> setVisitStateUseCaseProvider) {
    return new EntryAcceptedActivity_MembersInjector(
        viewModelInjectorProvider,
        entryViewModelProvider,
        hudComponentProvider,
        setVisitStateUseCaseProvider);
  }

  @Override
  public void injectMembers(EntryAcceptedActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
        instance, viewModelInjectorProvider.get());
    injectSetEntryViewModel(instance, entryViewModelProvider.get());
    injectSetHudComponent(instance, hudComponentProvider.get());
    injectSetSetVisitStateUseCase(instance, setVisitStateUseCaseProvider.get());
  }

  /**
   * Calling the package-private setters works only because this class is in the same package as
   * the activity.
   */
  public static void injectSetEntryViewModel(
      EntryAcceptedActivity instance, EntryViewModel entryViewModel) {
    instance.setEntryViewModel(entryViewModel);
  }

  public static void injectSetHudComponent(
      EntryAcceptedActivity instance, HudComponent hudComponent) {
    instance.setHudComponent(hudComponent);
  }

  public static void injectSetSetVisitStateUseCase(
      EntryAcceptedActivity instance, SetVisitStateUseCase setVisitStateUseCase) {
    instance.setSetVisitStateUseCase(setVisitStateUseCase);
  }
}
