/*
 * Runs a camera screen that takes one photo, shows it for confirmation and returns its file path
 * as the activity result. Nearly every getter returns a subject or observable owned by the
 * injected view model, so the activity only forwards input and renders output. User and camera
 * events go in through subjects: the shutter callback, permission denial and the back key.
 * onCreate turns each view-model observable into lifecycle-bound LiveData, and its observers
 * switch views, fire the camera, show a toast or finish with a result. The camera starts in
 * onResume once CAMERA is held, stops in onPause and is released in onDestroy.
 */
package com.dradania.ui.activity.capture;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.dradania.R;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.databinding.ActivityCapturePhotoBinding;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CapturePhotoActivity extends DaggerAppCompatActivity {
    
    /**
     * Intent extra read with getInt by CapturePhotoModule, which falls back to
     * CROP_SHAPE_RECTANGLE when the intent, its extras or this key is missing; any other int is
     * passed on as it is.
     */
    public static final String EXTRA_CROP_SHAPE = "com.dradania.ui.activity.capture.CapturePhotoActivity" + ".EXTRA_CROP_SHAPE";
    public static final int CROP_SHAPE_RECTANGLE = 0;
    public static final int CROP_SHAPE_CIRCLE = 1;
    
    /**
     * value: int string resource id, resolved with getString; an absent extra or -1 falls back to
     * the default take-photo label.
     */
    public static final String EXTRA_TAKE_PHOTO_BUTTON_TEXT = "com.dradania.ui.activity.capture.CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT";
    
    /**
     * value: String
     *
     * @see Activity#setResult
     */
    public static final String EXTRA_PHOTO_FILEPATH = "com.dradania.ui.activity.capture.CapturePhotoActivity.EXTRA_PHOTO_FILEPATH";
    
    /**
     * Source of every subject and observable exposed below; it is set by injection and has to be
     * present before onCreate or any getter runs.
     */
    private CapturePhotoViewModel captureImageViewModel;
    
    private CameraView cameraView;
    /**
     * Kept so that onDestroy can remove the same listener instance that onCreate added.
     */
    private CameraListener cameraListener;
    
    /**
     * Passed to the layout binding in onCreate; injected from the value that CapturePhotoModule
     * reads out of the launching intent.
     */
    private int cropShape;
    private String takePhotoButtonText;
    
    private HudComponent hudComponent;
    private ToastComponent toastComponent;
    
    /**
     * The injection setters are package-private and are called through
     * CapturePhotoActivity_MembersInjector; onCreate reads their fields, so they must be injected
     * before it binds the layout.
     */
    @Inject
    void setCropShape(@Named( CapturePhotoModule.NAME_CROP_SHAPE ) final int cropShape) {
        this.cropShape = cropShape;
    }
    
    @Inject
    void setTakePhotoButtonText(@Named( CapturePhotoModule.NAME_TAKE_PHOTO_BUTTON_TEXT ) String takePhotoButtonText) {
        this.takePhotoButtonText = takePhotoButtonText;
    }
    
    @Inject
    void setHudComponent(HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }
    
    @Inject
    void setToastComponent(ToastComponent toastComponent) {
        this.toastComponent = toastComponent;
    }
    
    /**
     * Returns the view model's activity injector, not one held by the activity, so whoever asks
     * this activity for an injector gets the view model's.
     */
    public AndroidInjector<Activity> activityInjector() {
        return captureImageViewModel.activityInjector();
    }
    
    public Subject<Object> getBackPressedSubject() {
        return captureImageViewModel.getBackPressedSubject();
    }
    
    /**
     * Overrides Context.getCacheDir, so code that uses this activity as a Context gets the view
     * model's directory instead of the inherited one.
     */
    @Override
    public File getCacheDir() {
        return captureImageViewModel.getCacheDir();
    }
    
    public Subject<Object> getCameraPermissionDeniedSubject() {
        return captureImageViewModel.getCameraPermissionDeniedSubject();
    }
    
    public Subject<Integer> getConfirmPhotoButtonClickSubject() {
        return captureImageViewModel.getConfirmPhotoButtonClickSubject();
    }
    
    public Observable<Pair<Boolean, File>> getCropAndSavePhotoObservable() {
        return captureImageViewModel.getCropAndSavePhotoObservable();
    }
    
    public CropBiFunction getCropBiFunction() {
        return captureImageViewModel.getCropBiFunction();
    }
    
    public Observable<Boolean> getHudEnabledObservable() {
        return captureImageViewModel.getHudEnabledObservable();
    }
    
    public Observable<byte[]> getPhotoObservable() {
        return captureImageViewModel.getPhotoObservable();
    }
    
    public Observable<Pair<Boolean, byte[]>> getPhotoTakenObservable() {
        return captureImageViewModel.getPhotoTakenObservable();
    }
    
    /**
     * Fed by the camera listener in onCreate with the raw bytes of each captured picture.
     */
    public Subject<byte[]> getPhotoTakenSubject() {
        return captureImageViewModel.getPhotoTakenSubject();
    }
    
    public Subject<Object> getRetakePhotoButtonClickSubject() {
        return captureImageViewModel.getRetakePhotoButtonClickSubject();
    }
    
    public Observable<Object> getSetCanceledResultAndCloseScreenObservable() {
        return captureImageViewModel.getSetCanceledResultAndCloseScreenObservable();
    }
    
    public Observable<File> getSetOkResultAndCloseScreenObservable() {
        return captureImageViewModel.getSetOkResultAndCloseScreenObservable();
    }
    
    public Observable<Object> getShowCameraPermissionDeniedToastObservable() {
        return captureImageViewModel.getShowCameraPermissionDeniedToastObservable();
    }
    
    public Subject<Object> getTakePhotoButtonClickSubject() {
        return captureImageViewModel.getTakePhotoButtonClickSubject();
    }
    
    public Observable<Boolean> getTakePhotoEnabledObservable() {
        return captureImageViewModel.getTakePhotoEnabledObservable();
    }
    
    public Observable<Object> getTakePhotoObservable() {
        return captureImageViewModel.getTakePhotoObservable();
    }
    
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return captureImageViewModel.supportFragmentInjector();
    }
    
    @Inject
    void setCaptureImageViewModel(CapturePhotoViewModel captureImageViewModel) {
        this.captureImageViewModel = captureImageViewModel;
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Hands the injected crop shape, button text and view model to the layout; setting the
        // lifecycle owner lets LiveData expressions in the layout update with this activity's
        // lifecycle.
        ActivityCapturePhotoBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_capture_photo);
        binding.setCropShape(cropShape);
        binding.setTakePhotoButtonText(takePhotoButtonText);
        binding.setViewModel(captureImageViewModel);
        binding.setLifecycleOwner(this);
        
        {
            // Each picture the camera delivers is pushed into the view model as bytes; the capture
            // itself is triggered by the take-photo observer further down.
            cameraView = binding.cameraView;
            cameraView.addCameraListener(cameraListener = new CameraListener() {
                @Override
                public void onPictureTaken(byte[] bytes) {
                    getPhotoTakenSubject().onNext(bytes);
                }
            });
        }
    
        // Each observer below converts a view-model observable to LiveData and observes it with
        // this activity as owner, so the callbacks follow the activity's lifecycle.
        getHudEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, hudComponent::setHudEnabled);
        
        getTakePhotoEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, takePhotoEnabled -> {
                    ViewSwitcher viewSwitcher = binding.viewSwitcher;
                    ImageView photoImageView = binding.photoImageView;
                    // Boolean.TRUE.equals treats a null emission as false. True shows child 0 and
                    // frees the old preview bitmap; false or null shows child 1.
                    if (Boolean.TRUE.equals(takePhotoEnabled)) {
                        viewSwitcher.setDisplayedChild(0);
                        // Recycle bitmap
                        //noinspection ConstantConditions
                        if (photoImageView.getDrawable() instanceof BitmapDrawable) {
                            //noinspection ConstantConditions
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) photoImageView.getDrawable();
                            if (bitmapDrawable.getBitmap() != null) {
                                // The callback is cleared and the view emptied before recycle,
                                // because drawing a recycled bitmap throws; recycling first would
                                // leave the view holding a bitmap it may still draw.
                                bitmapDrawable.setCallback(null);
                                photoImageView.setImageBitmap(null);
                                bitmapDrawable.getBitmap().recycle();
                            }
                        }
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }
                });
    
        // Each emission triggers one capture, and its bytes come back through onPictureTaken
        // above.
        getTakePhotoObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, object -> cameraView.capturePicture());
    
        getShowCameraPermissionDeniedToastObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> toastComponent.showLongToast(R.string
                        .activity_capture_photo__camera_permission_denied));
        
        getSetOkResultAndCloseScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, file -> {
                    // The caller gets the saved file's absolute path under EXTRA_PHOTO_FILEPATH;
                    // setResult comes before finish so the result is set when the activity closes.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHOTO_FILEPATH, file.getAbsolutePath()));
                    finish();
                });
        
        getSetCanceledResultAndCloseScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, object -> {
                    setResult(RESULT_CANCELED);
                    finish();
                });
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to the dispatcher, which acts only on its own request code and either
        // starts the camera or reports denial.
        CapturePhotoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the camera starts again after each stop in onPause; when the
        // permission is missing, a request is shown instead.
        CapturePhotoActivityPermissionsDispatcher.startCameraViewWithCheck(this);
    }
    
    @NeedsPermission( Manifest.permission.CAMERA )
    void startCameraView() {
        cameraView.start();
    }
    
    @OnPermissionDenied( Manifest.permission.CAMERA )
    void onCameraPermissionDenied() {
        // Only signals the denial to the view model; the toast appears when the view model's toast
        // observable emits.
        getCameraPermissionDeniedSubject().onNext(new Object());
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera while the screen is in the background; onResume starts it again.
        cameraView.stop();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera, then detaches the listener added in onCreate so the camera view
        // keeps no reference to it.
        cameraView.destroy();
        cameraView.removeCameraListener(cameraListener);
    }
    
    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity by itself; the screen
        // closes only when one of the two close observables observed in onCreate emits.
        getBackPressedSubject().onNext(new Object());
    }
}
