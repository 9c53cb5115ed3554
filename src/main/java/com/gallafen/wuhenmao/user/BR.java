/*
 * Declares only the catch-all binding property id _all, set to zero.
 */
package com.gallafen.wuhenmao.user;

public class BR {
  public static final int _all = 0;
}
