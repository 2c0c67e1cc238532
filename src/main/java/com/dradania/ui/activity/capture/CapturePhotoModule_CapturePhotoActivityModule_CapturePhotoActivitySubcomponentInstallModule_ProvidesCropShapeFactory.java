/*
 * Adapts the crop-shape provider method to a Dagger Factory: on each get it fetches the activity
 * from its provider and boxes the int that the module returns.
 */
package com.dradania.ui.activity.capture;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesCropShapeFactory
        implements Factory<Integer> {
    private final CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule
            module;
    
    private final Provider<CapturePhotoActivity> activityProvider;
    
    public CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesCropShapeFactory(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule module,
            Provider<CapturePhotoActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }
    
    @Override
    public Integer get() {
        // Looks the value up on every call, so a second get reads the intent again instead of
        // reusing the earlier result; the value is never null because it comes from an int.
        return module.providesCropShape(activityProvider.get());
    }
    
    public static Factory<Integer> create(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule module,
            Provider<CapturePhotoActivity> activityProvider) {
        return new CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesCropShapeFactory(
                module, activityProvider);
    }
    
    /**
     * Calls the module directly with an activity the caller supplies, without going through any
     * provider.
     */
    public static int proxyProvidesCropShape(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule instance,
            CapturePhotoActivity activity) {
        return instance.providesCropShape(activity);
    }
}
