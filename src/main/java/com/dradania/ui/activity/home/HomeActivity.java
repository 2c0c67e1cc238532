/*
 * Home screen that binds its views to streams from an injected HomeViewModel and sends user and
 * NFC events back into that view model's subjects. onCreate injects dependencies, binds views,
 * hides the QR-related views and then observes each stream as LiveData tied to this activity, so
 * every view change or screen switch is driven by a view-model emission. Taps on the QR area, tag
 * reads and read errors are pushed into the view model's subjects. ID scans go through the
 * permission dispatcher, which makes sure the camera permission is held before the scan screen is
 * opened; its result is then handed on to the scan result screen.
 */
package com.dradania.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradania.R;
import com.dradania.core.common.NCNfcBaseActivity;
import com.dradania.core.common.NCUtils;
import com.dradania.core.dagger.AndroidSupportInjection;
import com.dradania.core.util.DrawableUtil;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.core.util.QrCodeUtil;
import com.dradania.domain.DomainConstants;
import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.entry.EntryRejectedActivity;
import com.dradania.ui.activity.entry.EntryWatchlistActivity;
import com.dradania.ui.activity.pairing.DevicePairingActivity;
import com.dradania.ui.activity.scan.ScanIdActivity;
import com.dradania.ui.activity.scanid.ScanIdResultActivity;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.component.ToastComponent;
import com.dradania.ui.fragment.alert.AlertDialogFragment;
import com.dradania.ui.fragment.update.AppUpdateDialogFragment;
import com.renbelia.yotitag.TagService;
import com.renbelia.yotitag.TagServiceImpl;
import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.common.tag.ProtoTag;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HomeActivity extends NCNfcBaseActivity {

    /**
     * Request code that ties the scan screen's result back to onActivityResult; startScanId and
     * the check there must use the same value.
     */
    private static final int RC_SCAN_ID = 1;

    private static final Logger log = LoggerFactory.getLogger(HomeActivity.class);

    @BindView(R.id.tagLogoLayout) View m_tagLogoLayout;
    @BindView(R.id.scanIdButton)
    Button m_scanIdButton;
    @BindView(R.id.logoBackgroundLayout)
    View logoBackgroundLayout;
    @BindView(R.id.logoImageView)
    ImageView logoImageView;
    @BindView(R.id.messageTextView)
    TextView messageTextView;

    @BindView(R.id.requirementsTextView)
    TextView m_requirementsTextView;

    @BindView(R.id.qrCodeRefreshLayout)
    View qrCodeRefreshLayout;
    @BindView(R.id.qrCodeImageView)
    ImageView qrCodeImageView;
    @BindView(R.id.qrCodeBackgroundLayout)
    View qrCodeBackgroundLayout;
    @BindView(R.id.qrCodeProgressBar)
    ProgressBar qrCodeProgressBar;
    @BindView(R.id.qrCodeLayout)
    View qrCodeLayout;

    private HomeViewModel homeViewModel;
    private HudComponent hudComponent;
    private ToastComponent toastComponent;
    /**
     * Stays null until onNfcFeatureFound builds it without error; onNfcIntentDetected skips tag
     * reads while it is null, so a failure opening the key asset means NFC intents are ignored.
     */
    private TagService tagService;

    /**
     * Setter injection, filled by the inject call at the start of onCreate; the subscriptions
     * later in that method rely on these fields.
     */
    @Inject
    void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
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
     * Android lifecycle methods
     **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so homeViewModel, hudComponent and toastComponent are set before
        // the base activity's onCreate and before any stream below is read from the view model.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views must be bound before initUI and the observers below touch them.
        ButterKnife.bind(this);
        initUI();
        setDetecting(true);

        // Each stream is turned into LiveData and observed with this activity as lifecycle owner,
        // so view updates are delivered only while the activity is started and the observer is
        // removed when it is destroyed.
        getHudEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, hudEnabled -> hudComponent.setHudEnabled(hudEnabled));

        // toMessage passes a blank company name through unchanged, so the text view then shows
        // that blank value; any other name is put into the scan-message string resource.
        getCompanyNameObservable()
                .map(this::toMessage)
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, message -> messageTextView.setText(message));

        // The logo arrives as Base64 text; DrawableUtil.toDrawable(getResources()) returns the
        // mapping function that turns it into a drawable.
        getCompanyLogoBase64Observable()
                .map(DrawableUtil.toDrawable(getResources()))
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, logoDrawable -> logoImageView.setImageDrawable(logoDrawable));

        getCompanyBackgroundColorObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, color -> logoBackgroundLayout.setBackgroundColor(color));

        // A null or blank URL hides the QR image and its background; any other URL is first
        // encoded into a bitmap and then both views are shown. The same true, 250 arguments are
        // passed to every animated show and hide in this class.
        getQrCodeUrlObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, url -> {
                    if (StringUtils.isBlank(url)) {
                        NCUtils.hideView(qrCodeImageView, true, 250);
                        NCUtils.hideView(qrCodeBackgroundLayout, true, 250);
                    } else {
                        qrCodeImageView.setImageBitmap(QrCodeUtil.toBitmap(url));
                        NCUtils.showView(qrCodeImageView, true, 250);
                        NCUtils.showView(qrCodeBackgroundLayout, true, 250);
                    }
                });

        // Boolean.TRUE.equals treats a null emission as false, so the progress bar is hidden
        // unless the value is exactly true.
        getQrCodeProgressEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, enabled -> {
                    if (Boolean.TRUE.equals(enabled)) {
                        NCUtils.showView(qrCodeProgressBar, true, 250);
                    } else {
                        NCUtils.hideView(qrCodeProgressBar, true, 250);
                    }
                });

        getQrCodeRefreshButtonEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, enabled -> {
                    // The tap target is disabled together with hiding the refresh overlay, so
                    // onClickQRCode fires only while a refresh is offered.
                    qrCodeLayout.setEnabled(Boolean.TRUE.equals(enabled));
                    if (Boolean.TRUE.equals(enabled)) {
                        NCUtils.showView(qrCodeRefreshLayout, true, 250);
                    } else {
                        NCUtils.hideView(qrCodeRefreshLayout, true, 250);
                    }
                });

        getOpenDevicePairingScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, value -> startActivity(new Intent(this, DevicePairingActivity.class)));

        // Null profiles open nothing. Age is compared inclusively: if the minimum were 18, a
        // visitor aged 18 is old enough and one aged 17 goes to the rejected screen.
        getOpenEntryScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, nightclubProfileData -> {
                    if (nightclubProfileData != null) {
                        int minVisitorAge = DomainConstants.MINIMUM_AGE;
                        boolean oldEnough = minVisitorAge <= nightclubProfileData.getAge();
                        startActivity(intentForProfile(nightclubProfileData, oldEnough, minVisitorAge));
                    }
                });

        getShowLongToastObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, message -> toastComponent.showLongToast(message));

        getOpenAlertDialogObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, requestCode -> {
                    // Only these two request codes open a dialog; any other code, or null, matches
                    // neither equals check and is ignored.
                    if (HomeViewModel.REQUEST_CODE_NO_PROFILE_DATA.equals(requestCode)) {
                        AlertDialogFragment.show(this,
                                requestCode,
                                R.string.fragment_alert_dialog__no_profile_content_title,
                                R.string.fragment_alert_dialog__no_profile_content_message);
                    } else if (HomeViewModel.REQUEST_CODE_NO_CONNECTION.equals(requestCode)) {
                        AlertDialogFragment.show(this,
                                requestCode,
                                R.string.fragment_alert_dialog__no_connection_title,
                                R.string.fragment_alert_dialog__no_connection_message);
                    }
                });

        getOpenAppUpdateDialogObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, value -> AppUpdateDialogFragment.show(this));

        getCloseAppUpdateDialogObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, value -> AppUpdateDialogFragment.dismiss(this));

        // Opens the emitted URL in whichever app handles ACTION_VIEW for it.
        getOpenNightclubAppDetailsUrlObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    /**
     * AndroidSupportInjection
     **/

    public AndroidInjector<Activity> activityInjector() {
        // Injector lookups are delegated to the view model rather than held by the activity.
        return homeViewModel.activityInjector();
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return homeViewModel.supportFragmentInjector();
    }

    /**
     * HomeViewModel methods
     **/

    public Observable<Boolean> getHudEnabledObservable() {
        // Each getter below returns the view model's stream unchanged; observables feed the UI,
        // while subjects carry clicks, tag reads and dialog answers back into the view model.
        return homeViewModel.getHudEnabledObservable();
    }

    public Observable<String> getCompanyNameObservable() {
        return homeViewModel.getCompanyNameObservable();
    }

    public Observable<String> getCompanyLogoBase64Observable() {
        return homeViewModel.getCompanyLogoBase64Observable();
    }

    public Observable<Integer> getCompanyBackgroundColorObservable() {
        return homeViewModel.getCompanyBackgroundColorObservable();
    }

    public Observable<String> getQrCodeUrlObservable() {
        return homeViewModel.getQrCodeUrlObservable();
    }

    public Observable<Boolean> getQrCodeProgressEnabledObservable() {
        return homeViewModel.getQrCodeProgressEnabledObservable();
    }

    public Observable<Boolean> getQrCodeRefreshButtonEnabledObservable() {
        return homeViewModel.getQrCodeRefreshButtonEnabledObservable();
    }

    public Subject<Object> getQrCodeRefreshButtonClickSubject() {
        return homeViewModel.getQrCodeRefreshButtonClickSubject();
    }

    public Subject<ProtoTag.StandardTag> getReadTagSuccessSubject() {
        return homeViewModel.getReadTagSuccessSubject();
    }

    public Subject<Throwable> getReadTagErrorSubject() {
        return homeViewModel.getReadTagErrorSubject();
    }

    public Observable<Object> getOpenDevicePairingScreenObservable() {
        return homeViewModel.getOpenDevicePairingScreenObservable();
    }

    public Observable<NightclubProfileData> getOpenEntryScreenObservable() {
        return homeViewModel.getOpenEntryScreenObservable();
    }

    public Observable<String> getShowLongToastObservable() {
        return homeViewModel.getShowLongToastObservable();
    }

    public Observable<Integer> getOpenAlertDialogObservable() {
        return homeViewModel.getOpenAlertDialogObservable();
    }

    /**
     * Not read in this class; being public lets code that holds this activity reach these dialog
     * subjects.
     */
    public Subject<Integer> getAlertDialogPositiveButtonClickSubject() {
        return homeViewModel.getAlertDialogPositiveButtonClickSubject();
    }

    public Subject<Integer> getAlertDialogNegativeButtonClickSubject() {
        return homeViewModel.getAlertDialogNegativeButtonClickSubject();
    }

    public Observable<Object> getOpenAppUpdateDialogObservable() {
        return homeViewModel.getOpenAppUpdateDialogObservable();
    }

    public Observable<Object> getCloseAppUpdateDialogObservable() {
        return homeViewModel.getCloseAppUpdateDialogObservable();
    }

    public Subject<Integer> getAppUpdateDialogAcceptedSubject() {
        return homeViewModel.getAppUpdateDialogAcceptedSubject();
    }

    public Subject<Integer> getAppUpdateDialogCanceledSubject() {
        return homeViewModel.getAppUpdateDialogCanceledSubject();
    }

    public Observable<String> getOpenNightclubAppDetailsUrlObservable() {
        return homeViewModel.getOpenNightclubAppDetailsUrlObservable();
    }

    /**
     * Activity request/result methods
     **/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base implementation runs first; only results for RC_SCAN_ID are handled here.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SCAN_ID) {
            onActivityResultScanResult(resultCode, data);
        }
    }

    /**
     * Any other result code, such as RESULT_CANCELED after leaving the scan screen, opens nothing.
     */
    private void onActivityResultScanResult(int resultCode, Intent data) {
        // RESULT_FIRST_USER marks a failed ID scan
        if (Activity.RESULT_OK == resultCode || Activity.RESULT_FIRST_USER == resultCode) {
            // name and age are read only for the debug line; a missing age defaults to 0. The
            // result screen instead gets every extra of the scan result by copying the whole
            // intent below.
            String name = null;
            int age = 0;
            if (null != data) {
                name = data.getStringExtra("name");
                age = data.getIntExtra("age", 0);
            }
            log.debug("onActivityResultScanResult(name={}, age={}).", name, age);
            Intent itnt = new Intent(this, ScanIdResultActivity.class);
            // With no data the result screen receives only the scanIdFailed flag.
            if (null != data) {
                itnt.putExtras(data);
            }
            // The flag is true only for RESULT_FIRST_USER; RESULT_OK gives false.
            itnt.putExtra("scanIdFailed", resultCode == Activity.RESULT_FIRST_USER);
            startActivity(itnt);
        }
    }

    /**
     * View methods
     **/

    @OnClick(R.id.qrCodeLayout)
    public void onClickQRCode() {
        // A fresh Object is emitted because only the event matters to subscribers, not its value.
        getQrCodeRefreshButtonClickSubject().onNext(new Object());
    }

    @OnClick(R.id.scanIdButton)
    public void onClickScanId() {

        PopupMenu popup = new PopupMenu(this, m_scanIdButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_scan_menu, popup.getMenu());
        // The listener returns true for every item, so unknown items are consumed without action.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.dl:
                    onClickDrivingLicenseMenuItem();
                    break;
                case R.id.passport:
                    onClickPassportMenuItem();
                    break;
                default:
                    break;
            }
            return true;
        });
        popup.show();
    }

    private void onClickDrivingLicenseMenuItem() {
        // Going through the dispatcher instead of calling startScanId directly makes sure the
        // camera permission is checked or requested first; the string becomes the idType extra for
        // the scan screen.
        HomeActivityPermissionsDispatcher.startScanIdWithCheck(this, "DL");
    }

    private void onClickPassportMenuItem() {
        HomeActivityPermissionsDispatcher.startScanIdWithCheck(this, "PASSPORT");
    }

    /**
     * Permission methods
     **/

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher is what resumes a scan that was deferred while the
        // permission prompt was open.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void startScanId(String idType) {
        Intent itnt = new Intent(this, ScanIdActivity.class);
        itnt.putExtra("idType", idType);
        startActivityForResult(itnt, RC_SCAN_ID);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onCameraPermissionDenied() {
        // Called by the dispatcher when the request is refused, and on targets below M when the
        // permission is still missing.
        toastComponent.showLongToast(R.string.nc_confirm_camera_permission_prompt);
    }
    
    /**
     * NFC methods
     **/
    @Override
    protected void onNfcFeatureFound() {
        super.onNfcFeatureFound();
        log.debug("onNfcFeatureFound()");
        // Builds the tag reader once NFC hardware is known to exist; if opening the asset throws
        // IOException the error is only logged and tagService stays null.
        try {
            tagService = new TagServiceImpl(
                    getFilesDir(),
                    getAssets().open("yoti-tags-signing-public-staging.pub"),
                    "TAG_SERVICE_KEY_PLACEHOLDER",
                    false);
        } catch (IOException e) {
            log.error("Couldn't init a tag reader.", e);
        }
    }

    @Override
    protected void onNfcStateEnabled() {
        log.debug("onNfcStateEnabled()");
    }
    
    @Override
    protected void onNfcStateDisabled() {
        log.debug("onNfcStateDisabled()");
        toastComponent.showLongToast(R.string.nc_nfc_disabled_alert_message);
    }

    @Override
    protected void onNfcStateChange(boolean enabled) {
        log.debug("onNfcStateChange()");
        // Only a change to disabled shows the toast; becoming enabled just logs.
        if (!enabled) {
            toastComponent.showLongToast(R.string.nc_nfc_disabled_alert_message);
        }
    }

    @Override
    protected void onNfcFeatureNotFound() {
        log.debug("onNfcFeatureNotFound()");
        toastComponent.showLongToast(R.string.nc_nfc_not_supported_alert_message);
    }

    @Override
    protected void onNfcIntentDetected(Intent intent, String action) {
        log.debug("onNfcIntentDetected()");
        // Reads are dropped while no tag service exists; each read's outcome is pushed into the
        // success or error subject so the view model decides what happens next.
        if (tagService != null) {
            tagService.readTag(intent, new Callback<ProtoTag.StandardTag>() {
                @Override
                public void success(ProtoTag.StandardTag result) {
                    getReadTagSuccessSubject().onNext(result);
                }
                @Override
                public void error(Throwable e) {
                    getReadTagErrorSubject().onNext(e);
                }
            });
        }
    }

    /**
     * Helper methods
     **/

    private void initUI() {
        // The refresh overlay, progress bar and QR background start hidden without animation, so
        // they appear only once the observers in onCreate show them.
        NCUtils.hideView(qrCodeRefreshLayout, false, 0);
        NCUtils.hideView(qrCodeProgressBar, false, 0);
        NCUtils.hideView(qrCodeBackgroundLayout, false, 0);
        setRequirementsText();
        m_scanIdButton.setVisibility(View.GONE); 
    }

    /**
     * Recolors each '|' in the requirements text from the layout with the divider color, leaving
     * every other character as it is.
     */
    private void setRequirementsText() {
        String text = m_requirementsTextView.getText().toString();
        SpannableString ss = new SpannableString(text);

        int colorRequirementDivider = ContextCompat.getColor(this, R.color.nc_requirment_divider);
        int i = text.indexOf("|");
        while (i >= 0) {
            // i++ passes the pipe's index as start and the next index as end, so each span covers
            // one character; for "A|B|C" spans cover 1 to 2 and 3 to 4, and each search resumes
            // just after the last pipe until indexOf returns -1.
            ss.setSpan(new ForegroundColorSpan(colorRequirementDivider), i++, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = text.indexOf("|", i);
        }
        m_requirementsTextView.setText(ss);
    }
    
    private Class<?> getEntryActivity(boolean watchlist, boolean oldEnough) {
        // Age is checked first, so an underage visitor on the watchlist still gets the rejected
        // screen; only old-enough visitors are split into watchlist and accepted.
        if (false == oldEnough) {
            return EntryRejectedActivity.class;
        } else if (watchlist) {
            return EntryWatchlistActivity.class;
        } else {
            return EntryAcceptedActivity.class;
        }
    }

    private Intent intentForProfile(NightclubProfileData nightclubProfileData, boolean oldEnough, int minVisitorAge) {
        Intent intent = new Intent(this, getEntryActivity(nightclubProfileData.isOnWatchlist(), oldEnough));
        intent.putExtra("minAge", minVisitorAge);
        intent.putExtra("selfieFilepath", nightclubProfileData.getSelfieFilepath());
        intent.putExtra("name", nightclubProfileData.getFullName());
        intent.putExtra("visitId", nightclubProfileData.getVisitId());
        // Offence reason and remaining days are added only for watchlist visitors; other entry
        // screens get just minAge, selfie path, name and visit id.
        if(nightclubProfileData.isOnWatchlist()) {
            intent.putExtra("watchlistOffenceReason", nightclubProfileData.getOffenceReason());
            intent.putExtra("watchlistDaysRemaining", nightclubProfileData.getRemainingDays());
        }
        return intent;
    }

    private String toMessage(String companyName) {
        // The name is formatted into the nc_scan_message resource through getString's format
        // arguments.
        return  !StringUtils.isBlank(companyName) ? getString(R.string.nc_scan_message, companyName) : companyName;
    }

}
