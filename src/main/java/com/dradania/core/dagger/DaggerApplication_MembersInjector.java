/*
 * Hands a DaggerApplication the DispatchingAndroidInjector for ViewModels through its setter:
 * injectMembers draws one from the provider and passes it to the static
 * injectSetViewModelInjector, which callers already holding an injector can use directly.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {
    private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

    public DaggerApplication_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
    }

    @Override
    public void injectMembers(DaggerApplication instance) {
        // The provider is read only here, once per injectMembers, so the application gets whatever
        // instance it supplies at that moment.
        injectSetViewModelInjector(instance, this.viewModelInjectorProvider.get());
    }

    public static void injectSetViewModelInjector(DaggerApplication instance, DispatchingAndroidInjector<ViewModel> injector) {
        instance.setViewModelInjector(injector);
    }

    public static MembersInjector<DaggerApplication> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider) {
        return new DaggerApplication_MembersInjector(viewModelInjectorProvider);
    }
}
