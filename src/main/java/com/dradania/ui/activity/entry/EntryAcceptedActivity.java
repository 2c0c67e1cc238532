/*
 * Shows the accepted-entry screen for one visit. It reads a minimum age, a selfie path and a name
 * from the launching Intent, fills the views that ButterKnife binds, and shows the company logo
 * and background colour from EntryViewModel streams. The tick and cross buttons send "ACCEPTED" or
 * "DECLINED", with the Intent's visit id, through EntryPresenter. The presenter calls back into
 * this class as the EntryView to toggle the HUD, to open HomeActivity on success or to show a
 * server error dialog on failure. The alert dialog subjects are forwarded to the presenter, so
 * onCreate must have run before they are requested.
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

import org.apache.commons.lang3.StringUtils;

public class EntryAcceptedActivity extends DaggerAppCompatActivity implements EntryView {

    @BindView(R.id.logoImageView) ImageView m_logoImageView;
    @BindView(R.id.logoBackgroundLayout) View m_logoBackgroundLayout;
    @BindView(R.id.minAgeTextView) TextView m_minAgeTextView;
    @BindView(R.id.selfieCircleImageView) CircleImageView m_selfieCircleImageView;
    @BindView(R.id.selfieProgressBar) ProgressBar m_selfieProgressBar;
    @BindView(R.id.selfieLayout) FrameLayout m_selfieLayout;
    @BindView(R.id.nameTextView) TextView m_nameTextView;
    @BindView(R.id.tooltipLayout) View m_tooltipLayout;

    private EntryViewModel entryViewModel;

    private HudComponent hudComponent;
    private SetVisitStateUseCase setVisitStateUseCase;

    /**
     * Created in onCreate and registered as a lifecycle observer; it is null until then, so the
     * click handlers and subject getters depend on onCreate having run.
     */
    private EntryPresenter m_presenter;

    @Inject
    void setEntryViewModel(EntryViewModel entryViewModel) {
        this.entryViewModel = entryViewModel;
    }

    @Inject
    void setHudComponent(HudComponent hudComponent) {
        this.hudComponent = hudComponent;
    }

    @Override
    public SetVisitStateUseCase getSetVisitStateUseCase() {
        return setVisitStateUseCase;

    }

    @Inject
    void setSetVisitStateUseCase(SetVisitStateUseCase setVisitStateUseCase) {
        this.setVisitStateUseCase = setVisitStateUseCase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_accepted);
        // Binding must come before initUI and the set* calls below, since they all use the bound
        // view fields.
        ButterKnife.bind(this);

        initUI();
        m_presenter = new EntryPresenter(this);
        // Registering the presenter lets its ON_DESTROY handler dispose its subscriptions when
        // this activity is destroyed.
        getLifecycle().addObserver(m_presenter);

        Intent intent = getIntent();
        setMinimumAge(intent);
        setSelfie(intent);
        setName(intent);
        showTooltip();

        // Each Base64 logo string emitted is turned into a Drawable and passed to the logo view,
        // with this activity as the lifecycle owner for the observation. The background colour
        // stream is handled the same way.
        entryViewModel.getCompanyLogoBase64Observable().map(DrawableUtil.toDrawable(getResources()))
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, m_logoImageView::setImageDrawable);
        entryViewModel.getCompanyBackgroundColorObservable().to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, m_logoBackgroundLayout::setBackgroundColor);
    }

    private void setMinimumAge(Intent intent) {
        m_minAgeTextView.setText(getString(R.string.nc_age_accepted_format, getMinAge(intent)));
    }

    /**
     * A missing "minAge" extra falls back to DomainConstants.MINIMUM_AGE.
     */
    private int getMinAge(Intent intent) {
        return intent.getIntExtra("minAge", DomainConstants.MINIMUM_AGE);
    }

    private void setSelfie(Intent intent) {
        String selfieFilepath = intent.getStringExtra("selfieFilepath");
        // A null path is replaced by "." so that new File gets a non-null argument. If Glide
        // cannot load the file, the error option shows selfie_placeholder instead.
        if (selfieFilepath == null) {
            selfieFilepath = ".";
        }
        Glide.with(this)
                .load(new File(selfieFilepath))
                .apply(new RequestOptions().centerCrop().error(R.drawable.selfie_placeholder))
                .into(m_selfieCircleImageView);
    }

    private void setName(Intent intent) {
        String names = intent.getStringExtra("name");
        String name;
        if (names != null) {
            // Only the first space-separated word is kept, so "first last" becomes "first". A
            // leading space yields an empty first word, and input made only of spaces splits into
            // zero parts, so the raw spaces are kept.
            String[] namesArray = names.split(" ");
            name = namesArray.length > 0 ? namesArray[0] : names;
        } else {
            name = names;
        }
        // Null, empty, or the literal text "null" (in any case, ignoring surrounding spaces) is
        // replaced by the all__manual_entry string.
        if (name == null || name.isEmpty() || name.trim().equalsIgnoreCase("null"))
            name = getString(R.string.all__manual_entry);
        // A blank name, such as one made only of spaces, leaves the text view unchanged.
        if (StringUtils.isNotBlank(name)) {
            m_nameTextView.setText(name);
        }
    }

    private void showTooltip() {
        NCUtils.showView(m_tooltipLayout, true, 500);
    }

    private void initUI() {
        NCUtils.hideView(m_selfieProgressBar, false, 0);
    }

    @OnClick(R.id.tickImageButton)
    public void onClickTickImageButton() {
        setVisitState("ACCEPTED");
    }

    @OnClick(R.id.crossImageButton)
    public void onClickCrossImageButton() {
        setVisitState("DECLINED");
    }

    @OnClick(R.id.closeTooltipImageButton)
    public void onClickCloseTooltipImageButton() {
        NCUtils.hideView(m_tooltipLayout, true, 300);
    }

    private void setVisitState(String visitState) {
        // A missing "visitId" extra gives 0, which is passed to the presenter unchanged.
        long visitId = getIntent().getLongExtra("visitId", 0);
        m_presenter.setVisitState(visitState, visitId);
    }

    @Override
    public void onStartApiCall() {
        // The presenter calls this before the visit-state request, and calls onEndApiCall on both
        // success and failure to turn the HUD off again.
        hudComponent.setHudEnabled(true);
    }

    @Override
    public void onEndApiCall() {
        hudComponent.setHudEnabled(false);
    }

    @Override
    public void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // When HomeActivity is already in the task, CLEAR_TOP finishes the activities above it,
        // this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showServerErrorAlertDialog() {
        AlertDialogFragment.show(this, R.string.fragment_alert_dialog__server_error_title,
                R.string.fragment_alert_dialog__server_error_message);
    }

    @Override
    public void dismissServerErrorAlertDialog() {
        AlertDialogFragment.dismiss(this);
    }

    /**
     * The dialog's button clicks are pushed into the presenter's subjects, where any click
     * dismisses the server error dialog.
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
