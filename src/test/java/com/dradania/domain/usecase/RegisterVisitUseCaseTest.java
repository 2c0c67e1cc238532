/*
 * Runs RegisterVisitUseCase against a dynamic proxy of NightclubApiRestService. The proxy records
 * the name of every method called and answers each call with a successful empty
 * RegisterVisitResponseBody. One visit is registered for each of five OCR types, and the recorded
 * names show which endpoint each type picked.
 */
package com.dradania.domain.usecase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.dto.RegisterVisitResponseBody;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.dto.OcrProfile;
import com.dradania.domain.mapper.NightclubApiMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.Response;

/** The endpoint chosen by the ID type of a scanned visit. */
@RunWith(RobolectricTestRunner.class)
public class RegisterVisitUseCaseTest {

    @Test
    public void drivingLicencesPassportsAndAnythingElseGoToTheirEndpoints() throws Exception {
        List<String> called = new ArrayList<>();
        // A Proxy implements the whole interface without listing its methods, so whichever
        // endpoint the use case calls is recorded.
        NightclubApiRestService api = (NightclubApiRestService) Proxy.newProxyInstance(
                NightclubApiRestService.class.getClassLoader(), new Class<?>[]{NightclubApiRestService.class},
                (proxy, method, args) -> {
                    called.add(method.getName());
                    return Single.just(Response.success(new RegisterVisitResponseBody()));
                });
        // The preferences service reads the app's "Nightclub" shared preferences through
        // Robolectric's application.
        RegisterVisitUseCase useCase = new RegisterVisitUseCase(new SharedPreferencesService(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Nightclub", Context.MODE_PRIVATE)), api, new NightclubApiMapperImpl());
        // One temporary file serves as both the ID photo and the visitor photo of every profile.
        File photo = File.createTempFile("photo", ".jpg");
        // The type match is exact: lower-case dl and a null type both go to the manual endpoint,
        // like MANUAL.
        for (String type : new String[]{"DL", "PASSPORT", "MANUAL", "dl", null}) {
            OcrProfile profile = new OcrProfile();
            profile.setOcrType(type);
            profile.setIdPhotoFilepath(photo.getPath());
            profile.setVisitorPhotoFilepath(photo.getPath());
            // blockingGet waits for each registration, so the names are recorded in the order of
            // the types.
            useCase.registerVisit(profile).blockingGet();
        }
        assertEquals("[registerOcrDlVisit, registerOcrPassportVisit, registerOcrManualVisit, registerOcrManualVisit,"
                + " registerOcrManualVisit]", called.toString());
    }
}
