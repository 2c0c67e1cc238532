/*
 * Runs two background tasks, waits for each with get, then idles the main looper so any callback
 * posted there has run before calls is checked. The recorder appends success or error to calls on
 * each callback, and each test expects the single entry error.
 */
package com.renbelia.yotitag.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;

import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.service.YotiTagSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A failed background step reports its error once, and nothing after it. */
@RunWith(RobolectricTestRunner.class)
public class TagTasksTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * One recorder per task; it shares the calls list, so a second callback of either kind would
     * show up as an extra entry.
     */
    private <T> Callback<T> recorder() {
        return new Callback<T>() {
            @Override
            public void success(T result) {
                calls.add("success");
            }

            @Override
            public void error(Throwable exception) {
                calls.add("error");
            }
        };
    }

    @Test
    public void aKeyThatCantBeReadHandsOverNoReader() throws Exception {
        // One temporary file is passed for both file arguments of the task.
        File store = File.createTempFile("tags", "");
        // The key stream holds plain text that isn't a key, so the connectivity task has no key to
        // build a reader from.
        new TagApiConnectivityTask(new ByteArrayInputStream("not a key".getBytes(StandardCharsets.UTF_8)), "reader-1",
                store, store, this.<YotiTagSDK>recorder()).execute(false).get();
        // get waits only for the background work; the callback is delivered through the main
        // looper, which runs its queue only when idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error"), calls);
    }

    @Test
    public void aTagWithoutNdefIsNotReadAfterAll() throws Exception {
        // A tag offering only the NFC-A technology with an empty extras bundle, so it has no NDEF
        // for NdefReaderTask to read.
        Tag nfcA = new Tag(new byte[]{1, 2, 3, 4}, new int[]{1 /* NFC_A */}, new Bundle[]{new Bundle()}, 1, 0, null);
        // The tag travels in EXTRA_TAG of a tag-discovered intent, the form the task reads it
        // from.
        new NdefReaderTask(recorder()).execute(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, nfcA)).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error"), calls);
    }
}
