/*
 * Dagger wiring for the alert dialog in two nested levels. A view-model subcomponent, keyed into
 * the ViewModel injector map, installs the fragment module, and that module's own subcomponent,
 * keyed into the Fragment injector map, injects AlertDialogFragment. The fragment-scoped install
 * module reads the request code from the fragment's arguments and binds it under
 * NAME_REQUEST_CODE, which is how the fragment's setRequestCode receives it.
 */
package com.dradania.ui.fragment.alert;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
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

@Module(includes = {AlertDialogModule.AlertDialogViewModelModule.class})
public interface AlertDialogModule {
  // Qualifier that ties the provided request code to the fragment's @Named setter.
  String NAME_REQUEST_CODE = "com.dradania.ui.fragment.alert.AlertDialogModule.NAME_REQUEST_CODE";

  @Module(subcomponents = {AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.class})
  interface AlertDialogFragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(AlertDialogFragment.class)
    AndroidInjector.Factory<? extends Fragment> bindsToInjectorFactory(
        AlertDialogFragmentSubcomponent.Builder param);

    @Module
    class AlertDialogFragmentInstallModule {
      @Provides
      @Named(NAME_REQUEST_CODE)
      int providesRequestCode(AlertDialogFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? 0 : arguments.getInt(AlertDialogFragment.ARGUMENT_REQUEST_CODE);
      }
    }

    @Subcomponent(modules = {AlertDialogFragmentInstallModule.class})
    @FragmentScope
    interface AlertDialogFragmentSubcomponent extends AndroidInjector<AlertDialogFragment> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<AlertDialogFragment> {
      }
    }
  }

  @Module(subcomponents = {AlertDialogViewModelModule.AlertDialogViewModelSubcomponent.class})
  interface AlertDialogViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AlertDialogViewModel.class)
    AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(
        AlertDialogViewModelSubcomponent.Builder param);

    @FragmentViewModelScope
    @Subcomponent(modules = {AlertDialogFragmentModule.class})
    interface AlertDialogViewModelSubcomponent extends AndroidInjector<AlertDialogViewModel> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<AlertDialogViewModel> {
      }
    }
  }
}
