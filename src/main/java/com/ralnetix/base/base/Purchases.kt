/*
 * A serializable wrapper whose ArrayList of PurchasesData entries stays mutable even though the
 * reference is fixed.
 */
package com.ralnetix.base.base

import java.io.Serializable
import java.util.ArrayList

data class Purchases(
    val list: ArrayList<PurchasesData>
):Serializable
