/*
 * Integer identifiers for data-binding variables, with _all as zero.
 */
package com.zendara.voice.translate;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
