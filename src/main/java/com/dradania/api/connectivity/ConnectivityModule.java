/*
 * Dagger module that supplies one application-scoped ConnectivityManager, taken from the injected
 * Context's system services, for the connectivity service to query network state.
 */
package com.dradania.api.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dradania.core.dagger.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectivityModule {
    @ApplicationScope
    @Provides
    ConnectivityManager providesConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
