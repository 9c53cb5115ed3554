package com.gallafen.wuhenmao;

/**
 * DataBinding annotations for variables inside layout.
 */
public class BR {
  /**
   * Id 0 is kept for the catch-all binding variable.
   */
  public static final int _all = 0;

}
