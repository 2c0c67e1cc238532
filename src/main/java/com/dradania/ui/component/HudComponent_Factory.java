/*
 * Dagger Factory that builds a new HudComponent on each get call, taking the activity from the
 * supplied provider at that moment rather than when the factory is created.
 */
package com.dradania.ui.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HudComponent_Factory implements Factory<HudComponent> {
  private final Provider<Activity> activityProvider;

  public HudComponent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HudComponent get() {
    return new HudComponent(activityProvider.get());
  }

  public static Factory<HudComponent> create(Provider<Activity> activityProvider) {
    return new HudComponent_Factory(activityProvider);
  }
}
