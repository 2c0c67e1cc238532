/*
 * Performs member injection for ScanIdResultActivity. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and hands it to the activity's @Inject setter. The base
 * class's view-model injector is set first, then this activity's own members. The static inject
 * methods let callers set a single member without building the injector.
 */
package com.dradania.ui.activity.scanid;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.domain.usecase.RegisterVisitUseCase;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.mapper.DomainMapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanIdResultActivity_MembersInjector implements MembersInjector<ScanIdResultActivity> {
    /**
     * Each provider's get() is called once per injectMembers call, so how a value is scoped is up
     * to the provider.
     */
    private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;
    private final Provider<ScanIdResultViewModel> scanIdResultViewModelProvider;
    private final Provider<HudComponent> hudComponentProvider;
    private final Provider<RegisterVisitUseCase> registerVisitUseCaseProvider;
    private final Provider<DomainMapper> domainMapperProvider;

    public ScanIdResultActivity_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<ScanIdResultViewModel> scanIdResultViewModelProvider, Provider<HudComponent> hudComponentProvider, Provider<RegisterVisitUseCase> registerVisitUseCaseProvider, Provider<DomainMapper> domainMapperProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
        this.scanIdResultViewModelProvider = scanIdResultViewModelProvider;
        this.hudComponentProvider = hudComponentProvider;
        this.registerVisitUseCaseProvider = registerVisitUseCaseProvider;
        this.domainMapperProvider = domainMapperProvider;
    }

    /**
     * Factory wrapping the constructor; it takes the same five providers in the same order.
     */
    public static MembersInjector<ScanIdResultActivity> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<ScanIdResultViewModel> scanIdResultViewModelProvider, Provider<HudComponent> hudComponentProvider, Provider<RegisterVisitUseCase> registerVisitUseCaseProvider, Provider<DomainMapper> domainMapperProvider) {
        return new ScanIdResultActivity_MembersInjector(viewModelInjectorProvider, scanIdResultViewModelProvider, hudComponentProvider, registerVisitUseCaseProvider, domainMapperProvider);
    }

    @Override
    public void injectMembers(ScanIdResultActivity instance) {
        // The base-class injector is set before the subclass members, following the class
        // hierarchy.
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(instance, viewModelInjectorProvider.get());
        injectSetScanIdResultViewModel(instance, scanIdResultViewModelProvider.get());
        injectSetHudComponent(instance, hudComponentProvider.get());
        injectSetRegisterVisitUseCase(instance, registerVisitUseCaseProvider.get());
        injectSetDomainMapper(instance, domainMapperProvider.get());
    }

    /**
     * These call the activity's package-private setters, which works only because this class is in
     * the same package.
     */
    public static void injectSetScanIdResultViewModel(ScanIdResultActivity instance, ScanIdResultViewModel scanIdResultViewModel) {
        instance.setScanIdResultViewModel(scanIdResultViewModel);
    }

    public static void injectSetHudComponent(ScanIdResultActivity instance, HudComponent hudComponent) {
        instance.setHudComponent(hudComponent);
    }

    public static void injectSetRegisterVisitUseCase(ScanIdResultActivity instance, RegisterVisitUseCase registerVisitUseCase) {
        instance.setRegisterVisitUseCase(registerVisitUseCase);
    }

    public static void injectSetDomainMapper(ScanIdResultActivity instance, DomainMapper domainMapper) {
        instance.setDomainMapper(domainMapper);
    }
}
