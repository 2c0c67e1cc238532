/*
 * Implements HasViewModelInjector by handing out, from viewModelInjector, the injector that the
 * @Inject setter stored; it stays null until that setter runs.
 */
package com.dradania.core.dagger;

import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.support.v4.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * Base of the app's dialog fragments: injects its ViewModel and itself when attached, as
 * DaggerAppCompatActivity does for activities.
 */
public abstract class DaggerDialogFragment extends DialogFragment
        implements HasViewModelInjector {

    private DispatchingAndroidInjector<ViewModel> viewModelInjector;

    @Inject
    void setViewModelInjector(DispatchingAndroidInjector<ViewModel> viewModelInjector) {
        this.viewModelInjector = viewModelInjector;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the injector is in place before the attach path
        // and later callbacks can need it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<ViewModel> viewModelInjector() {
        return viewModelInjector;
    }
}
