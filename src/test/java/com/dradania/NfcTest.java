/*
 * Tests reading signed guest tags over NFC on home. nfc() turns the NFC feature on and sets the
 * adapter on or off through Robolectric shadows, homeWithReader() opens home and gives its reader
 * time to start, and tap() builds a Tag with a TagIssuer payload and hands it to the top activity
 * as an NDEF_DISCOVERED intent. A valid tag leads to a registered visit, a pending transaction
 * file and the entry screen; an altered payload must end in exactly one toast, no visit and home
 * still on top.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;

import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.TagIssuer;

public class NfcTest extends HomeTestBase {

    /**
     * A short fixed byte array passed as the guest's selfie; no test checks its content.
     */
    private static final byte[] SELFIE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    private static NfcAdapter nfc(boolean enabled) {
        // FEATURE_NFC must be set before getDefaultAdapter, which returns null on a device without
        // that feature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(enabled);
        return adapter;
    }

    /** The device's part: a tag whose Ndef technology answers connect and close, tapped on home. */
    private void tap(byte[] payload) {
        // The proxy answers every INfcTag call the same way: true for boolean methods, 0 for int
        // methods and null for the rest, so connecting, reading and closing the Ndef technology
        // work with no real device.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null);
        NdefMessage message = new NdefMessage(NdefRecord.createMime("yoti/data", payload));
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 8192);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        // Tag takes one extras bundle per technology, so the single NDEF entry in the tech list is
        // matched by the single ndef bundle.
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{6 /* NDEF */}, new Bundle[]{ndef}, 1, 0, service);
        // The intent carries both the Tag and the already parsed messages, and newIntent delivers
        // it to the activity that is already running.
        host.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{message}));
    }

    private HomeActivity homeWithReader() {
        nfc(true);
        HomeActivity home = home();
        host.run(1000); // the tag reader initialises in the background
        return home;
    }

    private static byte[] adaTag(String tagId, String expires) throws Exception {
        // The date of birth is written day/month/year; the registered visit is later checked as
        // 1990-12-10.
        return TagIssuer.write(tagId, "Ada", "Lovelace", SELFIE, "10/12/1990", "remember-1", expires);
    }

    private int toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
    }

    /** One refusal's toast, no visit, still on home. */
    private void assertTagRefused(String message, int toastsBefore) {
        // Waits for a toast with the tag prefix, then runs 500 ms more so any second toast would
        // show in the count.
        assertTrue(host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Yoti tag - "), 10000));
        host.run(500);
        assertEquals(message, toastsBefore + 1, toasts());
        assertTrue(message, host.top() instanceof HomeActivity);
        // No visit 1 on the server: the refused tag registered nothing.
        assertNull(servers.visit(1));
    }

    @Test
    public void aYotiTagIsVerifiedRegisteredAndOpensTheEntryScreen() throws Exception {
        homeWithReader();
        tap(adaTag("tag-0001", ""));
        assertTrue(host.runUntil(() -> host.top() instanceof EntryAcceptedActivity, 10000));
        assertEquals("Ada", servers.visit(1).guest.givenName);
        assertEquals("1990-12-10", servers.visit(1).guest.dateOfBirth);
        // A read tag leaves a pending transaction in the app's files directory, and the line
        // starts with the tag id.
        String pending = new String(Files.readAllBytes(new File(host.top().getFilesDir(), "pendingtransactions").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(pending, pending.startsWith("tag-0001,TAG_SERVICE_KEY_PLACEHOLDER,"));
    }

    @Test
    public void aTamperedTagRegistersNothing() throws Exception {
        homeWithReader();
        byte[] payload = adaTag("tag-0002", "");
        // Flipping the low bit of one byte changes what TagIssuer wrote, which the app has to
        // refuse.
        payload[10] ^= 1;
        int toasts = toasts();
        tap(payload);
        assertTagRefused("tampered", toasts);
    }

    @Test
    public void nfcSwitchedOffShowsItsToast() {
        nfc(false);
        home();
        // The adapter exists but is off, so home shows this toast when it opens.
        assertEquals("NFC is switched off: switch it on to read Yoti tags.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNfcShowsItsToast() {
        // nfc() is not called, so FEATURE_NFC is unset and the device has no adapter.
        home();
        assertEquals("This device has no NFC: Yoti tags can't be read.", ShadowToast.getTextOfLatestToast());
    }
}
