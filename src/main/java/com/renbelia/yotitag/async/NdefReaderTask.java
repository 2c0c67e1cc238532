/*
 * Reads a discovered NFC tag on a background thread and hands the result to a callback on the UI
 * thread. doInBackground first checks that the tag can be connected to as NDEF. It then takes the
 * payload of the expected MIME record from the message cached at discovery. onPostExecute reports
 * the error set by an unreadable tag, or else the TagData.
 */
package com.renbelia.yotitag.async;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.util.Log;

import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.tag.TagData;

/**
 * Background task for reading the data. Do not block the UI thread while reading.
 */
public class NdefReaderTask extends AsyncTask<Intent, Void, TagData> {

    private static final String TAG = NdefReaderTask.class.getSimpleName();
    private final Callback<TagData> callback;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    private Exception error;

    public NdefReaderTask(Callback<TagData> callback) {
        this.callback = callback;
    }

    /**
     * Connects and closes once as a probe. A non-NDEF tag or any exception, such as a tag moved
     * away, yields false.
     */
    private boolean readableTag(final Tag tag) {
        boolean readable = false;
        try {
            Ndef ndefTag = Ndef.get(tag);
            if (ndefTag != null) {
                ndefTag.connect();
                ndefTag.close();
                readable = true;
            }
        } catch (Exception ex) {
            readable = false;
        }

        return readable;
    }

    /**
     * Uses the message cached when the tag was discovered, so no new tag I/O happens here. Every
     * record is scanned and the last matching MIME record wins. The result is null when none
     * match, the message is empty, or an exception occurs.
     */
    private byte[] readTag(final Tag tag) {
        byte[] tagContent = null;
        if (null != tag) {
            try {
                Ndef ndefTag = Ndef.get(tag);
                NdefMessage ndefMessage = ndefTag.getCachedNdefMessage();
                if (ndefMessage != null) {
                    NdefRecord[] records = ndefMessage.getRecords();
                    Log.d(TAG, "Found " + records.length + " NDEF records");
                    for (int i = 0; i < records.length; i++) {
                        NdefRecord record = records[i];
                        // Both the TNF and the exact MIME string must match.
                        if (record.getTnf() == NdefRecord.TNF_MIME_MEDIA && record.toMimeType().equals("yoti/data")) {
                            tagContent = record.getPayload();
                        }
                    }
                    Log.d(TAG, "tag read completed");
                } else {
                    Log.d(TAG, "empty tag");
                }
            } catch (Exception ex) {
                Log.e(TAG, "Could not read tag " + ex.getMessage());
            }
        }
        return tagContent;
    }

    @Override
    protected TagData doInBackground(final Intent... params) {
        String tagUid = "tagUid";
        byte[] tagContent = null;
        Intent intent = params[0];
        final Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (this.readableTag(tag)) {
            Log.d(TAG, "tag is readable");
            tagContent = this.readTag(tag);
        } else {
            error = new Exception("This tag is not readable");
        }
        // A TagData is returned even when nothing was read, with null content in that case; an
        // unreadable tag is reported as the error alone.
        return new TagData(tagUid, tagContent);
    }

    @Override
    protected void onPostExecute(final TagData result) {
        if (error != null) {
            callback.error(error);
        } else {
            callback.success(result);
        }
    }
}
