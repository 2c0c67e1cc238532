/*
 * Tests how YotiTagSDK.verifyTag treats tag payloads written by TagIssuer, after the SDK is
 * initialised offline with the staging public key and a reader id. Before each test, initialise
 * makes two temporary files: a blocked list that holds the id tag-blocked, and an empty pending
 * file where the SDK records the reads it accepts. The tests check four things: an accepted tag
 * gives back its holder data and adds one line to the pending file, and each refused payload
 * throws an exception with a set message prefix. A refused payload also leaves the pending file
 * empty. Asking for online verification makes initialise throw.
 */
package com.renbelia.yotitag.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renbelia.yotitag.common.tag.ProtoTag.StandardTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.TagIssuer;

/** The rules YotiTagSDK applies to a tag's payload. */
@RunWith(RobolectricTestRunner.class)
public class YotiTagSDKTest {

    /**
     * JUnit makes a new instance of this class for each test method, so every test gets a fresh
     * SDK that initialise points at that test's own temporary files.
     */
    private final YotiTagSDK sdk = new YotiTagSDK();
    private File blocked;
    private File pending;

    @Before
    public void initialise() throws Exception {
        blocked = File.createTempFile("blocked", "");
        pending = File.createTempFile("pending", "");
        // The blocked file names tag-blocked, so the second test expects a tag written with that
        // id to be refused as blocked.
        Files.write(blocked.toPath(), "tag-blocked\n".getBytes(StandardCharsets.UTF_8));
        // The final false asks for offline checking; onlineVerificationIsRefused shows that
        // passing true makes initialise throw.
        sdk.initialise(new FileInputStream("src/main/assets/yoti-tags-signing-public-staging.pub"), "reader-1",
                blocked, pending, false);
    }

    private static byte[] tag(String id, String expires) throws Exception {
        // Every test tag carries the same holder data, so the tests differ only in the tag id and
        // the expiry date.
        return TagIssuer.write(id, "Ada", "Lovelace", new byte[]{1, 2}, "10/12/1990", "remember-1", expires);
    }

    /**
     * Passes only if verifyTag throws and the message begins with reason. fail throws an
     * AssertionError, which is an Error and not an Exception, so the catch below cannot swallow
     * it.
     */
    private void refused(byte[] payload, String reason) {
        try {
            sdk.verifyTag(payload, false);
            fail(reason);
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(reason));
        }
    }

    @Test
    public void aSignedTagIsReadAndItsReadRecorded() throws Exception {
        // The expiry is set to today's date in dd/MM/yyyy form, so this test also shows that a tag
        // is still accepted on its expiry day.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        StandardTag tag = sdk.verifyTag(tag("tag-1", today), false);
        assertEquals("Lovelace", tag.getYotiSurname().toStringUtf8());
        // The SDK records the accepted read as one line that starts with the tag id and then the
        // reader id, for example tag-1,reader-1, followed by further fields.
        List<String> reads = Files.readAllLines(pending.toPath());
        assertEquals(1, reads.size());
        assertTrue(reads.get(0), reads.get(0).startsWith("tag-1,reader-1,"));
    }

    @Test
    public void badSignaturesBlockedAndExpiredTagsAreRefusedAndNotRecorded() throws Exception {
        byte[] tampered = tag("tag-2", "");
        // Flips the low bit of the byte 20 places from the end, which changes the payload after it
        // was signed, so the signature no longer matches.
        tampered[tampered.length - 20] ^= 1;
        refused(tampered, "Invalid tag signature");
        refused(tag("tag-blocked", ""), "Blocked tag tag-blocked");
        // 86400000 ms is 24 hours, so this date is yesterday's, and the tag must be refused as
        // expired, while today's date in the first test is still accepted.
        String yesterday = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
        refused(tag("tag-3", yesterday), "Expired tag tag-3");
        refused(new byte[]{0, 0, 1, 0, 5}, "Malformed tag payload");
        // Any of the four refused payloads must leave no line in the pending file.
        assertEquals(0, Files.readAllLines(pending.toPath()).size());
    }

    @Test
    public void onlineVerificationIsRefused() throws Exception {
        try {
            // This uses a separate SDK instance, so the check does not depend on the SDK that was
            // set up in initialise.
            new YotiTagSDK().initialise(new FileInputStream("src/main/assets/yoti-tags-signing-public-staging.pub"),
                    "reader-1", blocked, pending, true);
            fail();
        } catch (java.io.IOException expected) {
            assertEquals("Online verification is not available", expected.getMessage());
        }
    }
}
