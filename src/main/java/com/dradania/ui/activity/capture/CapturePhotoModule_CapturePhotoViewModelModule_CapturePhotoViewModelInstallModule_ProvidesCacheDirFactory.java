/*
 * Dagger factory for the cache directory File of the capture-photo ViewModel bindings: each get()
 * hands the nested install module a Context taken from contextProvider when called, and the
 * module's providesCacheDir chooses the File.
 */
package com.dradania.ui.activity.capture;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CapturePhotoModule_CapturePhotoViewModelModule_CapturePhotoViewModelInstallModule_ProvidesCacheDirFactory implements Factory<File> {
  private final CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule module;

  private final Provider<Context> contextProvider;

  public CapturePhotoModule_CapturePhotoViewModelModule_CapturePhotoViewModelInstallModule_ProvidesCacheDirFactory(CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The File comes from the module on every call, none is kept here; a null result throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.providesCacheDir(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule module, Provider<Context> contextProvider) {
    return new CapturePhotoModule_CapturePhotoViewModelModule_CapturePhotoViewModelInstallModule_ProvidesCacheDirFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check.
   */
  public static File proxyProvidesCacheDir(CapturePhotoModule.CapturePhotoViewModelModule.CapturePhotoViewModelInstallModule instance, Context context) {
    // Serves callers that hold the module and a Context already, without building a Provider.
    return instance.providesCacheDir(context);
  }
}
