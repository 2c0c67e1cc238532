/*
 * Reads NFC tags and verifies their payload through an SDK object that is built in the background.
 * The four-argument constructor starts that build, and the object is stored only when the build
 * succeeds, so it stays null until then or on failure. startReader sends matching tag intents back
 * to the same activity, and stopReader turns that dispatch off again. readTag checks the intent
 * and tag, reads the payload on a background thread, then verifies it with the stored SDK object
 * and the mustBeOnline flag. The caller's callback gets either the verified tag or an error.
 */
package com.renbelia.yotitag;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.util.Log;

import com.renbelia.yotitag.async.NdefReaderTask;
import com.renbelia.yotitag.async.TagApiConnectivityTask;
import com.renbelia.yotitag.async.TagApiVerificationTask;
import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.common.tag.ProtoTag;
import com.renbelia.yotitag.service.YotiTagSDK;
import com.renbelia.yotitag.tag.TagData;

import java.io.File;
import java.io.InputStream;

public class TagServiceImpl implements TagService {

    private static final String TAG = TagServiceImpl.class.getSimpleName();
    private YotiTagSDK yotiTagSDK;
    private NfcAdapter nfcAdapter;
    /**
     * Set once at initialisation and passed to both the SDK build and each verification as
     * params[0].
     */
    private boolean mustBeOnline;

    /**
     * Skips initialisation, so yotiTagSDK stays null and mustBeOnline stays false.
     */
    public TagServiceImpl() {
    }

    /**
     * Returns before the SDK object exists, because the build runs in the background.
     */
    public TagServiceImpl(File externalFileDir, InputStream publicKey, String readerId, boolean mustBeOnline) {
        this.initialiseReader(externalFileDir, publicKey, readerId, mustBeOnline);
    }

    private void initialiseReader(File externalFileDir, InputStream publicKey, String readerId, boolean mustBeOnline) {
        this.mustBeOnline = mustBeOnline;
        // Both files sit under externalFileDir and are only handed to the SDK build.
        File pendingTransactions = new File(externalFileDir, "pendingtransactions");
        File blockedTags = new File(externalFileDir, "blockedtags");
        // The result reaches setYotiTagSDK on the UI thread through onPostExecute.
        new TagApiConnectivityTask(publicKey, readerId, pendingTransactions, blockedTags, new Callback<YotiTagSDK>() {
            @Override
            public void success(YotiTagSDK result) {
                Log.d(TAG, "Reader successfully initialised");
                setYotiTagSDK(result);
            }

            @Override
            public void error(Throwable exception) {
                Log.e(TAG, "Error initialising reader " + exception.getMessage());
            }
        }).execute(mustBeOnline);
    }

    private void setYotiTagSDK(final YotiTagSDK yotiTagSDK) {
        this.yotiTagSDK = yotiTagSDK;
    }

    public void readTag(Intent intent, final Callback<ProtoTag.StandardTag> callback) {
        System.currentTimeMillis();

        // Any of the three discovery actions is accepted. Any other action is only logged, and the
        // callback is never invoked.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Log.d(TAG, "valid tag found");
            // Only tags listing the Ndef technology go on. For others, such as NdefFormatable-only
            // tags, the callback is never invoked.
            if (checkTagTech(tag)) {
                Log.d(TAG, "tag tech ok");
                // Reading runs off the UI thread, and both callback methods run back on it.
                new NdefReaderTask(new Callback<TagData>() {
                    @Override
                    public void success(TagData tagData) {
                        getTagContent(tagData, callback);
                    }

                    @Override
                    public void error(Throwable exception) {
                        callback.error(new Exception("Error reading tag " + exception));
                    }
                }).execute(intent);
            } else {
                Log.d(TAG, "This tag type is not supported. It may need formatting.");
            }
        } else {
            Log.d(TAG, "Unknown intent: " + intent.getAction());
        }
    }

    /**
     * Uses the SDK field as it is now. If the background build has not finished or failed,
     * verifyTag is called on null, and the NullPointerException is caught in the task and reaches
     * callback.error.
     */
    private void getTagContent(TagData data, final Callback<ProtoTag.StandardTag> callback) {
        try {
            new TagApiVerificationTask(data.getTagContent(), yotiTagSDK, new Callback<ProtoTag.StandardTag>() {
                @Override
                public void success(ProtoTag.StandardTag result) {
                    // An exception inside the task goes to error(), so a null here comes only from
                    // verifyTag itself returning null.
                    if (result != null) {
                        callback.success(result);
                    } else {
                        callback.error(new Exception("Error getting tag content "));
                    }
                }

                @Override
                public void error(Throwable exception) {
                    callback.error(new Exception("Error getting tag content " + exception));
                }
            }).execute(mustBeOnline);
        } catch (Exception ex) {
            Log.e(TAG, "Could not open public key asset for tag signing verification");
        }
    }

    /**
     * Linear scan for an exact class-name match. For example, [NfcA, Ndef] gives true, while
     * [NfcA, NdefFormatable] gives false.
     */
    private boolean checkTagTech(Tag tag) {
        boolean tagTechOK;
        String[] techs = tag.getTechList();
        String ndefClassName = Ndef.class.getName();
        tagTechOK = false;
        for (String tech : techs) {
            if (ndefClassName.equals(tech)) {
                tagTechOK = true;
                break;
            }
        }
        return tagTechOK;
    }

    /**
     * MIME types the NDEF_DISCOVERED filter accepts.
     */
    private String[] getTagDataTypes() {
        String[] nfcTagMimeTypes = {
                "text/plain",
                "data/yoti"};

        return nfcTagMimeTypes;
    }

    public void startReader(final Activity activity) {
        // getDefaultAdapter returns null on devices without NFC hardware; dispatch is then skipped.
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // FLAG_ACTIVITY_SINGLE_TOP makes a tag that arrives while the activity is on top go to its
        // existing instance through onNewIntent.
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);

        // Only the NDEF filter carries data types; the techList below governs TECH_DISCOVERED
        // matching.
        IntentFilter intentFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            addDataTypes(intentFilter);
        } catch (IntentFilter.MalformedMimeTypeException mime) {
            Log.e(TAG, "Error adding Yoti Tag NFC Data Types " + mime.getMessage());
            // Turns the checked exception into an unchecked one so startReader fails outright.
            throw new RuntimeException("fail", mime);
        }

        IntentFilter[] intentFiltersArray = new IntentFilter[]{intentFilter,};

        // Each inner array is one technology set, and a tag matches when it offers every entry of
        // any one set.
        String[][] techList = new String[][]{
                new String[] {
                        Ndef.class.getName()
                },
                new String[] {
                        NdefFormatable.class.getName()
                },
                new String[] {
                        NdefFormatable.class.getName()
                }, };

        // Android requires foreground dispatch to be enabled while the activity is in the
        // foreground.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFiltersArray, techList);
        }
    }

    /**
     * Does nothing when startReader never ran or the device has no NFC adapter.
     */
    public void stopReader(final Activity ctx) {
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(ctx);
        }
    }

    /**
     * Adds the types in order and stops at the first malformed one by throwing.
     */
    private void addDataTypes(
            final IntentFilter intentFilter)
            throws IntentFilter.MalformedMimeTypeException {
        String[] tagDataTypes = getTagDataTypes();

        for (String string : tagDataTypes) {
            intentFilter.addDataType(string);
        }

    }
}
