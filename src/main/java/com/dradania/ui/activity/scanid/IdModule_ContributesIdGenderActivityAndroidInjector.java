/*
 * Registers a subcomponent for IdGenderActivity and binds its builder into the activity-keyed
 * injector-factory map. A dispatching injector can then look up IdGenderActivity's class and
 * create its injector.
 */
package com.dradania.ui.activity.scanid;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IdModule_ContributesIdGenderActivityAndroidInjector.IdGenderActivitySubcomponent.class)
public abstract class IdModule_ContributesIdGenderActivityAndroidInjector {
  /**
   * The private constructor blocks instantiation, since the class only carries abstract bindings.
   */
  private IdModule_ContributesIdGenderActivityAndroidInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(IdGenderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IdGenderActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface IdGenderActivitySubcomponent extends AndroidInjector<IdGenderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IdGenderActivity> {}
  }
}
