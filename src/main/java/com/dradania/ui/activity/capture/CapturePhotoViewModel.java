/*
 * Turns camera-screen UI events into RxJava streams that the screen subscribes to. Views push
 * clicks, photo bytes, back presses and permission denials into the input subjects. Two shared
 * internal streams are built from those inputs: one pairs each capture click with the photos that
 * follow it, and one pairs each confirm click with the latest photo, crops it and saves it to a
 * cache file. The output streams are built from these two and drive the progress HUD, the
 * take-photo control, the preview and the closing of the screen. Output fields stay null until
 * injection has run the post-construct hook.
 */
package com.dradania.ui.activity.capture;

import android.support.v4.util.Pair;

import com.dradania.core.dagger.DaggerViewModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.val;

public class CapturePhotoViewModel extends DaggerViewModel {
//region Injected
    private File cacheDir;
    /**
     * Both injected fields are read only inside stream lambdas when events arrive, so the internal
     * streams built by field initialisers are safe to create before injection sets the fields.
     */
    private CropBiFunction cropBiFunction;

    @Inject
    void setCacheDir(@Named(CapturePhotoModule.NAME_CACHE_DIR) File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    @Inject
    void setCropBiFunction(CropBiFunction cropBiFunction) {
        this.cropBiFunction = cropBiFunction;
    }

    public CropBiFunction getCropBiFunction() {
        return cropBiFunction;
    }
//endregion

//region Output
    private Observable<Boolean> hudEnabledObservable;

    public Observable<Boolean> getHudEnabledObservable() {
        return hudEnabledObservable;
    }

    private Observable<Boolean> takePhotoEnabledObservable;

    public Observable<Boolean> getTakePhotoEnabledObservable() {
        return takePhotoEnabledObservable;
    }

    private Observable<byte[]> photoObservable;

    public Observable<byte[]> getPhotoObservable() {
        return photoObservable;
    }

    private Observable<Object> takePhotoObservable;

    public Observable<Object> getTakePhotoObservable() {
        return takePhotoObservable;
    }

    private Observable<Object> showCameraPermissionDeniedToastObservable;

    public Observable<Object> getShowCameraPermissionDeniedToastObservable() {
        return showCameraPermissionDeniedToastObservable;
    }

    private Observable<File> setOkResultAndCloseScreenObservable;

    public Observable<File> getSetOkResultAndCloseScreenObservable() {
        return setOkResultAndCloseScreenObservable;
    }

    private Observable<Object> setCanceledResultAndCloseScreenObservable;

    public Observable<Object> getSetCanceledResultAndCloseScreenObservable() {
        return setCanceledResultAndCloseScreenObservable;
    }
//endregion

//region Input
    public Subject<Object> getTakePhotoButtonClickSubject() {
        return takePhotoButtonClickSubject;
    }

    /**
     * The input subjects are declared above the internal streams because instance initialisers run
     * in textual order. Those streams reference the subjects as they are built, so moving the
     * subjects lower would leave them null at that point.
     */
    private final Subject<Object> takePhotoButtonClickSubject = PublishSubject.create();

    public Subject<Integer> getConfirmPhotoButtonClickSubject() {
        return confirmPhotoButtonClickSubject;
    }

    /**
     * Carries the crop shape: 0 for the rectangle and 1 for the circle, as CropParamsFactory reads
     * it.
     */
    private final Subject<Integer> confirmPhotoButtonClickSubject = PublishSubject.create();

    public Subject<Object> getRetakePhotoButtonClickSubject() {
        return retakePhotoButtonClickSubject;
    }

    private final Subject<Object> retakePhotoButtonClickSubject = PublishSubject.create();

    public Subject<byte[]> getPhotoTakenSubject() {
        return photoTakenSubject;
    }

    private final Subject<byte[]> photoTakenSubject = PublishSubject.create();

    public Subject<Object> getBackPressedSubject() {
        return backPressedSubject;
    }

    private final Subject<Object> backPressedSubject = PublishSubject.create();

    public Subject<Object> getCameraPermissionDeniedSubject() {
        return cameraPermissionDeniedSubject;
    }

    private final Subject<Object> cameraPermissionDeniedSubject = PublishSubject.create();
//endregion

//region Internal
    private final Observable<Pair<Boolean, byte[]>> photoTakenObservable =
            createPhotoTakenObservable();

    /**
     * Pairs are (in progress, photo): (true, null) when a capture starts and (false, bytes) when a
     * photo arrives.
     */
    public Observable<Pair<Boolean, byte[]>> getPhotoTakenObservable() {
        return photoTakenObservable;
    }

    private final Observable<Pair<Boolean, File>> cropAndSavePhotoObservable =
            createCropAndSavePhotoObservable();

    /**
     * Pairs are (in progress, file): (true, null) as each confirm starts, then (false, saved
     * file).
     */
    public Observable<Pair<Boolean, File>> getCropAndSavePhotoObservable() {
        return cropAndSavePhotoObservable;
    }
//endregion

    // Runs onPostConstruct only once; the reference itself marks a null result.
    @Inject
    Void getPostConstructHook() {
        // The first read skips the lock once the hook has run. The second read under the lock
        // stops two concurrent callers from both building the outputs.
        Object value = postConstructHook.get();
        if (value == null) {
            synchronized (postConstructHook) {
                value = postConstructHook.get();
                if (value == null) {
                    value = onPostConstruct();
                    if (value == null) {
                        value = postConstructHook;
                    }
                    postConstructHook.set(value);
                }
            }
        }

        return (Void) (value == postConstructHook ? null : value);
    }

    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    /**
     * Assignment order matters: the canceled-result stream switches over
     * takePhotoEnabledObservable, so that field must be set first.
     */
    private Void onPostConstruct() {
        hudEnabledObservable = createHudEnabledObservable();
        takePhotoEnabledObservable = createTakePhotoEnabledObservable();
        photoObservable = createPhotoObservable();
        takePhotoObservable = createTakePhotoObservable();
        showCameraPermissionDeniedToastObservable =
                createShowCameraPermissionDeniedToastObservable();
        setOkResultAndCloseScreenObservable = createSetOkResultAndCloseScreenObservable();
        setCanceledResultAndCloseScreenObservable =
                createSetCanceledResultAndCloseScreenObservable();

        return null;
    }

    /**
     * Both sides start at false because combineLatest waits for a value from each. Example: a
     * capture click makes it true, the photo arriving makes it false, and a confirm makes it true
     * again until the file is saved.
     */
    private Observable<Boolean> createHudEnabledObservable() {
        return Observable.combineLatest(photoTakenObservable.map(photoTaken -> photoTaken.first)
                        .startWith(false),
                cropAndSavePhotoObservable.map(cropAndSavePhoto -> cropAndSavePhoto.first)
                        .startWith(false),
                (photoTaken, cropAndSavePhoto) -> photoTaken || cropAndSavePhoto);
    }

    /**
     * A capture start maps to true because no photo has arrived yet, and an arrived photo maps to
     * false, so taking a photo is disabled while a photo is shown. Back and retake re-enable it,
     * and distinctUntilChanged drops repeated values.
     */
    private Observable<Boolean> createTakePhotoEnabledObservable() {
        return photoTakenObservable
                .map(photoTaken -> photoTaken.second == null)
                .mergeWith(backPressedSubject.map(object -> true))
                .mergeWith(retakePhotoButtonClickSubject.map(object -> true))
                .startWith(true)
                .distinctUntilChanged();
    }

    private Observable<byte[]> createPhotoObservable() {
        return photoTakenObservable
                .filter(photoTaken -> photoTaken.second != null)
                .map(photoTaken -> photoTaken.second);
    }

    private Observable<Object> createTakePhotoObservable() {
        return takePhotoButtonClickSubject.cast(Object.class);
    }

    private Observable<Object> createShowCameraPermissionDeniedToastObservable() {
        return cameraPermissionDeniedSubject;
    }

    private Observable<File> createSetOkResultAndCloseScreenObservable() {
        return cropAndSavePhotoObservable
                .filter(cropAndSavePhoto -> cropAndSavePhoto.second != null)
                .map(cropAndSavePhoto -> cropAndSavePhoto.second);
    }

    /**
     * A permission denial cancels at once, while a back press cancels only while taking a photo is
     * enabled. While a photo is shown, switchMap forwards no back presses, so that press
     * re-enables capture instead.
     */
    private Observable<Object> createSetCanceledResultAndCloseScreenObservable() {
        return cameraPermissionDeniedSubject
                .mergeWith(takePhotoEnabledObservable
                        .switchMap(takePhotoEnabled -> takePhotoEnabled
                                ? backPressedSubject
                                : Observable.empty()
                        )
                );
    }

    /**
     * Photos pushed before the first click are dropped, because nothing subscribes to
     * photoTakenSubject until a click arrives.
     */
    private Observable<Pair<Boolean, byte[]>> createPhotoTakenObservable() {
        // Each click emits (true, null) and then (false, photo) for the photos that follow, until
        // the next click takes over, so each photo comes out once. share() gives all outputs one
        // upstream subscription.
        return takePhotoButtonClickSubject
                .switchMap(object -> photoTakenSubject
                        .map(photo -> Pair.create(false, photo))
                        .startWith(Pair.create(true, null))
                )
                .share();
    }

    /**
     * Each confirm pairs its crop shape with the most recent photo, and a confirm before any photo
     * yields nothing. flatMap gives every confirm its own crop and save.
     */
    private Observable<Pair<Boolean, File>> createCropAndSavePhotoObservable() {
        return confirmPhotoButtonClickSubject
                .withLatestFrom(photoTakenSubject, Pair::create)
                .flatMap(functionArgs -> Observable.fromCallable(() -> cropBiFunction.apply(
                functionArgs.first,
                functionArgs.second
        ))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .map(picture -> {
                    // The crop runs on the computation scheduler and the write on the io
                    // scheduler. An IOException from the write ends the shared stream with an
                    // error.
                    val photo = new File(cacheDir, generatePhotoName());

                    try (val outputStream = new FileOutputStream(photo)) {
                        // The empty array returned after a failed decode is still written, which
                        // gives an empty file.
                        outputStream.write(picture);
                    }

                    return photo;
                })
                .map(photo -> Pair.create(false, photo))
                .startWith(Pair.create(true, null)))
                .share();
    }

    private String generatePhotoName() {
        return String.format("%s.jpeg", UUID.randomUUID());
    }
}
