/*
 * Fills the activity's injectable members from three providers: the view model injector for the
 * superclass, the photo file and the view model. Each injectMembers call pulls a fresh value from
 * every provider. The static inject methods set a single member without building an injector.
 */
package com.dradania.ui.activity.adulthood;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;

import javax.inject.Provider;

public final class ConfirmAdulthoodActivity_MembersInjector implements MembersInjector<ConfirmAdulthoodActivity> {
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<File> photoFileProvider;

  private final Provider<ConfirmAdulthoodViewModel> confirmAdultViewModelProvider;

  public ConfirmAdulthoodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<File> photoFileProvider,
      Provider<ConfirmAdulthoodViewModel> confirmAdultViewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.photoFileProvider = photoFileProvider;
    this.confirmAdultViewModelProvider = confirmAdultViewModelProvider;
  }

  public static MembersInjector<ConfirmAdulthoodActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<File> photoFileProvider,
      Provider<ConfirmAdulthoodViewModel> confirmAdultViewModelProvider) {
    return new ConfirmAdulthoodActivity_MembersInjector(
        viewModelInjectorProvider, photoFileProvider, confirmAdultViewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmAdulthoodActivity instance) {
    // Superclass members are set first, then the photo file, then the view model.
    DaggerAppCompatActivity_MembersInjector
        .injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    injectSetPhotoFile(instance, photoFileProvider.get());
    injectSetConfirmAdultViewModel(instance, confirmAdultViewModelProvider.get());
  }

  public static void injectSetPhotoFile(ConfirmAdulthoodActivity instance, File photoFile) {
    instance.setPhotoFile(photoFile);
  }

  public static void injectSetConfirmAdultViewModel(ConfirmAdulthoodActivity instance,
      ConfirmAdulthoodViewModel confirmAdultViewModel) {
    instance.setConfirmAdultViewModel(confirmAdultViewModel);
  }
}
