/*
 * Turns injected use cases and UI input events into RxJava streams that a home screen observes:
 * company branding, a QR code for token-based visit registration, tag-based visit registration,
 * alert dialogs and an app update prompt. Views push input into subjects for tag read results, QR
 * refresh clicks and dialog button clicks. Two replayed event streams model the tag and token
 * registration flows, and most outputs are derived from them. Dependencies arrive through @Inject
 * setters, and the output observables are built once by an injected post-construct hook, so their
 * getters return null before injection. A second injected hook pushes an initial refresh click to
 * start the first QR scan.
 */
package com.dradania.ui.activity.home;

import com.dradania.core.dagger.DaggerViewModel;
import com.dradania.domain.dto.CompanyData;
import com.dradania.domain.dto.NightclubAppUpdate;
import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.usecase.DeviceParingRequiredUseCase;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.GetNightclubAppUpdateUseCase;
import com.dradania.domain.usecase.RegisterVisitUseCase;
import com.dradania.domain.usecase.ScanQrCodeUseCase;
import com.dradania.ui.fragment.alert.AlertDialogListener;
import com.dradania.ui.fragment.update.AppUpdateDialogListener;
import com.renbelia.yotitag.common.tag.ProtoTag;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class HomeViewModel extends DaggerViewModel
    implements AppUpdateDialogListener, AlertDialogListener {

    /**
     * Prepended to the read error's message to form the long toast text.
     */
    static final String PREFIX_YOTI_TAG_READ_ERROR = "Yoti tag - ";
    /**
     * Request codes emitted by the alert-dialog stream: HTTP 204 from visit registration maps to
     * the no-profile-data code, and every other surfaced error maps to the no-connection code.
     */
    static final Integer REQUEST_CODE_NO_CONNECTION = 0;
    static final Integer REQUEST_CODE_NO_PROFILE_DATA = 1;

    private final Subject<Integer> alertDialogPositiveButtonClickSubject = PublishSubject.create();
    private final Subject<Integer> alertDialogNegativeButtonClickSubject = PublishSubject.create();
    private final Subject<Integer> appUpdateDialogAcceptedSubject = PublishSubject.create();
    private final Subject<Integer> appUpdateDialogCanceledSubject = PublishSubject.create();
    /**
     * Fed by the tag reader; each tag emitted here starts one visit registration in the tag flow.
     */
    private final Subject<ProtoTag.StandardTag> readTagSuccessSubject = PublishSubject.create();
    /**
     * Read failures only produce a toast; they never reach the alert-dialog stream.
     */
    private final Subject<Throwable> readTagErrorSubject = PublishSubject.create();
    /**
     * A BehaviorSubject keeps its last click, so the initial click pushed by the
     * post-post-construct hook still reaches the token flow if that flow subscribes only after the
     * push.
     */
    private final Subject<Object> qrCodeRefreshButtonClickSubject = BehaviorSubject.create();
    /**
     * Built in a field initializer, which relies on the input subjects above being declared first.
     * The use cases inside are read only when an event arrives, so they may still be unset when
     * the chain is built.
     */
    private final Observable<RegisterVisitWithYotiTag> registerVisitWithYotiTagObservable
        = createRegisterVisitWithYotiTagObservable();
    private final Observable<RegisterVisitWithYotiToken> registerVisitWithYotiTokenObservable
        = createRegisterVisitWithYotiTokenObservable();
    /**
     * Each holds its hook's result, or the AtomicReference itself as a marker when the result was
     * null, so the matching hook body runs at most once.
     */
    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();
    private final AtomicReference<Object> postPostConstructHook = new AtomicReference<>();
    private String appId;
    private String scenarioId;
    private long getNightclubAppUpdateDelay;
    private GetCompanyDataUseCase getCompanyDataUseCase;
    private ScanQrCodeUseCase scanQrCodeUseCase;
    private RegisterVisitUseCase registerVisitUseCase;
    private DeviceParingRequiredUseCase deviceParingRequiredUseCase;
    private GetNightclubAppUpdateUseCase getNightclubAppUpdateUseCase;
    private Observable<Boolean> hudEnabledObservable;
    private Observable<String> companyNameObservable;
    private Observable<String> companyLogoBase64Observable;
    private Observable<Integer> companyBackgroundColorObservable;
    private Observable<String> qrCodeUrlObservable;
    private Observable<Boolean> qrCodeProgressEnabledObservable;
    private Observable<Boolean> qrCodeRefreshButtonEnabledObservable;
    private Observable<Object> openDevicePairingScreenObservable;
    private Observable<NightclubProfileData> openEntryScreenObservable;
    private Observable<String> showLongToastObservable;
    private Observable<Integer> openAlertDialogObservable;
    private Observable<Integer> closeAlertDialogObservable;
    private Observable<Object> openAppUpdateDialogObservable;
    private Observable<Object> closeAppUpdateDialogObservable;
    private Observable<String> openNightclubAppDetailsUrlObservable;

    @Inject
    void setAppId(@Named(HomeModule.NAME_APP_ID) String appId) {
        this.appId = appId;
    }

    private String getAppId() {
        return appId;
    }

    @Inject
    void setScenarioId(@Named(HomeModule.NAME_SCENARIO_ID) String scenarioId) {
        this.scenarioId = scenarioId;
    }

    private String getScenarioId() {
        return scenarioId;
    }

    /**
     * The delay is applied in milliseconds before the app update result is emitted.
     */
    @Inject
    void setGetNightclubAppUpdateDelay(@Named(HomeModule.NAME_GET_NIGHTCLUB_APP_UPDATE_DELAY) long getNightclubAppUpdateDelay) {
        this.getNightclubAppUpdateDelay = getNightclubAppUpdateDelay;
    }

    private long getGetNightclubAppUpdateDelay() {
        return getNightclubAppUpdateDelay;
    }

    @Inject
    void setGetCompanyDataUseCase(GetCompanyDataUseCase getCompanyDataUseCase) {
        this.getCompanyDataUseCase = getCompanyDataUseCase;
    }

    private GetCompanyDataUseCase getGetCompanyDataUseCase() {
        return getCompanyDataUseCase;
    }

    @Inject
    void setScanQrCodeUseCase(ScanQrCodeUseCase scanQrCodeUseCase) {
        this.scanQrCodeUseCase = scanQrCodeUseCase;
    }

    private ScanQrCodeUseCase getScanQrCodeUseCase() {
        return scanQrCodeUseCase;
    }

    @Inject
    void setRegisterVisitUseCase(RegisterVisitUseCase registerVisitUseCase) {
        this.registerVisitUseCase = registerVisitUseCase;
    }

    private RegisterVisitUseCase getRegisterVisitUseCase() {
        return registerVisitUseCase;
    }

    @Inject
    void setDeviceParingRequiredUseCase(
        DeviceParingRequiredUseCase deviceParingRequiredUseCase) {
        this.deviceParingRequiredUseCase = deviceParingRequiredUseCase;
    }

    private DeviceParingRequiredUseCase getDeviceParingRequiredUseCase() {
        return deviceParingRequiredUseCase;
    }

    @Inject
    void setGetNightclubAppUpdateUseCase(
        GetNightclubAppUpdateUseCase getNightclubAppUpdateUseCase) {
        this.getNightclubAppUpdateUseCase = getNightclubAppUpdateUseCase;
    }

    private GetNightclubAppUpdateUseCase getGetNightclubAppUpdateUseCase() {
        return getNightclubAppUpdateUseCase;
    }

    /**
     * The output observables returned below stay null until onPostConstruct has run through its
     * injected hook.
     */
    public Observable<Boolean> getHudEnabledObservable() {
        return hudEnabledObservable;
    }

    public Observable<String> getCompanyNameObservable() {
        return companyNameObservable;
    }

    public Observable<String> getCompanyLogoBase64Observable() {
        return companyLogoBase64Observable;
    }

    public Observable<Integer> getCompanyBackgroundColorObservable() {
        return companyBackgroundColorObservable;
    }

    public Observable<String> getQrCodeUrlObservable() {
        return qrCodeUrlObservable;
    }

    public Observable<Boolean> getQrCodeProgressEnabledObservable() {
        return qrCodeProgressEnabledObservable;
    }

    public Observable<Boolean> getQrCodeRefreshButtonEnabledObservable() {
        return qrCodeRefreshButtonEnabledObservable;
    }

    public Observable<Object> getOpenDevicePairingScreenObservable() {
        return openDevicePairingScreenObservable;
    }

    public Observable<NightclubProfileData> getOpenEntryScreenObservable() {
        return openEntryScreenObservable;
    }

    public Observable<String> getOpenNightclubAppDetailsUrlObservable() {
        return openNightclubAppDetailsUrlObservable;
    }

    public Observable<String> getShowLongToastObservable() {
        return showLongToastObservable;
    }

    public Observable<Integer> getOpenAlertDialogObservable() {
        return openAlertDialogObservable;
    }

    public Observable<Integer> getCloseAlertDialogObservable() {
        return closeAlertDialogObservable;
    }

    public Observable<Object> getOpenAppUpdateDialogObservable() {
        return openAppUpdateDialogObservable;
    }

    public Observable<Object> getCloseAppUpdateDialogObservable() {
        return closeAppUpdateDialogObservable;
    }

    /**
     * Dialog listeners push the dialog's integer here; positive and negative clicks both feed the
     * close-alert stream, which re-emits that same integer.
     */
    @Override
    public Subject<Integer> getAlertDialogPositiveButtonClickSubject() {
        return alertDialogPositiveButtonClickSubject;
    }

    @Override
    public Subject<Integer> getAlertDialogNegativeButtonClickSubject() {
        return alertDialogNegativeButtonClickSubject;
    }

    /**
     * An accepted update both closes the dialog and triggers the app details URL lookup.
     */
    @Override
    public Subject<Integer> getAppUpdateDialogAcceptedSubject() {
        return appUpdateDialogAcceptedSubject;
    }

    @Override
    public Subject<Integer> getAppUpdateDialogCanceledSubject() {
        return appUpdateDialogCanceledSubject;
    }

    public Subject<ProtoTag.StandardTag> getReadTagSuccessSubject() {
        return readTagSuccessSubject;
    }

    public Subject<Throwable> getReadTagErrorSubject() {
        return readTagErrorSubject;
    }

    public Subject<Object> getQrCodeRefreshButtonClickSubject() {
        return qrCodeRefreshButtonClickSubject;
    }

    private Observable<RegisterVisitWithYotiTag> getRegisterVisitWithYotiTagObservable() {
        return registerVisitWithYotiTagObservable;
    }

    private Observable<RegisterVisitWithYotiToken> getRegisterVisitWithYotiTokenObservable() {
        return registerVisitWithYotiTokenObservable;
    }

    @Inject
    @SuppressWarnings({"unused", "unchecked"})
    Void getPostConstructHook() {
        Object object = this.postConstructHook.get();
        if (object == null) {
            synchronized (this.postConstructHook) {
                object = this.postConstructHook.get();
                if (object == null) {
                    object = this.onPostConstruct();
                    if (null == (Void) object) {
                        object = this.postConstructHook;
                    }
                    this.postConstructHook.set(object);
                }
            }
        }
        return (Void) (object == this.postConstructHook ? null : object);
    }

    /**
     * Same once-only scheme for onPostPostConstruct, with its own reference and lock.
     */
    @Inject
    @SuppressWarnings({"unused", "unchecked"})
    Void getPostPostConstructHook() {
        Object object = this.postPostConstructHook.get();
        if (object == null) {
            synchronized (this.postPostConstructHook) {
                object = this.postPostConstructHook.get();
                if (object == null) {
                    object = this.onPostPostConstruct();
                    if (null == (Void) object) {
                        object = this.postPostConstructHook;
                    }
                    this.postPostConstructHook.set(object);
                }
            }
        }
        return (Void) (object == this.postPostConstructHook ? null : object);
    }

    private Void onPostConstruct() {
        // The HUD shows while any flow is loading. startWith seeds true, false, false, so the HUD
        // shows at first. The first company data turns the first input to false, and a tag loading
        // event then shows the HUD again until that tag's result event arrives.
        hudEnabledObservable = Observable.combineLatest(
            getGetCompanyDataUseCase().getCompanyDataObservable()
                .map(ignored -> false)
                .startWith(true),
            getRegisterVisitWithYotiTagObservable()
                .map(event -> event.nightclubProfileDataLoading)
                .startWith(false),
            getRegisterVisitWithYotiTokenObservable()
                .map(event -> event.nightclubProfileDataLoading)
                .startWith(false),
            (a, b, c) -> a || b || c
        );
        // Each branding stream subscribes to the company data observable separately.
        companyNameObservable = getGetCompanyDataUseCase().getCompanyDataObservable()
            .map(CompanyData::getName);
        companyLogoBase64Observable = getGetCompanyDataUseCase().getCompanyDataObservable()
            .map(CompanyData::getLogoBase64);
        companyBackgroundColorObservable = getGetCompanyDataUseCase().getCompanyDataObservable()
            .map(CompanyData::getBackgroundColor);
        // Errors map to an empty string so the view can clear the old code. Events carrying
        // neither a URL nor an error, such as loading states or profile results, are dropped.
        qrCodeUrlObservable = getRegisterVisitWithYotiTokenObservable()
            .filter(event -> event.throwable != null || event.qrCodeUrl != null)
            .map(event -> event.throwable != null ? "" : event.qrCodeUrl);
        // True only for the event that starts each scan; the next event, whatever it is, turns
        // progress off.
        qrCodeProgressEnabledObservable = getRegisterVisitWithYotiTokenObservable()
            .map(event -> event.qrCodeUrlLoading);
        // The refresh button is enabled only after a scan or registration error, letting the user
        // start a new scan.
        qrCodeRefreshButtonEnabledObservable = getRegisterVisitWithYotiTokenObservable()
            .map(event -> event.throwable != null);
        openDevicePairingScreenObservable = getDeviceParingRequiredUseCase()
            .getDevicePairingRequiredObservable();
        // Either flow that finishes registration with profile data opens the entry screen.
        openEntryScreenObservable = getRegisterVisitWithYotiTagObservable()
            .filter(event -> event.nightclubProfileData != null)
            .map(event -> event.nightclubProfileData)
            .mergeWith(getRegisterVisitWithYotiTokenObservable()
                .filter(event -> event.nightclubProfileData != null)
                .map(event -> event.nightclubProfileData));
        showLongToastObservable = readTagErrorSubject
            .map(throwable -> PREFIX_YOTI_TAG_READ_ERROR + throwable.getMessage());
        // Token-flow timeouts are left out so they open no alert, though the refresh button still
        // turns on for them.
        openAlertDialogObservable = getRegisterVisitWithYotiTagObservable()
            .filter(event -> event.throwable != null)
            .map(event -> event.throwable)
            .mergeWith(getRegisterVisitWithYotiTokenObservable()
                .filter(event -> event.throwable != null
                    && !ScanQrCodeUseCase.TimedOutException.class.isInstance(event.throwable))
                .map(event -> event.throwable))
            .map(throwable -> {
                // HTTP 204: the visit was registered but no profile data came back
                if (HttpException.class.isInstance(throwable)
                    && ((HttpException) throwable).code() == 204) {
                    return REQUEST_CODE_NO_PROFILE_DATA;
                }
                return REQUEST_CODE_NO_CONNECTION;
            });
        closeAlertDialogObservable = alertDialogPositiveButtonClickSubject
            .mergeWith(alertDialogNegativeButtonClickSubject);
        // share lets the dialog stream and the URL lookup below reuse one delayed request while
        // both are subscribed.
        final Observable<NightclubAppUpdate> getNightclubAppUpdateObservable = getGetNightclubAppUpdateUseCase()
            .getNightclubAppUpdateSingle()
            .delay(getGetNightclubAppUpdateDelay(), TimeUnit.MILLISECONDS)
            .toObservable()
            .share();
        final Observable<String> getNightclubAppDetailsUrlObservable = getNightclubAppUpdateObservable
            .map(NightclubAppUpdate::getNightclubAppDetailsUrl);
        final Observable<Boolean> isNightclubAppUpdateAvailableObservable
            = getNightclubAppUpdateObservable
            .map(NightclubAppUpdate::isNightclubAppUpdateAvailable);
        // Emits at most once, and only when an update is available; a false result opens no
        // dialog.
        openAppUpdateDialogObservable = isNightclubAppUpdateAvailableObservable
            .filter(Boolean.TRUE::equals)
            .map(ignored -> new Object())
            .share();
        // cast widens the Integer codes to Object to match the declared type.
        closeAppUpdateDialogObservable = appUpdateDialogAcceptedSubject
            .mergeWith(appUpdateDialogCanceledSubject)
            .cast(Object.class);
        // withLatestFrom drops an accept that arrives before the update result has delivered its
        // URL.
        openNightclubAppDetailsUrlObservable = appUpdateDialogAcceptedSubject
            .withLatestFrom(getNightclubAppDetailsUrlObservable, (ignored, url) -> url);
        return null;
    }

    private Void onPostPostConstruct() {
        // Acts as the first refresh click, so a QR code is requested without user input.
        getQrCodeRefreshButtonClickSubject().onNext(new Object());
        return null;
    }

    /**
     * For each tag, emits a loading event, then a result event holding either the profile data or
     * the error. onErrorReturn keeps an error inside the per-tag stream, so the outer stream keeps
     * serving later tags. replay(1).refCount() gives late subscribers the latest event and shares
     * one upstream among the derived streams until all of them unsubscribe.
     */
    private Observable<RegisterVisitWithYotiTag> createRegisterVisitWithYotiTagObservable() {
        // flatMap lets overlapping tags register concurrently, so their events may interleave.
        return getReadTagSuccessSubject()
            .flatMap(standardTag -> getRegisterVisitUseCase()
                .registerVisit(standardTag)
                .map(nightclubProfileData -> new RegisterVisitWithYotiTag(false, nightclubProfileData))
                .onErrorReturn(RegisterVisitWithYotiTag::new)
                .toObservable()
                .startWith(new RegisterVisitWithYotiTag(true, null)))
            .replay(1)
            .refCount();
    }

    /**
     * For each click, emits a QR loading event, then a URL event for each accepted status. A
     * completed status registers the visit with its token, emitting a profile-loading event and
     * then the profile. Any scan or registration error ends that click's stream as an error event.
     * Example: click, accepted, completed gives (qr loading), (url), (profile loading), (profile).
     */
    private Observable<RegisterVisitWithYotiToken> createRegisterVisitWithYotiTokenObservable() {
        return getQrCodeRefreshButtonClickSubject()
            .flatMap(ignored -> getScanQrCodeUseCase().scanQrCode(getAppId(), getScenarioId())
                .flatMap(scanQrCodeStatus -> {
                    if (ScanQrCodeUseCase.AcceptedStatus.class.isInstance(scanQrCodeStatus)) {
                        final ScanQrCodeUseCase.AcceptedStatus acceptedScanQrCodeStatus
                            = ScanQrCodeUseCase.AcceptedStatus.class.cast(scanQrCodeStatus);
                        return Observable.just(new RegisterVisitWithYotiToken(false, acceptedScanQrCodeStatus.getQrCodeUrl()));
                    }
                    if (ScanQrCodeUseCase.CompletedStatus.class.isInstance(scanQrCodeStatus)) {
                        final ScanQrCodeUseCase.CompletedStatus completedScanQrCodeStatus
                            = ScanQrCodeUseCase.CompletedStatus.class.cast(scanQrCodeStatus);
                        // The (NightclubProfileData) null cast picks the profile-loading
                        // constructor over the (boolean, String) overload; the outer startWith
                        // uses (String) null to pick the QR loading one.
                        return getRegisterVisitUseCase().registerVisit(completedScanQrCodeStatus.getYotiToken())
                            .map(nightclubProfileData -> new RegisterVisitWithYotiToken(false, nightclubProfileData))
                            .toObservable()
                            .startWith(new RegisterVisitWithYotiToken(true, (NightclubProfileData) null));
                    }
                    // Unknown status types become an error, so onErrorReturn reports them like any
                    // other failure.
                    return Observable.error(new IllegalArgumentException());
                })
                .onErrorReturn(RegisterVisitWithYotiToken::new)
                .startWith(new RegisterVisitWithYotiToken(true, (String) null)))
            .replay(1)
            .refCount();
    }

    /**
     * Event of the tag flow: a loading flag, profile data or an error. The two shorter
     * constructors each fill at most one of the last two.
     */
    private class RegisterVisitWithYotiTag {

        private final boolean nightclubProfileDataLoading;
        private final NightclubProfileData nightclubProfileData;
        private final Throwable throwable;

        private RegisterVisitWithYotiTag(boolean nightclubProfileDataLoading,
                                         NightclubProfileData nightclubProfileData,
                                         Throwable throwable) {
            this.nightclubProfileDataLoading = nightclubProfileDataLoading;
            this.nightclubProfileData = nightclubProfileData;
            this.throwable = throwable;
        }

        private RegisterVisitWithYotiTag(boolean nightclubProfileDataLoading,
                                         NightclubProfileData nightclubProfileData) {
            this(nightclubProfileDataLoading, nightclubProfileData, null);
        }

        private RegisterVisitWithYotiTag(Throwable throwable) {
            this(false, null, throwable);
        }
    }

    /**
     * Event of the token flow. The two flag/value pairs describe the QR step and the registration
     * step, and the throwable marks a failed click. The shorter constructors each set one of these
     * and leave the rest false or null.
     */
    private class RegisterVisitWithYotiToken {

        private final boolean qrCodeUrlLoading;
        private final String qrCodeUrl;
        private final boolean nightclubProfileDataLoading;
        private final NightclubProfileData nightclubProfileData;
        private final Throwable throwable;

        private RegisterVisitWithYotiToken(boolean qrCodeUrlLoading,
                                           String qrCodeUrl,
                                           boolean nightclubProfileDataLoading,
                                           NightclubProfileData nightclubProfileData,
                                           Throwable throwable) {
            this.qrCodeUrlLoading = qrCodeUrlLoading;
            this.qrCodeUrl = qrCodeUrl;
            this.nightclubProfileDataLoading = nightclubProfileDataLoading;
            this.nightclubProfileData = nightclubProfileData;
            this.throwable = throwable;
        }

        private RegisterVisitWithYotiToken(boolean nightclubProfileDataLoading,
                                           NightclubProfileData nightclubProfileData) {
            this(false, null, nightclubProfileDataLoading, nightclubProfileData, null);
        }

        private RegisterVisitWithYotiToken(boolean qrCodeUrlLoading, String qrCodeUrl) {
            this(qrCodeUrlLoading, qrCodeUrl, false, null, null);
        }

        private RegisterVisitWithYotiToken(Throwable throwable) {
            this(false, null, false, null, throwable);
        }
    }
}
