/*
 * Shows a watchlist entry screen for a visit. The offence reason, the days remaining and a selfie
 * come from the launching Intent's extras, while the company logo and background colour stream in
 * from EntryViewModel and are observed against this activity's lifecycle. Tick and cross clicks
 * send ACCEPTED or DECLINED, with the Intent's visitId, to EntryPresenter. The presenter calls
 * back through the EntryView methods here to toggle the HUD, show or dismiss a server error
 * dialog, or return to HomeActivity. onCreate must run ButterKnife.bind before any view is touched
 * and must create the presenter before clicks or the dialog subjects are used.
 */
package com.dradania.ui.activity.entry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.component.HudComponent;
import com.dradania.ui.fragment.alert.AlertDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.subjects.Subject;

import java.io.File;

import javax.inject.Inject;

public class EntryWatchlistActivity extends DaggerAppCompatActivity implements EntryView {

    @BindView(R.id.logoImageView)
    ImageView m_logoImageView;

    @BindView(R.id.logoBackgroundLayout)
    View m_logoBackgroundLayout;

    @BindView(R.id.selfieCircleImageView)
    CircleImageView m_selfieCircleImageView;

    @BindView(R.id.selfieProgressBar)
    ProgressBar m_selfieProgressBar;

    @BindView(R.id.offenceTextView)
    TextView m_offenceTextView;

    @BindView(R.id.daysTextView)
    TextView m_daysTextView;

    /**
     * Created in onCreate and null until then, so the click handlers and the two dialog subject
     * getters depend on onCreate having run first.
     */
    private EntryPresenter m_presenter;
    private EntryViewModel entryViewModel;

    /**
     * Package-private so the injector in this package can call it; the value is only read in
     * onCreate to wire the logo and colour streams.
     */
    @Inject
    void setEntryViewModel(EntryViewModel entryViewModel) {
        this.entryViewModel = entryViewModel;
    }

    private HudComponent hudComponent;

    @Inject
    void setHudComponent(HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }

    private SetVisitStateUseCase setVisitStateUseCase;

    @Inject
    void setSetVisitStateUseCase(SetVisitStateUseCase setVisitStateUseCase) {
        this.setVisitStateUseCase = setVisitStateUseCase;
    }

    /**
     * Lets code that holds only the EntryView, such as the presenter built in onCreate, reach the
     * injected use case.
     */
    @Override
    public SetVisitStateUseCase getSetVisitStateUseCase() {
        return setVisitStateUseCase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_watchlist);

        // Binding has to come before initUI and the Intent readers below, because the @BindView
        // fields stay null until it runs.
        ButterKnife.bind(this);

        initUI();

        m_presenter = new EntryPresenter(this);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(m_presenter);

        Intent intent = getIntent();
        setOffence(intent);
        setDaysRemaining(intent);
        showSelfie(intent);

        // Each emitted logo is turned into a Drawable with this activity's resources; observing
        // with this activity as the owner ties delivery to its lifecycle, like the colour stream
        // below.
        entryViewModel
            .getCompanyLogoBase64Observable()
                .map(DrawableUtil.toDrawable(this.getResources()))
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, m_logoImageView::setImageDrawable);

        entryViewModel
            .getCompanyBackgroundColorObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, m_logoBackgroundLayout::setBackgroundColor);
    }


    private void setOffence(Intent intent) {
        String intentText = intent.getStringExtra("watchlistOffenceReason");
        m_offenceTextView.setText(intentText);
    }

    private void setDaysRemaining(Intent intent) {

        // A missing extra gives 0, so the text is then built for zero days.
        int numDays = intent.getIntExtra("watchlistDaysRemaining", 0);

        // numDays serves both as the plural selector and as the %d argument, so for 3 the form
        // chosen and the number shown both come from 3.
        String text = getResources().getQuantityString(R.plurals.nc_days, /*appropriate quantity*/ numDays,
                /*the value to replace '%d' with*/ numDays);

        m_daysTextView.setText(text);
    }

    private void showSelfie(Intent intent) {

        String selfieFilepath = intent.getStringExtra("selfieFilepath");

        // A missing extra is replaced by "." so that File gets a non-null path; a path that does
        // not load as an image falls back to the selfie_placeholder error drawable.
        if (selfieFilepath == null) {
            selfieFilepath = ".";
        }

        Glide.with(this)
               .load(new File(selfieFilepath))
               .apply(new RequestOptions().centerCrop().error(R.drawable.selfie_placeholder))
               .into(m_selfieCircleImageView);
    }

    @OnClick(R.id.tickImageButton)
    public void onClickTickImageButton() {
        setVisitState("ACCEPTED");
    }

    @OnClick(R.id.crossImageButton)
    public void onClickCrossImageButton() {
        setVisitState("DECLINED");
    }

    private void setVisitState(String state) {
        Intent intent = getIntent();
        // A missing visitId yields 0L, which is still passed on to the presenter unchanged.
        long visitId = intent.getLongExtra("visitId", 0L);
        m_presenter.setVisitState(state, visitId);
    }

    @Override
    public void onStartApiCall() { hudComponent.setHudEnabled(true); }

    @Override
    public void onEndApiCall() {
        hudComponent.setHudEnabled(false);
    }

    @Override
    public void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Finish off the activities between the home activity and this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showServerErrorAlertDialog() {
        AlertDialogFragment.show(this,
                R.string.fragment_alert_dialog__server_error_title,
                R.string.fragment_alert_dialog__server_error_message);
    }

    @Override
    public void dismissServerErrorAlertDialog() {
        AlertDialogFragment.dismiss(this);
    }

    private void initUI() { NCUtils.hideView(m_selfieProgressBar, false, 0L); }

    /**
     * Both dialog subjects are owned by the presenter, so these getters must not be called before
     * onCreate has created it.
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
