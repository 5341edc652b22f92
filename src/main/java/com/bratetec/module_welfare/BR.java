/*
 * Fixed integer ids that give each bindable property a constant key.
 */
package com.bratetec.module_welfare;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
