/*
 * Watches every activity start across the application and finishes the card-scanning activity when
 * camera permission has not been granted. Construction registers the service as lifecycle
 * callbacks on the Application, so it acts from then on without further calls. The test for the
 * scanning activity is a predicate, which a second constructor lets tests substitute.
 */
package com.dradania.api.microblink;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;

import com.microblink.activity.ScanCard;
import com.dradania.NightclubActivityLifecycleCallbacks;
import com.dradania.core.dagger.ApplicationScope;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScope
public class MicroblinkInitService extends NightclubActivityLifecycleCallbacks {
    private static final Logger log = LoggerFactory.getLogger(MicroblinkInitService.class);

    private final Predicate<Activity> isScanCardPredicate;


    @Inject
    MicroblinkInitService(Application application) {
        this(application,
                (Activity activity) -> ScanCard.class.isInstance(activity)
        );
    }

    @VisibleForTesting
    MicroblinkInitService(Application application, Predicate<Activity> isScanCardPredicate) {
        this.isScanCardPredicate = isScanCardPredicate;
        // Registration hands out this before the constructor returns; the predicate is assigned
        // first so callbacks never see it as null.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isScanCard(activity) && isNoCameraPermissionGranted(activity)) {
            activity.finish();
        }
    }

    private boolean isScanCard(Activity activity) {
        // A predicate that throws is logged and treated as "not the scanning activity", so that
        // activity is left running.
        try {
            return isScanCardPredicate.test(activity);
        } catch (Exception e) {
            log.error("Couldn't test activity.", e);
        }
        return false;
    }

    private boolean isNoCameraPermissionGranted(Activity activity) {
        return !isCameraPermissionGranted(activity);
    }

    private boolean isCameraPermissionGranted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
