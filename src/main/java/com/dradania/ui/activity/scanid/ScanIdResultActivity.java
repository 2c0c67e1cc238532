/*
 * Shows the result of an ID scan and then walks the visitor through a chain of child screens
 * before registering the visit. onCreate reads the launching intent's "scanIdFailed" extra and
 * shows either the success view (name, age, confirm button) or the failure view (manual button
 * plus an error dialog). Each step is started with startActivityForResult, and onActivityResult
 * routes on the request code to the next step. The success flow goes ID photo, visitor photo,
 * register; the failure flow goes ID photo, adulthood confirmation, visitor photo, register. The
 * photo paths and adulthood answer are shared fields that survive recreation through the
 * saved-state bundle and are wiped on cancel, on API error and on final destruction.
 */
package com.dradania.ui.activity.scanid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradania.R;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.DrawableUtil;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.domain.DomainConstants;
import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.HasInternetConnectionUseCase;
import com.dradania.domain.usecase.RegisterVisitUseCase;
import com.dradania.ui.activity.adulthood.ConfirmAdulthoodActivity;
import com.dradania.ui.activity.capture.CapturePhotoActivity;
import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.entry.EntryRejectedActivity;
import com.dradania.ui.activity.entry.EntryWatchlistActivity;
import com.dradania.ui.activity.scan.ScanIdActivity;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.fragment.alert.AlertDialogFragment;
import com.dradania.ui.fragment.alert.AlertDialogListener;
import com.dradania.ui.mapper.DomainMapper;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ScanIdResultActivity extends DaggerAppCompatActivity implements ScanIdResultView, AlertDialogListener {

    /**
     * PublishSubjects that emit an alert dialog's request code when one of its buttons is clicked.
     * They are created in the constructor, so the getters never return null, and onCreate merges
     * them to dismiss the dialog.
     */
    private final Subject<Integer> alertDialogPositiveButtonClickSubject;
    private final Subject<Integer> alertDialogNegativeButtonClickSubject;

    /**
     * Request codes given to AlertDialogFragment.show and echoed back through the click subjects.
     * They form a space apart from the RC_ codes below, which only go to startActivityForResult.
     */
    private static final int REQUEST_CODE_SERVER_ERROR = 1;
    private static final int REQUEST_CODE_SCAN_ID_ERROR = 2;

    /**
     * Activity request codes that onActivityResult switches on. Each code names both the step and
     * the flow it belongs to, so two steps that start the same screen still continue differently.
     */
    private static final int RC_SCAN_ID = 1;
    private static final int RC_TAKE_ID_PHOTO_FOR_SCAN_SUCCEED_FLOW = 2;
    private static final int RC_TAKE_ID_PHOTO_FOR_SCAN_FAILED_FLOW = 3;
    private static final int RC_CONFIRM_ADULTHOOD_FOR_SCAN_FAILED_FLOW = 4;
    private static final int RC_TAKE_VISITOR_PHOTO_FOR_SCAN_SUCCEED_FLOW = 5;
    private static final int RC_TAKE_VISITOR_PHOTO_FOR_SCAN_FAILED_FLOW = 6;

    private ScanIdResultPresenter presenter;
    private HudComponent hudComponent;
    private DomainMapper domainMapper;

    private ScanIdResultViewModel scanIdResultViewModel;

    @BindView(R.id.logoImageView) ImageView logoImageView;
    @BindView(R.id.logoBackgroundView) View logoBackgroundView;
    @BindView(R.id.nameTextView) TextView nameTextView;
    @BindView(R.id.ageTextView) TextView ageTextView;
    @BindView(R.id.confirmButton) Button confirmButton;
    @BindView(R.id.ocrManualImageButton) ImageButton ocrManualImageButton;

    /**
     * Flow state shared by the step handlers. adulthoodConfirmed stays null unless the failure
     * flow's confirmation step answered, and onRegisterVisitSuccess relies on that null to fall
     * back to the scanned age.
     */
    private String idPhotoFilepath;
    private String visitorPhotoFilepath;
    private Boolean adulthoodConfirmed;

    public ScanIdResultActivity() {
        alertDialogPositiveButtonClickSubject = PublishSubject.create();
        alertDialogNegativeButtonClickSubject = PublishSubject.create();
    }

    /**
     * Injector lookups are delegated to the injected view model, so these fail if called before
     * injection has set scanIdResultViewModel.
     */
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return scanIdResultViewModel.supportFragmentInjector();
    }

    public AndroidInjector<Activity> activityInjector() {
        return scanIdResultViewModel.activityInjector();
    }

    public Observable<Integer> getCompanyBackgroundColorObservable() {
        return scanIdResultViewModel.getCompanyBackgroundColorObservable();
    }

    public Observable<String> getCompanyLogoBase64Observable() {
        return scanIdResultViewModel.getCompanyLogoBase64Observable();
    }

    public Observable<Boolean> getConfirmButtonEnabledObservable() {
        return scanIdResultViewModel.getConfirmButtonEnabledObservable();
    }

    /**
     * These use cases are forwarded to the view model rather than stored here, which feeds the
     * observables read in onCreate.
     */
    public void setGetCompanyDataUseCase(GetCompanyDataUseCase getCompanyDataUseCase) {
        this.scanIdResultViewModel.setGetCompanyDataUseCase(getCompanyDataUseCase);
    }

    public void setHasInternetConnectionUseCase(HasInternetConnectionUseCase hasInternetConnectionUseCase) {
        this.scanIdResultViewModel.setHasInternetConnectionUseCase(hasInternetConnectionUseCase);
    }

    /**
     * Called by ScanIdResultActivity_MembersInjector during injection; package-private so that
     * class, in the same package, can reach it.
     */
    @Inject
    void setScanIdResultViewModel(ScanIdResultViewModel scanIdResultViewModel) {
        this.scanIdResultViewModel = scanIdResultViewModel;
    }

    @Inject
    void setHudComponent(HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }

    private RegisterVisitUseCase registerVisitUseCase;

    @Override
    public RegisterVisitUseCase getRegisterVisitUseCase() {
        return registerVisitUseCase;
    }

    @Inject
    void setRegisterVisitUseCase(RegisterVisitUseCase registerVisitUseCase) {
        this.registerVisitUseCase = registerVisitUseCase;
    }

    @Inject
    void setDomainMapper(DomainMapper domainMapper) {
        this.domainMapper = domainMapper;
    }

    @Override
    public Subject<Integer> getAlertDialogPositiveButtonClickSubject() {
        return alertDialogPositiveButtonClickSubject;
    }

    @Override
    public Subject<Integer> getAlertDialogNegativeButtonClickSubject() {
        return alertDialogNegativeButtonClickSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanid_result);
        ButterKnife.bind(this);

        // The presenter gets this activity as its view and is registered as a lifecycle observer
        // so it follows this screen's lifecycle events.
        presenter = new ScanIdResultPresenter(this);
        getLifecycle().addObserver(presenter);

        // A recreated activity (e.g. after a rotation) goes on with the flow's photos and answer.
        if (savedInstanceState != null) {
            idPhotoFilepath = savedInstanceState.getString("idPhotoFilepath");
            visitorPhotoFilepath = savedInstanceState.getString("visitorPhotoFilepath");
            adulthoodConfirmed = (Boolean) savedInstanceState.getSerializable("adulthoodConfirmed");
        }

        Intent intent = getIntent();

        // A missing "scanIdFailed" extra defaults to false, so the success view is shown.
        boolean cancelled = intent.getBooleanExtra("scanIdFailed", false);
        if (!cancelled)
            scanSuccess(intent);
        else
            scanFailed();

        // The base64 logo is turned into a drawable and observed as LiveData bound to this
        // activity, so updates stop once it is destroyed.
        getCompanyLogoBase64Observable()
                .map(DrawableUtil.toDrawable(getResources()))
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, logoImageView::setImageDrawable);

        getCompanyBackgroundColorObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, logoBackgroundView::setBackgroundColor);

        // Boolean.TRUE.equals treats a null emission as false, keeping the button disabled.
        getConfirmButtonEnabledObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, isEnabled -> confirmButton.setEnabled(Boolean.TRUE.equals(isEnabled)));

        // A click on either button of any dialog emits that dialog's request code, and the dialog
        // with that code is then dismissed.
        alertDialogPositiveButtonClickSubject.mergeWith(alertDialogNegativeButtonClickSubject)
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, requestCode -> AlertDialogFragment.dismiss(this, requestCode));
    }

    /**
     * Adulthood is checked first, so an underage visitor always goes to the rejected screen, even
     * when on the watchlist. For example, (onWatchlist=true, adult=false) gives
     * EntryRejectedActivity, and (true, true) gives EntryWatchlistActivity.
     */
    private static Class<?> getEntryActivity(boolean isOnWatchlist, boolean isOfAdulthood) {
        if (!isOfAdulthood) {
            return EntryRejectedActivity.class;
        } else {
            if (isOnWatchlist)
                return EntryWatchlistActivity.class;
            else
                return EntryAcceptedActivity.class;
        }
    }

    /**
     * Matching is exact and case-sensitive: only "DL" and "PASSPORT" get their own labels, and any
     * other value, such as "dl", gets the generic one.
     */
    private @StringRes int getTakeIdPhotoButtonText() {
        // A missing idType takes the default text.
        String idType = StringUtils.defaultString(getIntent().getStringExtra("idType"));
        switch (idType) {
            case "DL":
                return R.string.activity_capture_photo__take_dl_photo;
            case "PASSPORT":
                return R.string.activity_capture_photo__take_passport_photo;
            default:
                return R.string.activity_capture_photo__take_photo;

        }
    }

    /**
     * The result returns under RC_TAKE_ID_PHOTO_FOR_SCAN_SUCCEED_FLOW, where the path is stored
     * and the visitor photo step starts.
     */
    private void takeIdPhotoForScanSucceedFlow() {
        // ID photos use the rectangle crop and visitor photos the circle crop. The button label
        // follows the document type.
        Intent photoCaptureIntent = new Intent(this, CapturePhotoActivity.class)
                .putExtra(CapturePhotoActivity.EXTRA_CROP_SHAPE, CapturePhotoActivity.CROP_SHAPE_RECTANGLE)
                .putExtra(CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT, getTakeIdPhotoButtonText());
        startActivityForResult(photoCaptureIntent, RC_TAKE_ID_PHOTO_FOR_SCAN_SUCCEED_FLOW);
    }

    /**
     * Builds the same capture intent as the success flow; only the request code differs, which
     * sends the result on to the adulthood confirmation instead.
     */
    private void takeIdPhotoForScanFailedFlow() {
        Intent photoCaptureIntent = new Intent(this, CapturePhotoActivity.class)
                .putExtra(CapturePhotoActivity.EXTRA_CROP_SHAPE, CapturePhotoActivity.CROP_SHAPE_RECTANGLE)
                .putExtra(CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT, getTakeIdPhotoButtonText());
        startActivityForResult(photoCaptureIntent, RC_TAKE_ID_PHOTO_FOR_SCAN_FAILED_FLOW);
    }

    /**
     * Hands over the ID photo path that the previous step's result handler stored just before
     * calling this.
     */
    private void confirmAdulthoodForScanFailedFlow() {
        Intent confirmAdulthoodIntent = new Intent(this, ConfirmAdulthoodActivity.class)
                .putExtra(ConfirmAdulthoodActivity.EXTRA_PHOTO_FILEPATH, idPhotoFilepath);
        startActivityForResult(confirmAdulthoodIntent, RC_CONFIRM_ADULTHOOD_FOR_SCAN_FAILED_FLOW);
    }

    /**
     * The visitor photo uses the circle crop and a fixed label, whatever the document type.
     */
    private void takeVisitorPhotoForScanSucceedFlow() {
        Intent photoCaptureIntent = new Intent(this, CapturePhotoActivity.class)
                .putExtra(CapturePhotoActivity.EXTRA_CROP_SHAPE, CapturePhotoActivity.CROP_SHAPE_CIRCLE)
                .putExtra(CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT, R.string.activity_capture_photo__take_visitor_photo);

        startActivityForResult(photoCaptureIntent, RC_TAKE_VISITOR_PHOTO_FOR_SCAN_SUCCEED_FLOW);
    }

    /**
     * Same capture as the success-flow visitor photo; the request code routes the result to
     * registration without a scanned profile.
     */
    private void takeVisitorPhotoForScanFailedFlow() {
        Intent photoCaptureIntent = new Intent(this, CapturePhotoActivity.class)
                .putExtra(CapturePhotoActivity.EXTRA_CROP_SHAPE, CapturePhotoActivity.CROP_SHAPE_CIRCLE)
                .putExtra(CapturePhotoActivity.EXTRA_TAKE_PHOTO_BUTTON_TEXT, R.string.activity_capture_photo__take_visitor_photo);

        startActivityForResult(photoCaptureIntent, RC_TAKE_VISITOR_PHOTO_FOR_SCAN_FAILED_FLOW);
    }

    /**
     * stripToEmpty turns null into "" and trims whitespace, so " DL " becomes "DL". Anything not
     * exactly "PASSPORT" or "DL" after trimming, null included, is registered as "MANUAL".
     */
    private void registerVisitForScanSucceedFlow() {
        String idType = StringUtils.stripToEmpty(getIntent().getStringExtra("idType"));

        switch (idType) {
            case "PASSPORT":
                idType = "PASSPORT";
                break;
            case "DL":
                idType = "DL";
                break;
            default:
                idType = "MANUAL";
                break;
        }

        // The launching intent is passed in, and its extras may have been replaced by a rescan's
        // data in onActivityResultScanResult.
        presenter.registerVisit(domainMapper.toOcrProfile(idType, getIntent(), idPhotoFilepath, visitorPhotoFilepath));
    }

    /**
     * With no usable scan, the failure flow always registers as "MANUAL" and passes only the two
     * photo paths, not the intent.
     */
    private void registerVisitForScanFailedFlow() {
        String idType = "MANUAL";
        presenter.registerVisit(domainMapper.toOcrProfile(idType, idPhotoFilepath, visitorPhotoFilepath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes not listed here are ignored after the super call.
        switch (requestCode) {
            case RC_SCAN_ID:
                this.onActivityResultScanResult(resultCode, data);
                break;
            case RC_TAKE_ID_PHOTO_FOR_SCAN_SUCCEED_FLOW:
                onActivityResultTakeIdPhotoForScanSucceedFlow(resultCode, data);
                break;
            case RC_TAKE_ID_PHOTO_FOR_SCAN_FAILED_FLOW:
                onActivityResultTakeIdPhotoForScanFailedFlow(resultCode, data);
                break;
            case RC_CONFIRM_ADULTHOOD_FOR_SCAN_FAILED_FLOW:
                onActivityResultConfirmAdulthoodForScanFailedFlow(resultCode, data);
                break;
            case RC_TAKE_VISITOR_PHOTO_FOR_SCAN_SUCCEED_FLOW:
                onActivityResultTakeVisitorPhotoForScanSucceedFlow(resultCode, data);
                break;
            case RC_TAKE_VISITOR_PHOTO_FOR_SCAN_FAILED_FLOW:
                onActivityResultTakeVisitorPhotoForScanFailedFlow(resultCode, data);
                break;
        }
    }

    /**
     * RESULT_OK with data refreshes the success view, and RESULT_FIRST_USER switches to the
     * failure view and its dialog. Any other code, such as a cancel, leaves the view as it was.
     */
    private void onActivityResultScanResult(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null) onScanSuccess(data);
        } else if (resultCode == RESULT_FIRST_USER) {
            onScanFailed();
        }

        // Merges the rescan's extras into the launching intent, so later reads of idType, age and
        // the profile fields see the new scan rather than the original one.
        if (data != null) getIntent().putExtras(data);
    }

    /**
     * RESULT_OK stores the ID photo path and moves on to the visitor photo. Any other result ends
     * the flow and deletes the photos taken so far. On RESULT_OK, data is read without a null
     * check.
     */
    private void onActivityResultTakeIdPhotoForScanSucceedFlow(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            idPhotoFilepath = data.getStringExtra(CapturePhotoActivity.EXTRA_PHOTO_FILEPATH);
            takeVisitorPhotoForScanSucceedFlow();
        } else {
            clearFlowsResources();
        }
    }

    /**
     * As in the success flow, except that a stored ID photo leads to the adulthood confirmation
     * screen.
     */
    private void onActivityResultTakeIdPhotoForScanFailedFlow(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {

            idPhotoFilepath = data.getStringExtra(CapturePhotoActivity.EXTRA_PHOTO_FILEPATH);
            confirmAdulthoodForScanFailedFlow();
        } else {
            clearFlowsResources();
        }
    }

    /**
     * A missing EXTRA_ADULTHOOD_CONFIRMED reads as false, which later sends the visitor to the
     * rejected screen.
     */
    private void onActivityResultConfirmAdulthoodForScanFailedFlow(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            adulthoodConfirmed = data.getBooleanExtra(ConfirmAdulthoodActivity.EXTRA_ADULTHOOD_CONFIRMED, false);
            takeVisitorPhotoForScanFailedFlow();
        } else {
            clearFlowsResources();
        }
    }

    /**
     * The last capture of the success flow: storing the path and registering at once means both
     * photo paths are set when the presenter is called.
     */
    private void onActivityResultTakeVisitorPhotoForScanSucceedFlow(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            visitorPhotoFilepath = data.getStringExtra(CapturePhotoActivity.EXTRA_PHOTO_FILEPATH);
            registerVisitForScanSucceedFlow();
        } else {
            clearFlowsResources();
        }
    }

    /**
     * The last capture of the failure flow; registration follows with the manual profile.
     */
    private void onActivityResultTakeVisitorPhotoForScanFailedFlow(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            visitorPhotoFilepath = data.getStringExtra(CapturePhotoActivity.EXTRA_PHOTO_FILEPATH);
            registerVisitForScanFailedFlow();
        } else {
            clearFlowsResources();
        }
    }

    /**
     * Deletes both captured photos if present and resets all flow state. It runs when any step is
     * cancelled, on an API error and in onDestroy (unless the activity is only being made anew for
     * a configuration change), so a later flow never starts with stale files or an old adulthood
     * answer.
     */
    private void clearFlowsResources() {
        if (idPhotoFilepath != null) {
            File idPhotoFile = new File(idPhotoFilepath);
            if (idPhotoFile.exists()) idPhotoFile.delete();
        }
        if (visitorPhotoFilepath != null) {
            File visitorPhotoFile = new File(visitorPhotoFilepath);
            if (visitorPhotoFile.exists()) visitorPhotoFile.delete();
        }

        // The fields are nulled whether or not the file deletes succeeded, since the delete
        // results are not checked.
        idPhotoFilepath = null;
        visitorPhotoFilepath = null;
        adulthoodConfirmed = null;
    }

    /**
     * Fills the success view from the launching intent. A blank name leaves the current text, and
     * a missing age shows 0. With a gender the age reads like "25 | F" and the bar is recoloured;
     * without one it is just "25".
     */
    private void scanSuccess(Intent intent) {
        String name = intent.getStringExtra("name");
        if (StringUtils.isNotBlank(name)) nameTextView.setText(name);

        int age = intent.getIntExtra("age", 0);
        String gender = intent.getStringExtra("gender");
        if (StringUtils.isNotBlank(gender)) {
            ageTextView.setText(Integer.toString(age) + " | " + gender);
            setAgeText();
        } else {
            ageTextView.setText(Integer.toString(age));
        }

        confirmButton.setVisibility(View.VISIBLE);
        ocrManualImageButton.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE, not GONE, hides the confirm button but keeps its layout space, while the
     * manual-entry button takes over. The scan error dialog is shown under
     * REQUEST_CODE_SCAN_ID_ERROR.
     */
    private void scanFailed() {
        nameTextView.setText(null);
        ageTextView.setText(null);

        confirmButton.setVisibility(View.INVISIBLE);
        ocrManualImageButton.setVisibility(View.VISIBLE);

        AlertDialogFragment.show(this, REQUEST_CODE_SCAN_ID_ERROR,
                R.string.fragment_alert_dialog__scan_id_error_title,
                R.string.fragment_alert_dialog__scan_id_error_message);
    }

    /**
     * Same rendering as scanSuccess, but the data comes from the rescan result instead of the
     * launching intent.
     */
    private void onScanSuccess(Intent data) {
        String name = data.getStringExtra("name");
        if (StringUtils.isNotBlank(name)) nameTextView.setText(name);

        int age = data.getIntExtra("age", 0);

        String gender = data.getStringExtra("gender");
        if (StringUtils.isNotBlank(gender)) {
            ageTextView.setText(Integer.toString(age) + " | " + gender);
            setAgeText();
        } else {
            ageTextView.setText(Integer.toString(age));
        }

        confirmButton.setVisibility(View.VISIBLE);
        ocrManualImageButton.setVisibility(View.GONE);
    }

    private void onScanFailed() {
        scanFailed();
    }

    /**
     * Rescans with the same document type, and the result returns under RC_SCAN_ID.
     */
    @OnClick(R.id.ocrImageButton)
    public void onOcrImageButtonClick() {
        Intent intent = new Intent(this, ScanIdActivity.class);
        intent.putExtra("idType", getIntent().getStringExtra("idType"));
        startActivityForResult(intent, RC_SCAN_ID);
    }

    @OnClick(R.id.ocrManualImageButton)
    public void onOcrManualImageButtonClick() {
        takeIdPhotoForScanFailedFlow();
    }

    @OnClick(R.id.confirmButton)
    public void onConfirmButtonClick() {
        takeIdPhotoForScanSucceedFlow();
    }

    /**
     * Rebuilds the age text as a span string and colours each "|" on its own. For "25 | F" the bar
     * sits at index 3, so the span covers [3, 4), and the search then resumes at index 4.
     */
    private void setAgeText() {
        SpannableString spanStr = new SpannableString(ageTextView.getText().toString());
        String strAge = spanStr.toString();

        int color = ContextCompat.getColor(this, R.color.nc_requirment_divider);
        int position = strAge.indexOf("|");
        while (position >= 0) {
            // Each separator needs its own span instance
            ForegroundColorSpan spanStyle = new ForegroundColorSpan(color);
            spanStr.setSpan(spanStyle, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position = strAge.indexOf("|", position + 1);
        }

        ageTextView.setText(spanStr);
    }

    /**
     * Photos and flow state are cleared before the server error dialog appears, so the next
     * attempt starts from the first photo again.
     */
    @Override
    public void showApiErrorAlert() {
        clearFlowsResources();
        AlertDialogFragment.show(this, REQUEST_CODE_SERVER_ERROR,
                R.string.fragment_alert_dialog__server_error_title,
                R.string.fragment_alert_dialog__server_error_message);
    }

    @Override
    public void onStartApiCall() {
        // Shows the progress HUD while the registration call runs; onEndApiCall hides it.
        hudComponent.setHudEnabled(true);
    }

    @Override
    public void onEndApiCall() {
        hudComponent.setHudEnabled(false);
    }

    @Override
    public void onRegisterVisitSuccess(NightclubProfileData nightclubProfile) {
        Intent data = getIntent();
        /* Minimum age that is required to enter this nightclub */
        int minAge = DomainConstants.MINIMUM_AGE;
        /*—[ Confirm adulthood only if scan failed ]—————————————————————————————————————————————*/
        int defaultAge = data.getIntExtra("age", 0);
        // An answer from the failure flow's confirmation step overrides the age. When it is null
        // (success flow), the scanned age is compared with MINIMUM_AGE instead, and a missing age
        // extra counts as 0.
        boolean isOfAdulthood = adulthoodConfirmed != null ? adulthoodConfirmed : defaultAge >= minAge;

        // The entry screen is started before finish() ends this one.
        startActivity(intentForProfile(nightclubProfile, isOfAdulthood, minAge));
        finish();
    }

    /**
     * Passes on minAge, the selfie path, name and visit id. The offence reason and remaining days
     * are added only for a watchlisted profile.
     */
    private Intent intentForProfile(NightclubProfileData nightclubProfile, boolean isOfAdulthood, int minAge) {
        Intent intent = new Intent(this, getEntryActivity(nightclubProfile.isOnWatchlist(), isOfAdulthood));
        intent.putExtra("minAge", minAge);
        intent.putExtra("selfieFilepath", nightclubProfile.getSelfieFilepath());
        intent.putExtra("name", nightclubProfile.getFullName());
        intent.putExtra("visitId", nightclubProfile.getVisitId());
        if (nightclubProfile.isOnWatchlist()) {
            intent.putExtra("watchlistOffenceReason", nightclubProfile.getOffenceReason());
            intent.putExtra("watchlistDaysRemaining", nightclubProfile.getRemainingDays());
        }
        return intent;
    }

    /**
     * Saves the three flow fields under the keys onCreate reads back. putSerializable is used
     * because a plain boolean could not keep adulthoodConfirmed's null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("idPhotoFilepath", idPhotoFilepath);
        outState.putString("visitorPhotoFilepath", visitorPhotoFilepath);
        outState.putSerializable("adulthoodConfirmed", adulthoodConfirmed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change makes the activity anew, and the new one keeps the photos.
        if (!isChangingConfigurations()) clearFlowsResources();
    }
}
