/*
 * Fills a HomeActivity's dependencies through its setter methods, taking one value from each of
 * four providers every time injectMembers runs. The view-model injector is set through
 * DaggerAppCompatActivity_MembersInjector's static helper, while the hud, toast and home view
 * model are set through this class's own static helpers. Those helpers can also be called directly
 * with values already in hand. Providers are held from construction and queried only at injection
 * time, so whether two injections share instances depends on how each provider is scoped.
 */
package com.dradania.ui.activity.home;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Providers are stored unresolved; get() is deferred to injectMembers, so building this object
     * creates none of the dependencies.
     */
    private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;
    private final Provider<HudComponent> hudComponentProvider;
    private final Provider<ToastComponent> toastComponentProvider;
    private final Provider<HomeViewModel> homeViewModelProvider;

    public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
                                        Provider<HudComponent> hudComponentProvider,
                                        Provider<ToastComponent> toastComponentProvider,
                                        Provider<HomeViewModel> homeViewModelProvider) {

        this.viewModelInjectorProvider = viewModelInjectorProvider;
        this.hudComponentProvider = hudComponentProvider;
        this.toastComponentProvider = toastComponentProvider;
        this.homeViewModelProvider = homeViewModelProvider;
    }

    /**
     * Static factory equivalent to the constructor; callers must pass the providers in the same
     * order the constructor expects.
     */
    public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider,
                                                       Provider<HudComponent> hudComponentProvider,
                                                       Provider<ToastComponent> toastComponentProvider,
                                                       Provider<HomeViewModel> homeViewModelProvider) {

        return new HomeActivity_MembersInjector(
                viewModelInjectorProvider,
                hudComponentProvider,
                toastComponentProvider,
                homeViewModelProvider
        );
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The inherited field is set first, then the three HomeActivity setters in declaration
        // order; each provider's get() is called exactly once per injection.
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
                instance,
                viewModelInjectorProvider.get()
        );
        injectSetHudComponent(
                instance,
                hudComponentProvider.get()
        );
        injectSetToastComponent(
                instance,
                toastComponentProvider.get()
        );
        injectSetHomeViewModel(
                instance,
                homeViewModelProvider.get()
        );
    }

    /**
     * Static setters take ready values instead of providers, so a caller can fill one field at a
     * time without going through injectMembers.
     */
    public static void injectSetHudComponent(HomeActivity instance, HudComponent hudComponent) {
        instance.setHudComponent(hudComponent);
    }

    public static void injectSetToastComponent(HomeActivity instance, ToastComponent toastComponent) {
        instance.setToastComponent(toastComponent);
    }

    public static void injectSetHomeViewModel(HomeActivity instance, HomeViewModel homeViewModel) {
        instance.setHomeViewModel(homeViewModel);
    }
}
