/*
 * Supplies the domain layer's configuration values to Dagger, each under a string qualifier. Three
 * delays come from integer resources, the Android ID from secure settings, and the device brand,
 * model and manufacturer from Build. It also supplies the store listing URL and a version name,
 * and it pulls in the bindings of MapperModule. Consumers must request the matching @Named
 * constant, because the types alone (long or String) cannot tell these values apart.
 */
package com.dradania.domain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.dradania.BuildConfig;
import com.dradania.R;
import com.dradania.domain.mapper.MapperModule;

import dagger.Provides;

import javax.inject.Named;

/**
 * Domain module
 */
@dagger.Module(includes = MapperModule.class)
public class DomainModule {

    /**
     * Qualifier names. Dagger matches on the string text, so two constants with equal text would
     * supply the same binding.
     */
    public static final String NAME_DEFAULT_REPEAT_DELAY = "com.dradania.domain.NAME_DEFAULT_REPEAT_DELAY";
    public static final String NAME_DEVICE_PAIRING_REQUIRED_REPEAT_DELAY =
            "com.dradania.domain.NAME_DEVICE_PAIRING_REQUIRED_REPEAT_DELAY";
    public static final String NAME_DEFAULT_RETRY_DELAY = "com.dradania.domain.NAME_DEFAULT_RETRY_DELAY";
    public static final String NAME_INTERNAL_DEVICE_ID = "com.dradania.domain.NAME_INTERNAL_DEVICE_ID";
    public static final String NAME_BRAND = "com.dradania.domain.NAME_BRAND";
    public static final String NAME_MODEL = "com.dradania.domain.NAME_MODEL";
    public static final String NAME_MANUFACTURER = "com.dradania.domain.NAME_MANUFACTURER";
    public static final String NAME_NIGHTCLUB_APP_DETAILS_URL = "com.dradania.domain.NAME_NIGHTCLUB_APP_DETAILS_URL";
    public static final String NAME_VERSION_NAME = "com.dradania.domain.NAME_VERSION_NAME";

    @Provides
    @Named(NAME_DEFAULT_REPEAT_DELAY)
    long providesDefaultRepeatDelay(Resources resources) {
        // getInteger yields an int, which is widened to long here; a missing resource throws
        // Resources.NotFoundException.
        return resources.getInteger(R.integer.domain__default_repeat_delay);
    }

    @Provides
    @Named(NAME_DEVICE_PAIRING_REQUIRED_REPEAT_DELAY)
    long providesDevicePairingRequiredRepeatDelay(Resources resources) {
        return resources.getInteger(R.integer.domain__device_pairing_required_repeat_delay);
    }

    @Provides
    @Named(NAME_DEFAULT_RETRY_DELAY)
    long providesDefaultRetryDelay(Resources resources) {
        return resources.getInteger(R.integer.domain__default_retry_delay);
    }

    @Provides
    @Named(NAME_INTERNAL_DEVICE_ID)
    @SuppressLint("HardwareIds")
    String providesInternalDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Provides
    @Named(NAME_BRAND)
    String providesBrand() {
        // Build fields are fixed for the device, so these three providers return the same value on
        // every call.
        return Build.BRAND;
    }

    @Provides
    @Named(NAME_MODEL)
    String providesModel() {
        return Build.MODEL;
    }

    @Provides
    @Named(NAME_MANUFACTURER)
    String providesManufacturer() {
        return Build.MANUFACTURER;
    }

    @Provides
    @Named(NAME_NIGHTCLUB_APP_DETAILS_URL)
    String providesNightclubAppDetailsUrl() {
        // The listing of this app, the one that the update check reads.
        return "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "&hl=en";
    }

    @Provides
    @Named(NAME_VERSION_NAME)
    String providesVersionName() {
        // A fixed literal, independent of BuildConfig.
        return "1.5.0";
    }
}
