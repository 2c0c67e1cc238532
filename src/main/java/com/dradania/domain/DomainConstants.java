package com.dradania.domain;

/**
 * Defines domain constants.
 */
public final class DomainConstants {

    public static final int MINIMUM_AGE = 18;

    /**
     * Utility class, no instantiation.
     */
    private DomainConstants() {
        // Throwing also stops reflective instantiation, not just direct calls.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
