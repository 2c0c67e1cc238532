/*
 * Dagger module that includes Dagger's support injection module and declares a map of ViewModel
 * injector factories keyed by ViewModel class, which may be empty.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

@dagger.Module(includes = dagger.android.support.AndroidSupportInjectionModule.class)
public interface AndroidSupportInjectionModule {

    @Multibinds()
    Map<Class<? extends ViewModel>, AndroidInjector.Factory<? extends ViewModel>> viewModelInjectorFactories();
}
