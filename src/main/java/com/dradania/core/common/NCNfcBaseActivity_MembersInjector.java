/*
 * Supplies NCNfcBaseActivity with its dependencies through a Dagger MembersInjector. It holds a
 * provider of the ViewModel injector and, on each injection, fetches a value and passes it to the
 * base activity's injection helper, adding no fields of its own.
 */
package com.dradania.core.common;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NCNfcBaseActivity_MembersInjector implements MembersInjector<NCNfcBaseActivity> {
  private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

  public NCNfcBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
  }

  public static MembersInjector<NCNfcBaseActivity> create(
      Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider) {
    return new NCNfcBaseActivity_MembersInjector(viewModelInjectorProvider);
  }

  @Override
  public void injectMembers(NCNfcBaseActivity instance) {
    // A value is read from the provider on every call, so each activity instance gets whatever the
    // provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
  }
}
