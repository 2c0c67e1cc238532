/*
 * Shows the loading layout and turns the loading view model's event streams into screen changes.
 * Those changes are opening the home screen, opening device pairing with the home screen as the
 * next target, finishing this activity, and showing or hiding the no-connection snackbar. The
 * injector getters and stream getters all forward to the injected LoadingViewModel. So
 * setLoadingViewModel must have run before any of them is called, or before onCreate, or they
 * dereference null.
 */
package com.dradania.ui.activity.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.dradania.R;
import com.dradania.core.dagger.DaggerAppCompatActivity;
import com.dradania.core.util.LiveDataReactiveStreamsUtil;
import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.activity.pairing.DevicePairingActivity;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarComponent;

import dagger.android.AndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public class LoadingActivity extends DaggerAppCompatActivity {
  private LoadingViewModel loadingViewModel;

  private NoConnectionSnackbarComponent noConnectionSnackbarComponent;

  @Inject
  void setNoConnectionSnackbarComponent(
      NoConnectionSnackbarComponent noConnectionSnackbarComponent) {
    this.noConnectionSnackbarComponent = noConnectionSnackbarComponent;
  }

  /**
   * Activity and fragment injection is served by the view model's injectors. This matches
   * LoadingModule, which installs this activity's subcomponent inside the view model's
   * subcomponent.
   */
  public AndroidInjector<Activity> activityInjector() {
    return loadingViewModel.activityInjector();
  }

  public Observable<Object> getCloseNoConnectionSnackbarObservable() {
    return loadingViewModel.getCloseNoConnectionSnackbarObservable();
  }

  public Observable<Object> getCloseScreenObservable() {
    return loadingViewModel.getCloseScreenObservable();
  }

  public Subject<Object> getNoConnectionSnackbarRetriedSubject() {
    return loadingViewModel.getNoConnectionSnackbarRetriedSubject();
  }

  public Observable<Object> getOpenDevicePairingScreenObservable() {
    return loadingViewModel.getOpenDevicePairingScreenObservable();
  }

  public Observable<Object> getOpenHomeScreenObservable() {
    return loadingViewModel.getOpenHomeScreenObservable();
  }

  public Observable<Object> getOpenNoConnectionSnackbarObservable() {
    return loadingViewModel.getOpenNoConnectionSnackbarObservable();
  }

  public AndroidInjector<Fragment> supportFragmentInjector() {
    return loadingViewModel.supportFragmentInjector();
  }

  @Inject
  void setLoadingViewModel(LoadingViewModel loadingViewModel) {
    this.loadingViewModel = loadingViewModel;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loading);

    // Each stream is converted with LiveDataReactiveStreamsUtil and observed with this activity as
    // the lifecycle owner. The emitted value is ignored; only the fact of an emission matters.
    getOpenHomeScreenObservable().to(LiveDataReactiveStreamsUtil.liveData())
        .observe(this, _n -> startActivity(new Intent(this, HomeActivity.class)));
    // Passes HomeActivity.class under EXTRA_NEXT_ACTIVITY_CLASS, the same screen that the paired
    // case opens directly.
    getOpenDevicePairingScreenObservable().to(LiveDataReactiveStreamsUtil.liveData()).observe(this,
        _n -> startActivity(new Intent(this, DevicePairingActivity.class)
            .putExtra(DevicePairingActivity.EXTRA_NEXT_ACTIVITY_CLASS, HomeActivity.class))
    );
    // The close stream emits whenever either open stream does, so this activity finishes right
    // after starting the next one.
    getCloseScreenObservable().to(LiveDataReactiveStreamsUtil.liveData())
        .observe(this, _n -> finish());

    // The snackbar-open observer is the third one that reaches the view model's shared check
    // through its own filtered stream. autoConnect(3) there waits for three subscribers before the
    // first check runs.
    getOpenNoConnectionSnackbarObservable().to(LiveDataReactiveStreamsUtil.liveData())
        .observe(this, _n -> noConnectionSnackbarComponent.show());
    getCloseNoConnectionSnackbarObservable().to(LiveDataReactiveStreamsUtil.liveData())
        .observe(this, _n -> noConnectionSnackbarComponent.dismiss());
  }
}
