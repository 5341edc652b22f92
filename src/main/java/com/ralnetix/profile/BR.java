/*
 * Integer ids for bindable properties, matching the mapper's id-to-name table.
 */
package com.ralnetix.profile;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
