/*
 * Members injector for DaggerViewModel, holding one provider for the Activity dispatching injector
 * and one for the support Fragment injector. injectMembers reads both providers and passes each
 * value to the matching setter, activity first. Those setters ignore a value once their field is
 * set, so repeat calls leave the first injectors in place. The static create and setter helpers
 * build the injector or set a single value.
 */
package com.dradania.core.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerViewModel_MembersInjector implements MembersInjector<DaggerViewModel> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    public DaggerViewModel_MembersInjector( Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(DaggerViewModel instance) {
        // Both providers are read on every call, even when a setter then discards the value.
        injectSetActivityInjector(instance, this.activityInjectorProvider.get());
        injectSetSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
    }
    public static void injectSetActivityInjector(DaggerViewModel instance, DispatchingAndroidInjector<Activity> injector) {
        instance.setActivityInjector(injector);
    }
    public static void injectSetSupportFragmentInjector(DaggerViewModel instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.setSupportFragmentInjector(injector);
    }
    public static MembersInjector<DaggerViewModel> create(Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector) {
        return new DaggerViewModel_MembersInjector(activityInjector, supportFragmentInjector);
    }
}
