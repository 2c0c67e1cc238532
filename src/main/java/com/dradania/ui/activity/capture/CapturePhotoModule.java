/*
 * Declares the Dagger wiring for the photo-capture screen as two nested subcomponents. The
 * view-model subcomponent is registered in a ViewModel injector map and installs the activity
 * module, so the activity subcomponent is its child. The activity subcomponent, in activity scope,
 * provides the crop shape and button label read from the launching intent; the view-model
 * subcomponent provides the cache directory. The three NAME_ constants are the @Named qualifiers
 * that link these providers to their injection points.
 */
package com.dradania.ui.activity.capture;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dradania.R;
import com.dradania.core.dagger.ActivityScope;
import com.dradania.core.dagger.ActivityViewModelScope;
import com.dradania.core.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import java.io.File;

import javax.inject.Named;

@Module( includes = {CapturePhotoModule.CapturePhotoViewModelModule.class} )
public interface CapturePhotoModule {
    
    String NAME_CROP_SHAPE = "com.dradania.ui.activity.capture.CapturePhotoModule" + ".NAME_CROP_SHAPE";
    
    String NAME_TAKE_PHOTO_BUTTON_TEXT = "com.dradania.ui.activity.capture" + ".CapturePhotoModule.NAME_TAKE_PHOTO_BUTTON_TEXT";
    
    String NAME_CACHE_DIR = "com.dradania.ui.activity.capture.CapturePhotoModule.NAME_CACHE_DIR";
    
    @Module( subcomponents = {CapturePhotoActivityModule.CapturePhotoActivitySubcomponent.class} )
    interface CapturePhotoActivityModule {
        
        // Lets bindings that ask for a plain Activity receive this CapturePhotoActivity.
        @Binds
        Activity bindsToActivity(CapturePhotoActivity capturePhotoActivity);
        
        // Registers the subcomponent builder under CapturePhotoActivity.class, so a dispatching
        // activity injector can build the subcomponent for this activity type.
        @Binds
        @IntoMap
        @ActivityKey( CapturePhotoActivity.class )
        AndroidInjector.Factory<? extends Activity> bindsToInjectorFactory(CapturePhotoActivitySubcomponent.Builder
                                                                                   builder);
        
        @ActivityScope
        @Subcomponent( modules = {CapturePhotoActivitySubcomponentInstallModule.class} )
        interface CapturePhotoActivitySubcomponent extends AndroidInjector<CapturePhotoActivity> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<CapturePhotoActivity> {}
        }
        
        @Module
        class CapturePhotoActivitySubcomponentInstallModule {
            
            /**
             * A missing intent or missing extras give CROP_SHAPE_RECTANGLE; otherwise the extra is
             * returned as it is, e.g. 1 for a circle, with rectangle as the default when the key
             * is absent.
             */
            @Provides
            @Named( NAME_CROP_SHAPE )
            int providesCropShape(CapturePhotoActivity activity) {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) { return bundle.getInt(CapturePhotoActivity.EXTRA_CROP_SHAPE, CapturePhotoActivity.CROP_SHAPE_RECTANGLE); }
                }
                return CapturePhotoActivity.CROP_SHAPE_RECTANGLE;
            }
            
            @Provides
            @Named( NAME_TAKE_PHOTO_BUTTON_TEXT )
            String providesTakePhotoButtonText(CapturePhotoActivity activity) {
                Intent intent = activity.getIntent();
                // -1 means no label chosen yet: it stays when there is no intent or bundle, and a
                // caller who passes -1 explicitly gets the same result. Both cases fall back to
                // the default label.
                int takePhotoButtonTextResId = -1;
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        takePhotoButtonTextResId = bundle.getInt(
                                CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT,
                                R.string.activity_capture_photo__take_photo
                        );
                    }
                }
                if (takePhotoButtonTextResId == -1) { takePhotoButtonTextResId = R.string.activity_capture_photo__take_photo; }
                // An id that names no string resource makes getString throw
                // Resources.NotFoundException.
                return activity.getString(takePhotoButtonTextResId);
            }
        }
    }
    
    @Module( subcomponents = {CapturePhotoViewModelModule.CapturePhotoViewModelSubcomponent.class} )
    interface CapturePhotoViewModelModule {
        
        // Puts this view model's subcomponent builder into the map keyed by ViewModel class, so
        // the view model can be injected by its class.
        @Binds
        @IntoMap
        @ViewModelKey( CapturePhotoViewModel.class )
        AndroidInjector.Factory<? extends ViewModel> bindsToInjectorFactory(CapturePhotoViewModelSubcomponent.Builder
                                                                                    builder);
        
        @ActivityViewModelScope
        @Subcomponent( modules = {CapturePhotoViewModelInstallModule.class, CapturePhotoActivityModule.class} )
        interface CapturePhotoViewModelSubcomponent extends AndroidInjector<CapturePhotoViewModel> {
            @Subcomponent.Builder
            abstract class Builder extends AndroidInjector.Builder<CapturePhotoViewModel> {}
        }
        
        @Module
        class CapturePhotoViewModelInstallModule {
            
            @Provides
            @Named( NAME_CACHE_DIR )
            File providesCacheDir(Context context) {
                return context.getCacheDir();
            }
        }
    }
}
