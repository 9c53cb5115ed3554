/*
 * Holds binding property id constants; only _all exists, as 0.
 */
package com.gallafen.wuhenmao.main;

public class BR {
  public static final int _all = 0;
}
