/*
 * Dagger Factory that builds a fresh ToastComponent on every get call, reading the activity from
 * its provider at that moment, so nothing is cached here.
 */
package com.dradania.ui.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastComponent_Factory implements Factory<ToastComponent> {
  private final Provider<Activity> activityProvider;

  public ToastComponent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToastComponent get() {
    return new ToastComponent(activityProvider.get());
  }

  public static Factory<ToastComponent> create(Provider<Activity> activityProvider) {
    return new ToastComponent_Factory(activityProvider);
  }
}
