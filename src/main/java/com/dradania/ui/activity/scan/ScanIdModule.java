/*
 * Dagger module that asks for an Android injector subcomponent for ScanIdActivity.
 */
package com.dradania.ui.activity.scan;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface ScanIdModule {

    @ContributesAndroidInjector()
    ScanIdActivity contributesScanIdActivityAndroidInjector();
}
