package com.dradania;

/**
 * String constants for the permissions the app declares in its manifest.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission required to receive push notifications
     */
    public static final String C2D_MESSAGE = "com.renbelia.nightclub.permission.C2D_MESSAGE";
  }
}
