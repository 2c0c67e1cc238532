package com.renbelia.yotitag.async;

import android.os.AsyncTask;
import android.util.Log;

import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.common.tag.ProtoTag.StandardTag;
import com.renbelia.yotitag.service.YotiTagSDK;

/**
 * Background task to verify the Yoti Protobuf object on Yoti Tag.
 */
public class TagApiVerificationTask extends AsyncTask<Boolean, Void, StandardTag> {

    private static final String TAG = TagApiVerificationTask.class.getSimpleName();
    private final byte[] tagContent;
    private final YotiTagSDK yotiTagSDK;
    private final Callback<StandardTag> callback;
    private Exception error;

    public TagApiVerificationTask(byte[] tagContent, YotiTagSDK yotiTagSDK, Callback<StandardTag> callback) {
        this.tagContent = tagContent;
        this.yotiTagSDK = yotiTagSDK;
        this.callback = callback;
    }

    @Override
    protected StandardTag doInBackground(
            final Boolean... params) {
        // Stays null when verification throws; onPostExecute then reports the error alone.
        StandardTag tag = null;
        try {
            // params[0] is the mustBeOnline flag. A null yotiTagSDK throws here and is caught like
            // any verification failure.
            tag = yotiTagSDK.verifyTag(tagContent, params[0]);
        } catch (Exception ex) {
            Log.d(TAG, "Error with tag SDK interaction: " + ex.getMessage());
            error = new Exception("Error with tag SDK interaction " + ex.getMessage());
        }
        return tag;
    }

    @Override
    protected void onPostExecute(final StandardTag result) {
        // Runs on the UI thread, and reports either the error or the result.
        if (error != null) {
            callback.error(error);
        } else {
            callback.success(result);
        }
    }
}
