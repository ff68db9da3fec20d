/*
 * Holds integer ids for the binding variables, with _all as 0 and viewmodel as 1.
 */
package com.ralveza.intro;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
