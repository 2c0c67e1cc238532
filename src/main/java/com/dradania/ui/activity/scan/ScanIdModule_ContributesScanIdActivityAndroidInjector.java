/*
 * Binds ScanIdActivity's subcomponent builder into the map of activity injector factories under
 * ScanIdActivity.class, so Dagger's Android injection can find an injector for that activity.
 */
package com.dradania.ui.activity.scan;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ScanIdModule_ContributesScanIdActivityAndroidInjector.ScanIdActivitySubcomponent.class)
public abstract class ScanIdModule_ContributesScanIdActivityAndroidInjector {
  private ScanIdModule_ContributesScanIdActivityAndroidInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ScanIdActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanIdActivitySubcomponent.Builder builder);

  /**
   * The subcomponent injects only ScanIdActivity and lists no modules of its own.
   */
  @Subcomponent
  public interface ScanIdActivitySubcomponent extends AndroidInjector<ScanIdActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanIdActivity> {}
  }
}
