/*
 * Registers a visit with the nightclub REST API and maps the reply to NightclubProfileData. Each
 * public registerVisit overload checks its argument for null, then builds a delegate that turns
 * the device token into one REST call with its own request body. The private registerVisit runs
 * the shared pipeline: it reads the device token from SharedPreferencesService, calls the
 * delegate, and turns an unsuccessful or empty response into an error. The delegate, and with it
 * the mapper and the REST call, runs only after the token Single emits during a subscription.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.dto.RegisterOcrVisitRequestBody;
import com.dradania.api.rest.dto.RegisterVisitResponseBody;
import com.dradania.api.rest.dto.RegisterYotiTagVisitRequestBody;
import com.dradania.api.rest.dto.RegisterYotiVisitRequestBody;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.dto.OcrProfile;
import com.dradania.domain.mapper.NightclubApiMapper;
import com.renbelia.yotitag.common.tag.ProtoTag;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.HttpException;
import retrofit2.Response;

public final class RegisterVisitUseCase {

    private static final Logger log = LoggerFactory.getLogger(RegisterVisitUseCase.class);

    @NonNull
    private final SharedPreferencesService sharedPreferencesService;

    @NonNull
    private final NightclubApiRestService nightclubApiRestService;

    @NonNull
    private final NightclubApiMapper nightclubApiMapper;

    @Inject
    public RegisterVisitUseCase(@NonNull SharedPreferencesService sharedPreferencesService,
                                @NonNull NightclubApiRestService nightclubApiRestService,
                                @NonNull NightclubApiMapper nightclubApiMapper) {
        // These explicit checks fail at construction and name the missing argument, so a missing
        // dependency shows up here instead of on first use.
        if (sharedPreferencesService == null) {
            throw new NullPointerException("sharedPreferencesService");
        } else if (nightclubApiRestService == null) {
            throw new NullPointerException("nightclubApiRestService");
        } else if (nightclubApiMapper == null) {
            throw new NullPointerException("nightclubApiMapper");
        } else {
            this.sharedPreferencesService = sharedPreferencesService;
            this.nightclubApiRestService = nightclubApiRestService;
            this.nightclubApiMapper = nightclubApiMapper;
        }
    }

    @NonNull
    public final Single<NightclubProfileData> registerVisit(@NonNull ProtoTag.StandardTag tag) {
        if (tag == null) {
            throw new NullPointerException("standardTag");
        } else {
            // The body is built inside the delegate. Mapper failures therefore reach the
            // subscriber as an error of the Single instead of being thrown from this call; only a
            // null argument throws directly.
            return registerVisit((deviceToken) -> {
                RegisterYotiTagVisitRequestBody body = nightclubApiMapper.toRegisterYotiTagVisitRequestBody(tag);
                return nightclubApiRestService.registerYotiTagVisit(deviceToken, body);
            });
        }
    }

    @NonNull
    public final Single<NightclubProfileData> registerVisit(@NonNull String yotiId) {
        if (yotiId == null) {
            throw new NullPointerException("yotiId");
        } else {
            return registerVisit((deviceToken) -> {
                RegisterYotiVisitRequestBody body = nightclubApiMapper.toRegisterYotiVisitRequestBody(yotiId);
                return nightclubApiRestService.registerYotiVisit(deviceToken, body);
            });
        }
    }

    @NonNull
    public final Single<NightclubProfileData> registerVisit(@NonNull OcrProfile ocrProfile) {
        if (ocrProfile == null) {
            throw new NullPointerException("ocrProfile");
        } else {
            return registerVisit((deviceToken) -> {
                RegisterOcrVisitRequestBody body = nightclubApiMapper.toRegisterOcrVisitRequestBody(ocrProfile);

                // A missing OCR type is treated as a manual entry
                String ocrType = ocrProfile.getOcrType() == null ? OcrProfile.OCR_TYPE_MANUAL : ocrProfile.getOcrType();

                // The null fallback above is needed because a switch on a null String throws
                // NullPointerException.
                Single<Response<RegisterVisitResponseBody>> request;
                // Case labels are matched with String.equals. Any type other than the exact DL and
                // passport constants goes to the manual endpoint.
                switch (ocrType) {
                    case OcrProfile.OCR_TYPE_DL:
                        request = nightclubApiRestService.registerOcrDlVisit(deviceToken, body);
                        break;
                    case OcrProfile.OCR_TYPE_PASSPORT:
                        request = nightclubApiRestService.registerOcrPassportVisit(deviceToken, body);
                        break;
                    default:
                        request = nightclubApiRestService.registerOcrManualVisit(deviceToken, body);
                        break;
                }

                return request;
            });
        }
    }

    @NonNull
    private Single<NightclubProfileData> registerVisit(@NonNull RegisterVisitUseCase.RegisterVisitDelegate registerVisitDelegate) {
        if (registerVisitDelegate == null) {
            throw new NullPointerException("registerVisitDelegate");
        }
        // Each observeOn(Schedulers.computation()) moves the following step onto a computation
        // thread. The first covers the delegate call when the token arrives; the second covers
        // response mapping, whatever thread the REST Single emits on. Success needs both a 2xx
        // status and a body: a 204 with no body, for example, becomes an HttpException carrying
        // that response. Errors are logged here and still passed on to the subscriber.
        return sharedPreferencesService.getDeviceTokenSingle().observeOn(Schedulers.computation()).
                        flatMap(registerVisitDelegate::registerVisit).observeOn(Schedulers.computation())
                        .flatMap((response) -> response.isSuccessful() && response.body() != null ?
                                Single.just(nightclubApiMapper.toNightclubProfileData(response.body())) :
                                Single.error(new HttpException(response)))
                        .doOnError((error) -> log.error("Couldn't register a visit.", error));
    }

    /**
     * Takes the device token and returns the pending REST response. The throws clause lets a
     * method reference to it serve as an RxJava Function.
     */
    @FunctionalInterface
    interface RegisterVisitDelegate {
        Single<Response<RegisterVisitResponseBody>> registerVisit(String deviceToken) throws Exception;
    }
}
