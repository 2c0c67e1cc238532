/*
 * Declares the Dagger bindings that connect the update dialog fragment and its view model. The
 * outer module includes the view model module. That module binds a subcomponent builder into a map
 * keyed by the view model class. The view model subcomponent installs the fragment module, which
 * binds a fragment subcomponent builder into a map keyed by the fragment class. The fragment
 * subcomponent's install module then supplies the request code under the NAME_REQUEST_CODE
 * qualifier.
 */
package com.dradania.ui.fragment.update;

import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.FragmentScope;
import com.dradania.core.dagger.FragmentViewModelScope;
import com.dradania.core.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import javax.inject.Named;

@Module(
        includes = {
                AppUpdateDialogModule.AppUpdateDialogViewModelModule.class
        }
)
public interface AppUpdateDialogModule {

    // Must match the @Named qualifier on the fragment's setRequestCode, or the int binding is not
    // found.
    String NAME_REQUEST_CODE = "com.dradania.ui.fragment.update.AppUpdateDialogModule.NAME_REQUEST_CODE";

    @Module(
            subcomponents = AppUpdateDialogViewModelModule.AppUpdateDialogViewModelSubcomponent.class
    )
    interface AppUpdateDialogViewModelModule {

        /**
         * A dispatching injector finds this builder by the view model's class key and uses it to
         * inject AppUpdateDialogViewModel instances.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AppUpdateDialogViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(
                AppUpdateDialogViewModelSubcomponent.Builder builder);

        @FragmentViewModelScope
        @Subcomponent(modules = AppUpdateDialogFragmentModule.class)
        interface AppUpdateDialogViewModelSubcomponent extends AndroidInjector<AppUpdateDialogViewModel> {

            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<AppUpdateDialogViewModel> {
            }
        }
    }

    @Module(
            subcomponents = AppUpdateDialogFragmentModule.AppUpdateDialogFragmentSubcomponent.class
    )
    interface AppUpdateDialogFragmentModule {

        /**
         * Registers the fragment subcomponent builder under AppUpdateDialogFragment.class, so
         * fragment injection is resolved inside the view model subcomponent that installs this
         * module.
         */
        @Binds
        @IntoMap
        @FragmentKey(AppUpdateDialogFragment.class)
        AndroidInjector.Factory<? extends Fragment> bindsToInjectorFactory(
                AppUpdateDialogFragmentSubcomponent.Builder builder);

        @FragmentScope
        @Subcomponent(modules = AppUpdateDialogFragmentInstallModule.class)
        interface AppUpdateDialogFragmentSubcomponent extends AndroidInjector<AppUpdateDialogFragment> {

            @Subcomponent.Builder
            abstract class Builder
                    extends AndroidInjector.Builder<AppUpdateDialogFragment> {
            }
        }

        @Module
        class AppUpdateDialogFragmentInstallModule {

            @Provides
            @Named(NAME_REQUEST_CODE)
            int providesRequestCode(final AppUpdateDialogFragment fragment) {
                // Falls back to 0 when there are no arguments; otherwise it returns the stored
                // code, and getInt also returns 0 if the key is absent, for example MIN_VALUE
                // after show(activity).
                return fragment.getArguments() == null
                        ? 0
                        : fragment.getArguments()
                        .getInt(AppUpdateDialogFragment.ARGUMENT_REQUEST_CODE);
            }
        }
    }
}
