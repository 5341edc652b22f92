/*
 * Integer ids for data-binding properties: 0 means all, 1 is viewModel.
 */
package com.obvovan.discover;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
