/*
 * Aggregates the per-screen binding modules into one module, from loading and device pairing
 * through ID scanning, photo capture and adulthood confirmation. Any component that includes it
 * receives all of their bindings together, so a new screen's module must be listed here.
 */
package com.dradania.ui.activity;

import com.dradania.ui.activity.adulthood.ConfirmAdulthoodModule;
import com.dradania.ui.activity.capture.CapturePhotoModule;
import com.dradania.ui.activity.entry.EntryModule;
import com.dradania.ui.activity.home.HomeModule;
import com.dradania.ui.activity.loading.LoadingModule;
import com.dradania.ui.activity.pairing.DevicePairingModule;
import com.dradania.ui.activity.scan.ScanIdModule;
import com.dradania.ui.activity.scanid.IdModule;
import com.dradania.ui.activity.scanid.ScanIdResultModule;

import dagger.Module;

@Module(includes = {
    LoadingModule.class,
    DevicePairingModule.class,
    HomeModule.class,
    ScanIdModule.class,
    ScanIdResultModule.class,
    EntryModule.class,
    IdModule.class,
    CapturePhotoModule.class,
    ConfirmAdulthoodModule.class
})
public interface ActivityModule {
}
