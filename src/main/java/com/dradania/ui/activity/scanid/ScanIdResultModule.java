/*
 * Declares the Dagger graph for the scan-result screen as two nested subcomponents. A ViewModel
 * subcomponent, scoped with ActivityViewModelScope, has a module that declares an ActivityScope
 * subcomponent for ScanIdResultActivity. Each subcomponent's builder is bound into a multibound
 * map under its class key. Inside the activity subcomponent, the activity instance itself is
 * exposed as both Activity and AlertDialogListener, alongside whatever AlertDialogModule provides.
 */
package com.dradania.ui.activity.scanid;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;
import com.dradania.ui.fragment.alert.AlertDialogListener;
import com.dradania.ui.fragment.alert.AlertDialogModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = ScanIdResultModule.ScanIdResultViewModelModule.class)
public interface ScanIdResultModule {
    @Module(subcomponents = ScanIdResultViewModelModule.ScanIdResultViewModelSubcomponent.class)
    interface ScanIdResultViewModelModule {
        /**
         * Puts the ViewModel subcomponent's builder into the factory map under the
         * ScanIdResultViewModel key, so a lookup by that class reaches this builder.
         */
        @ViewModelKey(ScanIdResultViewModel.class)
        @Binds
        @IntoMap
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(ScanIdResultViewModelSubcomponent.Builder builder);

        @ActivityViewModelScope
        @Subcomponent(modules = ScanIdResultActivityModule.class)
        interface ScanIdResultViewModelSubcomponent extends AndroidInjector<ScanIdResultViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<ScanIdResultViewModel> {
            }
        }
    }

    @Module(subcomponents = ScanIdResultActivityModule.ScanIdResultActivitySubcomponent.class)
    interface ScanIdResultActivityModule {
        /**
         * This is the same map-binding pattern, but keyed by ScanIdResultActivity in the Activity
         * injector-factory map.
         */
        @ActivityKey(ScanIdResultActivity.class)
        @Binds
        @IntoMap
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(ScanIdResultActivitySubcomponent.Builder builder);

        @ActivityScope
        @Subcomponent(modules = ScanIdResultActivityInstallModule.class)
        interface ScanIdResultActivitySubcomponent extends AndroidInjector<ScanIdResultActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<ScanIdResultActivity> {
            }
        }

        @Module(includes = AlertDialogModule.class)
        interface ScanIdResultActivityInstallModule {
            /**
             * Both bindings return the injected ScanIdResultActivity, so anything in this graph
             * that asks for Activity or AlertDialogListener receives that same instance.
             */
            @Binds
            Activity bindsToActivity(ScanIdResultActivity activity);

            @Binds
            AlertDialogListener bindsToAlertDialogListener(ScanIdResultActivity activity);
        }
    }
}
