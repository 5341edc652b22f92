/*
 * Holds the integer ids for data binding properties: 0 for all properties and 1 for viewModel.
 */
package com.evnora.module_videoinfo;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
