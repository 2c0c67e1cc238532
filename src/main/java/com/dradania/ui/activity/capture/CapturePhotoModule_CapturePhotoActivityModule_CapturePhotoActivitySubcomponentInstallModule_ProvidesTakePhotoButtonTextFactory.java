/*
 * Adapts the button-label provider method to a Dagger Factory that resolves the label from the
 * activity on every get. The value passes a null check before get returns it, because the method
 * is not marked @Nullable.
 */
package com.dradania.ui.activity.capture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesTakePhotoButtonTextFactory
        implements Factory<String> {
    private final CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule
            module;
    
    private final Provider<CapturePhotoActivity> activityProvider;
    
    public CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesTakePhotoButtonTextFactory(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule module,
            Provider<CapturePhotoActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }
    
    @Override
    public String get() {
        // The module's getString result is the only source; if it were null, this throws
        // NullPointerException with the given message instead of handing null to the activity's
        // setter.
        return Preconditions.checkNotNull(
                module.providesTakePhotoButtonText(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
    
    public static Factory<String> create(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule module,
            Provider<CapturePhotoActivity> activityProvider) {
        return new CapturePhotoModule_CapturePhotoActivityModule_CapturePhotoActivitySubcomponentInstallModule_ProvidesTakePhotoButtonTextFactory(
                module, activityProvider);
    }
    
    /**
     * Calls the module directly and skips the null check that get applies.
     */
    public static String proxyProvidesTakePhotoButtonText(
            CapturePhotoModule.CapturePhotoActivityModule.CapturePhotoActivitySubcomponentInstallModule instance,
            CapturePhotoActivity activity) {
        return instance.providesTakePhotoButtonText(activity);
    }
}
