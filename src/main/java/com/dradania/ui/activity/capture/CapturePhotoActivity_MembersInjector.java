/*
 * Injects CapturePhotoActivity's dependencies by taking one value from each Dagger provider and
 * passing it to the activity's package-private @Inject setters. Inside a single injectMembers
 * call, the base class's view-model injector is set first, then crop shape, button text, HUD,
 * toast and, last, the view model. The static inject methods let a component set a single member
 * without building this object.
 */
package com.dradania.ui.activity.capture;

import android.arch.lifecycle.ViewModel;

import com.dradania.core.dagger.DaggerAppCompatActivity_MembersInjector;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CapturePhotoActivity_MembersInjector implements MembersInjector<CapturePhotoActivity> {
    /**
     * Supplies the injector that the DaggerAppCompatActivity base class receives; the other five
     * providers map one-to-one onto this activity's own setters.
     */
    private final Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider;
    
    /**
     * The Integer it yields is unboxed into the int setter, so a null from this provider would
     * throw NullPointerException during injection.
     */
    private final Provider<Integer> cropShapeProvider;
    
    private final Provider<String> takePhotoButtonTextProvider;
    
    private final Provider<HudComponent> hudComponentProvider;
    
    private final Provider<ToastComponent> toastComponentProvider;
    
    private final Provider<CapturePhotoViewModel> captureImageViewModelProvider;
    
    public CapturePhotoActivity_MembersInjector(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<
            Integer> cropShapeProvider, Provider<String> takePhotoButtonTextProvider, Provider<HudComponent> hudComponentProvider, Provider<ToastComponent>
                                                        toastComponentProvider, Provider<CapturePhotoViewModel> captureImageViewModelProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
        this.cropShapeProvider = cropShapeProvider;
        this.takePhotoButtonTextProvider = takePhotoButtonTextProvider;
        this.hudComponentProvider = hudComponentProvider;
        this.toastComponentProvider = toastComponentProvider;
        this.captureImageViewModelProvider = captureImageViewModelProvider;
    }
    
    /**
     * Does the same as the constructor; it gives a component a static way to obtain the injector.
     */
    public static MembersInjector<CapturePhotoActivity> create(Provider<DispatchingAndroidInjector<ViewModel>> viewModelInjectorProvider, Provider<
            Integer> cropShapeProvider, Provider<String> takePhotoButtonTextProvider, Provider<HudComponent> hudComponentProvider, Provider<ToastComponent>
                                                                       toastComponentProvider, Provider<CapturePhotoViewModel> captureImageViewModelProvider) {
        return new CapturePhotoActivity_MembersInjector(
                viewModelInjectorProvider,
                cropShapeProvider,
                takePhotoButtonTextProvider,
                hudComponentProvider,
                toastComponentProvider,
                captureImageViewModelProvider
        );
    }
    
    @Override
    public void injectMembers(CapturePhotoActivity instance) {
        // Each line calls get on its provider again, so whether the activity shares instances with
        // other objects depends on each provider's scoping, not on this class.
        DaggerAppCompatActivity_MembersInjector.injectSetViewModelInjector(
                instance, viewModelInjectorProvider.get());
        injectSetCropShape(instance, cropShapeProvider.get());
        injectSetTakePhotoButtonText(instance, takePhotoButtonTextProvider.get());
        injectSetHudComponent(instance, hudComponentProvider.get());
        injectSetToastComponent(instance, toastComponentProvider.get());
        // The view model is set last; all of the activity's delegating getters need it, so none of
        // them can be used before this line has run.
        injectSetCaptureImageViewModel(instance, captureImageViewModelProvider.get());
    }
    
    /**
     * Static access to the package-private setter; it works because this class lives in the
     * activity's package.
     */
    public static void injectSetCropShape(CapturePhotoActivity instance, int cropShape) {
        instance.setCropShape(cropShape);
    }
    
    public static void injectSetTakePhotoButtonText(CapturePhotoActivity instance, String takePhotoButtonText) {
        instance.setTakePhotoButtonText(takePhotoButtonText);
    }
    
    public static void injectSetHudComponent(CapturePhotoActivity instance, HudComponent hudComponent) {
        instance.setHudComponent(hudComponent);
    }
    
    public static void injectSetToastComponent(CapturePhotoActivity instance, ToastComponent toastComponent) {
        instance.setToastComponent(toastComponent);
    }
    
    public static void injectSetCaptureImageViewModel(CapturePhotoActivity instance, CapturePhotoViewModel captureImageViewModel) {
        instance.setCaptureImageViewModel(captureImageViewModel);
    }
}
