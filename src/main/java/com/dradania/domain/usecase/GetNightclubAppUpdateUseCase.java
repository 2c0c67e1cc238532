/*
 * Decides whether a newer build of the app is published by fetching the app details and comparing
 * their remote version name, section by section, with the local version name. All four injected
 * setters must run before getNightclubAppUpdateSingle is subscribed, because the stream reads
 * retryDelay, versionName, nightclubAppDetailsUrl and the REST service. The result pairs the
 * update flag with the details URL. Errors are logged, and the whole request is repeated after
 * retryDelay milliseconds.
 */
package com.dradania.domain.usecase;

import com.dradania.api.rest.dto.GetNightclubAppDetailsResponseBody;
import com.dradania.api.rest.service.GooglePlayApiRestService;
import com.dradania.domain.DomainModule;
import com.dradania.domain.dto.NightclubAppUpdate;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetNightclubAppUpdateUseCase {

    private static final Logger log = LoggerFactory.getLogger(GetNightclubAppUpdateUseCase.class);
    private static final String TAG = "GetNightclubAppUpdateUseCase";

    private long retryDelay;
    private String versionName;
    private String nightclubAppDetailsUrl;
    private GooglePlayApiRestService googlePlayApiRestService;

    @Inject
    public GetNightclubAppUpdateUseCase() {
    }

    @Inject
    void setRetryDelay(@Named(DomainModule.NAME_DEFAULT_RETRY_DELAY) long retryDelay) {
        this.retryDelay = retryDelay;
    }

    @Inject
    void setVersionName(@Named(DomainModule.NAME_VERSION_NAME) String versionName) {
        this.versionName = versionName;
    }

    @Inject
    void setNightclubAppDetailsUrl(@Named(DomainModule.NAME_NIGHTCLUB_APP_DETAILS_URL) String nightclubAppDetailsUrl) {
        this.nightclubAppDetailsUrl = nightclubAppDetailsUrl;
    }

    @Inject
    void setGooglePlayApiRestService(GooglePlayApiRestService googlePlayApiRestService) {
        this.googlePlayApiRestService = googlePlayApiRestService;
    }

    public Single<NightclubAppUpdate> getNightclubAppUpdateSingle() {
        return googlePlayApiRestService.getNightclubAppDetails()
                .map(GetNightclubAppDetailsResponseBody::getVersionName)
                .map(remoteVersionName -> {
                    int remoteMajor = getMajor(remoteVersionName);
                    int remoteMinor = getMinor(remoteVersionName);
                    int remotePatch = getPatch(remoteVersionName);
                    int localMajor = getMajor(versionName);
                    int localMinor = getMinor(versionName);
                    int localPatch = getPatch(versionName);
                    // Major is compared first, then minor, then patch. For example, remote 2.0.0
                    // against local 1.9.9 gives true at the major step, while equal versions reach
                    // the patch step and give false.
                    if (remoteMajor == localMajor) {
                        if (remoteMinor == localMinor) {
                            return remotePatch > localPatch;
                        } else {
                            return remoteMinor > localMinor;
                        }
                    } else {
                        return remoteMajor > localMajor;
                    }
                })
                .map(hasUpdate -> new NightclubAppUpdate(hasUpdate, nightclubAppDetailsUrl))
                .doOnError(e -> log.error("Couldn't get a nightclub app update.", e))
                .retryWhen(throwable -> throwable.delay(retryDelay, TimeUnit.MILLISECONDS));
    }

    private int getMajor(String versionName) {
        return getSequence(versionName, 0);
    }

    private int getMinor(String versionName) {
        return getSequence(versionName, 1);
    }

    private int getPatch(String versionName) {
        return getSequence(versionName, 2);
    }

    /**
     * Returns the numeric value of the section at index sequence (0 major, 1 minor, 2 patch), or 0
     * when that section is missing or cannot be parsed. For "1.2.3-beta", index 2 gives "3-beta",
     * which is stripped to 3. For "1.2", index 2 is past the end, so the result is 0.
     */
    private int getSequence(String versionName, int sequence) {
        // A null version name throws here, outside the try, so it fails the map step instead of
        // returning 0.
        String[] versionNames = versionName.split("\\.");
        try {
            if (-1 < sequence && sequence < versionNames.length) {
                // Non-digit characters are dropped before parsing. An empty result, such as from
                // "beta", makes parseInt throw; the exception is logged and the method returns 0.
                return Integer.parseInt(versionNames[sequence].replaceAll("[^\\d.]", ""));
            }
        } catch (Throwable e) {
            log.error("Couldn't get the {} sequence from the {} version name", sequence + 1, versionName, e);
        }
        return 0;
    }
}
