/*
 * Members injector for DaggerAppCompatActivity. It holds a provider of the ViewModel dispatching
 * injector, and on each injectMembers call it fetches a value and passes it to the activity's
 * package-private setter. The static helpers let other code build this injector or set the value
 * without an instance.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerAppCompatActivity_MembersInjector
        implements MembersInjector<DaggerAppCompatActivity> {

    private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;

    public DaggerAppCompatActivity_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
    }

    public static MembersInjector<DaggerAppCompatActivity> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjector) {
        return new DaggerAppCompatActivity_MembersInjector(viewModelInjector);
    }

    /**
     * 이 함수는 @Inject 어노테이션이 적힌 곳에 초기값을 할당해 주는 코드가 자동 생성된 부분.
     */
    @Override
    public void injectMembers(DaggerAppCompatActivity instance) {
        // The provider is called on every injection, so whether the value is new or shared depends
        // on its binding.
        injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
    }

    public static void injectSetViewModelInjector(DaggerAppCompatActivity instance, DispatchingAndroidInjector<ViewModel> injector) {
        instance.setViewModelInjector(injector);
    }
}
