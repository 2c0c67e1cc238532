/*
 * Holds five integer constants, numbered zero to four, one per named property.
 */
package com.dradania;

public class BR {
  public static final int _all = 0;

  public static final int cropShape = 1;

  public static final int requestCode = 2;

  public static final int takePhotoButtonText = 3;

  public static final int viewModel = 4;
}
