package com.renbelia.yotitag.common;

/**
 * Generic base callback to be used by services
 *
 * @param <T> the object with which the callback is defined for.
 *            Parameter is required to be genericised, meaning it cannot be primitive
 */
public interface Callback<T> {
    /**
     * Implementations must accept null, since the async tasks can pass null here.
     */
    void success(T result);
    void error(Throwable exception);
}
