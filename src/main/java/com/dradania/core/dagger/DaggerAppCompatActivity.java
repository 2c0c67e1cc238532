/*
 * Base AppCompat activity that stores an injected ViewModel dispatching injector and exposes it
 * through HasViewModelInjector. On creation it runs AndroidSupportInjection, so its ViewModel and
 * then the activity itself are injected.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public abstract class DaggerAppCompatActivity extends AppCompatActivity
        implements HasViewModelInjector {

    private DispatchingAndroidInjector<ViewModel> viewModelInjector;

    // @Inject 어노테이션이 사용된 함수는 그 함수가 외부로 부터 초기 setter로 사용됨을 의미
    @Inject
    void setViewModelInjector(DispatchingAndroidInjector<ViewModel> viewModelInjector) {
        this.viewModelInjector = viewModelInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity's injected fields are only set once this call
        // returns.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public AndroidInjector<ViewModel> viewModelInjector() {
        return viewModelInjector;
    }
}
