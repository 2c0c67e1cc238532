/*
 * Builds and initialises the SDK object on a background thread and delivers it through the
 * callback on the UI thread. The flag passed to execute becomes the online argument of initialise.
 * An exception from initialise is kept and reported instead of the object.
 */
package com.renbelia.yotitag.async;

import android.os.AsyncTask;
import android.util.Log;

import com.renbelia.yotitag.common.Callback;
import com.renbelia.yotitag.service.YotiTagSDK;

import java.io.File;
import java.io.InputStream;

/**
 * Background task for Yoti Tag Cloud Api initialization.
 */
public class TagApiConnectivityTask extends AsyncTask<Boolean, Void, YotiTagSDK> {

    private static String TAG = TagApiConnectivityTask.class.getSimpleName();
    private final String readerId;
    private final InputStream publicKey;
    private final File pendingTransactions;
    private final File blockedTags;
    private final Callback<YotiTagSDK> callback;
    /**
     * Set in the background step and checked in onPostExecute to choose error or success.
     */
    private Exception error;

    public TagApiConnectivityTask(InputStream publicKey, String readerId, File pendingTransactions, File blockedTags, Callback<YotiTagSDK> callback) {
        this.publicKey = publicKey;
        this.readerId = readerId;
        this.pendingTransactions = pendingTransactions;
        this.blockedTags = blockedTags;
        this.callback = callback;
    }

    @Override
    protected YotiTagSDK doInBackground(
            final Boolean... params) {
        // If initialise throws, onPostExecute reports the error instead of handing the SDK over.
        YotiTagSDK yotiTagSDK = new YotiTagSDK();

        try {
            // Passes blockedTags before pendingTransactions, the reverse of the constructor's
            // parameter order.
            yotiTagSDK.initialise(publicKey, readerId, blockedTags, pendingTransactions, params[0]);
        } catch (Exception ex) {
            Log.d(TAG, "Error with tag SDK interaction: " + ex.getMessage());
            // Wraps the original exception as its cause.
            error = new Exception("Error with tag SDK interaction: ", ex);
        }
        return yotiTagSDK;
    }

    @Override
    protected void onPostExecute(final YotiTagSDK result) {
        if (error != null) {
            callback.error(error);
        } else {
            callback.success(result);
        }
    }
}
