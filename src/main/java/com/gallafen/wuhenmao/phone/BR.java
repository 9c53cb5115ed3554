/*
 * Holds the data-binding variable id table; _all is id 0.
 */
package com.gallafen.wuhenmao.phone;

public class BR {
  public static final int _all = 0;
}
