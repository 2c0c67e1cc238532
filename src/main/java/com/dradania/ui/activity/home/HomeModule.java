/*
 * Declares the dependency wiring for the home screen: one subcomponent injects HomeActivity and
 * another injects HomeViewModel. Each subcomponent's builder is registered in a class-keyed map so
 * a dispatching injector can find it. The view-model subcomponent installs its own bindings
 * together with HomeActivityModule, which declares the activity subcomponent and binds Activity to
 * HomeActivity. Three string constants act as @Named qualifiers for the update delay, app id and
 * scenario id values provided inside the view-model subcomponent.
 */
package com.dradania.ui.activity.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.res.Resources;

import com.dradania.BuildConfig;
import com.dradania.R;
import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;
import com.dradania.ui.fragment.alert.AlertDialogListener;
import com.dradania.ui.fragment.alert.AlertDialogModule;
import com.dradania.ui.fragment.update.AppUpdateDialogListener;
import com.dradania.ui.fragment.update.AppUpdateDialogModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import javax.inject.Named;

@Module(includes = HomeModule.HomeViewModelModule.class)
public interface HomeModule {
    String NAME_GET_NIGHTCLUB_APP_UPDATE_DELAY = "com.dradania.ui.activity.home.NAME_GET_NIGHTCLUB_APP_UPDATE_DELAY";
    String NAME_APP_ID = "com.dradania.ui.activity.home.NAME_APP_ID";
    String NAME_SCENARIO_ID = "com.dradania.ui.activity.home.NAME_SCENARIO_ID";

    @Module(subcomponents = HomeViewModelModule.HomeViewModelSubcomponent.class)
    interface HomeViewModelModule {
        @Module
        abstract class HomeViewModelInstallModule {
            @Provides
            @Named(NAME_GET_NIGHTCLUB_APP_UPDATE_DELAY)
            static long getNightclubAppUpdateDelay(Resources resources) {
                // The resource is an int widened to long for this binding, so its range stays that
                // of an int.
                return resources.getInteger(R.integer.activity_home__get_nightclub_app_update_delay);
            }

            @Provides
            @Named(NAME_APP_ID)
            static String getAppId() {
                // Returns a build-time constant; the app id factory wraps this in a null check, so
                // a null value fails at injection rather than later.
                return BuildConfig.YOTI_APPLICATION_ID;
            }

            @Provides
            @Named(NAME_SCENARIO_ID)
            static String getScenarioId() {
                return BuildConfig.YOTI_SCENARIO_ID;
            }

            /**
             * Both listener interfaces resolve to the HomeViewModel being injected, so anything in
             * this subcomponent that asks for either listener receives that view model.
             */
            @Binds
            abstract AlertDialogListener bindsToAlertDialogListener(HomeViewModel homeViewModel);

            @Binds
            abstract AppUpdateDialogListener bindsToAppUpdateDialogListener(HomeViewModel homeViewModel);
        }

        @ActivityViewModelScope
        @Subcomponent(modules = {
                HomeViewModelInstallModule.class,
                HomeActivityModule.class
        })
        interface HomeViewModelSubcomponent extends AndroidInjector<HomeViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<HomeViewModel> {
            }
        }

        /**
         * Registers this builder under HomeViewModel.class in the map of ViewModel injector
         * factories, which the DispatchingAndroidInjector<ViewModel> handed to HomeActivity looks
         * up by class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(HomeViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(final HomeViewModelSubcomponent.Builder builder);
    }

    @Module(subcomponents = HomeActivityModule.HomeActivitySubcomponent.class)
    interface HomeActivityModule {
        @Module(includes = {
                AppUpdateDialogModule.class,
                AlertDialogModule.class
        })
        interface HomeActivityInstallModule {
        }

        @ActivityScope
        @Subcomponent(modules = HomeActivityInstallModule.class)
        interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
            }
        }

        /**
         * Same registration for the activity: the builder is stored under HomeActivity.class in
         * the map of Activity injector factories.
         */
        @Binds
        @IntoMap
        @ActivityKey(HomeActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(final HomeActivitySubcomponent.Builder builder);

        /**
         * Code that asks for a plain Activity receives the HomeActivity instance this subcomponent
         * was built with.
         */
        @Binds
        Activity bindsToActivity(final HomeActivity homeActivity);
    }
}
