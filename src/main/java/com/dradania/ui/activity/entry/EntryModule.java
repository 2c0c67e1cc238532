/*
 * Declares the Dagger graph for the entry screens. EntryModule includes only EntryViewModelModule,
 * which registers an EntryViewModel injector factory under ViewModelKey. That view-model
 * subcomponent installs the accepted, rejected and watchlist activity modules, so each activity
 * subcomponent is its child and can see the EntryViewModel its parent was seeded with. This is how
 * EntryAcceptedActivity receives the view model through its setter. Each activity module maps its
 * activity class to its subcomponent builder and binds that activity as Activity and as
 * AlertDialogListener.
 */
package com.dradania.ui.activity.entry;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;
import com.dradania.ui.fragment.alert.AlertDialogListener;
import com.dradania.ui.fragment.alert.AlertDialogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    includes = {
      EntryModule.EntryViewModelModule.class
    }
)
public interface EntryModule {
    @dagger.Module(
            subcomponents = {
                    EntryAcceptedActivityModule.EntryAcceptedActivitySubcomponent.class
            }
    )
    interface EntryAcceptedActivityModule {
        // Puts this builder into the map of activity injector factories keyed by
        // EntryAcceptedActivity.class, which dispatching injection looks up by the activity's
        // class.
        @Binds
        @IntoMap
        @ActivityKey(EntryAcceptedActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(
                EntryAcceptedActivitySubcomponent.Builder builder);

        // Bindings marked @ActivityScope are shared within one instance of this subcomponent.
        @ActivityScope
        @Subcomponent(
                modules = {
                        EntryAcceptedActivityInstallModule.class
                }
        )
        interface EntryAcceptedActivitySubcomponent
                extends AndroidInjector<EntryAcceptedActivity> {
            // AndroidInjector.Builder seeds the subcomponent with the activity being injected, and
            // the @Binds methods below rely on that instance.
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<EntryAcceptedActivity> {
            }
        }

        @dagger.Module(
                includes = {
                        AlertDialogModule.class
                }
        )
        interface EntryAcceptedActivityInstallModule {
            // Exposes the seeded activity as a plain Activity to AlertDialogModule and to any
            // other binding that asks for one.
            @Binds
            Activity bindsToActivity(EntryAcceptedActivity activity);
            // This compiles only because EntryAcceptedActivity is assignable to
            // AlertDialogListener. A request for the listener gets the activity itself, which
            // forwards the dialog subjects to its presenter.
            @Binds
            AlertDialogListener bindsToAlertDialogListener(EntryAcceptedActivity activity);
        }

    }


    @dagger.Module(
            subcomponents = {
                    EntryRejectedActivityModule.EntryRejectedActivitySubcomponent.class
            }
    )
    interface EntryRejectedActivityModule {
        // Same pattern as the accepted-activity module, keyed by EntryRejectedActivity.class.
        @Binds
        @IntoMap
        @ActivityKey(EntryRejectedActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(
                EntryRejectedActivitySubcomponent.Builder builder);

        @ActivityScope
        @Subcomponent(
                modules = {
                        EntryRejectedActivityInstallModule.class
                }
        )
        interface EntryRejectedActivitySubcomponent
                extends AndroidInjector<EntryRejectedActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<EntryRejectedActivity> {
            }
        }

        @dagger.Module(
                includes = {
                        AlertDialogModule.class
                }
        )
        interface EntryRejectedActivityInstallModule {
            @Binds
            Activity bindsToActivity(EntryRejectedActivity activity);
            @Binds
            AlertDialogListener bindsToAlertDialogListener(EntryRejectedActivity activity);
        }

    }


    @dagger.Module(
            subcomponents = {
                    EntryWatchlistActivityModule.EntryWatchlistActivitySubcomponent.class
            }
    )
    interface EntryWatchlistActivityModule {
        // Same pattern again, keyed by EntryWatchlistActivity.class.
        @Binds
        @IntoMap
        @ActivityKey(EntryWatchlistActivity.class)
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(
                EntryWatchlistActivitySubcomponent.Builder builder);

        @ActivityScope
        @Subcomponent(
                modules = {
                        EntryWatchlistActivityInstallModule.class
                }
        )
        interface EntryWatchlistActivitySubcomponent
                extends AndroidInjector<EntryWatchlistActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<EntryWatchlistActivity> {
            }
        }

        @dagger.Module(
                includes = {
                        AlertDialogModule.class
                }
        )
        interface EntryWatchlistActivityInstallModule {
            @Binds
            Activity bindsToActivity(EntryWatchlistActivity activity);
            @Binds
            AlertDialogListener bindsToAlertDialogListener(EntryWatchlistActivity activity);
        }

    }

    @dagger.Module(
            subcomponents = {
                    EntryViewModelModule.EntryViewModelSubcomponent.class
            }
    )
    interface EntryViewModelModule {
        // Registers the view-model subcomponent builder in a map keyed by ViewModelKey, in
        // parallel with the ActivityKey maps above.
        @Binds
        @IntoMap
        @ViewModelKey(EntryViewModel.class)
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(EntryViewModelSubcomponent.Builder builder);

        // @ActivityViewModelScope sits above @ActivityScope here, because the activity
        // subcomponents are declared inside this one.
        @ActivityViewModelScope
        @Subcomponent(
                modules = {
                        EntryAcceptedActivityModule.class,
                        EntryRejectedActivityModule.class,
                        EntryWatchlistActivityModule.class
                }
        )
        interface EntryViewModelSubcomponent extends AndroidInjector<EntryViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<EntryViewModel> {
            }
        }
    }
}
