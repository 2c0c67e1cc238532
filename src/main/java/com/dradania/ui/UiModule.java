/*
 * Combines the activity and mapper binding modules into a single module.
 */
package com.dradania.ui;

import com.dradania.ui.activity.ActivityModule;
import com.dradania.ui.mapper.MapperModule;

import dagger.Module;

@Module(includes = {
    ActivityModule.class,
    MapperModule.class
})
public interface UiModule {
}
