/*
 * Declares how the confirmation screen and its view model are built by dependency injection. The
 * view model gets its own subcomponent, which is registered in the ViewModel injector map under
 * its class. That subcomponent installs the activity module, whose activity subcomponent is
 * registered in the Activity injector map, so the activity subcomponent is a child of the view
 * model's. Inside the activity subcomponent, the photo path from the launching intent becomes a
 * named File.
 */
package com.dradania.ui.activity.adulthood;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.os.Bundle;

import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import java.io.File;

import javax.inject.Named;

@Module(includes = ConfirmAdulthoodModule.ConfirmAdulthoodViewModelModule.class)
public interface ConfirmAdulthoodModule {

    /**
     * Qualifier that ties the File provided below to the activity's setPhotoFile parameter.
     */
    String NAME_PHOTO_FILE = "com.dradania.ui.activity.adult.ConfirmAdulthoodModule.NAME_PHOTO_FILE";

    @Module(subcomponents = ConfirmAdulthoodActivityModule.ConfirmAdulthoodActivitySubcomponent.class)
    interface ConfirmAdulthoodActivityModule {

        @Binds
        @IntoMap
        @ActivityKey(ConfirmAdulthoodActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(
                ConfirmAdulthoodActivitySubcomponent.Builder builder);

        @Module
        class ConfirmAdulthoodActivitySubcomponentInstallModule {

            @Provides
            @Named(NAME_PHOTO_FILE)
            File providesPhotoFile(final ConfirmAdulthoodActivity activity) {
                Intent intent = activity.getIntent();
                // When the intent, its extras or the path extra is missing, this falls back to an
                // empty path instead of null, because the factory calling this method rejects a
                // null result.
                if (intent == null) {
                    return new File("");
                }

                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return new File("");
                }

                return new File(extras.getString(ConfirmAdulthoodActivity.EXTRA_PHOTO_FILEPATH, ""));
            }
        }

        @ActivityScope
        @Subcomponent(modules = ConfirmAdulthoodActivitySubcomponentInstallModule.class)
        interface ConfirmAdulthoodActivitySubcomponent extends AndroidInjector<ConfirmAdulthoodActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<ConfirmAdulthoodActivity> {
            }
        }
    }

    @Module(subcomponents = ConfirmAdulthoodViewModelModule.ConfirmAdulthoodViewModelSubcomponent.class)
    interface ConfirmAdulthoodViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ConfirmAdulthoodViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(
                ConfirmAdulthoodViewModelSubcomponent.Builder builder);

        /**
         * Because the activity module is installed in this subcomponent, the activity subcomponent
         * is nested inside the view-model scope.
         */
        @ActivityViewModelScope
        @Subcomponent(modules = ConfirmAdulthoodActivityModule.class)
        interface ConfirmAdulthoodViewModelSubcomponent extends AndroidInjector<ConfirmAdulthoodViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<ConfirmAdulthoodViewModel> {
            }
        }
    }
}
