/*
 * Dagger Factory for NoConnectionSnackbarComponent. It holds one provider for the activity and one
 * for the retry listener. Each get call reads both providers and builds a fresh component, so no
 * instance is cached here.
 */
package com.dradania.ui.component.noconnection;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionSnackbarComponent_Factory implements Factory<NoConnectionSnackbarComponent> {
  private final Provider<Activity> activityProvider;

  private final Provider<NoConnectionSnackbarListener> noConnectionSnackbarListenerProvider;

  public NoConnectionSnackbarComponent_Factory(Provider<Activity> activityProvider,
      Provider<NoConnectionSnackbarListener> noConnectionSnackbarListenerProvider) {
    this.activityProvider = activityProvider;
    this.noConnectionSnackbarListenerProvider = noConnectionSnackbarListenerProvider;
  }

  @Override
  public NoConnectionSnackbarComponent get() {
    return new NoConnectionSnackbarComponent(activityProvider.get(), noConnectionSnackbarListenerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers; it does the same as calling the constructor.
   */
  public static Factory<NoConnectionSnackbarComponent> create(Provider<Activity> activityProvider,
      Provider<NoConnectionSnackbarListener> noConnectionSnackbarListenerProvider) {
    return new NoConnectionSnackbarComponent_Factory(activityProvider, noConnectionSnackbarListenerProvider);
  }
}
