/*
 * Holds the binding variable ids: 0 for all properties, 1 for viewModel.
 */
package com.taldavik.module_videodialog;

public class BR {

    public static final int _all = 0;

    public static final int viewModel = 1;

}
