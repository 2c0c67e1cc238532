/*
 * Application entry point that exposes itself through a static accessor and builds its own
 * dependency-injection component. The instance is stored before super.onCreate runs, so anything
 * running inside that call can already read it. The init service arrives through a setter marked
 * for injection, and multidex is installed as soon as the base context is attached.
 */
package com.dradania;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.dradania.core.dagger.DaggerApplication;

import dagger.android.AndroidInjector;

import javax.inject.Inject;

public class NightclubApplication extends DaggerApplication {

  private static NightclubApplication instance;

  private NightclubApplicationInitService nightclubApplicationInitService;

  /**
   * Returns null until onCreate has run, since the static field starts unset.
   */
  public static NightclubApplication getInstance() {
    return instance;
  }

  @Inject
  void setNightclubApplicationInitService(
      NightclubApplicationInitService nightclubApplicationInitService) {
    this.nightclubApplicationInitService = nightclubApplicationInitService;
  }

  @Override
  public void onCreate() {
    NightclubApplication.instance = this;
    super.onCreate();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(base);
  }

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    return DaggerNightclubApplicationComponent.builder()
        .nightclubApplicationModule(new NightclubApplicationModule(this))
        .build();
  }
}
