/*
 * Stand-in for Play services' ProviderInstaller, which works only with the Google Play services app
 * on a device: here the platform's own security provider is used as it is.
 */
package com.google.android.gms.security;

import android.content.Context;

public class ProviderInstaller {

    public static void installIfNeeded(Context context) {
    }
}
