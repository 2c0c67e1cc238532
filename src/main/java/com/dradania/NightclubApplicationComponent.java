/*
 * Declares the application-scoped injector for NightclubApplication, built from the Android
 * support injection module and the application module, which in turn includes the API, domain and
 * UI modules.
 */
package com.dradania;

import com.dradania.core.dagger.AndroidSupportInjectionModule;
import com.dradania.core.dagger.ApplicationScope;

import dagger.Component;
import dagger.android.AndroidInjector;

@ApplicationScope
@Component(
    modules = {
        AndroidSupportInjectionModule.class,
        NightclubApplicationModule.class
    }
)
interface NightclubApplicationComponent extends AndroidInjector<NightclubApplication> {
}
