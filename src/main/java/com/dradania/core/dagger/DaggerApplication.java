/*
 * Application base that extends Dagger's support DaggerApplication and also exposes a ViewModel
 * dispatching injector, which AndroidSupportInjection uses as the last place it looks when
 * injecting a ViewModel.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * ViewModel 주입을 지원하는 대거 어플리케이션. 이 클래스는 Application별로 상속되어 사용할 것이다.
 */
public abstract class DaggerApplication extends dagger.android.support.DaggerApplication
        implements HasViewModelInjector {

    private DispatchingAndroidInjector<ViewModel> viewModelInjector;

    @Inject()
    void setViewModelInjector(DispatchingAndroidInjector<ViewModel> viewModelInjector) {
        this.viewModelInjector = viewModelInjector;
    }

    @Override
    public AndroidInjector<ViewModel> viewModelInjector() {
        // Returns null until the setter has been injected.
        return viewModelInjector;
    }
}
