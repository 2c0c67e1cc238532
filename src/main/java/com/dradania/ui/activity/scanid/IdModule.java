/*
 * Declares that Dagger should generate an injector for IdGenderActivity.
 */
package com.dradania.ui.activity.scanid;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface IdModule {

    @ContributesAndroidInjector
    IdGenderActivity contributesIdGenderActivityAndroidInjector();
}
