/*
 * Fills an activity's injected members from providers. injectMembers first sets the view model
 * injector declared by the base activity. It then calls the setters for the HUD, the toast, the
 * no-connection snackbar and lastly the view model. Each value comes from a separate get() on its
 * provider, so scoping decides whether instances are shared. Because the view model is set last, a
 * setter that read it during injection would still see null.
 */
package com.dradania.ui.activity.pairing;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevicePairingActivity_MembersInjector implements MembersInjector<DevicePairingActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for view models that the base activity's setter
   * receives.
   */
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  private final Provider<HudComponent> hudComponentProvider;

  private final Provider<ToastComponent> toastComponentProvider;

  private final Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider;

  private final Provider<DevicePairingViewModel> devicePairingViewModelProvider;

  /**
   * Keeps the providers only; no get() call happens until injectMembers runs.
   */
  public DevicePairingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<ToastComponent> toastComponentProvider,
      Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider,
      Provider<DevicePairingViewModel> devicePairingViewModelProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.hudComponentProvider = hudComponentProvider;
    this.toastComponentProvider = toastComponentProvider;
    this.noConnectionSnackbarComponentProvider = noConnectionSnackbarComponentProvider;
    this.devicePairingViewModelProvider = devicePairingViewModelProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DevicePairingActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
      Provider<HudComponent> hudComponentProvider,
      Provider<ToastComponent> toastComponentProvider,
      Provider<NoConnectionSnackbarComponent> noConnectionSnackbarComponentProvider,
      Provider<DevicePairingViewModel> devicePairingViewModelProvider) {
    return new DevicePairingActivity_MembersInjector(
        viewModelInjectorProvider,
        hudComponentProvider,
        toastComponentProvider,
        noConnectionSnackbarComponentProvider,
        devicePairingViewModelProvider);
  }

  @Override
  public void injectMembers(DevicePairingActivity instance) {
    // The base class member is injected before the subclass setters, matching the order of the
    // class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    injectSetHudComponent(instance, hudComponentProvider.get());
    injectSetToastComponent(instance, toastComponentProvider.get());
    injectSetNoConnectionSnackbarComponent(instance, noConnectionSnackbarComponentProvider.get());
    injectSetDevicePairingViewModel(instance, devicePairingViewModelProvider.get());
  }

  /**
   * These static helpers set one member each, so a caller can inject a single dependency without
   * building the whole injector.
   */
  public static void injectSetHudComponent(
      DevicePairingActivity instance, HudComponent hudComponent) {
    instance.setHudComponent(hudComponent);
  }

  public static void injectSetToastComponent(
      DevicePairingActivity instance, ToastComponent toastComponent) {
    instance.setToastComponent(toastComponent);
  }

  public static void injectSetNoConnectionSnackbarComponent(
      DevicePairingActivity instance, NoConnectionSnackbarComponent noConnectionSnackbarComponent) {
    instance.setNoConnectionSnackbarComponent(noConnectionSnackbarComponent);
  }

  public static void injectSetDevicePairingViewModel(
      DevicePairingActivity instance, DevicePairingViewModel devicePairingViewModel) {
    instance.setDevicePairingViewModel(devicePairingViewModel);
  }
}
