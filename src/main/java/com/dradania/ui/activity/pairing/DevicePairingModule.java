/*
 * Dagger wiring for pairing. It declares two subcomponents, one injecting the view model and one
 * the activity, each entered into a map of injector factories keyed by class. The view model
 * subcomponent installs DevicePairingActivityModule, so the activity subcomponent is its child and
 * can use view-model-scoped bindings. Inside the view model graph, the view model is also bound as
 * NoConnectionSnackbarListener.
 */
package com.dradania.ui.activity.pairing;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarListener;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = DevicePairingModule.DevicePairingViewModelModule.class)
public interface DevicePairingModule {

    @Module(subcomponents = DevicePairingModule.DevicePairingViewModelModule.DevicePairingViewModelSubcomponent.class)
    interface DevicePairingViewModelModule {

        /**
         * Adds the view model subcomponent's builder to the ViewModel injector map under
         * DevicePairingViewModel, so a dispatching injector can find it by class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DevicePairingViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(DevicePairingViewModelSubcomponent.Builder builder);

        @ActivityViewModelScope
        @Subcomponent(modules = {DevicePairingViewModelInstallModule.class, DevicePairingActivityModule.class})
        interface DevicePairingViewModelSubcomponent extends AndroidInjector<DevicePairingViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<DevicePairingViewModel> {
            }
        }

        @Module
        abstract class DevicePairingViewModelInstallModule {

            /**
             * Any request for NoConnectionSnackbarListener in this graph gets the view model
             * itself, which must be injectable here.
             */
            @Binds
            abstract NoConnectionSnackbarListener bindsToNoConnectionSnackbarListener(DevicePairingViewModel devicePairingViewModel);

        }

    }

    @Module(subcomponents = DevicePairingModule.DevicePairingActivityModule.DevicePairingActivitySubcomponent.class)
    interface DevicePairingActivityModule {

        /**
         * Adds the activity subcomponent's builder to the Activity injector map under
         * DevicePairingActivity.
         */
        @Binds
        @IntoMap
        @ActivityKey(DevicePairingActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(DevicePairingActivitySubcomponent.Builder builder);

        /**
         * Code in the activity subcomponent that asks for a plain Activity receives the pairing
         * activity.
         */
        @Binds
        Activity bindsToActivity(DevicePairingActivity devicePairingActivity);

        /**
         * Bindings marked ActivityScope get one instance for each activity subcomponent instance.
         */
        @ActivityScope
        @Subcomponent
        interface DevicePairingActivitySubcomponent extends AndroidInjector<DevicePairingActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<DevicePairingActivity> {
            }
        }

    }

}
