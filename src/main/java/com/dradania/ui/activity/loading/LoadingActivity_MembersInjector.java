/*
 * Injects a LoadingActivity. The view model injector declared by DaggerAppCompatActivity is set
 * first, through that type's own injector, then the snackbar component, then the LoadingViewModel.
 * Each value comes from its Provider once per injectMembers call. Only the activity's setters are
 * called here; the view model arrives as its provider returns it, and this class sets none of its
 * fields.
 */
package com.dradania.ui.activity.loading;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Belongs to the base DaggerAppCompatActivity, which is why it is set through
   * DaggerAppCompatActivity_MembersInjector instead of through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider;

  private final Provider<LoadingViewModel> loadingViewModelProvider;

  public LoadingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider,
      Provider<LoadingViewModel> loadingViewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.noConnectionSnackbarComponentProvider = noConnectionSnackbarComponentProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider,
      Provider<LoadingViewModel> loadingViewModelProvider) {
    return new LoadingActivity_MembersInjector(viewModelInjectorProvider, noConnectionSnackbarComponentProvider, loadingViewModelProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    injectSetNoConnectionSnackbarComponent(instance, noConnectionSnackbarComponentProvider.get());
    // The view model goes in last. onCreate reads it through every stream getter, so it must be
    // set before onCreate runs.
    injectSetLoadingViewModel(instance, loadingViewModelProvider.get());
  }

  /**
   * Public static forwarders let another injector apply one setter without building this injector.
   */
  public static void injectSetNoConnectionSnackbarComponent(LoadingActivity instance,
      NoConnectionSnackbarComponent noConnectionSnackbarComponent) {
    instance.setNoConnectionSnackbarComponent(noConnectionSnackbarComponent);
  }

  public static void injectSetLoadingViewModel(LoadingActivity instance,
      LoadingViewModel loadingViewModel) {
    instance.setLoadingViewModel(loadingViewModel);
  }
}
