/*
 * Shows a confirmation screen for a photo and turns the user's choice into an activity result. The
 * view model owns the subjects and the observables derived from them, and this activity feeds
 * events in and acts on what comes out. The injected photo file is pushed into the view model
 * after creation. Confirm and cancel events both close the screen with RESULT_OK and a boolean
 * extra, while the back key closes it with RESULT_CANCELED.
 */
package com.dradania.ui.activity.adulthood;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dradania.R;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.databinding.ActivityConfirmAdulthoodBinding;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

public class ConfirmAdulthoodActivity extends DaggerAppCompatActivity {
    /**
     * The caller passes the photo path under the first key, and the result intent carries the
     * confirmation flag under the second.
     */
    public static final String EXTRA_PHOTO_FILEPATH = "com.dradania.ui.activity.adult.ConfirmAdulthoodActivity.EXTRA_PHOTO_FILEPATH";
    public static final String EXTRA_ADULTHOOD_CONFIRMED = "com.dradania.ui.activity.adult.ConfirmAdulthoodActivity.EXTRA_ADULTHOOD_CONFIRMED";

    private File photoFile;
    private ConfirmAdulthoodViewModel confirmAdultViewModel;

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        ActivityConfirmAdulthoodBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_adulthood);
        // The view model must already be injected here, because the observables read below are
        // only built during its injection.
        dataBinding.setViewModel(confirmAdultViewModel);
        dataBinding.setLifecycleOwner(this);
        getSetOkResultAndCloseScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, aBoolean -> {
                    // Confirm maps to true and cancel to false, and both close with RESULT_OK. For
                    // example, a cancel click yields an intent whose adulthood extra is false.
                    // Boolean.TRUE.equals turns a null item into false.
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra(EXTRA_ADULTHOOD_CONFIRMED, Boolean.TRUE.equals(aBoolean)));
                    finish();
                });
        getSetCanceledResultAndCloseScreenObservable()
                .to(LiveDataReactiveStreamsUtil.liveData())
                .observe(this, o -> {
                    // Back presses end here, with no result intent attached.
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate has bound the layout. The subject does not replay, so only
        // observers subscribed by now receive the file. A file that does not exist pushes nothing.
        if (photoFile.exists()) {
            getPhotoFileInjectedSubject().onNext(photoFile);
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the back key does not close the screen directly; closing goes
        // through the canceled-result observer set up in onCreate.
        getBackPressedSubject().onNext(new Object());
    }

    @Inject
    void setConfirmAdultViewModel(ConfirmAdulthoodViewModel confirmAdultViewModel) {
        this.confirmAdultViewModel = confirmAdultViewModel;
    }

    @Inject
    void setPhotoFile(@Named(ConfirmAdulthoodModule.NAME_PHOTO_FILE) File photoFile) {
        this.photoFile = photoFile;
    }

    public Subject<File> getPhotoFileInjectedSubject() {
        return confirmAdultViewModel.getPhotoFileInjectedSubject();
    }

    public Subject<Object> getConfirmButtonClickSubject() {
        return confirmAdultViewModel.getConfirmButtonClickSubject();
    }

    public Subject<Object> getCancelButtonClickSubject() {
        return confirmAdultViewModel.getCancelButtonClickSubject();
    }

    public Observable<File> getPhotoFileObservable() {
        return confirmAdultViewModel.getPhotoFileObservable();
    }

    public Observable<Boolean> getSetOkResultAndCloseScreenObservable() {
        return confirmAdultViewModel.getSetOkResultAndCloseScreenObservable();
    }

    public Observable<Object> getSetCanceledResultAndCloseScreenObservable() {
        return confirmAdultViewModel.getSetCanceledResultAndCloseScreenObservable();
    }

    public Subject<Object> getBackPressedSubject() {
        return confirmAdultViewModel.getBackPressedSubject();
    }

    /**
     * Both injectors are delegated to the view model rather than held by the activity.
     */
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return confirmAdultViewModel.supportFragmentInjector();
    }

    public AndroidInjector<Activity> activityInjector() {
        return confirmAdultViewModel.activityInjector();
    }

}
