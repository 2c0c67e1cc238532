/*
 * Fills the injected members of a CapturePhotoViewModel from four providers. The constructor or
 * create stores the providers. injectMembers then sets the base-class injectors, cacheDir and
 * cropBiFunction, and finally calls the post-construct hook. The static inject methods let each
 * step run on its own.
 */
package com.dradania.ui.activity.capture;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.dradania.core.dagger.DaggerViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;

import javax.inject.Provider;

public final class CapturePhotoViewModel_MembersInjector
        implements MembersInjector<CapturePhotoViewModel> {
  /**
   * A value is taken from each provider on every injectMembers call; whether it is a new object
   * depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<CropBiFunction> cropBiFunctionProvider;

  public CapturePhotoViewModel_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<File> cacheDirProvider,
      Provider<CropBiFunction> cropBiFunctionProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.cropBiFunctionProvider = cropBiFunctionProvider;
  }

  public static MembersInjector<CapturePhotoViewModel> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<File> cacheDirProvider,
      Provider<CropBiFunction> cropBiFunctionProvider) {
    return new CapturePhotoViewModel_MembersInjector(
        activityInjectorProvider,
        supportFragmentInjectorProvider,
        cacheDirProvider,
        cropBiFunctionProvider);
  }

  @Override
  public void injectMembers(CapturePhotoViewModel instance) {
    DaggerViewModel_MembersInjector.injectSetActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerViewModel_MembersInjector.injectSetSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    injectSetCacheDir(instance, cacheDirProvider.get());
    injectSetCropBiFunction(instance, cropBiFunctionProvider.get());
    // Runs last so the view model's output streams are built only after every setter has run.
    // Repeated injection does not rerun the hook's body.
    injectGetPostConstructHook(instance);
  }

  public static void injectSetCacheDir(CapturePhotoViewModel instance, File cacheDir) {
    instance.setCacheDir(cacheDir);
  }

  public static void injectSetCropBiFunction(CapturePhotoViewModel instance,
      Object supplied) {
    // The Object parameter is cast here, so a value of another type fails with ClassCastException.
    instance.setCropBiFunction((CropBiFunction) supplied);
  }

  public static Void injectGetPostConstructHook(CapturePhotoViewModel instance) {
    // Returns null, because onPostConstruct returns null and the hook maps its marker back to
    // null.
    return instance.getPostConstructHook();
  }
}
