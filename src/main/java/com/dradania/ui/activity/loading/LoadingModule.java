/*
 * Wires the loading screen into Dagger as two nested subcomponents. LoadingViewModelModule
 * registers a subcomponent builder for LoadingViewModel in the ViewModel injector map under
 * ViewModelKey. That subcomponent installs LoadingViewModelInstallModule and
 * LoadingActivityModule, so the LoadingActivity subcomponent and its Activity map entry live
 * inside the view model's subcomponent. Inside it, the view model also serves as the
 * NoConnectionSnackbarListener, and the delay for the paired check is read from an integer
 * resource.
 */
package com.dradania.ui.activity.loading;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.res.Resources;

import com.dradania.R;
import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarListener;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import javax.inject.Named;

@Module(includes = LoadingModule.LoadingViewModelModule.class)
public interface LoadingModule {
    /**
     * Qualifier name shared by the provides method below and LoadingViewModel's delay setter. Both
     * must use this same string for Dagger to match the long.
     */
    String NAME_GET_DEVICE_PAIRED_DELAY = "com.dradania.ui.activity.loading.NAME_GET_DEVICE_PAIRED_DELAY";

    @Module(subcomponents = LoadingActivityModule.LoadingActivitySubcomponent.class)
    interface LoadingActivityModule {
        @ActivityScope
        @Subcomponent
        interface LoadingActivitySubcomponent extends AndroidInjector<LoadingActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<LoadingActivity> {
            }
        }

        /**
         * Lets code in the activity subcomponent ask for a plain Activity and receive this
         * LoadingActivity.
         */
        @Binds
        Activity bindsToActivity(LoadingActivity loadingActivity);

        @Binds
        @IntoMap
        @ActivityKey(LoadingActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(
                LoadingActivitySubcomponent.Builder builderFactory);
    }

    @Module(subcomponents = LoadingViewModelModule.LoadingViewModelSubcomponent.class)
    interface LoadingViewModelModule {
        @ActivityViewModelScope
        @Subcomponent(modules = {
                LoadingViewModelInstallModule.class,
                LoadingActivityModule.class,
        })
        interface LoadingViewModelSubcomponent extends AndroidInjector<LoadingViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<LoadingViewModel> {
            }
        }

        /**
         * Keyed by LoadingViewModel.class, so a DispatchingAndroidInjector<ViewModel> finds this
         * builder by the view model's class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(LoadingViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(
                LoadingViewModelSubcomponent.Builder builderFactory);

        @Module
        abstract class LoadingViewModelInstallModule {
            /**
             * Anything in the view model subcomponent that needs a NoConnectionSnackbarListener
             * receives the LoadingViewModel itself.
             */
            @Binds
            abstract NoConnectionSnackbarListener bindsToNoConnectionSnackbarListener(
                    LoadingViewModel loadingViewModel);

            /**
             * The int resource is widened to long, and LoadingViewModel treats it as milliseconds;
             * a resource value of 500 would delay each check result by 500 ms. Resources is not
             * bound here, so it must come from an enclosing component.
             */
            @Provides
            @Named(NAME_GET_DEVICE_PAIRED_DELAY)
            static long providesGetDevicePairedDelay(Resources resources) {
                return resources.getInteger(R.integer.activity_loading__get_device_paired_delay);
            }
        }
    }
}
