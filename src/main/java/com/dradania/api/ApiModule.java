/*
 * Groups the analytics, connectivity, preference, REST and WebSocket modules into one module, so
 * the application module can include all of them with a single entry.
 */
package com.dradania.api;

import com.dradania.api.analytics.AnalyticsModule;
import com.dradania.api.connectivity.ConnectivityModule;
import com.dradania.api.preference.PreferenceModule;
import com.dradania.api.rest.RestModule;
import com.dradania.api.ws.WsModule;

@dagger.Module(includes = {
    AnalyticsModule.class,
    ConnectivityModule.class,
    PreferenceModule.class,
    RestModule.class,
    WsModule.class
})
public interface ApiModule {
}
