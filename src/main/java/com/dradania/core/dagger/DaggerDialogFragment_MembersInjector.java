/*
 * Members injector for DaggerDialogFragment. It reads the ViewModel dispatching injector from its
 * provider on every injectMembers call and hands it to the fragment's setViewModelInjector. The
 * static create and injectSetViewModelInjector methods build this injector or set the value
 * directly.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerDialogFragment_MembersInjector implements MembersInjector<DaggerDialogFragment> {
    private final Provider<DispatchingAndroidInjector<ViewModel>>
            viewModelInjectorProvider;

    public DaggerDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider){
        this.viewModelInjectorProvider = viewModelInjectorProvider;
    }

    @Override
    public void injectMembers(DaggerDialogFragment instance) {
        // The provider is read on each call; nothing is cached here.
        injectSetViewModelInjector(instance, this.viewModelInjectorProvider.get());
    }

    public static void injectSetViewModelInjector(DaggerDialogFragment instance, DispatchingAndroidInjector<ViewModel> injector) {
        instance.setViewModelInjector(injector);
    }

    public static MembersInjector<DaggerDialogFragment> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjector) {
        return new DaggerDialogFragment_MembersInjector(viewModelInjector);
    }
}
