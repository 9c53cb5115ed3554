/*
 * Holds the integer ids of bindable properties; only _all, at 0, is declared.
 */
package com.gallafen.dianmao.fileupload;

public class BR {
  public static final int _all = 0;
}
