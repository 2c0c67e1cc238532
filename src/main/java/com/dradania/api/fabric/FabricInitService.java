/*
 * Constructing the service initialises Fabric with the Crashlytics kit. It then uses reflection to
 * swap the SLF4J binder's logger factory for a FabricAndroidLoggerFactory that wraps the original.
 * Both steps run in the constructor, Fabric first. Reflection failures are logged rather than
 * thrown, so construction still succeeds.
 */
package com.dradania.api.fabric;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dradania.core.dagger.ApplicationScope;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.impl.StaticLoggerBinder;

@ApplicationScope
public class FabricInitService {
    private static final String TAG = FabricInitService.class.getSimpleName();

    @Inject
    FabricInitService(Context context) {
        initFabric(context);
        initFabricAndroidLoggerFactory();
    }

    private void initFabric(Context context) {
        Fabric.with(new Fabric.Builder(context)
                .kits(new Crashlytics())
                .debuggable(isDebuggable())
                .build()
        );
    }

    private void initFabricAndroidLoggerFactory() {
        ILoggerFactory initializedFabricAndroidLoggerFactory = null;
        try {
            StaticLoggerBinder staticLoggerBinder = StaticLoggerBinder.getSingleton();

            // The binder's private fields are looked up by name. If either field is absent, a
            // NoSuchFieldException reaches the catch block before any factory has been captured,
            // so the error goes to Android's Log instead.
            Field loggerFactoryField = staticLoggerBinder.getClass().getDeclaredField("loggerFactory");
            Field loggerFactoryClassStrField = staticLoggerBinder.getClass().getDeclaredField("loggerFactoryClassStr");
            loggerFactoryField.setAccessible(true);
            loggerFactoryClassStrField.setAccessible(true);

            ILoggerFactory slf4jLoggerFactory = (ILoggerFactory) loggerFactoryField.get(staticLoggerBinder);
            // Until the wrapper exists, errors are reported through the original factory.
            initializedFabricAndroidLoggerFactory = slf4jLoggerFactory;
            FabricAndroidLoggerFactory fabricAndroidLoggerFactory = new FabricAndroidLoggerFactory(slf4jLoggerFactory);
            initializedFabricAndroidLoggerFactory = fabricAndroidLoggerFactory;

            // The class-name field is updated together with the factory so that the two describe
            // the same object.
            loggerFactoryField.set(staticLoggerBinder, fabricAndroidLoggerFactory);
            loggerFactoryClassStrField.set(staticLoggerBinder, fabricAndroidLoggerFactory.getClass().getName());
        } catch (Exception e) {
            if (initializedFabricAndroidLoggerFactory != null) {
                Logger logger = initializedFabricAndroidLoggerFactory.getLogger(TAG);
                logger.error("Couldn't inject the FabricAndroidLoggerFactory.", e);
            } else {
                // Android's Log is the fallback only when not even the original SLF4J factory
                // could be read.
                if (Log.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG, "Couldn't inject the FabricAndroidLoggerFactory.", e);
                }
            }
        }
    }

    /**
     * Always false, so Fabric is always built in non-debuggable mode.
     */
    private boolean isDebuggable() {
        return false;
    }
}
