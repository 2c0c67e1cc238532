/*
 * Turns user events pushed into its subjects (scan button, camera permission, QR code read, back
 * press, snackbar retry) into output streams for a pairing screen to observe. Each QR code read
 * calls the pairing use case and becomes a stream of pairs: (true, null) while pairing runs, then
 * (false, null) on success or (null, error) on failure. One shared stream carries these pairs to
 * five outputs, which derive the progress HUD, next-screen, close, snackbar and expired-code toast
 * signals. The outputs are built once, during injection and after the use case setter, so every
 * output getter returns null before that point.
 */
package com.dradania.ui.activity.pairing;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.dradania.core.dagger.DaggerViewModel;
import com.dradania.domain.usecase.PairDeviceUseCase;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarListener;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Also acts as the NoConnectionSnackbarListener by handing out its retry subject.
 */
public class DevicePairingViewModel extends DaggerViewModel
    implements NoConnectionSnackbarListener {

  /**
   * Set by injection before onPostConstruct runs, and read only inside the flatMap, once per QR
   * code.
   */
  private PairDeviceUseCase pairDeviceUseCase;

  //region Observable outputs
  private Observable<Boolean> hudEnabledObservable;
  private Observable<Object> scanQrCodeButtonClickObservable;
  private Observable<Boolean> firstQrCodeScanStepEnabledObservable;
  private Observable<Boolean> secondQrCodeScanStepEnabledObservable;

  private Observable<Object> openNextScreenObservable;
  private Observable<Object> closeScreenObservable;

  private Observable<Object> openNoConnectionSnackbarObservable;
  private Observable<Object> closeNoConnectionSnackbarObservable;

  private Observable<Object> showCameraPermissionDeniedToastObservable;
  private Observable<Object> showQrCodeExpiredToastObservable;
  //endregion

  //region Subjects
  private final Subject<Object> scanQrCodeButtonClickSubject = PublishSubject.create();
  private final Subject<Object> cameraPermissionGrantedSubject = PublishSubject.create();
  private final Subject<Object> cameraPermissionDeniedSubject = PublishSubject.create();
  private final Subject<String> qrCodeReadSubject = PublishSubject.create();
  private final Subject<Object> backPressedSubject = PublishSubject.create();
  private final Subject<Object> noConnectionSnackbarRetriedSubject = PublishSubject.create();
  //endregion

  //region Init
  @Inject
  void setPairDeviceUseCase(PairDeviceUseCase pairDeviceUseCase) {
    this.pairDeviceUseCase = pairDeviceUseCase;
  }

  /* runs onPostConstruct() once; the reference itself is stored to mark a null result */
  @Inject
  Void getPostConstructHook() {
    // Double-checked locking: the lock-free read skips the lock once the hook has run, and the
    // second read inside the lock stops two threads from both building the streams.
    Object value = postConstructHook.get();
    if (value == null) {
      synchronized (postConstructHook) {
        value = postConstructHook.get();
        if (value == null) {
          value = onPostConstruct();
          if (value == null) {
            // Without this, a null result would leave the slot empty and the next call would build
            // every stream again.
            value = postConstructHook;
          }
          postConstructHook.set(value);
        }
      }
    }
    // Turns the self-reference back into null, so the caller gets the hook's own result.
    return (Void) (value == postConstructHook ? null : value);
  }

  private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

  @Nullable
  private Void onPostConstruct() {
    // Example: reading code "A" emits (true, null) at once, then (false, null) when pairing
    // completes, or (null, error) if it fails; onErrorReturn keeps a failure inside the inner
    // stream so later codes are still paired. Nothing reaches the outputs until all five
    // subscribers exist, and because qrCodeReadSubject is a PublishSubject, codes pushed before
    // then are not paired.
    final Observable<Pair<Boolean, Throwable>> scanObservable = qrCodeReadSubject
        .flatMap(qrCode -> pairDeviceUseCase.pairDevice(qrCode)
            .toSingleDefault(Pair.<Boolean, Throwable>create(false, null))
            .toObservable()
            .onErrorReturn(error -> Pair.create(null, error))
            .startWith(Pair.<Boolean, Throwable>create(true, null)))
        .publish()
        .autoConnect(5); /* connect once all 5 derived observables have subscribed */

    // True only while a pairing runs; the success pair has first false and the failure pair has
    // first null, and both map to false.
    hudEnabledObservable = scanObservable
        .map(input -> Boolean.TRUE.equals(input.first))
        .share();

    // A snackbar retry is emitted here just like a scan button click.
    scanQrCodeButtonClickObservable = scanQrCodeButtonClickSubject
        .mergeWith(noConnectionSnackbarRetriedSubject);

    // Starts true; granting camera permission moves to step two (false), and a read QR code or a
    // back press returns to step one (true).
    firstQrCodeScanStepEnabledObservable = Observable.just(true)
        .mergeWith(cameraPermissionGrantedSubject.map(input -> false))
        .mergeWith(qrCodeReadSubject.map(input -> true))
        .mergeWith(backPressedSubject.map(input -> true))
        .replay(2)
        .autoConnect(); /* replays the last two values to late subscribers, such as the
                                     scan() inside closeScreenObservable */

    secondQrCodeScanStepEnabledObservable = firstQrCodeScanStepEnabledObservable
        .map(input -> !input);

    // Success is the only pair with first false and no error; the in-progress pair has first true
    // and the failure pair has first null.
    openNextScreenObservable = scanObservable
        .filter(output -> Boolean.FALSE.equals(output.first) && output.second == null)
        .cast(Object.class)
        .share();

    // Each back press starts an inner scan that ANDs the replayed and later step values and emits
    // one close signal for each running result that is still true. Example: replayed values false,
    // true give running results false, false, so nothing is emitted, and once a false appears that
    // inner scan never emits again.
    closeScreenObservable = scanObservable
        .filter(output -> Boolean.FALSE.equals(output.first) && output.second == null)
        .cast(Object.class)
        /* on back press, close when the first scan step stays enabled (AND over its values) */
        .mergeWith(backPressedSubject.flatMap(input ->
            firstQrCodeScanStepEnabledObservable.scan((first, second) -> first && second)
                .filter(Boolean.TRUE::equals)))
        .share();

    // Only failures other than QrCodeExpiredException get through; isInstance(null) is false, so
    // the first filter lets successes pass and the second drops them.
    openNoConnectionSnackbarObservable = scanObservable
        .filter(output -> !PairDeviceUseCase.QrCodeExpiredException.class
            .isInstance(output.second))
        .filter(output -> output.second != null)
        .cast(Object.class)
        .share();

    // Passed straight through, so every denial shows the toast.
    showCameraPermissionDeniedToastObservable = cameraPermissionDeniedSubject;

    // Expired codes get this toast instead of the no-connection snackbar.
    showQrCodeExpiredToastObservable = scanObservable
        .filter(output -> PairDeviceUseCase.QrCodeExpiredException.class
            .isInstance(output.second))
        .cast(Object.class)
        .share();

    // Uses the same two subjects as scanQrCodeButtonClickObservable but as a separate merge, so
    // one click or retry both closes the snackbar and reaches the scan output.
    closeNoConnectionSnackbarObservable = scanQrCodeButtonClickSubject
        .mergeWith(noConnectionSnackbarRetriedSubject);

    return null;
  }
  //endregion

  //region Interface getters
  public Observable<Boolean> getHudEnabledObservable() {
    // Null until injection has run getPostConstructHook; the same holds for every output getter
    // below.
    return hudEnabledObservable;
  }

  public Observable<Object> getScanQrCodeButtonClickObservable() {
    return scanQrCodeButtonClickObservable;
  }

  public Observable<Boolean> getFirstQrCodeScanStepEnabledObservable() {
    return firstQrCodeScanStepEnabledObservable;
  }

  public Observable<Boolean> getSecondQrCodeScanStepEnabledObservable() {
    return secondQrCodeScanStepEnabledObservable;
  }

  public Observable<Object> getOpenNextScreenObservable() {
    return openNextScreenObservable;
  }

  public Observable<Object> getCloseScreenObservable() {
    return closeScreenObservable;
  }

  public Observable<Object> getOpenNoConnectionSnackbarObservable() {
    return openNoConnectionSnackbarObservable;
  }

  public Observable<Object> getCloseNoConnectionSnackbarObservable() {
    return closeNoConnectionSnackbarObservable;
  }

  public Observable<Object> getShowCameraPermissionDeniedToastObservable() {
    return showCameraPermissionDeniedToastObservable;
  }

  public Observable<Object> getShowQrCodeExpiredToastObservable() {
    return showQrCodeExpiredToastObservable;
  }

  /**
   * Input side: the view pushes events into these subjects, which feed the outputs built in
   * onPostConstruct.
   */
  public Subject<Object> getScanQrCodeButtonClickSubject() {
    return scanQrCodeButtonClickSubject;
  }

  public Subject<Object> getCameraPermissionGrantedSubject() {
    return cameraPermissionGrantedSubject;
  }

  public Subject<Object> getCameraPermissionDeniedSubject() {
    return cameraPermissionDeniedSubject;
  }

  public Subject<String> getQrCodeReadSubject() {
    return qrCodeReadSubject;
  }

  public Subject<Object> getBackPressedSubject() {
    return backPressedSubject;
  }

  /**
   * Required by NoConnectionSnackbarListener; retries pushed here act as scan button clicks.
   */
  @Override
  public Subject<Object> getNoConnectionSnackbarRetriedSubject() {
    return noConnectionSnackbarRetriedSubject;
  }
  //endregion
}
