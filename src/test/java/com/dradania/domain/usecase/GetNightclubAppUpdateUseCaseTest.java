/*
 * Runs the update use case against a lambda service that answers with the listed version name.
 * Each case compares that version with the installed version set on the use case and reads whether
 * an update is offered.
 */
package com.dradania.domain.usecase;

import static org.junit.Assert.assertEquals;

import com.dradania.api.rest.dto.GetNightclubAppDetailsResponseBody;

import org.junit.Test;

import io.reactivex.Single;

/** The version rule: an update is offered only when the listed version is newer, part by part. */
public class GetNightclubAppUpdateUseCaseTest {

    private static boolean updateOffered(String listed, String installed) {
        GetNightclubAppUpdateUseCase useCase = new GetNightclubAppUpdateUseCase();
        useCase.setVersionName(installed);
        useCase.setNightclubAppDetailsUrl("listing");
        useCase.setGooglePlayApiRestService(() -> Single.just(new GetNightclubAppDetailsResponseBody(listed)));
        return useCase.getNightclubAppUpdateSingle().blockingGet().isNightclubAppUpdateAvailable();
    }

    @Test
    public void comparesMajorThenMinorThenPatchAsNumbers() {
        // 1.10.0 beats 1.9.3 only because the parts compare as numbers. Compared as text, "10"
        // would sort before "9".
        assertEquals(true, updateOffered("1.10.0", "1.9.3"));
        assertEquals(true, updateOffered("1.5.1", "1.5.0"));
        assertEquals(true, updateOffered("2.0.0", "1.9.9"));
        assertEquals(false, updateOffered("1.5.0", "1.5.0"));
        assertEquals(false, updateOffered("1.4.9", "1.5.0"));
        // The major part decides first: 0 is below 1, so no update is offered even though the
        // later parts 9.9 are larger.
        assertEquals(false, updateOffered("0.9.9", "1.0.0"));
        assertEquals(false, updateOffered("0.0.0", "1.5.0"));
    }
}
