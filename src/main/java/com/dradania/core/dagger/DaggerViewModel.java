/*
 * ViewModel base that receives Activity and support Fragment dispatching injectors and exposes
 * them. This lets AndroidSupportInjection use the ViewModel itself as the injector for its host
 * activity or fragment.
 */
package com.dradania.core.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class DaggerViewModel extends ViewModel
        implements HasActivityInjector, HasSupportFragmentInjector {

    private DispatchingAndroidInjector<Activity> activityInjector;
    private DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Inject
    void setActivityInjector(DispatchingAndroidInjector<Activity> activityInjector) {
        // Only the first value is kept, so a retained ViewModel injected again after its host is
        // recreated keeps its original injector.
        if (this.activityInjector == null) {
            this.activityInjector = activityInjector;
        }
    }

    @Inject
    void setSupportFragmentInjector(DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        if (this.supportFragmentInjector == null) {
            this.supportFragmentInjector = supportFragmentInjector;
        }
    }

    /**
     * Returns null until setActivityInjector has run.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
