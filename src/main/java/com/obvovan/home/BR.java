/*
 * Integer ids for bindable names, where _all is 0 and viewModel is 1.
 */
package com.obvovan.home;

public class BR {
  public static final int _all = 0;

  public static final int viewModel;

  static {
    viewModel = 1;
  }
}
