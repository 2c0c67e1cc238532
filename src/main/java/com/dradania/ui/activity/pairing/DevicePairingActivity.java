/*
 * Runs the device pairing screen. It binds the layout to an injected view model and pushes user
 * events into the view model's subjects: back presses, the camera permission outcome and QR reads.
 * It turns the view model's observables into UI effects through LiveData observers tied to this
 * activity. A scan click goes through the permission dispatcher, which calls either
 * needsCameraPermission or onCameraPermissionDenied; these add or remove a QR reader view held by
 * the nested service. That service starts and stops the camera from the view model's second-step
 * flag and from pause/resume. devicePairingViewModel must be set before onCreate, because every
 * getter dereferences it.
 */
package com.dradania.ui.activity.pairing;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.dradania.R;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.databinding.ActivityDevicePairingBinding;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarComponent;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DevicePairingActivity extends DaggerAppCompatActivity {

    /**
     * Key of an Intent extra holding a Class as a Serializable; when the view model signals the
     * next screen, that class is started, and nothing is started if the extra is absent.
     */
    public static final String EXTRA_NEXT_ACTIVITY_CLASS = "com.dradania.ui.activity.pairing.EXTRA_NEXT_ACTIVITY_CLASS";

    private static final Logger log = LoggerFactory.getLogger(DevicePairingActivity.class);

    private ActivityDevicePairingBinding activityDevicePairingBinding;
    /**
     * Created in onCreate and kept for the activity's life; it owns the optional reader view and
     * the last camera-enabled flag.
     */
    private QrCodeReaderViewService qrCodeReaderViewService;

    private DevicePairingViewModel devicePairingViewModel;

    private HudComponent hudComponent;
    private ToastComponent toastComponent;
    private NoConnectionSnackbarComponent noConnectionSnackbarComponent;

    @Inject
    void setHudComponent(HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }

    @Inject
    void setToastComponent(ToastComponent toastComponent) {
        this.toastComponent = toastComponent;
    }

    @Inject
    void setNoConnectionSnackbarComponent(NoConnectionSnackbarComponent noConnectionSnackbarComponent) {
        this.noConnectionSnackbarComponent = noConnectionSnackbarComponent;
    }

    /**
     * Both injectors come from the view model, so they are usable only after
     * setDevicePairingViewModel has run.
     */
    public AndroidInjector<Activity> activityInjector() {
        return devicePairingViewModel.activityInjector();
    }

    /**
     * Every getter below delegates to the view model: Subjects are inputs this activity pushes
     * events into, Observables are outputs it observes in onCreate.
     */
    public Subject<Object> getBackPressedSubject() {
        return devicePairingViewModel.getBackPressedSubject();
    }

    public Subject<Object> getCameraPermissionDeniedSubject() {
        return devicePairingViewModel.getCameraPermissionDeniedSubject();
    }

    public Subject<Object> getCameraPermissionGrantedSubject() {
        return devicePairingViewModel.getCameraPermissionGrantedSubject();
    }

    public Observable<Object> getCloseNoConnectionSnackbarObservable() {
        return devicePairingViewModel.getCloseNoConnectionSnackbarObservable();
    }

    public Observable<Object> getCloseScreenObservable() {
        return devicePairingViewModel.getCloseScreenObservable();
    }

    public Observable<Boolean> getFirstQrCodeScanStepEnabledObservable() {
        return devicePairingViewModel.getFirstQrCodeScanStepEnabledObservable();
    }

    public Observable<Boolean> getHudEnabledObservable() {
        return devicePairingViewModel.getHudEnabledObservable();
    }

    public Subject<Object> getNoConnectionSnackbarRetriedSubject() {
        return devicePairingViewModel.getNoConnectionSnackbarRetriedSubject();
    }

    public Observable<Object> getOpenNextScreenObservable() {
        return devicePairingViewModel.getOpenNextScreenObservable();
    }

    public Observable<Object> getOpenNoConnectionSnackbarObservable() {
        return devicePairingViewModel.getOpenNoConnectionSnackbarObservable();
    }

    public Subject<String> getQrCodeReadSubject() {
        return devicePairingViewModel.getQrCodeReadSubject();
    }

    public Observable<Object> getScanQrCodeButtonClickObservable() {
        return devicePairingViewModel.getScanQrCodeButtonClickObservable();
    }

    public Subject<Object> getScanQrCodeButtonClickSubject() {
        return devicePairingViewModel.getScanQrCodeButtonClickSubject();
    }

    public Observable<Boolean> getSecondQrCodeScanStepEnabledObservable() {
        return devicePairingViewModel.getSecondQrCodeScanStepEnabledObservable();
    }

    public Observable<Object> getShowCameraPermissionDeniedToastObservable() {
        return devicePairingViewModel.getShowCameraPermissionDeniedToastObservable();
    }

    public Observable<Object> getShowQrCodeExpiredToastObservable() {
        return devicePairingViewModel.getShowQrCodeExpiredToastObservable();
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return devicePairingViewModel.supportFragmentInjector();
    }

    @Inject
    void setDevicePairingViewModel(DevicePairingViewModel devicePairingViewModel) {
        this.devicePairingViewModel = devicePairingViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setLifecycleOwner lets LiveData used in the layout's binding expressions update only
        // while this activity is active.
        activityDevicePairingBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_pairing);
        activityDevicePairingBinding.setLifecycleOwner(this);
        activityDevicePairingBinding.setViewModel(devicePairingViewModel);

        // Built after the binding exists, because getQrCodeReaderFrameLayout reads the frame
        // layout from it; the constructor also registers the service for pause/resume events.
        qrCodeReaderViewService = new QrCodeReaderViewService();

        // Each stream is turned into LiveData and observed with this activity as owner, so
        // LiveData delivers values only while the activity is active and removes the observer on
        // destroy.
        getHudEnabledObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, b -> hudComponent.setHudEnabled(b));
        // The click never opens the camera directly; the dispatcher checks the permission and then
        // calls needsCameraPermission or asks the system first.
        getScanQrCodeButtonClickObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> DevicePairingActivityPermissionsDispatcher.needsCameraPermissionWithCheck(DevicePairingActivity.this));
        getSecondQrCodeScanStepEnabledObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, qrCodeReaderViewService::setCameraEnabled);
        getOpenNextScreenObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> {
                    Class<?> nextActivityClass = getNextActivityClass();
                    // With no class in the extra nothing starts, and this screen stays until the
                    // close signal arrives.
                    if (nextActivityClass != null) {
                        startActivity(new Intent(this, nextActivityClass));
                    }
                });
        getCloseScreenObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> finish());
        getOpenNoConnectionSnackbarObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> noConnectionSnackbarComponent.show());
        getCloseNoConnectionSnackbarObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> noConnectionSnackbarComponent.dismiss());
        getShowCameraPermissionDeniedToastObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> toastComponent.showLongToast(R.string.activity_device_pairing__camera_permission_denied));
        getShowQrCodeExpiredToastObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> toastComponent.showLongToast(R.string.activity_device_pairing__qr_code_expired));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher route the result for its request code to the granted or
        // denied method; without it the scan click would get no response after the system dialog.
        DevicePairingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only closes the screen if the view model
        // answers through the close-screen stream.
        getBackPressedSubject().onNext(new Object());
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    /* package */ void needsCameraPermission() {
        // The reader view is created before the view model is told, so a camera-enable signal that
        // follows finds a view to start.
        qrCodeReaderViewService.onCameraPermissionGranted();
        getCameraPermissionGrantedSubject().onNext(new Object());
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    /* package */ void onCameraPermissionDenied() {
        // Removing the view means no camera can be running while the view model handles the
        // denial.
        qrCodeReaderViewService.onCameraPermissionDenied();
        getCameraPermissionDeniedSubject().onNext(new Object());
    }

    @Nullable
    private Class<?> getNextActivityClass() {
        // Returns null when the launching Intent carried no such extra.
        return (Class<?>) getIntent().getSerializableExtra(EXTRA_NEXT_ACTIVITY_CLASS);
    }

    /**
     * Owns the QR reader view and the camera state. A view is created on permission grant and
     * removed on denial. setCameraEnabled starts or stops the camera only while the activity is
     * resumed. The pause and resume handlers stop the camera and restart it when the stored flag
     * is TRUE.
     */
    class QrCodeReaderViewService implements LifecycleObserver {

        @Nullable
        private QRCodeReaderView qrCodeReaderView;
        @Nullable
        private Boolean cameraEnabled;

        /**
         * Counts every read callback of the current view; it is not reset when a view is removed
         * and recreated.
         */
        private int counter;

        private QrCodeReaderViewService() {
            getLifecycle().addObserver(this);
        }

        private void onCameraPermissionGranted() {
            try {
                // Guards against adding a second view, since each scan click with the permission
                // already held calls needsCameraPermission again.
                if (qrCodeReaderView == null) {
                    qrCodeReaderView = new QRCodeReaderView(DevicePairingActivity.this);
                    qrCodeReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    qrCodeReaderView.setOnQRCodeReadListener((s, points) -> {
                        // Only every other read callback is forwarded.
                        counter++;

                        // Reads number 1, 3 and 5 reach the view model; reads number 2 and 4 are
                        // dropped.
                        if (counter % 2 != 0) {
                            getQrCodeReadSubject().onNext(s);
                        }
                    });
                    getQrCodeReaderFrameLayout().addView(qrCodeReaderView);
                }
            }
            catch (Throwable e) {
                // Any failure while building or adding the view is only logged, so
                // needsCameraPermission still goes on to notify the view model.
                log.error("Couldn't add qrCodeReaderView into a container.", e);
            }
        }

        private void onCameraPermissionDenied() {
            if (qrCodeReaderView != null) {
                getQrCodeReaderFrameLayout().removeView(qrCodeReaderView);
                qrCodeReaderView = null;
            }
        }

        private void setCameraEnabled(@Nullable Boolean cameraEnabled) {
            // Acts only when the incoming value is not the stored one.
            if (this.cameraEnabled != cameraEnabled) {
                this.cameraEnabled = cameraEnabled;

                // When not resumed or with no view yet, the flag is only stored, and
                // onResumeLifecycleEvent applies it later.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && qrCodeReaderView != null) {
                    if (Boolean.TRUE.equals(cameraEnabled)) {
                        qrCodeReaderView.startCamera();
                    } else {
                        qrCodeReaderView.stopCamera();
                    }
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        /* package */ void onResumeLifecycleEvent() {
            // Only an explicit TRUE restarts the camera; null or false leaves it stopped after the
            // pause handler ran.
            if (qrCodeReaderView != null && Boolean.TRUE.equals(cameraEnabled)) {
                qrCodeReaderView.startCamera();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        /* package */ void onPauseLifecycleEvent() {
            // Stops the camera whatever the flag says, so it never runs while the activity is
            // paused.
            if (qrCodeReaderView != null) {
                qrCodeReaderView.stopCamera();
            }
        }

        private FrameLayout getQrCodeReaderFrameLayout() {
            return DevicePairingActivity.this.activityDevicePairingBinding.qrCodeReaderFrameLayout;
        }

    }

}
