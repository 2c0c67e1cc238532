/*
 * Wraps each logger from the given factory in a Proxy: a call to one of the five level methods is
 * first copied to Crashlytics by report, then every call, whatever the method, is forwarded to the
 * wrapped logger.
 */
package com.dradania.api.fabric;

import com.crashlytics.android.Crashlytics;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps slf4j-android's factory: its loggers log through the wrapped factory's loggers and hand
 * each message and throwable that they log to Crashlytics.
 */
public class FabricAndroidLoggerFactory implements ILoggerFactory {

    /**
     * Matched by name alone, so every overload of a level method is reported; isDebugEnabled and
     * the like are not.
     */
    private static final List<String> LOG_METHODS = Arrays.asList("trace", "debug", "info", "warn", "error");

    private final ILoggerFactory loggerFactory;

    public FabricAndroidLoggerFactory(ILoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
    }

    @Override
    public Logger getLogger(String name) {
        Logger logger = loggerFactory.getLogger(name);
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[]{Logger.class},
                (proxy, method, args) -> {
                    if (LOG_METHODS.contains(method.getName())) {
                        report(name, method.getName(), args);
                    }
                    try {
                        return method.invoke(logger, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the wrapped logger's own exception instead of the reflection
                        // wrapper around it.
                        throw e.getCause();
                    }
                });
    }

    private static void report(String name, String level, Object[] args) {
        boolean messageLogged = false;
        for (Object arg : args) {
            // Only the first String is logged, unformatted: warn("a {}", "b") logs WARN/name: a
            // {}. Every Throwable argument goes to logException.
            if (arg instanceof String && !messageLogged) {
                Crashlytics.log(level.toUpperCase() + "/" + name + ": " + arg);
                messageLogged = true;
            } else if (arg instanceof Throwable) {
                Crashlytics.logException((Throwable) arg);
            }
        }
    }
}
