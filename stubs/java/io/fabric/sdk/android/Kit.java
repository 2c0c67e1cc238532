/*
 * Stand-in for Fabric (crash-report service, not served): a kit that Fabric starts.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    protected abstract void onStart(Context context, boolean debuggable);
}
