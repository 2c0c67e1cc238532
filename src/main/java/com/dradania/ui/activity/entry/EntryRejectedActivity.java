/*
 * Shows the screen for a visitor refused entry: the minimum age and a selfie come from the
 * launching intent, and the company logo and background colour are streamed from the injected
 * EntryViewModel. onCreate sets the layout, binds the views, and then creates an EntryPresenter
 * that observes this activity's lifecycle. The refuse button sends a DECLINED visit state through
 * that presenter. The EntryView methods give the presenter, which is built with this activity, a
 * way to toggle the HUD, show or dismiss a server error dialog, and go back to HomeActivity.
 */
package com.dradania.ui.activity.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradania.R;
import com.dradania.core.common.NCUtils;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.DrawableUtil;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.domain.DomainConstants;
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.fragment.alert.AlertDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.subjects.Subject;

import java.io.File;

import javax.inject.Inject;

public class EntryRejectedActivity extends DaggerAppCompatActivity
        implements EntryView {

    @BindView(R.id.logoImageView) ImageView m_logoImageView;
    @BindView(R.id.logoBackgroundLayout) View m_logoBackgroundLayout;
    @BindView(R.id.minAgeTextView) TextView m_minAgeTextView;
    @BindView(R.id.selfieCircleImageView) CircleImageView m_selfieCircleImageView;
    @BindView(R.id.selfieProgressBar) ProgressBar m_selfieProgressBar;
    @BindView(R.id.selfieLayout) FrameLayout m_selfieLayout;

    /**
     * Created in onCreate rather than injected, so it is null before then; the two alert dialog
     * subject getters at the end depend on it.
     */
    private EntryPresenter m_presenter;

    private EntryViewModel entryViewModel;

    /**
     * Not used directly here, only handed out through getSetVisitStateUseCase.
     */
    private SetVisitStateUseCase setVisitStateUseCase;
    private HudComponent hudComponent;

    @Inject
    void setEntryViewModel(
            final EntryViewModel entryViewModel) {
        this.entryViewModel = entryViewModel;
    }

    @Inject
    void setHudComponent(
            final HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }

    /**
     * Lets whoever holds this EntryView reach the injected use case; it returns null if injection
     * has not run yet.
     */
    @Override
    public SetVisitStateUseCase getSetVisitStateUseCase() {
        return setVisitStateUseCase;
    }

    @Inject
    void setSetVisitStateUseCase(
            final SetVisitStateUseCase setVisitStateUseCase) {
        this.setVisitStateUseCase = setVisitStateUseCase;
    }

    @Override
    protected void onCreate(
            final Bundle savedInstanceState) {
        super.onCreate(
                savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and throws if one is missing.
        setContentView(
                R.layout.activity_entry_rejected);

        ButterKnife.bind(
                this);

        // Runs after binding because it works on the bound m_selfieProgressBar.
        initUI();
        // Registering the presenter as an observer lets it receive this activity's lifecycle
        // events.
        m_presenter = new EntryPresenter(
                this);
        getLifecycle().addObserver(
                m_presenter);

        final Intent intent = getIntent();
        setMinimumAge(
                intent);
        setSelfie(
                intent);

        // Each base64 logo string is mapped to a drawable and observed with this activity as
        // lifecycle owner, so updates reach the ImageView only while the activity is alive.
        // entryViewModel must already be injected and its observables built at this point.
        entryViewModel.getCompanyLogoBase64Observable()
                .map(
                        DrawableUtil.toDrawable(
                                getResources()))
                .to(
                        LiveDataReactiveStreamsUtil.liveData())
                .observe(
                        this,
                        m_logoImageView::setImageDrawable);

        // The colour arrives as an Integer and is applied to the layout behind the logo in the
        // same way.
        entryViewModel.getCompanyBackgroundColorObservable()
                .to(
                        LiveDataReactiveStreamsUtil.liveData())
                .observe(
                        this,
                        m_logoBackgroundLayout::setBackgroundColor);
    }

    private void setMinimumAge(
            final Intent intent) {

        m_minAgeTextView.setText(
                getString(
                        R.string.nc_age_rejected_format,
                        getMinAge(
                                intent)));
    }

    /**
     * Falls back to DomainConstants.MINIMUM_AGE when the intent has no minAge extra. The number is
     * placed into the nc_age_rejected_format string.
     */
    private int getMinAge(
            final Intent intent) {
        return intent.getIntExtra(
                "minAge",
                DomainConstants.MINIMUM_AGE);
    }

    private void setSelfie(
            final Intent intent) {

        final String selfieFilepath = intent.getStringExtra(
                "selfieFilepath");
        // A missing path becomes "." so Glide always receives a File. When that file cannot be
        // decoded as an image, the selfie_placeholder error drawable is shown.
        final String selfieAbsolutePath = selfieFilepath == null ? "." : selfieFilepath;

        // Center-crop fills the circular view without distorting the photo.
        Glide.with(
                this)
                .load(
                        new File(
                                selfieAbsolutePath))
                .apply(
                        new RequestOptions().centerCrop()
                                .error(
                                        R.drawable.selfie_placeholder))
                .into(
                        m_selfieCircleImageView);
    }

    /**
     * The refuse button always reports the DECLINED state for the visit named in the intent.
     */
    @OnClick(R.id.refusedEntryButton)
    public void onClickRefusedEntryButton() {
        setVisitState(
                "DECLINED");
    }

    private void setVisitState(
            String state) {

        // Without a visitId extra this is 0, and that value is passed on unchanged.
        final long visitId = getIntent().getLongExtra(
                "visitId",
                0);

        m_presenter.setVisitState(
                state,
                visitId);
    }

    @Override
    public void startHomeActivity() {
        final Intent intent = new Intent(
                this,
                HomeActivity.class);
        // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so this
        // screen does not stay on the back stack behind it.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(
                intent);
    }

    @Override
    public void onStartApiCall() {
        // Paired with onEndApiCall: true here and false there, so the HUD is enabled only between
        // the two calls.
        hudComponent.setHudEnabled(
                true);
    }

    @Override
    public void onEndApiCall() {
        hudComponent.setHudEnabled(
                false);
    }

    @Override
    public void showServerErrorAlertDialog() {
        // Shown on this activity with fixed server error title and message strings;
        // dismissServerErrorAlertDialog removes it.
        AlertDialogFragment.show(
                this,
                R.string.fragment_alert_dialog__server_error_title,
                R.string.fragment_alert_dialog__server_error_message);
    }

    @Override
    public void dismissServerErrorAlertDialog() {
        AlertDialogFragment.dismiss(
                this);
    }

    /**
     * Called once from onCreate, after the views are bound.
     */
    private void initUI() {

        NCUtils.hideView(
                m_selfieProgressBar,
                false,
                0L);
    }

    /**
     * Both dialog subjects come from the presenter, so they are only available after onCreate has
     * built it.
     */
    @Override
    public Subject<Integer> getAlertDialogPositiveButtonClickSubject() {
        return m_presenter.getAlertDialogPositiveButtonClickSubject();
    }

    @Override
    public Subject<Integer> getAlertDialogNegativeButtonClickSubject() {
        return m_presenter.getAlertDialogNegativeButtonClickSubject();
    }
}
